#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that the pom copied into target/aar onto the
# class path (target/classes), and links the app's and the libraries' resources with aapt as a
# Gradle build would, writing target/resources.apk, the R classes of the library packages and the
# test_config.properties that Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/res" "$T/generated-sources/r" "$T/resources.apk" && mkdir -p "$T/res" "$T/generated-sources/r" "$T/classes" "$T/assets"

res_args=() packages=()
for aar in "$T"/aar/*.aar "$T"/aar/*.jar; do
  name=$(basename "${aar%.*}")
  if [[ $aar == *.jar ]]; then unzip -qo "$aar" -d "$T/classes"; continue; fi
  mkdir -p "$T/res/$name" && unzip -qo "$aar" -d "$T/res/$name"
  unzip -qo "$T/res/$name/classes.jar" -d "$T/classes"
  if [ -n "$(find "$T/res/$name/res" -name '*.xml' -o -name '*.png' 2>/dev/null | head -1)" ]; then
    res_args+=(-S "$T/res/$name/res")
    packages+=("$(grep -o 'package="[^"]*"' "$T/res/$name/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done

# react-native-bootsplash's res, without its values/public.xml, which aapt v1 cannot read.
cp -r node_modules/react-native-bootsplash/android/src/main/res "$T/res/rnbootsplash"
rm "$T/res/rnbootsplash/values/public.xml"
res_args+=(-S "$T/res/rnbootsplash") packages+=(com.zoontek.rnbootsplash)

# aapt v1 reads ids declared as <item type="id">.
find "$T/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +

# Framework attributes newer than Debian's framework-res (API 29), at their real ids.
mkdir -p "$T/supplement/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$T/supplement/AndroidManifest.xml"
cat > "$T/supplement/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <attr name="windowSplashScreenBackground" format="color"/>
  <attr name="windowSplashScreenAnimatedIcon" format="reference"/>
  <attr name="windowSplashScreenBrandingImage" format="reference"/>
  <attr name="windowLayoutInDisplayCutoutMode"><enum name="shortEdges" value="1"/><enum name="never" value="2"/><enum name="always" value="3"/></attr>
  <public type="attr" name="lStar" id="0x01010647"/>
  <public type="attr" name="windowSplashScreenBackground" id="0x0101062c"/>
  <public type="attr" name="windowSplashScreenAnimatedIcon" id="0x0101062d"/>
  <public type="attr" name="windowSplashScreenBrandingImage" id="0x0101062f"/>
  <public type="attr" name="windowLayoutInDisplayCutoutMode" id="0x01010586"/>
</resources>
EOF
aapt package -f -x -M "$T/supplement/AndroidManifest.xml" -S "$T/supplement/res" -F "$T/supplement.apk"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$T/supplement.apk" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" 2>&1 | grep -v 'ResourceType W' || true
[ -f "$T/resources.apk" ]
# com/vellavex/R.java is the project's own.
rm "$T/generated-sources/r/com/vellavex/R.java"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.vellavex
EOF
