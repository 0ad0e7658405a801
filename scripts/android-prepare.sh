#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; called by the pom (maven-antrun-plugin).
#   unpack            unzip each AAR of target/aars into target/aar/<name>
#   resources FW_APK  put the AAR classes on the class path (target/classes), run aapt for R.java and
#                     the resource package, and write the config that Robolectric reads
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
case "$1" in
unpack)
  mkdir -p $T/aar
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar | sed -E 's/-[0-9][^-]*(-[a-z0-9]+)?$//')
    dir=$T/aar/$name
    [ -d "$dir" ] && continue
    unzip -q -o "$aar" -d "$dir"
    # aapt 10 rejects the short <id name="x"/> form that some AARs use.
    [ -d "$dir/res/values" ] && sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$dir"/res/values/*.xml
  done
  ;;
resources)
  mkdir -p $T/classes $T/generated-sources/r $T/android $T/test-classes/com/android/tools
  res=(-S src/main/res)
  pkgs=com.lorbetor.equipment:com.lorbetor.face:com.lorbetor.hero:com.lorbetor.home:com.lorbetor.login:com.lorbetor.mine:com.tallania.base_library
  for dir in $T/aar/*/; do
    jar=$dir/classes.jar
    [ -f $dir/androidx.jar ] && jar=$dir/androidx.jar
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
    for lib in "$dir"libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "${dir}res")
      pkgs=$pkgs:$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
  done
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$2" -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/android/resources.ap_
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/android/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lorbetor.main
PROPS
  ;;
esac
