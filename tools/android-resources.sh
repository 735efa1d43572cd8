#!/bin/bash
# Build step (run by pom.xml in generate-sources): puts every AAR's classes on the class path and
# links the app's resources with Debian's aapt, writing R.java and the resource apk for Robolectric.
set -euo pipefail
T=target
PKG=com.ai.businesscardmaker.visitingcardmaker.cardmaker
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/aapt $T/generated-test-resources/robolectric
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/aapt $T/robolectric \
  $T/generated-test-resources/robolectric/com/android/tools

# Unzip each AAR; its classes go to target/classes (main) or target/test-classes (test-only).
unpack() { # list-file classes-dir
  grep -o '/[^ ]*\.aar' "$1" | sort -u | while read -r aar; do
    name=$(basename "$aar" .aar)
    d=$T/aar/$name
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    [ -f "$d/AndroidManifest.xml" ] && echo "$name" >> $T/aar/$3
  done
}
: > $T/aar/main.list; : > $T/aar/test.list
unpack $T/aars-main.txt $T/classes main.list
unpack $T/aars-test.txt $T/test-classes test.list

# aapt v1 can't read a few newer forms in the AARs' res: rewrite the unzipped copies.
for d in $T/aar/*/res; do
  find "$d" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
  find "$d" -path '*/values*/*.xml' -exec perl -0pi -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
  find "$d" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
done

# The first -S wins: the app, then material, appcompat, the rest, core last.
RES=(-S src/main/res)
PKGS=()
order() { grep -E "^$1" $T/aar/main.list || true; }
for name in $( (order material; order appcompat; grep -vE '^(material|appcompat|core-)' $T/aar/main.list; order core-) ); do
  d=$T/aar/$name
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  "${RES[@]}" "${ASSETS[@]}" -J $T/generated-sources/aapt --extra-packages "$EXTRA" \
  -F $T/robolectric/resources.ap_

ROOT=$(pwd)
cat > $T/generated-test-resources/robolectric/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$ROOT/$T/robolectric/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
[ -d src/main/assets ] && echo "android_merged_assets=$ROOT/src/main/assets" >> $T/generated-test-resources/robolectric/com/android/tools/test_config.properties
exit 0
