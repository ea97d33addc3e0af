#!/usr/bin/env bash
# Run by Maven in generate-sources with the ':'-joined paths of every AAR: unpacks their classes
# into target/classes and runs Debian's aapt over the app's and the AARs' resources, giving R for
# the app and each library package, and target/resources.apk for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
aars=target/aars res=target/res gen=target/generated-sources/r
rm -rf "$aars" "$res" "$gen"
mkdir -p "$aars" "$gen" target/classes
libres=() packages=()
IFS=: read -ra files <<< "$1"
for aar in "${files[@]}"; do
    dir=$aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then libres+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# What the data-binding compiler does to a layout: its <layout> root goes, and the attributes
# (the namespaces) move to the view inside it.
cp -r src/main/res "$res"
sed -zi 's#<layout\([^>]*\)>\s*<\([A-Za-z.]*\)#<\2\1#; s#\s*</layout>##' "$res"/layout/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S "$res" "${libres[@]}" -A src/main/assets \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
    -J "$gen" -F target/resources.apk
