# AAR classes into target/classes; app + AAR resources linked by aapt2
set -euo pipefail
t=target; x=$t/aar/x; f=$t/flat; rm -rf $x $f; mkdir -p $f $t/classes $t/generated-sources/r
R=(); P=com.ralveza.ceju
for a in $t/aar/*.aar; do
  n=$(basename $a .aar); d=$x/$n; mkdir -p $d; unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $t/classes; fi
  if [ -d $d/res ]; then aapt2 compile --dir $d/res -o $f/$n.zip; R+=(-R $f/$n.zip); fi
  if [ -s $d/R.txt ]; then P+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml); fi
done
aapt2 compile --dir src/main/res -o $f/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${R[@]}" -R $f/app.zip --java $t/generated-sources/r --extra-packages $P -o $t/resources.ap_
