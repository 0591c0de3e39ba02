#!/usr/bin/env bash
# Installs what the build needs and a clean machine lacks: Debian's aapt, the framework resources
# that aapt links against, unzip, and openssl (the stand-in server's certificate, stubs/tls.sh).
set -euo pipefail
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || ! command -v openssl >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  apt-get install -y -q aapt android-framework-res unzip openssl
fi
