// Stand-in for the engine's group shape: draws its members moved and turned with it.
package com.xj.anylogic.engine.presentation;

import java.awt.Graphics2D;

public class ShapeGroup extends Shape {
final Object[] members;

public ShapeGroup(Presentable owner, boolean visible, double x, double y, double rotation, Object[] members) {
 super(visible, x, y, rotation);
 this.members = members;
}
protected void paint(Panel panel, Graphics2D g) {
 for (Object m : members) if (m instanceof Shape s) s.draw(panel, g, null, true);
}
}
