set -e
mvn -q test-compile
awk '/class/{t=$5}/=/{print "com.ralnerex.science12165:"t"/"$4" = "$6}' src/main/java/com/ralnerex/science12165/R.java | tr -d ';' > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
(cd target/test-classes && unzip -p $m/androidx/test/monitor/*/monitor-*.aar classes.jar | jar x)
mvn test
