#!/usr/bin/env bash
# Runs Debian's aapt over src/main/res and the AAR resources: R for org.lorvavik.mobile and for each library
# package, the resource table for Robolectric, and Robolectric's test_config.properties pointing at them.
set -euo pipefail
root=$1 target=$2
aars="$root/android-libs/target/aars"
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
res_args=(-S "$root/src/main/res")
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt reads <item type="id"> where the AARs, made by aapt2, write <id>; android:lStar is newer than
    # framework-res (API 29), so that one styleable entry becomes a local attribute
    copy="$target/lib-res/$(basename "$dir")"
    rm -rf "$copy" && mkdir -p "$copy" && cp -r "$dir/res/." "$copy/"
    find "$copy" -name '*.xml' -path '*/values*' -exec sed -i -e 's|<id name=|<item type="id" name=|g' -e 's|<attr name="android:lStar"/>|<attr format="float" name="lStar"/>|g' {} +
    res_args+=(-S "$copy")
  fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=org.lorvavik.mobile
PROPS
