/*
 * Launches the Main model from an 800×600 start screen with a title, a subtitle and one button.
 * setup() builds the start screen's shape group, creates the Presentation and hides some toolbar
 * and status bar sections. The engine is configured by setupEngine and gets a fixed random seed.
 * The button starts the run only if the model has not run yet, then switches the view to the Main
 * root. The experiment starts either from main() or as an applet.
 */
package renvavel;

import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.ExperimentSimulation;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Presentation;
import com.xj.anylogic.engine.presentation.ShapeButton;
import com.xj.anylogic.engine.presentation.ShapeGroup;
import com.xj.anylogic.engine.presentation.ShapeText;
import com.xj.anylogic.engine.presentation.StatusBar;
import com.xj.anylogic.engine.presentation.ToolBar;
import com.xj.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Font;

import javax.swing.JApplet;

public class Simulation extends ExperimentSimulation<Main> {
static final Font _button_Font = new Font("Dialog", Font.PLAIN,11);
static final Font _text_Font = new Font("Serif", Font.BOLD, 28);
static final Font _text1_Font = new Font("Serif", Font.ITALIC, 16);
static final int _button = 1;
static final int _text = 2;
static final int _text1 = 3;

static final int _presentation = 0;
static final int _icon = -1;

/**
 * In any state other than 0, pressing the button only switches the view, so a second press does
 * not call run() again.
 */
public void executeShapeControlAction(int _shape, int index) {
switch(_shape) {
case _button:
// state 0: model not yet started
if(getState()==0) {
 run();
}
this.getEngine().getPresentation().setPresentable(this.getEngine().getRoot());
break;
default:
super.executeShapeControlAction(_shape,index);
}
}
/**
 * The label uses the same state test, so it always describes what the next press will do.
 */
private void _button_SetDynamicParams(ShapeButton shape){
    shape.setText(getState()==0 ? "Run the model and switch to Main view" : "Switch to Main view");
}
/**
 * draw() refreshes the label before each paint, so the initial "Pocetak simulacije" text is
 * replaced on the first draw.
 */
ShapeButton button = new ShapeButton(this,true,40,120,330,30,UtilitiesColor.controlDefault,UtilitiesColor.controlDefault,_button_Font,"Pocetak simulacije") {
public void draw(Panel panel, java.awt.Graphics2D g, java.awt.geom.AffineTransform worldToScreenTransform, boolean showDynamicText) {
_button_SetDynamicParams(this);
super.draw(panel, g, worldToScreenTransform, showDynamicText);
}
public void action() {
 executeShapeControlAction(_button,0);
}
};
ShapeText text = new ShapeText(true,40,30,0,UtilitiesColor.black,"Renvavel sistem",_text_Font,0);
ShapeText text1 = new ShapeText(true,40,63,0,UtilitiesColor.black,"Primer simulacije jednokanalnog sistema",_text1_Font,0);
ShapeGroup presentation;
ShapeGroup icon;

/**
 * presentation and icon return null until setup() has built them.
 */
public Object getPersistentShape(int _shape){
switch(_shape){
case _presentation: return presentation;
case _icon: return icon;
case _button: return button;
case _text: return text;
case _text1: return text1;
}
return null;
}
public int getWindowWidth() {
return 800;
}
public int getWindowHeight() {
return 600;
}
/**
 * For applet use, init() creates and sets up the experiment, and destroy() closes it.
 */
public static class Applet extends JApplet {
Simulation ex;
public void init() {
 ex = new Simulation();
 ex.setup(this);
}
public void destroy() {
 ex.close();
}
}
public static void main(String[] args) {
 // Passing null makes setup() create the Presentation with mode 0 instead of 1.
 new Simulation().setup(null);
}
public void initDefaultRandomNumberGenerator(Engine engine) {
// A fixed seed of 1 makes every run draw the same random sequence, including the same delay times
// in Main.
engine.getDefaultRandomGenerator().setSeed(1);
}
public Main createRoot(Engine engine) {
// The root model is created with no owner and no collection.
return new Main(engine, null, null);
}
public void setupRootParameters(Main root, boolean callOnChangeActions) {
}
public void setupEngine(Engine engine) {
engine.setATOL(0.00001);
engine.setRTOL(0.00001);
engine.setTTOL(0.00001);
engine.setHTOL(0.001);
engine.setVMethods(15008);
engine.setStartTime(0);
// time unit in milliseconds (one minute)
engine.setTimeUnit(60000);
// At scale 1, with a time unit of 60000 ms, one model time unit lasts a minute of wall clock, so
// the charts in Main refresh once a minute.
engine.setRealTimeMode(true);
engine.setRealTimeScale(1);
}
public void setup(JApplet applet){
setName("renvavel : Simulation");
// The group must exist before the Presentation is created and started just below.
presentation = new ShapeGroup(this,true,0,0,0,new Object[] {button,text,text1});
icon = new ShapeGroup(this,true,0,0,0,new Object[] {});
Presentation _p = new Presentation(this, applet==null ? 0 : 1, applet);
_p.start();
Panel _panel = _p.getPanel();
ToolBar _tb = _p.getToolBar();
StatusBar _sb = _p.getStatusBar();
_panel.setFrameManagementBalance(2.0);
_sb.setSectionVisible(5,false);
_sb.setSectionVisible(6,false);
_sb.setSectionVisible(3,false);
_sb.setSectionVisible(7,false);
_sb.setSectionVisible(8,true);
_sb.setSectionVisible(9,true);
_sb.setSectionVisible(4,true);
_sb.setSectionVisible(0,true);
_sb.setSectionVisible(2,false);
_sb.setSectionVisible(1,true);
_tb.setSectionVisible(4,false);
_tb.setSectionVisible(2,true);
_tb.setSectionVisible(1,false);
_tb.setSectionVisible(6,true);
_tb.setSectionVisible(3,true);
_tb.setSectionVisible(5,false);
}
}
