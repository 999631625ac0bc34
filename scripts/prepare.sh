#!/bin/bash
# Build step run by Maven in generate-sources: puts each AAR's classes on the class paths, fixes
# its res for Debian's aapt v1, makes R and the resources apk with aapt, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
target="$1"; framework="$2"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/aar" "$target/generated-sources/r"

unpack() { # aar, classes dir -> prints its res dir (if any) and its package
  local aar="$1" out="$2" name dir
  name="$(basename "$aar" .aar)"; dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      # aapt v1: <id name="x"/> -> <item type="id" name="x"/>; no format on android: attrs in styleables
      find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
      # declare every @id/ that a library layout uses but doesn't make with @+id/
      ids="$(grep -rhoE '@id/[A-Za-z0-9_]+' "$dir/res" 2>/dev/null | sed 's#@id/##' | sort -u || true)"
      if [ -n "$ids" ]; then
        mkdir -p "$dir/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
          for i in $ids; do echo "<item type=\"id\" name=\"$i\"/>"; done
          echo '</resources>'; } > "$dir/res/values/aapt_ids.xml"
      fi
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    echo "$dir/res $(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
}

ress=(); pkgs=()
IFS=: read -r -a mains < "$target/aars-main.txt" || true
for aar in "${mains[@]}"; do
  [ -n "$aar" ] || continue
  line="$(unpack "$aar" "$target/classes")"
  if [ -n "$line" ]; then ress+=("-S" "${line% *}"); pkgs+=("${line##* }"); fi
done
IFS=: read -r -a alls < "$target/aars-all.txt" || true
for aar in "${alls[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$target/aars-main.txt"):" in *":$aar:"*) continue;; esac
  unpack "$aar" "$target/test-classes" > /dev/null
done

# The first commit keeps its own R pieces for these two packages.
extra="$(printf '%s\n' "${pkgs[@]}" | grep -vxE 'androidx\.lifecycle\.runtime|androidx\.lifecycle\.viewmodel\.savedstate|com\.brivofen\.ioc' | sort -u | paste -sd: -)"
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${ress[@]}" \
  "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" \
  --custom-package com.brivofen.ioc ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.brivofen.ioc
PROPS
