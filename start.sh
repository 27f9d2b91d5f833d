#!/bin/sh
# Starts the suite in MicroEmulator with the stand-in game server (stubs/stubs/GameServer.java) on
# this machine: "./start.sh" opens a window (needs a display, for example under xvfb-run);
# "./start.sh --headless" runs it with no window. The server reads operator lines (README.md) from
# this script's standard input.
set -e
cd "$(dirname "$0")"
mvn -q package -DskipTests
CP="target/classes:target/lib/*"
# A background job's input would be /dev/null: hand it this script's input through fd 3.
exec 3<&0
java -cp target/classes stubs.GameServer 19190 <&3 &
SERVER=$!
if [ "$1" = "--headless" ]; then
    java -cp "$CP" org.microemu.app.Headless --rms memory --appclassloader system --propertiesjad AngelChip.jad DRAVINEX.DRAVINEX &
else
    java -cp "$CP" org.microemu.app.Main --propertiesjad AngelChip.jad DRAVINEX.DRAVINEX &
fi
APP=$!
trap 'kill $SERVER $APP 2>/dev/null' EXIT INT TERM
wait $APP
