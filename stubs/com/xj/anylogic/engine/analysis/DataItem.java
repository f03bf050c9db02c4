// Stand-in for the engine's chart data item: update() sets the value it holds.
package com.xj.anylogic.engine.analysis;

public abstract class DataItem {
double value;

public abstract void update();
public void setValue(double value) { this.value = value; }
public double getValue() { return value; }
}
