#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources after maven-dependency-plugin listed every
# AAR in <target>/aars.txt:
#  1. unzips each AAR once into <target>/aar/<group.artifact.version>/ and its classes.jar into
#     <target>/classes, where kotlinc, javac and Surefire find them (test-only AARs, listed in
#     <target>/test-aars.txt, into <target>/test-classes);
#  2. links src/main/res, src/main/assets and every AAR's res/ with Debian's aapt into the app's R,
#     one R per library (its own symbols, with the app's ids) and <target>/resources.ap_,
#     which Robolectric loads.
# usage: android-res.sh <build directory>
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
command -v aapt >/dev/null && [ -f "$framework" ] || {
  echo "android-res.sh: needs apt packages aapt android-framework-res unzip" >&2; exit 1; }

# AARs are built with aapt2; aapt 1 wants <item type="id">, no format on android: attributes
# inside styleables, and no forward @id/ references in layouts.
aapt1_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

res=(-S "$base/src/main/res")
assets=(-A "$base/src/main/assets")
libs=()
mkdir -p "$target/aar" "$target/classes"
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  dir=$target/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    [ ! -d "$dir/res" ] || aapt1_res "$dir/res"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes"
    done
    touch "$dir/.done"
  fi
  [ -z "$(ls -A "$dir/res" 2>/dev/null)" ] || res+=(-S "$dir/res")
  [ ! -d "$dir/assets" ] || assets+=(-A "$dir/assets")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n1 | cut -d'"' -f2)
  # androidx.cardview and androidx.lifecycle.viewmodel.savedstate keep their committed R classes
  case $pkg in androidx.cardview|androidx.lifecycle.viewmodel.savedstate) continue ;; esac
  [ ! -s "$dir/R.txt" ] || libs+=("$pkg=$dir/R.txt")
done < <(tr ':' '\n' < "$target/aars.txt")

mkdir -p "$target/test-classes"
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -z "$aar" ] || unzip -qo "$aar" classes.jar -d "$target/aar/test" && unzip -qo "$target/aar/test/classes.jar" -d "$target/test-classes"
done < <(tr ':' '\n' < "$target/test-aars.txt")

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" "${assets[@]}" -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target"

# <lib package>.R: the symbols of the library's R.txt with the values aapt gave them in the app
for lib in "${libs[@]}"; do
  pkg=${lib%%=*}
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); type[k] = $1; val[k] = v; next }
    ($2 " " $3) in val { k = $2 " " $3; if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " type[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}" }' "$target/R.txt" "${lib#*=}" > "$gen/${pkg//.//}/R.java"
done
