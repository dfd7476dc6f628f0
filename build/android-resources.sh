#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars, puts their classes into target/classes, hands their res/ to Debian's
# aapt together with src/main/res, and writes the R classes, the resources apk and the
# test_config.properties by which Robolectric finds them.
# Usage: android-resources.sh <project dir> <target dir> <framework-res.apk>
set -euo pipefail
project=$1
target=$2
framework=$3

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
packages=()
res_args=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -qo "$dir/classes.jar" -d "$target/classes"
        fi
        if [ -d "$dir/res" ]; then
            # aapt 1 does not take these forms that aapt 2 accepts
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
                -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' \
                -e 's|(<attr name="android:[^"]*")\s+format="[^"]*"|\1|g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
        fi
        touch "$dir/.done"
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
if [ -d "$project/src/main/assets" ]; then
    assets=(-A "$project/src/main/assets")
fi
aapt package -f -m --auto-add-overlay \
    -M "$project/src/main/AndroidManifest.xml" \
    -S "$project/src/main/res" "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$project/src/main/assets
EOF
