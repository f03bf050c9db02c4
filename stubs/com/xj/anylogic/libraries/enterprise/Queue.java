// Stand-in for the library's queue: first in, first out; by default it holds every entity that comes.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.*;
import com.xj.anylogic.engine.presentation.*;
import java.awt.Graphics2D;

/**
 * Entities leave in arrival order as soon as the next block has room; enableTimeout and
 * enablePreemption are ignored here, while the library's queue can time out and preempt entities.
 */
public class Queue<T extends Entity> extends Block<T> {
public int capacity, animationType;
public boolean maximumCapacity, enableTimeout, enablePreemption, animationForward, enableStats;
public ShapePolyLine animationGuide;
public TimeStats statsSize;

public Queue(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { super(engine, owner, collection); }
public int _capacity_DefaultValue_xjal() { return 100; }
public boolean _maximumCapacity_DefaultValue_xjal() { return true; }
public boolean _enableTimeout_DefaultValue_xjal() { return false; }
public boolean _enablePreemption_DefaultValue_xjal() { return false; }
public int _animationType_DefaultValue_xjal() { return 0; }
public boolean _animationForward_DefaultValue_xjal() { return true; }

public void create() { if (enableStats) statsSize = new TimeStats(getEngine(), 0); }
boolean canTake() { return maximumCapacity || held.size() < capacity; }
void take(Entity e) {
 held.add(e);
 retry();
}
void retry() {
 flush(held);
 if (statsSize != null) statsSize.set(held.size());
}
/** One behind another, back from the guide's end. */
public void drawEntities(Panel panel, Graphics2D g) {
 for (int i = 0; i < held.size(); i++) draw(panel, g, held.get(i), animationGuide.at(animationGuide.length() - 20 * i));
}
}
