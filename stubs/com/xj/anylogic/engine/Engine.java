// Stand-in for the simulation engine: future event list, model time, random generator, real-time pacing.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Presentation;
import java.util.*;

public class Engine {
record Event(double time, long order, Object owner, Runnable action) {}
final PriorityQueue<Event> events = new PriorityQueue<>(Comparator.comparingDouble(Event::time).thenComparingLong(Event::order));
final Random random = new Random();
volatile double time;
volatile boolean stopped;
double atol, rtol, ttol, htol, timeUnit = 1000, scale = 1;
int vMethods;
boolean realTime;
long order;
ActiveObject root;
Presentation presentation;

public Random getDefaultRandomGenerator() { return random; }
public ActiveObject getRoot() { return root; }
public Presentation getPresentation() { return presentation; }
public void setPresentation(Presentation p) { presentation = p; }
/**
 * This stub only stores the tolerances and the equation method, and nothing reads them; the
 * library's engine uses them to solve differential equations.
 */
public void setATOL(double v) { atol = v; }
public void setRTOL(double v) { rtol = v; }
public void setTTOL(double v) { ttol = v; }
public void setHTOL(double v) { htol = v; }
public void setVMethods(int v) { vMethods = v; }
public void setStartTime(double t) { time = t; }
public void setTimeUnit(double ms) { timeUnit = ms; }
public void setRealTimeMode(boolean b) { realTime = b; }
public void setRealTimeScale(double s) { scale = s; }
public double time() { return time; }

/** Schedules action at model time t; events at equal times occur in the order scheduled. */
public synchronized void at(double t, Object owner, Runnable action) {
 events.add(new Event(t, order++, owner, action));
 notifyAll();
}
public synchronized void cancel(Object owner) { events.removeIf(e -> e.owner() == owner); }
synchronized void stop() { stopped = true; notifyAll(); }

void start() {
 Thread thread = new Thread(this::loop, "engine");
 thread.setDaemon(true);
 thread.start();
}
/** One event per hold of the lock, so painting runs between events, never during one. */
void loop() {
 long wall0 = System.nanoTime();
 double time0 = time;
 while (true) synchronized (this) {
  if (stopped) return;
  Event e = events.peek();
  double due = e == null ? Double.POSITIVE_INFINITY : e.time();
  if (realTime) {
   double now = time0 + (System.nanoTime() - wall0) / 1e6 * scale / timeUnit;
   if (now < due) {
    time = now;
    try { wait(Math.max(1, (long) Math.min(20, (due - now) * timeUnit / scale))); } catch (InterruptedException x) { return; }
    continue;
   }
  } else if (e == null) return;
  events.poll();
  time = e.time();
  e.action().run();
 }
}
}
