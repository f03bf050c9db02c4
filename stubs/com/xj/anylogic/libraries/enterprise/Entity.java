// Stand-in for the library's entity: what flows through the blocks, with the shape its source gave it.
package com.xj.anylogic.libraries.enterprise;

import com.xj.anylogic.engine.presentation.Shape;

public class Entity {
Shape shape;
/** Distance travelled on a conveyor. */
double pos;
}
