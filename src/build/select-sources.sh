#!/usr/bin/env bash
# Links every file under src/main/java into BUILDDIR/main-src, except the first-commit files that
# left-out.txt names (one path per line, relative to src/main/java; '#' starts a comment).
# The compilers read BUILDDIR/main-src, so a file comes into the build by leaving the list.
# Usage: select-sources.sh BASEDIR BUILDDIR
set -euo pipefail
base=$1 out=$2/main-src
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/left-out.txt" | grep -v '^$' | sort -u > "$2/left-out.sorted"
find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort | comm -23 - "$2/left-out.sorted" |
  while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$PWD/$f" "$out/$f"; done
echo "select-sources: $(find "$out" -type l | wc -l) files in the build, $(wc -l < "$2/left-out.sorted") left out"
