#!/usr/bin/env bash
# Fetches each library of deps.txt alone, unpacks its classes into target/(test-)classes, links all
# resources with aapt into R classes and target/resources.ap_, and tells Robolectric where they are.
set -e
m2=$1 t=target
mkdir -p $t/aar $t/gen $t/classes $t/test-classes/com/android/tools
if [ ! $t/aar/done -nt deps.txt ]; then
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>d</groupId><artifactId>d</artifactId><version>1</version><dependencies>'
    while IFS=: read g a v p s; do
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${p:-aar}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < deps.txt
    echo '</dependencies></project>'; } > $t/aar/pom.xml
  mvn -q -B -f $t/aar/pom.xml dependency:resolve
  while IFS=: read g a v p s; do
    p=${p:-aar} f=$m2/${g//.//}/$a/$v/$a-$v.$p d=$t/classes
    [ "$s" = test ] && d=$t/test-classes
    if [ $p = aar ]; then
      unzip -qo $f -d $t/aar/$g.$a
      f=$t/aar/$g.$a/classes.jar
    fi
    [ ! -f $f ] || unzip -qo $f -d $d
  done < deps.txt
  find $t/*classes -name module-info.class -delete
  # Debian's aapt (Android 10) reads neither <id name="x"/> nor android:lStar.
  find $t/aar -path '*/res/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)" */>|<item name="\1" type="id"/>|g' -e '/android:lStar/d' {} +
  touch $t/aar/done
fi
res= pkgs=
for d in $t/aar/*/; do
  [ -d $d/res ] && res="$res -S $d/res"
  [ -s $d/R.txt ] && pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/gen --extra-packages ${pkgs#:}
javac -nowarn -d $t/classes $(find $t/gen -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=app.cupidohelmond.android\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
