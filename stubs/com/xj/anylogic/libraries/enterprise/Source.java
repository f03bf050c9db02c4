// Stand-in for the library's source: arrivals at rate a time unit, exponential gaps; held while the next block is full.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.*;
import com.xj.anylogic.engine.presentation.Shape;

/**
 * Arrivals always come at the fixed rate with exponential gaps; arrivalType, rateTable and
 * arrivalTable are ignored here, while the library's source picks its arrival mode by arrival
 * type.
 */
public class Source<T extends Entity> extends Block<T> {
public int arrivalType, maxArrivals;
public double rate;
public Object rateTable, arrivalTable;
public boolean limitArrivals, uniqueShape, enableRotation;
int count;

public Source(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { super(engine, owner, collection); }
public int _arrivalType_DefaultValue_xjal() { return 0; }
public Object _rateTable_DefaultValue_xjal() { return null; }
public Object _arrivalTable_DefaultValue_xjal() { return null; }
public boolean _limitArrivals_DefaultValue_xjal() { return false; }
public int _maxArrivals_DefaultValue_xjal() { return 1000; }
public boolean _uniqueShape_DefaultValue_xjal() { return false; }
public boolean _enableRotation_DefaultValue_xjal() { return false; }
public Shape entityShape(T entity) { return null; }

public void start() { next(); }
void next() {
 if (!limitArrivals || count < maxArrivals)
  getEngine().at(time() - Math.log(1 - getEngine().getDefaultRandomGenerator().nextDouble()) / rate, this, this::arrive);
}
@SuppressWarnings("unchecked")
void arrive() {
 Entity e = new Entity();
 e.shape = entityShape((T) e);
 count++;
 held.add(e);
 retry();
 next();
}
boolean canTake() { return false; }
void take(Entity e) {}
void retry() { flush(held); }
public String toString() { return "created: " + count; }
}
