// Stand-in for an applet host: shows the applet class named on the command line in a window.
package host;

import java.awt.event.*;
import javax.swing.*;

public class AppletHost {
public static void main(String[] args) throws Exception {
 JApplet applet = (JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
 JFrame frame = new JFrame(args[0]);
 frame.add(applet);
 frame.setSize(800, 600);
 frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
 frame.addWindowListener(new WindowAdapter() {
  public void windowClosed(WindowEvent e) {
   applet.stop();
   applet.destroy();
  }
 });
 applet.init();
 applet.start();
 frame.setVisible(true);
}
}
