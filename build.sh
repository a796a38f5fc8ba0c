#!/bin/sh
# Packs the resources with the ids of R.java, then runs the tests.
set -e
mkdir -p target/ids/values
awk 'BEGIN { print "<resources>" }
    /class/ { type = $5 }
    / int / {
        if (type == "style") gsub("_", ".", $4)
        sub(";", "", $6)
        print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\" />"
    }
    END { print "</resources>" }' src/main/java/com/dalviren/reservation/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -F target/app.ap_
mvn -q test-compile
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
