# Called by the build: links the app's resources with those of its AARs into target/resources.ap_ (read by
# Robolectric), compiles the AARs' R classes and unpacks the AARs' classes onto the class path.
set -e
cd target
rm -rf aars gen
mkdir -p aars gen classes
res= packages=
for aar in aar/*.aar; do
  dir=aars/$(basename $aar .aar)
  unzip -q $aar -d $dir
  unzip -qo $dir/classes.jar -d classes
  [ -d $dir/res ] && res="$res -S $dir/res"
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${packages#:} -F resources.ap_ -J gen
# The app's own R and Manifest are committed.
rm gen/com/ralvinia/youvstheworldkids/*.java
javac -d classes $(find gen -name '*.java')
