// Stand-in for the engine's oval shape, centred on its position.
package com.xj.anylogic.engine.presentation;

import java.awt.*;
import java.awt.geom.*;

public class ShapeOval extends Shape {
final Color line, fill;
final double radiusX, radiusY, lineWidth;

/**
 * This stub ignores lineStyle and always draws a solid line, unlike the library's oval.
 */
public ShapeOval(boolean visible, double x, double y, double rotation, Color line, Color fill, double radiusX, double radiusY, double lineWidth, int lineStyle) {
 super(visible, x, y, rotation);
 this.line = line;
 this.fill = fill;
 this.radiusX = radiusX;
 this.radiusY = radiusY;
 this.lineWidth = lineWidth;
}
public Point2D centre() { return new Point2D.Double(x, y); }
protected void paint(Panel panel, Graphics2D g) { fillDraw(g, new Ellipse2D.Double(-radiusX, -radiusY, 2 * radiusX, 2 * radiusY), line, fill, lineWidth); }
}
