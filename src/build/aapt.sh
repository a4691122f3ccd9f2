#!/bin/sh
# Unpacks the AARs that Maven copied (their classes go to target/classes, the test monitor's to
# target/test-classes), then makes com.app.jdt.R (and the R classes of the AARs that hold resources)
# with Debian's aapt, and the resource package that Robolectric loads in its binary resources mode.
# Usage: aapt.sh <project dir> <build dir> <framework-res.apk>
set -e
base=$1; out=$2; framework=$3
mkdir -p "$out/classes" "$out/test-classes" "$out/aar"
for aar in "$out"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$out/aar/$name" ] && continue
  unzip -q -o "$aar" -d "$out/aar/$name"
  case $name in
    androidx.test*) classes="$out/test-classes" ;;
    *) classes="$out/classes" ;;
  esac
  for jar in "$out/aar/$name/classes.jar" "$out/aar/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/*' >/dev/null 2>&1 || true; fi
  done
done
python3 "$base/src/build/public.py" "$base" "$out"
# com.sm.library (the chat module) reads its resources through an R of its own
res="-S $out/res-public -S $base/src/main/res"; packages=":com.sm.library"
for dir in "$out"/aar/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # an R class that the tree holds already keeps its own values (see public.py)
    [ -f "$base/src/main/java/$(echo "$package" | tr . /)/R.java" ] || packages="$packages:$package"
  fi
done
# the app's assets with those of its jars (the 2D map's), as an APK holds them
rm -rf "$out/assets" "$out/generated-sources/r"
mkdir -p "$out/assets"
for jar in "$out"/jar-assets/*.jar; do unzip -q -o "$jar" 'assets/*' -d "$out"; done
cp -r "$base/src/main/assets/." "$out/assets/"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" $res \
  -A "$out/assets" -I "$framework" -J "$out/generated-sources/r" --extra-packages "${packages#:}" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_custom_package=com.app.jdt
PROPS
