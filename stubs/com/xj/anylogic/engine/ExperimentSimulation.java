// Stand-in for the engine's simulation experiment: owns the engine, creates, starts and closes the root.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.Presentable;

public abstract class ExperimentSimulation<ROOT extends ActiveObject> extends Presentable {
final Engine engine = new Engine();
int state;
String name;

public Engine getEngine() { return engine; }
/** 0 until the model runs, 1 while it runs, 2 once closed. */
public int getState() { return state; }
public void setName(String name) { this.name = name; }
public String getName() { return name; }
public abstract int getWindowWidth();
public abstract int getWindowHeight();
public abstract void setupEngine(Engine engine);
public abstract void initDefaultRandomNumberGenerator(Engine engine);
public abstract ROOT createRoot(Engine engine);
public abstract void setupRootParameters(ROOT root, boolean callOnChangeActions);
public void executeShapeControlAction(int shape, int index) {}

public void run() {
 synchronized (engine) {
  if (state != 0) return;
  setupEngine(engine);
  initDefaultRandomNumberGenerator(engine);
  ROOT root = createRoot(engine);
  engine.root = root;
  setupRootParameters(root, false);
  root.create();
  root.start();
  state = 1;
 }
 engine.start();
}
public void close() {
 synchronized (engine) {
  engine.stop();
  if (engine.root != null) engine.root.onDestroy();
  state = 2;
 }
 if (engine.presentation != null) engine.presentation.close();
}
}
