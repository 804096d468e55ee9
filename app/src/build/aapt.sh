#!/usr/bin/env bash
# aapt.sh MAIN_DIR AAR_DIR OUT_DIR: MAIN_DIR/{AndroidManifest.xml,res,assets} + every AAR_DIR/*/res -> R.java (app +
# each library package with a non-empty R.txt) in OUT_DIR/r, OUT_DIR/resources.ap_ for Robolectric
# (test_config.properties), and BuildConfig.java with the git commit
set -euo pipefail
main=$1 aars=$2 out=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: need Debian's aapt + android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$out/res-libs" "$out/r"; mkdir -p "$out/res-libs" "$out/r/fenlefen/compose"
res_args=(-S "$main/res")          # first -S wins: app res overrides library res
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}; name=$(basename "$d")
  if [ -d "$d/res" ]; then cp -r "$d/res" "$out/res-libs/$name"; res_args+=(-S "$out/res-libs/$name"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
# Debian's framework-res.apk is API 29: drop references to android:lStar (API 31) from library values
# and rewrite aapt2-only syntax <id name="x"/> as <item type="id" name="x"/>
find "$out/res-libs" -path '*values*' -name '*.xml' -exec sed -i -e '/"android:lStar"/d' \
  -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" "${res_args[@]}" -A "$main/assets" -I "$FW" \
  -J "$out/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the dropped android:lStar leaves androidx.core's ColorStateListInflaterCompat without
# R.styleable.ColorStateListItem_android_lStar: alias it to the library's own lStar attr index
find "$out/r" -name R.java -exec sed -i \
  's/^\([[:space:]]*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
commit=$(git -C "$main" rev-parse --short HEAD 2>/dev/null || echo unknown)
printf 'package fenlefen.compose;\n\npublic final class BuildConfig {\n    public static final String GIT_COMMIT = "%s";\n}\n' "$commit" \
  > "$out/r/fenlefen/compose/BuildConfig.java"
echo "aapt.sh: R for fenlefen.compose + ${#pkgs[@]} library packages; $((${#res_args[@]}/2)) res dirs"
