#!/bin/sh
# Stand-in for the runtime server: serves port $1 until stopped.
exec python3 -m http.server -b 127.0.0.1 "$1"
