// Stand-in for the engine's presentation: tool bar, panel and status bar in a window (mode 0) or an applet (mode 1).
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ExperimentSimulation;
import java.awt.BorderLayout;
import java.awt.event.*;
import javax.swing.*;

public class Presentation {
final ExperimentSimulation<?> experiment;
final Panel panel;
final ToolBar toolBar;
final StatusBar statusBar = new StatusBar();
final Timer timer;
final JFrame frame;

public Presentation(ExperimentSimulation<?> experiment, int mode, JApplet applet) {
 this.experiment = experiment;
 experiment.getEngine().setPresentation(this);
 panel = new Panel(this);
 toolBar = new ToolBar(this);
 JPanel content = new JPanel(new BorderLayout());
 content.add(toolBar, BorderLayout.NORTH);
 content.add(panel);
 content.add(statusBar, BorderLayout.SOUTH);
 timer = new Timer(100, e -> {
  statusBar.update(experiment);
  panel.repaint();
 });
 frame = mode == 0 ? new JFrame(experiment.getName()) : null;
 if (frame == null) {
  applet.add(content);
  return;
 }
 frame.add(content);
 frame.setSize(experiment.getWindowWidth(), experiment.getWindowHeight());
 frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
 frame.addWindowListener(new WindowAdapter() {
  public void windowClosing(WindowEvent e) { experiment.close(); }
 });
}
public void start() {
 timer.start();
 if (frame != null) frame.setVisible(true);
}
public void setPresentable(Presentable o) { panel.show(o, null); }
public Presentable getPresentable() { return panel.shown; }
public Panel getPanel() { return panel; }
public ToolBar getToolBar() { return toolBar; }
public StatusBar getStatusBar() { return statusBar; }
public void close() {
 timer.stop();
 if (frame != null) frame.dispose();
}
}
