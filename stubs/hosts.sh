#!/usr/bin/env bash
# Test/dev host stand-ins, not part of the service: starts/stops a Kafka 3.7.2 broker (KRaft) on 127.0.0.1:9092
# and an embedded Infinispan 10.0.0.CR1 Hot Rod server (remote query) on 127.0.0.1:11222, each in its own JVM,
# built from Maven Central packages by stubs/kafka and stubs/infinispan.  Usage: bash stubs/hosts.sh start|stop|status
set -euo pipefail
DIR=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
RUN=$DIR/target; JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java; WAIT=${STUBS_WAIT:-90}
KDATA=$RUN/kafka-data; ISTATE=$RUN/ispn-state

build() { # $1 = module; rebuild when its classpath file is missing or older than its sources
  local m=$DIR/$1 cp=$DIR/$1/target/classpath.txt
  if [ ! -s "$cp" ] || [ -n "$(find "$m/pom.xml" "$m/src" -newer "$cp" -type f 2>/dev/null)" ]; then
    echo "building stubs/$1"; mvn -q -B -f "$m/pom.xml" package && touch "$cp"
  fi
}
alive() { [ -s "$RUN/$1.pid" ] && kill -0 "$(cat "$RUN/$1.pid")" 2>/dev/null; }
open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
await() { # name port
  local i; for ((i = 0; i < WAIT; i++)); do
    open "$2" && { echo "$1 up on 127.0.0.1:$2 (pid $(cat "$RUN/$1.pid"))"; return 0; }
    alive "$1" || break; sleep 1
  done
  echo "$1 did not open 127.0.0.1:$2; tail of $RUN/$1.log:" >&2; tail -n 40 "$RUN/$1.log" >&2; return 1
}

start_kafka() {
  alive kafka && { echo "kafka already running"; return 0; }
  open 9092 && { echo "127.0.0.1:9092 is taken by another process" >&2; return 1; }
  rm -rf "$KDATA"; mkdir -p "$KDATA"
  cat > "$RUN/server.properties" <<P
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@127.0.0.1:9093
listeners=PLAINTEXT://127.0.0.1:9092,CONTROLLER://127.0.0.1:9093
advertised.listeners=PLAINTEXT://127.0.0.1:9092
controller.listener.names=CONTROLLER
inter.broker.listener.name=PLAINTEXT
listener.security.protocol.map=PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT
log.dirs=$KDATA
num.partitions=1
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
auto.create.topics.enable=true
group.initial.rebalance.delay.ms=0
P
  printf '%s\n' 'log4j.rootLogger=INFO, out' 'log4j.appender.out=org.apache.log4j.ConsoleAppender' \
    'log4j.appender.out.layout=org.apache.log4j.PatternLayout' 'log4j.appender.out.layout.ConversionPattern=[%d] %p %m (%c)%n' \
    > "$RUN/log4j.properties"
  local cp; cp=$(cat "$DIR/kafka/target/classpath.txt")
  local jopts=(-Xmx512m -Dlog4j.configuration="file:$RUN/log4j.properties" -cp "$cp")
  "$JAVA" "${jopts[@]}" kafka.tools.StorageTool format -t MkU3OEVBNTcwNTJENDM2Qk -c "$RUN/server.properties" > "$RUN/kafka.log" 2>&1
  setsid "$JAVA" "${jopts[@]}" kafka.Kafka "$RUN/server.properties" >> "$RUN/kafka.log" 2>&1 < /dev/null &
  echo $! > "$RUN/kafka.pid"
}

start_infinispan() {
  alive infinispan && { echo "infinispan already running"; return 0; }
  open 11222 && { echo "127.0.0.1:11222 is taken by another process" >&2; return 1; }
  rm -rf "$ISTATE"
  local opens; opens=$(for m in java.base java.desktop; do
    "$JAVA" --describe-module "$m" 2>/dev/null | awk -v m="$m" '$1 == "exports" { print "--add-opens=" m "/" $2 "=ALL-UNNAMED" }' || true; done)
  # shellcheck disable=SC2086
  setsid "$JAVA" -Xmx768m $opens -cp "$DIR/infinispan/target/classes:$(cat "$DIR/infinispan/target/classpath.txt")" \
    stubs.InfinispanTestServer 127.0.0.1 11222 "$ISTATE" > "$RUN/infinispan.log" 2>&1 < /dev/null &
  echo $! > "$RUN/infinispan.pid"
}

stop_one() { # name
  if alive "$1"; then
    local pid i; pid=$(cat "$RUN/$1.pid"); kill "$pid"
    for ((i = 0; i < 30; i++)); do kill -0 "$pid" 2>/dev/null || break; sleep 1; done
    kill -0 "$pid" 2>/dev/null && kill -9 "$pid"; echo "$1 stopped"
  fi
  rm -f "$RUN/$1.pid"
}

case "${1:-}" in
  start)
    mkdir -p "$RUN"; build kafka; build infinispan
    start_kafka; start_infinispan
    await kafka 9092 && await infinispan 11222 ;;
  stop)
    stop_one kafka; stop_one infinispan; rm -rf "$KDATA" "$ISTATE" ;;
  status)
    for n in kafka infinispan; do alive $n && echo "$n running (pid $(cat "$RUN/$n.pid"))" || echo "$n stopped"; done ;;
  *) echo "usage: bash stubs/hosts.sh start|stop|status" >&2; exit 2 ;;
esac
