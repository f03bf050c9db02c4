// Stand-in for the engine's button shape: a box with a readable label; the panel calls action() on a click.
package com.xj.anylogic.engine.presentation;

import java.awt.*;
import java.awt.geom.Rectangle2D;

public class ShapeButton extends Shape {
final double width, height;
final Color color;
final Font font;
String text;

/**
 * This stub ignores textColor and always draws the label in black, unlike the library's button,
 * which uses that colour.
 */
public ShapeButton(Presentable owner, boolean visible, double x, double y, double width, double height, Color color, Color textColor, Font font, String text) {
 super(visible, x, y, 0);
 this.width = width;
 this.height = height;
 this.color = color;
 this.font = font;
 this.text = text;
}
public void setText(String text) { this.text = text; }
public String getText() { return text; }
public void action() {}
boolean contains(double px, double py) { return px >= x && px <= x + width && py >= y && py <= y + height; }
protected void paint(Panel panel, Graphics2D g) {
 fillDraw(g, new Rectangle2D.Double(0, 0, width, height), Color.GRAY, color, 1);
 g.setColor(Color.BLACK);
 g.setFont(font);
 FontMetrics m = g.getFontMetrics();
 g.drawString(text, (float) (width - m.stringWidth(text)) / 2, (float) (height + m.getAscent() - m.getDescent()) / 2);
}
}
