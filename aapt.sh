#!/usr/bin/env bash
# Makes the AARs that Maven copied into target/aar usable: their classes.jar go into target/classes,
# and one aapt call builds R (for the app and each library package) and target/resources.ap_ from
# src/main/res and the AARs' res/, stored uncompressed (-0 ""), so that loadBundledSettings' available() covers
# the whole raw settings file. Robolectric finds the result through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
out=target/aar-res; gen=target/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen" target/classes target/test-classes/com/android/tools
resdirs=() packages=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar -d "$out/$name" && unzip -qo "$out/$name/classes.jar" -d target/classes
  if [ -n "$(unzip -Z1 "$aar" 'res/*' 2>/dev/null | grep -v '/$')" ]; then
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$out/$name"
    resdirs+=(-S "$out/$name/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -0 "" -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.hd.candy.wallpaper.hd.candybackgrounds.wallpaper
PROPS
