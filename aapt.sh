#!/bin/bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the AARs to
# target/aars/{main,test}. It
#  1. unpacks every AAR and unzips its classes.jar (+ libs/*.jar) into target/classes (test AARs:
#     target/test-classes), which javac and surefire have on the classpath;
#  2. runs aapt (v1) over the app's and all main AARs' res/: R.java with constant ids for the app
#     package and for every AAR package that has resources, plus a binary resource apk;
#  3. writes com/android/tools/test_config.properties so Robolectric finds manifest + apk.
# usage: aapt.sh <build-dir>
set -euo pipefail
OUT=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unjar() { # unzip jar $1 into dir $2 without META-INF; exit code 11 = nothing to extract
          # (umbrella AARs such as support-v4 ship a classes.jar with only META-INF)
  local rc=0
  unzip -qq -o "$1" -x 'META-INF/*' -d "$2" 2>/dev/null || rc=$?
  [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "aapt.sh: unzip of $1 failed (exit $rc)" >&2; exit 1; }
}

rm -rf "$OUT/aar"
res_args=(-S src/main/res)
pkgs=()
for scope in main test; do
  classes="$OUT/classes"; [ $scope = test ] && classes="$OUT/test-classes"
  mkdir -p "$classes"
  [ -d "$OUT/aars/$scope" ] || continue
  while IFS= read -r aar; do
    dir="$OUT/aar/${aar#"$OUT"/aars/}"; dir=${dir%.aar}
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unjar "$jar" "$classes"
    done
    # resources of main AARs only (test AARs' resources are not needed by Robolectric)
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
    fi
  done < <(find "$OUT/aars/$scope" -name '*.aar' | sort)
done

asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)

rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/generated-sources/r" "$OUT/aapt"
# -S order = precedence (first wins): app res first, then libraries (overlays, --auto-add-overlay)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$OUT/aapt/resources.ap_"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$OUT/aapt/resources.ap_
android_custom_package=com.selvebex.app.deliverybeepbeep
PROPS
