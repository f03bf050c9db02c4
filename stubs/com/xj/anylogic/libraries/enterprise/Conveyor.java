// Stand-in for the library's accumulating conveyor: carries entities at speed over length, space apart.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.*;
import com.xj.anylogic.engine.presentation.*;
import java.awt.Graphics2D;

public class Conveyor<T extends Entity> extends Block<T> {
public double length, space, speed;
public boolean lengthDefinedByPath, accumulating, animationForward;
public ShapePolyLine animationGuide;
double moved;

public Conveyor(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { super(engine, owner, collection); }
public boolean _lengthDefinedByPath_DefaultValue_xjal() { return false; }
public boolean _accumulating_DefaultValue_xjal() { return true; }
public boolean _animationForward_DefaultValue_xjal() { return true; }

/** Moves every entity on to now: none past the end, none nearer than space to the one ahead. */
void move() {
 double d = speed * (time() - moved), limit = length;
 moved = time();
 for (Entity e : held) {
  double p = e.pos + d;
  e.pos = p > limit - 1e-6 ? limit : p;
  limit = e.pos - space;
 }
}
boolean canTake() {
 move();
 return held.isEmpty() || held.getLast().pos >= space - 1e-6;
}
void take(Entity e) {
 move();
 e.pos = 0;
 held.add(e);
 schedule();
}
void retry() {
 move();
 while (!held.isEmpty() && held.getFirst().pos == length && pass(held));
 if (prev != null) prev.retry();
 schedule();
}
/** The next time the first entity reaches the end, or the last one clears the entrance while it moves. */
void schedule() {
 getEngine().cancel(this);
 if (held.isEmpty()) return;
 double limit = length, t = Double.POSITIVE_INFINITY;
 boolean stopped = true;
 for (Entity e : held) {
  stopped &= e.pos == limit;
  limit = e.pos - space;
 }
 Entity first = held.getFirst(), last = held.getLast();
 if (first.pos < length) t = length - first.pos;
 if (!stopped && last.pos < space - 1e-6) t = Math.min(t, space - last.pos);
 if (t < Double.POSITIVE_INFINITY) getEngine().at(time() + t / speed, this, this::retry);
}
/** At each one's share of the way along the guide. */
public void drawEntities(Panel panel, Graphics2D g) {
 for (Entity e : held) draw(panel, g, e, animationGuide.at(e.pos / length * animationGuide.length()));
}
}
