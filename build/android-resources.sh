#!/usr/bin/env bash
# Builds the Android side that Gradle would: takes each AAR's classes into target/classes,
# compiles the app's and the AARs' resources with Debian's aapt2, links them into one APK with
# R classes for the app and each library package, keeps the ids that the code holds as numbers,
# and tells Robolectric where the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/res-flat $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

packages=()
flats=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  out=$T/aar-x/$name
  if [ ! -e "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"
    unzip -qo "$aar" -d "$out"
    for jar in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -e "$jar" ] && { unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d $T/classes || [ $? = 11 ]; }
    done
    # Debian's aapt2 predates <macro>: put each macro's value where it is used.
    if grep -qs "<macro" "$out"/res/values/values.xml; then
      python3 - "$out/res" <<'PY'
import pathlib, re, sys
res = pathlib.Path(sys.argv[1])
values = res / "values" / "values.xml"
text = values.read_text()
macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
values.write_text(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
for f in res.rglob("*.xml"):
    t = f.read_text()
    if "@macro/" in t:
        f.write_text(re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t))
PY
    fi
    touch "$out/.done"
  fi
  [ -s "$out/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
    [ -e $T/res-flat/$name.zip ] || aapt2 compile --dir "$out/res" -o $T/res-flat/$name.zip
    flats+=(-R $T/res-flat/$name.zip)
  fi
done

# Framework resources newer than Debian's framework-res (API 29), declared at their real ids
# (read from android.R of the android-all jar) in a second include made with the old aapt.
extra=$T/framework-extra
if [ ! -e $T/framework-extra.apk ]; then
  mkdir -p $extra/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $extra/AndroidManifest.xml
  aapt dump resources $FRAMEWORK | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' > $extra/known.txt
  android_all=$(find ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2 -name '*.jar' | head -1)
  types="attr bool color dimen drawable id integer string style"
  javap -constants -cp "$android_all" $(for t in $types; do echo "android.R\$$t"; done) | python3 -c '
import re, sys
known = set(open(sys.argv[1]).read().split())
values = {"bool": "false", "color": "#0000", "dimen": "0dp", "drawable": "#0000", "integer": "0", "string": ""}
out = ["<resources>"]
kind = None
for line in sys.stdin:
    m = re.match(r"public final class android\.R\$(\w+)", line.strip())
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
    if m and kind and kind + "/" + m.group(1) not in known:
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if kind == "attr":
            out.append(f"<attr name=\"{name}\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>")
        elif kind == "id":
            out.append(f"<item type=\"id\" name=\"{name}\"/>")
        elif kind == "style":
            out.append(f"<style name=\"{name}\"/>")
        else:
            out.append(f"<item type=\"{kind}\" name=\"{name}\">{values[kind]}</item>")
        out.append(f"<public type=\"{kind}\" name=\"{name}\" id=\"0x{rid:08x}\"/>")
out.append("</resources>")
print("\n".join(out))' $extra/known.txt > $extra/res/values/public.xml
  aapt package -f -x -M $extra/AndroidManifest.xml -S $extra/res -F $T/framework-extra.apk
fi

rm -f $T/res-flat/app.zip
aapt2 compile --dir src/main/res -o $T/res-flat/app.zip

# Ids that the code holds as numbers: every ResourceIds field, and the literals in stable-ids.txt.
sed -n -e '/class \([a-z]*\) {/{s/.*class \([a-z]*\) {.*/\1/;h}' \
  -e '/public static int/{s/.*int \([A-Za-z0-9_]*\) = \(0x[0-9a-fA-F]*\);.*/\1 = \2/;G;s/\(.*\)\n\(.*\)/com.peldavo.playnplay.agent:\2\/\1/;p}' \
  src/main/java/com/peldavo/nplayer/sdk/ResourceIds.java > $T/stable-ids.txt
cat build/stable-ids.txt >> $T/stable-ids.txt

extra_packages=$(printf '%s\n' com.peldavo.nplayer.sdk "${packages[@]}" | sort -u | paste -sd:)
rm -rf $T/generated-sources/r/*
aapt2 link -I $FRAMEWORK -I $T/framework-extra.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --stable-ids $T/stable-ids.txt \
  --java $T/generated-sources/r --extra-packages "$extra_packages" \
  -o $T/resources.apk "${flats[@]}" -R $T/res-flat/app.zip

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.peldavo.playnplay.agent
PROPS
