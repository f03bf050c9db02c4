// Stand-in for the library's delay: holds up to capacity entities, each for delayTime(entity), then hands it on.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.*;
import com.xj.anylogic.engine.presentation.*;
import java.awt.Graphics2D;
import java.util.LinkedList;

public class Delay<T extends Entity> extends Block<T> {
public int capacity, animationType;
public boolean delayTimeDefinedByPath, maximumCapacity, animationForward, enableStats;
public ShapeOval animationGuide;
public TimeStats statsUtilization;
/** Entities whose time is over and that wait for room in the next block. */
final LinkedList<Entity> done = new LinkedList<>();

public Delay(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { super(engine, owner, collection); }
public boolean _delayTimeDefinedByPath_DefaultValue_xjal() { return false; }
public int _capacity_DefaultValue_xjal() { return 1; }
public boolean _maximumCapacity_DefaultValue_xjal() { return false; }
public boolean _animationForward_DefaultValue_xjal() { return true; }
public double delayTime(T entity) { return 1; }

public void create() { if (enableStats) statsUtilization = new TimeStats(getEngine(), 0); }
/** Entities in the delay, finished or not. */
int occupied() { return held.size() + done.size(); }
boolean canTake() { return maximumCapacity || occupied() < capacity; }
@SuppressWarnings("unchecked")
void take(Entity e) {
 held.add(e);
 stats();
 getEngine().at(time() + delayTime((T) e), this, () -> {
  held.remove(e);
  done.add(e);
  retry();
 });
}
void retry() {
 flush(done);
 stats();
}
void stats() { if (statsUtilization != null) statsUtilization.set((double) occupied() / capacity); }
/** On the guide oval's centre. */
public void drawEntities(Panel panel, Graphics2D g) {
 for (Entity e : held) draw(panel, g, e, animationGuide.centre());
 for (Entity e : done) draw(panel, g, e, animationGuide.centre());
}
public String toString() { return "held: " + occupied(); }
}
