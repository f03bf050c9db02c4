// Stand-in for the engine's tool bar: numbered sections; section 6 switches to the experiment's or the root's view.
package com.xj.anylogic.engine.presentation;

import java.awt.FlowLayout;
import javax.swing.*;

public class ToolBar extends JPanel {
ToolBar(Presentation p) {
 super(new FlowLayout(FlowLayout.LEFT));
 for (int i = 0; i < 7; i++) add(new JPanel());
 JButton experiment = new JButton("Experiment"), root = new JButton("Root");
 experiment.addActionListener(e -> p.setPresentable(p.experiment));
 root.addActionListener(e -> {
  if (p.experiment.getEngine().getRoot() != null) p.setPresentable(p.experiment.getEngine().getRoot());
 });
 ((JPanel) getComponent(6)).add(experiment);
 ((JPanel) getComponent(6)).add(root);
}
public void setSectionVisible(int i, boolean visible) { getComponent(i).setVisible(visible); }
}
