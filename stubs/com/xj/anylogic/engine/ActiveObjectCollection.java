// Stand-in for the engine's collection of active objects: a type only.
package com.xj.anylogic.engine;

public class ActiveObjectCollection<T> {}
