#!/usr/bin/env bash
# Build step (run by the pom): puts the classes of every unpacked AAR into one folder, then makes R for the app and for
# every library package, and the resource apk that Robolectric loads (through com/android/tools/test_config.properties).
set -euo pipefail
aars=$1 classes=$2 rdir=$3 framework=$4 target=$5 cp=$6
mkdir -p "$classes" "$rdir"
for a in "$aars"/*.aar; do
    d="${a%.aar}"
    [ -d "$d" ] || unzip -qo "$a" -d "$d"
done
for d in "$aars"/*/; do
    stamp="$classes/.$(basename "$d")"
    [ -f "$stamp" ] && continue
    tmp="$target/aar-tmp"; rm -rf "$tmp"; mkdir -p "$tmp"
    for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$tmp"
    done
    old=$(grep -rl 'android/support/\(v4/view\|v4/widget\|v7\|design\|annotation\)' --include='*.class' "$tmp" | grep -v "^$tmp/android/support/" || true)
    [ -n "$old" ] && java -cp "$cp" build/Jetify.java $old
    cp -r "$tmp"/. "$classes"/ && rm -rf "$tmp"
    touch "$stamp"
done
[ -f src/main/AndroidManifest.xml ] || { echo "aapt.sh: no src/main/AndroidManifest.xml yet"; exit 0; }
res=() pkgs=()
for d in "$aars"/*/; do
    [ -f "$d/AndroidManifest.xml" ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$rdir" && mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -J "$rdir" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -I "$framework" -F "$target/resources.ap_" \
    $( [ -d src/main/assets ] && echo -A src/main/assets )
conf="$target/robolectric-config/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.gallevia
PROPS
