#!/usr/bin/env bash
# Copies src/main/java and stubs/ into one source root for kotlinc and javac, leaving out every file listed
# (one path a line, relative to the project root) in excluded-sources.txt: those don't compile yet.
# usage: select-sources.sh PROJECT_DIR OUT_DIR
set -euo pipefail
BASE=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASE"
LIST=$BASE/excluded-sources.txt; [ -f "$LIST" ] || LIST=/dev/null
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.kt' -o -name '*.java' \) | sort | grep -vxF -f <(grep . "$LIST" || true) \
    | while read -r f; do mkdir -p "$OUT/$(dirname "${f#$root/}")"; cp "$f" "$OUT/${f#$root/}"; done
done
echo "select-sources: $(find "$OUT" -type f | wc -l) files, $(grep -c . "$LIST" || true) excluded"
