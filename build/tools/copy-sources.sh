#!/usr/bin/env bash
# Copies src/main/java into the build, less the files that README.md lists under
# "Files left out of the build" (lines "- `src/main/java/...`"): both compilers read the copy.
# usage: copy-sources.sh <project top> <copy dir>
set -euo pipefail
top=$1 out=$2 list=${3:-$1/README.md}
rm -rf "$out"; mkdir -p "$out"
# Some Java sources carry Kotlin @Metadata: kotlinc would read an earlier build's class files of
# them as Kotlin classes (private members and all), so every build starts without them.
rm -rf "$(dirname "$out")/classes"
cp -r "$top/src/main/java/." "$out/"
sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' "$list" | while IFS= read -r f; do
  rm -f "$out/$f"
done
echo "copy-sources: $(find "$out" -type f | wc -l) source files in the build"
