// Stand-in for the engine's base of what a view can show: its persistent shapes.
package com.xj.anylogic.engine.presentation;

public abstract class Presentable {
public Object getPersistentShape(int shape) { return null; }
}
