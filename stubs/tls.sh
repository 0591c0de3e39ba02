#!/usr/bin/env bash
# The stand-in server's TLS certificate, made on this machine, so that no key is kept in git: a
# self-signed certificate for the names in stubs/hosts, its key, and a trust store holding that
# certificate for the JVM of the tests and of the start command (-Djavax.net.ssl.trustStore).
# Usage: bash stubs/tls.sh [dir]   (default target/tls; nothing is made when the trust store is there)
set -euo pipefail
dir=${1:-$(dirname "$0")/../target/tls}
[ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=api.example \
  -addext "subjectAltName=DNS:api.example,DNS:server.example,DNS:service.example,DNS:login-server.example" \
  -keyout "$dir/server.key" -out "$dir/server.crt" 2>/dev/null
keytool -importcert -noprompt -alias stub-server -file "$dir/server.crt" -keystore "$dir/trust.p12.part" \
  -storetype PKCS12 -storepass changeit >/dev/null
mv "$dir/trust.p12.part" "$dir/trust.p12"
