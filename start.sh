#!/bin/sh
# Starts the suite in MicroEmulator: "./start.sh" opens a window (needs a display, for example
# under xvfb-run); "./start.sh --headless" runs it with no window.
set -e
cd "$(dirname "$0")"
mvn -q package -DskipTests
CP="target/classes:target/lib/*"
if [ "$1" = "--headless" ]; then
    exec java -cp "$CP" org.microemu.app.Headless --rms memory --appclassloader system --propertiesjad AngelChip.jad DRAVINEX.DRAVINEX
fi
exec java -cp "$CP" org.microemu.app.Main --propertiesjad AngelChip.jad DRAVINEX.DRAVINEX
