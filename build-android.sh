#!/usr/bin/env bash
# The Android part of the Maven build; exec-maven-plugin runs it at generate-sources, after
# maven-dependency-plugin has copied the AARs into target/aar (main) and target/aar-test (test only).
#  1. AARs unpacked to target/aar/NAME/; their classes -> target/classes (test-only AARs -> target/test-classes)
#  2. their res/ and a copy of the app's res/ and manifest made digestible for Debian's aapt (v1) and its
#     Android 10 framework-res.apk
#  3. aapt -> target/resources.ap_ (Robolectric reads it) + target/r/R.txt (every symbol, the app's ids)
#  4. one R class per package (the app's, each library's) from R.txt files; javac them into target/classes
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
NAV=transition   # aapt v1 knows no res/navigation: it goes in as this type (which nothing else may use)
STAMP=$T/android.stamp

if [ -f $STAMP ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml pom.xml "$0" -newer $STAMP 2>/dev/null | head -1)" ]; then
  exit 0   # nothing changed since the last run
fi
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

# 1. classes (from empty class folders, so that kotlinc and javac compile everything against the new R)
rm -rf $T/classes $T/test-classes && mkdir -p $T/classes $T/test-classes
for a in $T/aar/*.aar $T/aar-test/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  out=$T/classes; [[ $a == $T/aar-test/* ]] && out=$T/test-classes
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $out; done
done
rm -f $T/{classes,test-classes}/{META-INF/MANIFEST.MF,module-info.class}

# 2. resources: the app's res/ (copied; navigation -> $NAV) first, as it wins over the libraries'
rm -rf $T/res $T/r && mkdir -p $T/r/lib && cp -r src/main/res $T/res && cp src/main/AndroidManifest.xml $T/
for n in $T/res/navigation*; do mv "$n" "$T/res/$NAV${n#$T/res/navigation}"; done
grep -rlE '@navigation/|type="navigation"' $T/res | xargs -r sed -i -e "s#@navigation/#@$NAV/#g" -e "s#type=\"navigation\"#type=\"$NAV\"#g"
RES=($T/res); for d in $T/aar/*/res; do RES+=("$d"); done
for r in "${RES[@]}"; do
  # -v31 and newer folders need API 31+ framework resources (@android:color/system_*, ...)
  for v in $(find "$r" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])'); do
    [ "$r" = $T/res ] && echo "build-android.sh: left out $v (API 31+)" >&2
    rm -rf "$v"
  done
  # aapt2-only syntax -> aapt v1 syntax; no format= on android: attrs
  find "$r" -path "$r/values*" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  # aapt v1 wants an id declared before "@id/x" points at it
  find "$r" -name '*.xml' ! -path "$r/values*" -exec sed -i 's#"@id/#"@+id/#g' {} +
  # <macro> (material 1.12): put each macro's value where it is used
  for v in $(grep -lr '<macro ' "$r" --include='*.xml'); do
    sed -n -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#p' "$v" > $T/macros.sed
    grep -rl '@macro/' "$r" | xargs sed -i -E -f $T/macros.sed
    sed -i '/^\s*<macro /d' "$v"
  done
done
# android: attributes that Android 10 lacks (android:lStar, ...): drop them
aapt dump resources $FW | sed -n -E 's#.*spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):.*#\1#p' | sort -u > $T/fw-attrs
grep -rhoE '\sandroid:\w+=|name="android:\w+"' "${RES[@]}" $T/AndroidManifest.xml | sed -E 's/.*android:(\w+).*/\1/' \
  | sort -u | comm -23 - $T/fw-attrs > $T/new-attrs
if [ -s $T/new-attrs ]; then
  sed -E 's#.*#s/\\s+android:&="[^"]*"//g\n/<(item|attr) name="android:&"/d#' $T/new-attrs > $T/new-attrs.sed
  grep -rlwE "android:($(paste -sd'|' $T/new-attrs))" "${RES[@]}" $T/AndroidManifest.xml | xargs sed -i -E -f $T/new-attrs.sed
fi

# 3. aapt; the libraries' res as overlays
S=(); for r in "${RES[@]}"; do S+=(-S "$r"); done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f --auto-add-overlay -M $T/AndroidManifest.xml "${S[@]}" "${A[@]}" -I $FW \
  -J $T/r --output-text-symbols $T/r -F $T/resources.ap_
sed -i "s/^int $NAV /int navigation /" $T/r/R.txt

# 4. R classes as the Android Gradle plugin makes them: the app's R has every symbol, a library's R the
#    symbols of its R.txt, all with the app's values. A symbol the app lacks (from a left-out -v31 folder)
#    gets 0; styleable X_android_lStar (a dropped attribute) gets the index of X_lStar.
pkg() { sed -n -E 's/.*package="([^"]+)".*/\1/p' "$1" | head -1; }
cp $T/r/R.txt $T/r/lib/$(pkg src/main/AndroidManifest.xml)
for p in com.android.clicks.clicks_module com.android.clicks.companion app; do cp $T/r/R.txt $T/r/lib/$p; done   # the packages the code reads R from
for d in $T/aar/*/; do [ -s ${d}R.txt ] && cat ${d}R.txt >> $T/r/lib/$(pkg ${d}AndroidManifest.xml); done
for f in $T/r/lib/*; do
  p=${f##*/}; mkdir -p $T/r/src/${p//.//}
  sort -u $f | awk -v pkg="$p" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    { k = $2 " " $3
      if (!(k in id) && $2 == "styleable") { k2 = k; sub(/_android_/, "_", k2); if (k2 in id) k = k2 }
      v = (k in id) ? id[k] : ($1 == "int" ? "0" : "{}")
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
          print "}" }' $T/r/R.txt - > $T/r/src/${p//.//}/R.java
done
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r/src -name R.java)
touch $STAMP
