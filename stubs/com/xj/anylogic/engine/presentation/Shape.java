// Stand-in for the engine's shape base: position, rotation and visibility, drawn with Java2D.
package com.xj.anylogic.engine.presentation;

import java.awt.*;
import java.awt.geom.*;

public abstract class Shape {
final boolean visible;
final double x, y, rotation;

protected Shape(boolean visible, double x, double y, double rotation) {
 this.visible = visible;
 this.x = x;
 this.y = y;
 this.rotation = rotation;
}
/** Draws in coordinates whose origin is the shape's position. */
protected abstract void paint(Panel panel, Graphics2D g);
public void draw(Panel panel, Graphics2D g, AffineTransform worldToScreenTransform, boolean showDynamicText) {
 if (!visible) return;
 AffineTransform saved = g.getTransform();
 g.translate(x, y);
 g.rotate(rotation);
 paint(panel, g);
 g.setTransform(saved);
}
/** Draws the shape moved so that its position falls on at. */
public void drawAt(Panel panel, Graphics2D g, Point2D at) {
 AffineTransform saved = g.getTransform();
 g.translate(at.getX() - x, at.getY() - y);
 draw(panel, g, saved, true);
 g.setTransform(saved);
}
protected static void fillDraw(Graphics2D g, java.awt.Shape s, Color line, Color fill, double lineWidth) {
 if (fill != null) { g.setColor(fill); g.fill(s); }
 if (line != null) { g.setColor(line); g.setStroke(new BasicStroke((float) lineWidth)); g.draw(s); }
}
}
