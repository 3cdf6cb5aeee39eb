#!/usr/bin/env bash
# Android resource step of the Maven build (no Gradle here): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aar and target/test-aar, puts their classes where
# the compilers and Surefire see them, makes R and the resource package with Debian's aapt,
# and writes the config Robolectric reads.
set -euo pipefail
fw=$1
cd "$(dirname "$0")/.."
t=$PWD/target
app=com.talleto.battery.saving.battery
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar-x"
unpack() { # aar, classes dir
  local d="$t/aar-x/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    unzip -qo "$1" -d "$d"
    # aapt v1 predates two aapt2-era forms in library resources.
    if [ -d "$d/res" ]; then
      grep -rl '<id name=\|name="android:' "$d/res" | while read -r f; do
        sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[a-z|]*" name="(android:[A-Za-z]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[A-Za-z]*)" format="[a-z|]*"#<attr name="\1"#g' "$f"
      done || true
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
res=() pkgs=()
for a in "$t"/aar/*.aar; do
  unpack "$a" "$t/classes"
  d="$t/aar-x/$(basename "$a" .aar)"
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$p" in ""|android|com.android.*) ;; *) pkgs+=("$p");; esac
done
for a in "$t"/test-aar/*.aar; do
  [ -f "$t/aar/$(basename "$a")" ] || unpack "$a" "$t/test-classes"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$fw" \
  -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/resources.ap_"
# The app's mipmap, plurals and raw tables are the R$*.java files of the first commit.
perl -0pi -e 's/\n    public static final class (mipmap|plurals|raw) \{.*?\n    \}(?=\n)//sg' \
  "$t/generated-sources/r/${app//.//}/R.java"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
P
