#!/usr/bin/env bash
# Unpacks the AAR dependencies for the compilers and the tests, and runs Debian's aapt
# to make R and the resource table (.ap_) that Robolectric loads.
# Usage: android-prepare.sh <project dir> <target dir> <framework-res.apk>
set -euo pipefail
base=$1; target=$2; framework=$3
x=$target/aar-x
mkdir -p "$x" "$target/classes" "$target/aar-classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar, classes dir...
  local aar=$1 name; shift
  name=$(basename "$aar" .aar)
  if [ ! -d "$x/$name" ]; then
    mkdir -p "$x/$name"
    unzip -qo "$aar" -d "$x/$name"
    local v=$x/$name/res/values/values.xml
    if [ -f "$v" ]; then
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d' "$v"
    fi
  fi
  for d in "$@"; do
    for jar in "$x/$name"/classes.jar "$x/$name"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$d"; fi
    done
  done
}

res_args=(); packages=()
for aar in "$target"/aar/*.aar; do
  unpack "$aar" "$target/classes" "$target/aar-classes"
  name=$(basename "$aar" .aar)
  if [ -d "$x/$name/res" ] && [ -n "$(ls -A "$x/$name/res")" ]; then
    res_args+=(-S "$x/$name/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/$name/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done
# AARs that only the tests use (androidx.test)
for aar in "$target"/aar-all/*.aar; do
  [ -f "$target/aar/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/xfzmsz.ap_"

# Robolectric finds the app through this file on the test classpath.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/xfzmsz.ap_
android_custom_package=com.belrarex.xfzmsz
EOF
