#!/bin/bash
# Maven puts no AAR on a classpath: unpack the AndroidX and Compose classes into target/classes, with R ids.
set -e
[ -d target/lib ] && exit
for a in androidx.compose.{runtime:runtime{,-saveable},ui:ui{,-geometry,-graphics,-text,-unit}}-android:1.7.6:aar \
    org.jetbrains.compose.components:components-resources-android:1.7.3:aar \
    androidx.lifecycle:lifecycle-{runtime{,-compose}-android,viewmodel-android,viewmodel-savedstate}:2.8.7:aar \
    androidx.lifecycle:lifecycle-common-jvm:2.8.7 androidx.arch.core:core-{runtime:2.2.0:aar,common:2.2.0} \
    androidx.{core:core:1.13.1,savedstate:savedstate:1.2.1,activity:activity:1.9.3,test:monitor:1.8.0}:aar \
    androidx.customview:customview-poolingcontainer:1.0.0:aar \
    androidx.collection:collection-jvm:1.4.4 org.jetbrains.kotlinx:kotlinx-coroutines-{android,core-jvm}:1.8.1 \
    org.jetbrains.kotlin:kotlin-stdlib:2.2.21; do
    mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=target/lib
done
mkdir -p target/classes && cd $_
for f in ../lib/*.jar; do unzip -qo $f; done
for f in ../lib/*.aar; do
    unzip -p $f classes.jar >../c.jar
    unzip -qo ../c.jar
    unzip -p $f AndroidManifest.xml | grep -oP 'package="\K[^"]+' >>../packages
    unzip -p $f R.txt 2>/dev/null | grep -oP '^int id \K\w+' >>../ids || :
done
ids=$(sort -u ../ids | awk '{ print "int " $1 " = " 2130706432 + NR ";" }')
for p in $(cat ../packages); do
    mkdir -p ../r/$p
    echo "package $p; public final class R { public interface id { $ids } }" >../r/$p/R.java
done
javac -d . ../r/*/R.java
