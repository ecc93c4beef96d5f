#!/bin/bash
# Unpacks the AndroidX and library AARs, puts their classes on the class paths and runs Debian's aapt
# over the app's and the AARs' resources (flc.ast.R, quch.biqi.baoo.R and each AAR package's R).
set -e
T=${1:-target}; B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aar/x"
RES=(); PKGS=quch.biqi.baoo
for scope in main test; do
    [ -d "$T/aar/$scope" ] || continue
    for f in $(find "$T/aar/$scope" -name '*.aar' | sort); do
        d="$T/aar/x/$(basename "$f" .aar)"
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && (cd "$d" && unzip -qo "$f")
            [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
        fi
        out=classes; [ $scope = test ] && out=test-classes
        for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/$out" && unzip -qo "$j" -x 'META-INF/*'); done
        if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            RES+=(-S "$d/res")
            PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
        fi
    done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$B/src/main/res" "${RES[@]}" \
    --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"
