// Stand-in for the engine's text shape, its top left at its position.
package com.xj.anylogic.engine.presentation;

import java.awt.*;

public class ShapeText extends Shape {
final Color color;
final String text;
final Font font;

public ShapeText(boolean visible, double x, double y, double rotation, Color color, String text, Font font, int alignment) {
 super(visible, x, y, rotation);
 this.color = color;
 this.text = text;
 this.font = font;
}
protected void paint(Panel panel, Graphics2D g) {
 g.setColor(color);
 g.setFont(font);
 g.drawString(text, 0, g.getFontMetrics().getAscent());
}
}
