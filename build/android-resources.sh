#!/usr/bin/env bash
# Android build step for Maven (there is no Android Gradle plugin here). It unpacks the library
# .aar files that maven-dependency-plugin copied to target/aar: their classes go to target/classes
# (test-only libraries to target/test-classes); their resources are linked with src/main/res by
# Debian's aapt into target/resources.apk, which Robolectric loads; the libraries' R classes that
# aapt writes are compiled into target/classes. The app's own R.java is given in src/main/java;
# the ids aapt assigns (pinned by res/values/public.xml) are checked against it.
# Usage: build/android-resources.sh FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
rm -rf "$t/aar/x" "$t/r-gen"
mkdir -p "$t/aar/x" "$t/classes" "$t/test-classes" "$t/r-gen"
res=()
packages=()
for aar in "$t"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/x/$name
  unzip -qo "$aar" -d "$dir"
  out=$t/test-classes
  [ -f "$t/aar/main/$name.aar" ] && out=$t/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 reads neither <id name="…"/> items nor android:lStar (API 31).
    find "$dir/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$t/r-gen" --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$framework" -F "$t/resources.apk"
find "$t/r-gen" -name R.java ! -path '*/com/zalrolix/akazi/*' > "$t/r-gen/sources.txt"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/r-gen/sources.txt"
# Every id in the given R.java must be the one aapt gave.
given=$(grep -oE '[A-Za-z_0-9]+ = 0x[0-9a-f]+' src/main/java/com/zalrolix/akazi/R.java | sort)
made=$(grep -oE '[A-Za-z_0-9]+=0x[0-9a-f]+' "$t/r-gen/com/zalrolix/akazi/R.java" | sed 's/=/ = /' | sort)
drift=$(comm -23 <(echo "$given") <(echo "$made"))
if [ -n "$drift" ]; then echo "R.java ids differ from aapt's: $drift" >&2; exit 1; fi
