// Stand-in for the engine's status bar: numbered sections; section 0 shows the experiment's state, 1 the model time.
package com.xj.anylogic.engine.presentation;

import com.xj.anylogic.engine.ExperimentSimulation;
import java.awt.FlowLayout;
import javax.swing.*;

public class StatusBar extends JPanel {
StatusBar() {
 super(new FlowLayout(FlowLayout.LEFT));
 for (int i = 0; i < 10; i++) add(new JLabel());
}
public void setSectionVisible(int i, boolean visible) { getComponent(i).setVisible(visible); }
void update(ExperimentSimulation<?> experiment) {
 ((JLabel) getComponent(0)).setText(new String[] {"Idle", "Running", "Closed"}[experiment.getState()]);
 ((JLabel) getComponent(1)).setText(String.format("Time: %.2f", experiment.getEngine().time()));
}
}
