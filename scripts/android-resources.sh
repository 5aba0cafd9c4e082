#!/usr/bin/env bash
# Unpacks the AAR libraries, puts their classes on the class path (target/classes and, for the
# test AARs, target/test-classes), and links src/main/res with the libraries' res through Debian's
# aapt (API 29) into the R classes and the resource apk that Robolectric loads.
#   usage: android-resources.sh <basedir> <target> <extra R packages, comma separated>
set -euo pipefail
B=$1
T=$2
EXTRA=${3:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aars" "$T/test-aars" "$T/generated-sources/r" "$T/generated-res" "$T/merged-assets"
mkdir -p "$T/aars" "$T/test-aars" "$T/classes" "$T/test-classes" "$T/generated-sources/r" \
  "$T/generated-res/ids/values" "$T/merged-assets"

unpack() { # <aar dir> <unpack dir> <classes dir>
  local from=$1 to=$2 classes=$3 f name
  [ -d "$from" ] || return 0
  for f in "$from"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    unzip -q -o "$f" -d "$to/$name"
    for j in "$to/$name/classes.jar" "$to/$name"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$classes"; fi
    done
  done
}
unpack "$T/aar-files/main" "$T/aars" "$T/classes"
unpack "$T/aar-files/test" "$T/test-aars" "$T/test-classes"
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# aapt1 rewrites of the libraries' res (never of the app's own)
for d in "$T"/aars/*/res; do
  [ -d "$d" ] || continue
  find "$d" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]\(-.*\)?$' -exec rm -rf {} +
  find "$d" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
done

# every @+id/ name, declared up front: aapt1 rejects a forward @id reference within a file
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$B/src/main/res" "$T"/aars/*/res 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/generated-res/ids/values/ids.xml"

# assets of the app and of every library
if [ -d "$B/src/main/assets" ]; then cp -r "$B/src/main/assets/." "$T/merged-assets/"; fi
for a in "$T"/aars/*/assets; do
  if [ -d "$a" ]; then cp -r "$a/." "$T/merged-assets/"; fi
done

args=()
pkgs=()
for d in "$T"/aars/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
IFS=',' read -r -a more <<< "$EXTRA"
pkgs+=("${more[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" -A "$T/merged-assets" \
  -S "$B/src/main/res" -S "$T/generated-res/ids" "${args[@]}" \
  --extra-packages "$extra"

app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -n 1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/merged-assets
android_resource_apk=$T/resources.ap_
android_custom_package=$app
EOF
