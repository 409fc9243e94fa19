#!/usr/bin/env bash
# Does with Debian's aapt what the Android Gradle plugin does before javac, for Maven:
# unpacks the AARs that the pom gathered, puts their classes (jetified where they still use
# android.support) into target/classes, writes the R classes of the app, of com.dortatra.sdk and of
# every library, and the resource package and test_config.properties that Robolectric loads;
# the classes of Robolectric's own AARs go into target/test-classes.
# Run by the pom at generate-sources: build/android-resources.sh <target dir> <jetifier class path>
set -euo pipefail
target=$1
jetifier=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/r
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

packages=com.dortatra.sdk:com.selmevia.common
resources=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  # SmartRefreshLayout is still built on android.support: rewrite it to AndroidX
  case $dir in */refresh-layout-*)
    java -cp "$jetifier" "$base/build/Jetify.java" "$dir/classes.jar" "$dir/classes-x.jar"
    mv "$dir/classes-x.jar" "$dir/classes.jar" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*'
  done
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  if [ -d "$dir/res" ]; then
    # this aapt reads neither <id name="x"/> in values nor forward @id/x references in layouts
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    resources+=(-S "$dir/res")
  fi
done

for aar in "$target"/test-aars/*.aar; do
  unzip -qq -o -p "$aar" classes.jar > "${aar%.aar}.jar"
  unzip -qq -o "${aar%.aar}.jar" -d "$target/test-classes" -x 'META-INF/*'
done

mkdir -p "$target/assets"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resources[@]}" \
  -A "$target/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=com.selmevia.speed
EOF
