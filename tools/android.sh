#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run by pom.xml at generate-sources:
# unpacks the AARs' classes onto the class paths, links the resources with Debian's aapt into
# target/app.apk, generates R for every package whose R.java is not committed, checks the committed
# R.java ids against the packaged ones, and points Robolectric at the apk.
set -euo pipefail
T=target
APP_PACKAGE=com.torsavel.wjhc
COMMITTED="com/torsavel/module_wjhc com/torsavel/module_file_transfer org/quamerex/level"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# AAR classes (and their libs/*.jar) go into the class directories: main ones, then test ones.
unpack() { # $1 aar dir, $2 classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$T/aars/main" "$T/classes"
resdirs=(); packages=(com.rz.lib_user)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"); fi
done
unpack "$T/aars/test" "$T/test-classes"

# aapt1 and modern AAR res: <id> tags, re-declared android: attrs with a format, forward @+id refs.
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec perl -pi -e \
  's/<id name=/<item type="id" name=/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
mkdir -p "$T/aar/ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$T"/aar/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'
} > "$T/aar/ids/values/ids.xml"

gen="$T/aar/gen"; mkdir -p "$gen"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${resdirs[@]}" -S "$T/aar/ids" "${assets[@]}" -I "$FRAMEWORK" -F "$T/app.apk" \
  -J "$gen" --custom-package "$APP_PACKAGE" --extra-packages "$(IFS=:; echo "${packages[*]}")"
(cd "$gen" && find . -name R.java) | while read -r r; do
  case " $COMMITTED " in *" $(dirname "${r#./}") "*) continue ;; esac
  mkdir -p "$T/generated-sources/r/$(dirname "$r")"
  cp "$gen/$r" "$T/generated-sources/r/$r"
done

# Every committed R.java field that names a packaged resource must carry the packaged id; attr is left
# out: aapt1 puts attrs first (0x7f01) and no code reads R.attr or R.styleable.
aapt dump resources "$T/app.apk" | awk '$1 == "spec" { sub(/^[^:]*:/, "", $4); sub(/:$/, "", $4); print $4, $3 }' > "$T/resource-ids.txt"
for dir in $COMMITTED; do
  perl -e 'open(my $f, "<", shift) or die; my %id = map { /^(\S+) (\S+)/; ($1, hex $2) } <$f>; my ($type, $bad);
    while (<>) { $type = $1 if /class (\w+) /; next unless /static int (\w+) = (\w+);/ && $type ne "styleable" && $type ne "attr";
      my ($k, $raw) = ("$type/$1", $2); my $v = $raw =~ /^0x/ ? hex $raw : $raw;
      if (exists $id{$k} && $id{$k} != $v) { printf "%s: %s is %s in R.java, 0x%x in the apk\n", $ARGV, $k, $raw, $id{$k}; $bad = 1 } }
    exit($bad ? 1 : 0)' "$T/resource-ids.txt" "src/main/java/$dir/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=$APP_PACKAGE
PROPS
