// Stand-in for the engine's bar chart: its plot area with one bar an item on a fixed or automatic scale, titles as legend.
package com.xj.anylogic.engine.analysis;

import com.xj.anylogic.engine.presentation.*;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

public class BarChart extends Shape {
final double plotX, plotY, plotWidth, plotHeight, scaleMin, scaleMax, barWidth;
final Color plotBackground, plotBorder, textColor;
public final List<DataItem> items;
final List<String> titles;
final List<Color> colors;

/**
 * This stub takes fill, line and gridColor but never draws them, whereas the library's chart draws
 * its background, border and grid lines in them.
 */
public BarChart(Presentable owner, boolean visible, double x, double y, double width, double height, Color fill, Color line,
  double plotX, double plotY, double plotWidth, double plotHeight, Color plotBackground, Color plotBorder, Color textColor,
  int a, int b, int c, int d, double scaleMin, double scaleMax, double barWidth, int e, Color gridColor, Color f,
  List<DataItem> items, List<String> titles, List<Color> colors) {
 super(visible, x, y, 0);
 this.plotX = plotX;
 this.plotY = plotY;
 this.plotWidth = plotWidth;
 this.plotHeight = plotHeight;
 this.plotBackground = plotBackground;
 this.plotBorder = plotBorder;
 this.textColor = textColor;
 this.scaleMin = scaleMin;
 this.scaleMax = scaleMax;
 this.barWidth = barWidth;
 this.items = items;
 this.titles = titles;
 this.colors = colors;
}
public void updateData() { items.forEach(DataItem::update); }
protected void paint(Panel panel, Graphics2D g) {
 fillDraw(g, new Rectangle2D.Double(plotX, plotY, plotWidth, plotHeight), plotBorder, plotBackground, 1);
 boolean fixed = scaleMax > scaleMin;
 double min = fixed ? scaleMin : 0, max = fixed ? scaleMax : items.stream().mapToDouble(DataItem::getValue).max().orElse(0);
 double slot = plotWidth / items.size(), bottom = plotY + plotHeight;
 for (int i = 0; i < items.size(); i++) {
  double h = max > min ? Math.max(0, Math.min(1, (items.get(i).getValue() - min) / (max - min))) * plotHeight : 0;
  g.setColor(colors.get(i));
  g.fill(new Rectangle2D.Double(plotX + slot * (i + (1 - barWidth) / 2), bottom - h, slot * barWidth, h));
  g.fill(new Rectangle2D.Double(plotX, bottom + 10 + 15 * i, 10, 10));
  g.setColor(textColor);
  g.drawString(titles.get(i), (float) plotX + 15, (float) bottom + 20 + 15 * i);
 }
 g.setColor(textColor);
 label(g, min, bottom);
 label(g, max, plotY + 10);
}
void label(Graphics2D g, double v, double y) {
 String s = String.format("%.2f", v);
 g.drawString(s, (float) (plotX - 4 - g.getFontMetrics().stringWidth(s)), (float) y);
}
}
