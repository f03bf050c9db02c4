// Stand-in for the library's block statistics: the time-weighted mean of a value since creation.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.Engine;

public class TimeStats {
final Engine engine;
final double start;
double area, value, since;

TimeStats(Engine engine, double value) {
 this.engine = engine;
 this.value = value;
 start = since = engine.time();
}
void set(double v) {
 double now = engine.time();
 area += value * (now - since);
 since = now;
 value = v;
}
public double mean() {
 double now = engine.time();
 return now > start ? (area + value * (now - since)) / (now - start) : value;
}
}
