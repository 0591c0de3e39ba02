#!/usr/bin/env python3
"""Stand-in for the app's servers (api.example, server.example, service.example,
login-server.example, HTTPS on ports 443 and 3000; stubs/hosts points those names at this machine,
the certificate is made by stubs/tls.sh).

Sign-in and ads are plain stand-ins, billing answers unpaid; the rest work on what they are sent:
accounts and feedback are kept while the server runs, quiz batches are built from the app's own
word list, the share image is drawn from its two counts.
Start: python3 stubs/server.py   (PORTS=3000,443 by default)
"""
import csv
import json
import math
import os
import random
import ssl
import struct
import subprocess
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
WORDS_FILE = os.path.join(HERE, '..', 'src', 'main', 'assets', 'words.tsv')
TLS_DIR = os.path.join(HERE, '..', 'target', 'tls')

lock = threading.Lock()
accounts = {}       # phone -> {"id", "userPhone", "password", "pay"}
feedback = []       # [{"userid", "content", "phone", "qqno"}]
simple_words = []   # [(userid, wordid)]
answers = []        # [(userid, wordid, isTrue)]
orders = []         # [(userid, payType)]
batches = {}        # userid -> last batch number
version = {"versionCode": 1, "versionName": "1.0", "content": "", "url": ""}
down = {"update": False}    # the tests make /update answer as a server that is down


def load_words():
    with open(WORDS_FILE, encoding='utf-8') as f:
        rows = list(csv.DictReader(f, delimiter='\t'))
    return [r for r in rows if r['type'] == '单词' and r['translation']]


WORDS = load_words()


def ok(data=None, msg='成功'):
    answer = {"status": 200, "msg": msg}
    if data is not None:
        answer["data"] = data
    return answer


def refuse(msg, status=400):
    return {"status": status, "msg": msg}


def account_by_id(userid):
    return next((account for account in accounts.values() if account['id'] == userid), None)


def user_data(account):
    return {"id": account["id"], "userPhone": account["userPhone"], "pay": account["pay"]}


def png(width, height, pixel):
    """A PNG of width x height whose colour at (x, y) is pixel(x, y) -> (r, g, b)."""
    raw = b''.join(b'\x00' + b''.join(bytes(pixel(x, y)) for x in range(width)) for y in range(height))

    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def share_image(words, roots):
    """Two bars on a light card: today's words (blue) and roots (orange), one unit a count."""
    width, height, unit = 240, 120, 8

    def pixel(x, y):
        if 20 <= y < 50 and x < 20 + min(words, 25) * unit and x >= 20:
            return (63, 81, 181)
        if 70 <= y < 100 and x < 20 + min(roots, 25) * unit and x >= 20:
            return (255, 152, 0)
        return (245, 245, 245)
    return png(width, height, pixel)


def beep_wav(word):
    """A short tone whose pitch follows the word, as the word's sound."""
    rate, n = 8000, 2400
    pitch = 300 + sum(map(ord, word)) % 500
    samples = bytes(int(128 + 60 * math.sin(2 * math.pi * pitch * i / rate)) for i in range(n))
    return (b'RIFF' + struct.pack('<I', 36 + n) + b'WAVEfmt ' + struct.pack('<IHHIIHH', 16, 1, 1, rate, rate, 1, 8)
            + b'data' + struct.pack('<I', n) + samples)


def quiz_batch(userid, size=10):
    batch = batches.get(userid, 0) + 1
    batches[userid] = batch
    picked = random.sample(WORDS, min(size, len(WORDS)))
    words = []
    for w in picked:
        others = random.sample([o for o in WORDS if o['word'] != w['word']], 3)
        options = [{"word": o['word']} for o in others] + [{"word": w['word']}]
        random.shuffle(options)
        words.append({"id": int(w['id']), "word": w['word'], "translation": w['translation'],
                      "soundmark": w['soundmark'], "structure": w['structure'], "explain": w['explain'],
                      "example": w['example'], "example_translation": w['exampletranslation'],
                      "list": options})
    return {"piCiNum": batch, "words": words}


def answer(method, path, p, headers):
    """The JSON answer (a dict) or raw (bytes, content type) for one request."""
    if path == '/app/login/login':
        account = accounts.get(p.get('userphone'))
        if account is None:
            return refuse('用户不存在')
        if account['password'] != p.get('password'):
            return refuse('密码错误', 401)
        return ok(user_data(account))
    if path in ('/app/login/sendSms', '/vercode'):
        return ok(msg='验证码已发送')
    if path == '/app/user/register':
        phone = p.get('userphone')
        if phone in accounts:
            return refuse('该手机号已注册')
        if not p.get('smsCode') or not p.get('password'):
            return refuse('验证码或密码为空')
        accounts[phone] = {"id": str(len(accounts) + 1), "userPhone": phone, "password": p['password'], "pay": False}
        return ok(msg='注册成功')
    if path == '/changePass':
        account = accounts.get(p.get('phone'))
        if account is None:
            return refuse('用户不存在')
        if not p.get('code') or not p.get('pass'):
            return refuse('验证码或密码为空')
        account['password'] = p['pass']
        return ok(msg='密码修改成功')
    if path == '/app/user/selectAppUserById':
        account = account_by_id(p.get('userid'))
        if account is None:
            return refuse('用户不存在')
        if method == 'PUT':     # the tests alone mark an account paid; billing never does
            account['pay'] = p.get('pay') == '1'
        return ok(user_data(account))
    if path == '/update':
        if method == 'PUT':     # the tests set the version the server offers, or put it down
            down['update'] = p.pop('down', '0') == '1'
            version.update({k: (int(v) if k == 'versionCode' else v) for k, v in p.items()})
        if down['update']:
            return b'', 'text/plain', 503
        return dict(version)
    if path == '/ad':
        return ok({"splash": False})
    if path == '/app/image/getImage':
        words, roots = int(p.get('studay') or 0), int(p.get('cigen_today') or 0)
        return ok('https://api.example/app/image/%d_%d.png' % (words, roots))
    if path.startswith('/app/image/') and path.endswith('.png'):
        words, roots = path[len('/app/image/'):-4].split('_')
        return share_image(int(words), int(roots)), 'image/png'
    if path == '/voice':
        return beep_wav(p.get('word', '')), 'audio/wav'
    if path == '/app/user/addFeedback':
        if not p.get('content'):
            return refuse('反馈内容为空')
        feedback.append({k: p.get(k) for k in ('userid', 'content', 'phone', 'qqno')})
        return ok(msg='反馈成功')
    if path == '/app/pay/createOrder':
        orders.append((p.get('userid'), p.get('payType')))
        order = {"orderId": 'O%d' % (random.randint(0, 10 ** 9)), "pay": False}
        return ok(order, '订单已创建，未支付')
    if path == '/app/words/addAppUserWordsByUserId':
        if account_by_id(p.get('userid')) is None:
            return refuse('用户不存在')
        return ok(quiz_batch(p['userid']))
    if path == '/app/words/uploadAnswer':
        answers.append((p.get('userid'), p.get('wordid'), p.get('isTrue')))
        return ok()
    if path == '/app/words/addSimpleWordByTwoId':
        simple_words.append((p.get('userid'), p.get('wordid')))
        return ok(msg='已加入简单词')
    if path == '/state':        # what the server has kept, for the tests
        return {"accounts": list(accounts.values()), "feedback": feedback, "answers": answers,
                "simpleWords": simple_words, "orders": orders}
    return None


class Handler(BaseHTTPRequestHandler):
    def handle_any(self, method):
        url = urlparse(self.path)
        params = {k: v[0] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        if length:
            body = self.rfile.read(length).decode('utf-8')
            params.update({k: v[0] for k, v in parse_qs(body, keep_blank_values=True).items()})
        with lock:
            result = answer(method, url.path, params, self.headers)
        if result is None:
            data, kind, code = b'{"status":404,"msg":"not found"}', 'application/json', 404
        elif isinstance(result, tuple):
            data, kind, code = (result + (200,))[:3]
        else:
            data, kind, code = json.dumps(result, ensure_ascii=False).encode('utf-8'), 'application/json', 200
        self.send_response(code)
        self.send_header('Content-Type', kind + ('; charset=utf-8' if kind.endswith('json') else ''))
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_any('GET')

    def do_POST(self):
        self.handle_any('POST')

    def do_PUT(self):
        self.handle_any('PUT')

    def log_message(self, fmt, *args):
        if os.environ.get('STUB_LOG'):
            sys.stderr.write('stub server: ' + fmt % args + '\n')


if __name__ == '__main__':
    ports = [int(p) for p in os.environ.get('PORTS', '3000,443').split(',')]
    subprocess.run(['bash', os.path.join(HERE, 'tls.sh'), TLS_DIR], check=True)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(os.path.join(TLS_DIR, 'server.crt'), os.path.join(TLS_DIR, 'server.key'))
    servers = [ThreadingHTTPServer(('localhost', port), Handler) for port in ports]
    for s in servers:
        s.socket = context.wrap_socket(s.socket, server_side=True)
    for s in servers[1:]:
        threading.Thread(target=s.serve_forever, daemon=True).start()
    print('stub server listening on', ports, flush=True)
    servers[0].serve_forever()
