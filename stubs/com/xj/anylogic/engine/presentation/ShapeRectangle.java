// Stand-in for the engine's rectangle shape.
package com.xj.anylogic.engine.presentation;

import java.awt.*;
import java.awt.geom.Rectangle2D;

public class ShapeRectangle extends Shape {
final Color line, fill;
final double width, height, lineWidth;

/**
 * This stub ignores lineStyle and always draws a solid line.
 */
public ShapeRectangle(boolean visible, double x, double y, double rotation, Color line, Color fill, double width, double height, double lineWidth, int lineStyle) {
 super(visible, x, y, rotation);
 this.line = line;
 this.fill = fill;
 this.width = width;
 this.height = height;
 this.lineWidth = lineWidth;
}
protected void paint(Panel panel, Graphics2D g) { fillDraw(g, new Rectangle2D.Double(0, 0, width, height), line, fill, lineWidth); }
}
