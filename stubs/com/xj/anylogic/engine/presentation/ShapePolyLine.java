// Stand-in for the engine's polyline shape; also the guide that entities are drawn along.
package com.xj.anylogic.engine.presentation;

import java.awt.*;
import java.awt.geom.*;

public class ShapePolyLine extends Shape {
final Color line, fill;
final int n;
final double[] dx, dy;
final boolean closed;
final double lineWidth;

public ShapePolyLine(boolean visible, double x, double y, Color line, Color fill, int n, double[] dx, double[] dy, boolean closed, double lineWidth, int lineStyle) {
 super(visible, x, y, 0);
 this.line = line;
 this.fill = fill;
 this.n = n;
 this.dx = dx;
 this.dy = dy;
 this.closed = closed;
 this.lineWidth = lineWidth;
}
double segment(int i) { return Math.hypot(dx[i] - dx[i - 1], dy[i] - dy[i - 1]); }
public double length() {
 double s = 0;
 for (int i = 1; i < n; i++) s += segment(i);
 return s;
}
/** The point at distance d along the line from its first point, held to the line's ends. */
public Point2D at(double d) {
 for (int i = 1; i < n; i++) {
  double l = segment(i);
  if (d <= l || i == n - 1) {
   double f = Math.max(0, Math.min(1, d / l));
   return new Point2D.Double(x + dx[i - 1] + f * (dx[i] - dx[i - 1]), y + dy[i - 1] + f * (dy[i] - dy[i - 1]));
  }
  d -= l;
 }
 return new Point2D.Double(x + dx[0], y + dy[0]);
}
protected void paint(Panel panel, Graphics2D g) {
 Path2D p = new Path2D.Double();
 p.moveTo(dx[0], dy[0]);
 for (int i = 1; i < n; i++) p.lineTo(dx[i], dy[i]);
 if (closed) p.closePath();
 fillDraw(g, p, line, fill, lineWidth);
}
}
