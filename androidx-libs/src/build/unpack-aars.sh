#!/usr/bin/env bash
# unpack-aars.sh AAR_DIR OUT_DIR CLASSES_DIR
#   AAR_DIR/<group>.<artifact>.aar -> OUT_DIR/<group>.<artifact>/{classes.jar,res/,AndroidManifest.xml,R.txt}
#   and every classes.jar (+ libs/*.jar) merged into CLASSES_DIR
set -euo pipefail
aars=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  dest="$out/$(basename "$aar" .aar)"; rm -rf "$dest"; mkdir -p "$dest"
  unzip -qq -o "$aar" -d "$dest"
  for j in "$dest"/classes.jar "$dest"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$classes"; fi
  done
done
rm -f "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
echo "unpack-aars: $(ls "$aars"/*.aar | wc -l) AARs -> $out"
