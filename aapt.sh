#!/bin/bash
# usage: aapt.sh <target-dir> <framework-res.apk>   (called by the pom's antrun step; AARs already unzipped in <target>/aars/<artifactId>/)
set -euo pipefail
T=$1; FW=$2
cd "$(dirname "$0")"
S=(); P=()
for d in "$T"/aars/*/; do
  if [ -d "$d/res" ]; then
    # aapt2-only syntax that Debian's aapt (v1) rejects:
    #   <id name="x"/>                            -> <item type="id" name="x"/>
    #   <attr format="float" name="android:alpha"/> (re-declaring a framework attr's format) -> <attr name="android:alpha"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    #   forward references "@id/x" to ids declared later with "@+id/x"    -> "@+id/x"
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    S+=(-S "$d/res")
  fi
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
PK=$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PK" \
  -F "$T/resources.ap_"
