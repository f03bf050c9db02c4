// Stand-in for the engine's view panel: paints what it shows, routes clicks, keeps inspect boxes.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ActiveObject;
import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class Panel extends JPanel {
/** A box at (x, y) in owner's view with object's name and state. */
public record Inspect(double x, double y, Object owner, Object object, String name) {}
public final List<Inspect> inspects = new ArrayList<>();
final Object lock;
Presentable shown;
String name;
double frameManagementBalance;

Panel(Presentation presentation) {
 lock = presentation.experiment.getEngine();
 shown = presentation.experiment;
 setBackground(Color.WHITE);
 addMouseListener(new MouseAdapter() {
  public void mouseClicked(MouseEvent e) { click(e.getX(), e.getY(), e.getClickCount()); }
 });
}
public void setFrameManagementBalance(double b) { frameManagementBalance = b; }
void show(Presentable o, String name) {
 shown = o;
 this.name = name;
 repaint();
}
protected void paintComponent(Graphics graphics) {
 super.paintComponent(graphics);
 Graphics2D g = (Graphics2D) graphics;
 synchronized (lock) {
  if (shown.getPersistentShape(0) instanceof Shape s) s.draw(this, g, null, true);
  if (shown instanceof ActiveObject a) {
   a.drawModelElements(this, g, false);
   for (Object o : a.getEmbeddedObjects()) if (o instanceof ActiveObject b) b.drawEntities(this, g);
  }
  g.setColor(Color.BLACK);
  if (name != null) g.drawString(name + ": " + shown, 20, 20);
  for (Inspect i : inspects) if (i.owner == shown) {
   String text = i.name + ": " + i.object;
   int w = g.getFontMetrics().stringWidth(text) + 8;
   g.setColor(Color.WHITE);
   g.fillRect((int) i.x, (int) i.y, w, 20);
   g.setColor(Color.BLACK);
   g.drawRect((int) i.x, (int) i.y, w, 20);
   g.drawString(text, (int) i.x + 4, (int) i.y + 15);
  }
 }
}
void click(double x, double y, int clickCount) {
 synchronized (lock) {
  if (shown instanceof ActiveObject a) a.onClickModelAt(this, x, y, clickCount, false);
  else if (shown.getPersistentShape(0) instanceof ShapeGroup g)
   for (Object m : g.members) if (m instanceof ShapeButton b && b.visible && b.contains(x - g.x, y - g.y)) b.action();
 }
}
Object find(ActiveObject owner, String name) {
 for (Object o : owner.getEmbeddedObjects()) if (o instanceof ActiveObject a && name.equals(owner.getNameOf(a))) return o;
 return null;
}
public void addInspect(double x, double y, ActiveObject owner, String name) {
 Object o = find(owner, name);
 inspects.removeIf(i -> i.object == o);
 inspects.add(new Inspect(x, y, owner, o, name));
}
public void browseEmbeddedObject(double x, double y, ActiveObject owner, String name) { show((Presentable) find(owner, name), name); }
}
