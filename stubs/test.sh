#!/usr/bin/env bash
# The project's one test command: starts the Kafka and Infinispan host stand-ins of stubs/, builds the
# service and runs all its tests (mvn verify: unit tests, then the integration tests against the packaged
# service), and stops the hosts again.  Usage: bash stubs/test.sh [extra mvn arguments]
set -u
cd "$(dirname "${BASH_SOURCE[0]}")/.."
bash stubs/hosts.sh start || { bash stubs/hosts.sh stop; exit 1; }
mvn -B verify "$@"; rc=$?
bash stubs/hosts.sh stop
exit $rc
