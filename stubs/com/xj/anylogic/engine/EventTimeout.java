// Stand-in for the engine's timeout event, driven by its owner's hooks.
package com.xj.anylogic.engine;

public class EventTimeout {
final ActiveObject owner;

public EventTimeout(ActiveObject owner) { this.owner = owner; }
public void start() { at(owner.getFirstOccurrenceTime(this)); }
void at(double t) {
 owner.getEngine().at(t, this, () -> {
  if (owner.getModeOf(this) == 1) at(t + owner.evaluateTimeoutOf(this));
  owner.executeActionOf(this);
 });
}
public void onDestroy() { owner.getEngine().cancel(this); }
}
