#!/bin/sh -e
# Links the resources under the ids of R.java, then tests the app.
mvn -q test-compile
awk '/ class /{t=$5} / int /{printf "com.pritavo.books17396:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books17396/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name 'android-all-14*.jar') --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn test
