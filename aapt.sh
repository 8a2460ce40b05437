#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that it copied to target/aar, puts their classes
# into target/classes, mends the library resources that Debian's aapt v1 rejects, makes the R classes
# and the resource package with aapt, and tells Robolectric where they are.
set -e
cd target
rm -rf aar-x gen && mkdir -p aar-x gen classes/com/android/tools
res=() pkgs=()
for aar in aar/*.aar; do
  d=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v[3-9][0-9]*
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#' {} +
    find "$d"/res/layout* -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_merged_assets=$PWD/../src/main/assets
android_custom_package=com.norronor.wigvertretungsplan
END
