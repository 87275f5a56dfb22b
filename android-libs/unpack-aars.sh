#!/usr/bin/env bash
# Unzips each copied AAR into target/aars/NAME and joins every classes.jar into target/android-libs.jar.
set -euo pipefail
target=$1
rm -rf "$target/aars" "$target/classes-all"
mkdir -p "$target/aars" "$target/classes-all"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$target/aars/$name"
  (cd "$target/aars/$name" && unzip -qo "$aar")
  if [ -f "$target/aars/$name/classes.jar" ]; then
    (cd "$target/classes-all" && unzip -qo "$target/aars/$name/classes.jar" -x 'META-INF/*' || [ $? -eq 11 ])
    # Kotlin finds the top-level functions of a library (workDataOf, ...) through its META-INF/*.kotlin_module.
    if unzip -Z1 "$target/aars/$name/classes.jar" | grep '^META-INF/.*\.kotlin_module$' >/dev/null; then
      (cd "$target/classes-all" && unzip -qo "$target/aars/$name/classes.jar" 'META-INF/*.kotlin_module')
    fi
  fi
done
rm -f "$target/android-libs.jar"
(cd "$target/classes-all" && jar cf "$target/android-libs.jar" .)
