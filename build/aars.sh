#!/usr/bin/env bash
# Unpacks the AARs that the dependency plugin copied to target/aar-files (Maven puts no AAR on a
# class path): each one's classes.jar joins the compiled classes (androidx.test's the test classes),
# and each one with an R.txt gets an R class in the package its manifest names. AAR R.txt files hold
# 0x0 placeholders; each resource gets an app-range id (0x7f, types from 0x40 up).
set -euo pipefail
target=$1 aars=$1/aar out=$1/generated-sources/r
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar) dest=$target/classes
  [ "$name" = monitor ] && dest=$target/test-classes
  if [ ! -f "$aars/$name/AndroidManifest.xml" ] || [ "$aar" -nt "$aars/$name/AndroidManifest.xml" ]; then
    rm -rf "${aars:?}/$name"; mkdir -p "$aars/$name"
    unzip -qo "$aar" -d "$aars/$name"
  fi
  # a marker per AAR in the class folder, so a cleaned class folder gets the classes again
  if [ ! -f "$dest/.aar-$name" ] || [ "$aar" -nt "$dest/.aar-$name" ]; then
    mkdir -p "$dest"
    unzip -qo "$aars/$name/classes.jar" -d "$dest" -x 'META-INF/*'
    # Kotlin finds top-level functions (viewModelScope, withTransaction, ...) through these
    unzip -qo "$aars/$name/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" || [ $? = 11 ]
    touch "$dest/.aar-$name"
  fi
done
for dir in "$aars"/*/; do
  rtxt=$dir/R.txt
  [ -s "$rtxt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  mkdir -p "$out/${pkg//.//}"
  awk -v pkg="$pkg" '
    { type=($1=="int[]") ? "styleable" : $2; if (!(type in seen)) { seen[type]=1; order[n++]=type } }
    $1=="int" && $2!="styleable" { if (!(type in tid)) tid[type]=64+length(tid); body[type]=body[type] sprintf("    public static int %s = 0x7f%02x%04x;\n", $3, tid[type], ++cnt[type]) }
    $1=="int" && $2=="styleable" { body[type]=body[type] sprintf("    public static int %s = %s;\n", $3, $4) }
    $1=="int[]" { k=0; for (i=5;i<=NF;i++) if ($i ~ /^0x/) k++; v=""; for (i=0;i<k;i++) v=v (i?",":"") sprintf("0x7f3f%04x", ++arr); body[type]=body[type] sprintf("    public static int[] %s = { %s };\n", $3, v) }
    END { printf "package %s;\n\npublic final class R {\n", pkg; for (i=0;i<n;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]; print "}" }
  ' "$rtxt" > "$out/${pkg//.//}/R.java"
done
