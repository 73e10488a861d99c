#!/usr/bin/env bash
# Start (the host's part, not the app): builds if needed, then runs the device driver (stubdevice.DriverRun), which
# starts the backend stand-in and the app under Robolectric. Commands come from the file given, else standard input.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q -B test-compile
exec java --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:target/aar-classes:$(cat target/test.cp)" stubdevice.DriverRun "$@"
