/*
 * JUnit tests that drive the Simulation experiment and its Main model through the engine and Swing
 * presentation: start button and tool bar view switching, window close, a long run without
 * real-time pacing checked against queue, utilization and throughput bounds, real-time pacing,
 * colours and clicks in Main's view, and the applet. The engine runs on its own thread, so the
 * tests poll model time with runTo or sleep before reading results.
 */
package renvavel;

import static org.junit.jupiter.api.Assertions.*;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Presentation;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class SimulationTest {
// Built first on this thread while a new window gets its first pointer event, MouseEvent deadlocks the X toolkit.
static { MouseEvent.getMouseModifiersText(0); }
/**
 * Set when a Main made by fast() is destroyed; JUnit gives each test a fresh instance, so it
 * starts false.
 */
boolean destroyed;

/** Real-time mode off; Main notes onDestroy. */
Simulation fast() {
 return new Simulation() {
  public void setupEngine(Engine engine) {
   super.setupEngine(engine);
   engine.setRealTimeMode(false);
  }
  public Main createRoot(Engine engine) {
   return new Main(engine, null, null) {
    public void onDestroy() {
     super.onDestroy();
     destroyed = true;
    }
   };
  }
 };
}
static void runTo(Simulation s, double time) throws InterruptedException {
 while (s.getEngine().time() < time) Thread.sleep(5);
}
static BufferedImage paint(Panel panel) {
 BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
 panel.paint(image.createGraphics());
 return image;
}
static void press(Panel panel) { panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 50, 130, 1, false)); }

@Test
void startButtonToolBarAndWindowClose() throws InterruptedException {
 Simulation s = new Simulation();
 s.setup(null);
 Presentation p = s.getEngine().getPresentation();
 JFrame frame = (JFrame) SwingUtilities.getWindowAncestor(p.getPanel());
 assertEquals("renvavel : Simulation", frame.getTitle());
 assertEquals(800, frame.getWidth());
 paint(p.getPanel());
 assertEquals("Run the model and switch to Main view", s.button.getText());
 press(p.getPanel());
 // One press starts the model: the state goes from 0 to 1 and the view switches to Main.
 assertEquals(1, s.getState());
 Main main = (Main) s.getEngine().getRoot();
 assertSame(main, p.getPresentable());
 // Section 6 of the tool bar holds the Experiment and Root buttons, and component 0 is Experiment.
 Container section6 = (Container) p.getToolBar().getComponent(6);
 ((AbstractButton) section6.getComponent(0)).doClick();
 assertSame(s, p.getPresentable());
 paint(p.getPanel());
 assertEquals("Switch to Main view", s.button.getText());
 // A second press only switches the view; the root Main stays the same object.
 press(p.getPanel());
 assertSame(main, s.getEngine().getRoot());
 assertSame(main, p.getPresentable());
 assertFalse(p.getToolBar().getComponent(5).isVisible());
 // Waits past the presentation's 100 ms refresh so that the status bar shows the running state.
 Thread.sleep(300);
 assertEquals("Running", ((JLabel) p.getStatusBar().getComponent(0)).getText());
 // Closing the window runs Simulation.close through the frame's listener.
 frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
 assertEquals(2, s.getState());
 assertFalse(frame.isDisplayable());
}

@Test
void modelRunAndClose() throws InterruptedException {
 Simulation s = fast();
 s.run();
 runTo(s, 200000);
 s.close();
 double time = s.getEngine().time();
 Main main = (Main) s.getEngine().getRoot();
 double q = main.queue.statsSize.mean(), u = main.delay.statsUtilization.mean();
 assertTrue(q > 1.35 && q < 1.90, "queue " + q);
 assertTrue(u > 0.77 && u < 0.83, "utilization " + u);
 // About 0.4 entities leave per time unit: at time 200000 the sink must hold 80000 plus or minus
 // 4000.
 assertEquals(0.4 * time, main.sink.count(), 0.02 * time);
 assertEquals(q, main.chart.items.get(0).getValue(), 1e-4);
 assertEquals(u, main.chart1.items.get(0).getValue(), 1e-4);
 assertTrue(destroyed);
 // After close the engine thread has stopped, so model time must not move in the next 50 ms.
 Thread.sleep(50);
 assertEquals(time, s.getEngine().time());
}

@Test
void realTime() throws InterruptedException {
 Simulation s = new Simulation();
 s.run();
 Thread.sleep(1000);
 double time = s.getEngine().time();
 s.close();
 assertTrue(time > 0 && time < 0.1, "time " + time);
}

@Test
void mainViewBarsAndClicks() throws InterruptedException {
 Simulation s = fast();
 s.setup(null);
 Panel panel = s.getEngine().getPresentation().getPanel();
 press(panel);
 runTo(s, 50);
 Main main = (Main) s.getEngine().getRoot();
 BufferedImage image = paint(panel);
 boolean green = false, magenta = false;
 // Scans every pixel for the exact ARGB values of UtilitiesColor.mediumSeaGreen and darkMagenta.
 for (int x = 0; x < 800; x++) for (int y = 0; y < 600; y++) {
  green |= image.getRGB(x, y) == 0xff3cb371;
  magenta |= image.getRGB(x, y) == 0xff8b008b;
 }
 assertTrue(green && magenta);
 assertTrue(main.onClickModelAt(panel, 195, 50, 1, false));
 assertSame(main.queue, panel.inspects.get(0).object());
 // A double click at (305, 50) opens the delay block's own view.
 assertTrue(main.onClickModelAt(panel, 305, 50, 2, false));
 assertSame(main.delay, s.getEngine().getPresentation().getPresentable());
 assertFalse(main.onClickModelAt(panel, 600, 500, 1, false));
 assertEquals(1, panel.inspects.size());
 assertSame(main.delay, s.getEngine().getPresentation().getPresentable());
 s.close();
}

@Test
void applet() {
 Simulation.Applet applet = new Simulation.Applet();
 applet.init();
 assertTrue(SwingUtilities.isDescendingFrom(applet.ex.getEngine().getPresentation().getPanel(), applet));
 applet.destroy();
 // Destroying the applet closes the experiment, giving state 2.
 assertEquals(2, applet.ex.getState());
}
}
