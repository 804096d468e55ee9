#!/usr/bin/env bash
# sources.sh OUT ROOT... : links every .java/.kt file under each ROOT into OUT (one source tree for kotlinc
# and javac), except the files that app/not-yet.txt names (paths from the repo root: not in the build yet)
set -euo pipefail
out=$1; shift
here=$(cd "$(dirname "$0")/../.." && pwd)
top=$(cd "$here/.." && pwd)
rm -rf "$out"; mkdir -p "$out"
skip=$(grep -v '^#' "$here/not-yet.txt" | sed '/^$/d' || true)
n=0
for root in "$@"; do
  root=$(cd "$root" && pwd)
  while IFS= read -r f; do
    rel=${f#"$root"/}
    grep -qxF "${f#"$top"/}" <<<"$skip" && continue
    mkdir -p "$out/$(dirname "$rel")"; ln -s "$f" "$out/$rel"; n=$((n+1))
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \))
done
echo "sources.sh: $n files in the build; $(wc -l <<<"$skip") not yet"
