#!/bin/sh
# Run by exec-maven-plugin in generate-sources:
#   sh aapt.sh <target dir> <extra R packages a:b:c> [<packages whose R class is named AppResources a:b:c>]
# 1. unpacks the AARs that maven-dependency-plugin copied to <target>/aar/<scope>/<group>.<name>.aar,
# 2. extracts their classes.jar (+ libs/*.jar) into target/classes (test-scoped AARs: target/test-classes),
# 3. compiles app + library resources with aapt v1 into R.java files and a resource APK for Robolectric.
set -eu
T=$1
PKGS=${2:-}
APPRES_PKGS=${3:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
LIBRES=""
rm -rf "$T"/aar/*/*/                        # drop what an earlier build unpacked
for aar in "$T"/aar/*/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  case $aar in */aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  mkdir -p "$dir" "$out"
  unzip -qo "$aar" -d "$dir"
  rm "$aar"                                 # copy-dependencies copies it again next build
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
  done
  if [ "$out" = "$T/test-classes" ]; then continue; fi   # test AARs: classes only
  if [ -d "$dir/res" ]; then LIBRES="$LIBRES -S $dir/res"; fi
  if [ -s "$dir/R.txt" ]; then              # the library's code uses <its package>.R
    PKGS="$PKGS:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
APPRES=""; if [ -d src/main/res ]; then APPRES="-S src/main/res"; fi
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $APPRES $LIBRES $ASSETS \
  -I "$FRAMEWORK" \
  --extra-packages "${PKGS#:}:$APPRES_PKGS" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
# 4. the same R class again as <package>.AppResources, the name some of the code uses
for p in $(echo "$APPRES_PKGS" | tr ':' ' '); do
  d="$T/generated-sources/r/$(echo "$p" | tr . /)"
  sed 's/^public final class R /public final class AppResources /' "$d/R.java" > "$d/AppResources.java"
done
