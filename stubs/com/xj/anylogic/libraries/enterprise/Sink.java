// Stand-in for the library's sink: takes every entity and counts them.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.*;

public class Sink<T extends Entity> extends Block<T> {
int count;

public Sink(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { super(engine, owner, collection); }
public int count() { return count; }
boolean canTake() { return true; }
void take(Entity e) { count++; }
public String toString() { return "arrived: " + count; }
}
