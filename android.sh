# Makes R, unpacks the AARs and compiles stubs/
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
for f in target/dependency/*.aar; do
	d=${f%.aar}
	unzip -qo $f -d $d
	unzip -qo $d/classes.jar -d target/classes
	[ -d $d/res ] && res="$res -S $d/res"
	packages=$packages:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
mkdir -p target/r target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages ${packages#:} \
	-I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.ap_
javac -cp $(find ~/.m2 -name android-all-15-robolectric-14663667-2.jar) -d target/classes $(find target/r stubs -name '*.java')
echo "android_resource_apk=$PWD/target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evbenor.AiPlayer" > target/classes/com/android/tools/test_config.properties
