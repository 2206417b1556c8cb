#!/usr/bin/env bash
# The build list: copies the sources of src/main/java into target/build-src, leaving out each file
# or folder that the list names (one path a line, relative to src/main/java; '#' starts a comment).
# A part joins the build by leaving the list.
# usage: select-sources.sh <src/main/java> <list file> <out dir>
set -euo pipefail
SRC=$1 LIST=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
  awk -v list="$LIST" '
    BEGIN { while ((getline l < list) > 0) { sub(/#.*/, "", l); gsub(/^[ \t]+|[ \t\/]+$/, "", l); if (l != "") out[l] = 1 } }
    { n = split($0, p, "/"); pre = ""; keep = 1
      for (i = 1; i <= n; i++) { pre = (i == 1 ? p[1] : pre "/" p[i]); if (pre in out) { keep = 0; break } }
      if (keep) print }' > "$OUT.files"
tar -C "$SRC" -cf - -T "$OUT.files" | tar -C "$OUT" -xf -
echo "select-sources: $(wc -l < "$OUT.files") of $(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | wc -l) source files in the build"
