// Stand-in for the library's block base: ports, handing entities on when the next block has room, state.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.*;
import com.xj.anylogic.engine.presentation.Panel;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.LinkedList;

public abstract class Block<T extends Entity> extends ActiveObject {
public final Port in = new Port(this), out = new Port(this);
Block<?> prev, next;
final LinkedList<Entity> held = new LinkedList<>();

Block(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { super(engine, owner, collection); }
abstract boolean canTake();
abstract void take(Entity e);
/** Called when the next block may have room again. */
void retry() {}
double time() { return getEngine().time(); }
/** Hands the first of list on if the next block can take it. */
boolean pass(LinkedList<Entity> list) {
 if (list.isEmpty() || next == null || !next.canTake()) return false;
 next.take(list.removeFirst());
 return true;
}
/** Hands on all it can from list; where it did, the block before may move on too. */
void flush(LinkedList<Entity> list) {
 boolean moved = false;
 while (pass(list)) moved = true;
 if (moved && prev != null) prev.retry();
}
void draw(Panel panel, Graphics2D g, Entity e, Point2D at) { if (e.shape != null) e.shape.drawAt(panel, g, at); }
public void onDestroy() { getEngine().cancel(this); }
public String toString() { return "held: " + held.size(); }
}
