#!/usr/bin/env bash
# The start command: builds the app, then runs MainActivity under Robolectric with the stand-in account server and
# a typed shell (see src/test/java/org/lorvavik/mobile/StartHost.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
mvn -B -q -pl app -am dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "app/target/test-classes:app/target/classes:$(cat app/target/classpath.txt)" \
  org.junit.runner.JUnitCore org.lorvavik.mobile.StartHost
