// Stand-in for the engine's active object: lifecycle and event hooks, random draws, block icons.
package com.xj.anylogic.engine;

import com.xj.anylogic.engine.presentation.*;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

public class ActiveObject extends Presentable {
final Engine engine;

public ActiveObject(Engine engine, ActiveObject owner, ActiveObjectCollection<?> collection) { this.engine = engine; }
public Engine getEngine() { return engine; }
public void create() {}
public void start() {}
public void onDestroy() {}
public void assignInitialConditions() {}
public void onCreate() {}
public void onStartup() {}
public String getNameOf(EventTimeout e) { return null; }
public int getModeOf(EventTimeout e) { return 0; }
public double getFirstOccurrenceTime(EventTimeout e) { return Double.POSITIVE_INFINITY; }
public double evaluateTimeoutOf(EventTimeout e) { return Double.POSITIVE_INFINITY; }
public void executeActionOf(EventTimeout e) {}
public String getNameOf(ActiveObject o) { return null; }
public List<Object> getEmbeddedObjects() { return List.of(); }

public double triangular(double min, double mode, double max) {
 double u = engine.random.nextDouble();
 return u < (mode - min) / (max - min) ? min + Math.sqrt(u * (max - min) * (mode - min)) : max - Math.sqrt((1 - u) * (max - min) * (max - mode));
}

public void drawModelElements(Panel panel, Graphics2D g, boolean publicOnly) {}
/** Draws the entities this object holds; blocks override it. */
public void drawEntities(Panel panel, Graphics2D g) {}
public boolean onClickModelAt(Panel panel, double x, double y, int clickCount, boolean publicOnly) { return false; }
public boolean onClickIconAt(double x, double y, boolean publicOnly) { return x >= 50 && x <= 100 && y >= 35 && y <= 65; }
public void drawEmbeddedObjectModel(Panel panel, Graphics2D g, double x, double y, double labelX, double labelY, String name, Object object) {
 Rectangle2D box = new Rectangle2D.Double(x + 50, y + 35, 50, 30);
 g.setColor(new Color(230, 240, 255));
 g.fill(box);
 g.setColor(Color.BLACK);
 g.draw(box);
 g.drawString(name, (float) (x + labelX), (float) (y + labelY));
}
public void drawConnector(Panel panel, Graphics2D g, int[] xs, int[] ys, boolean b) {
 g.setColor(Color.BLACK);
 g.drawPolyline(xs, ys, xs.length);
}
}
