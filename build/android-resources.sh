#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that the build copied to target/aars: their classes go to
# target/classes (so both compilers and the tests see them), their res/ is merged with
# src/main/res by Debian's aapt, which writes the R classes (target/generated-sources/r) and the
# resource apk that Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
libs=$target/android-libs
out=$target/android-res
rsrc=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$libs" "$out/com/android/tools" "$rsrc" "$target/classes"

for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$libs/$name
    [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/versions/*'
    if [ -d "$dir/res" ]; then
        # aapt 1 knows neither <id name="x"/> in values nor API 31's android:lStar.
        find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e '/<attr name="android:lStar"\s*\/>/d'
    fi
    touch "$dir/.done"
done

# target/classes keeps only the libraries' classes between builds: the program's own classes of
# an earlier build are dropped, so that no stale class stands beside its changed source.
for jar in "$libs"/*/classes.jar; do unzip -Z1 "$jar"; done | grep -v '/$' | sort -u > "$libs/classes.list"
(cd "$target/classes" && find . -type f | sed 's|^\./||' | sort) | comm -23 - "$libs/classes.list" \
    | (cd "$target/classes" && xargs -r rm -f)
find "$target/classes" -mindepth 1 -type d -empty -delete

packages=com.zalrezo.skineditor
resdirs=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
for dir in "$libs"/*/; do
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${resdirs[@]}" ${assets[@]+"${assets[@]}"} \
    -I "$framework" -J "$rsrc" -F "$out/resources.ap_" --extra-packages "$packages"

cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=mini.block.craft.free.mc
PROPS
