/*
 * Builds and runs a single-channel process-flow model on the AnyLogic engine, in which entities
 * leave a source, ride a conveyor into a queue, pass through a delay and exit at a sink. create()
 * instantiates the five blocks, builds two bar charts and the shape groups, sets each block's
 * parameters and creates it, then wires the ports source→conveyor→queue→delay→sink. start() starts
 * two chart refresh timers and then the blocks. The charts sample the queue's mean size and the
 * delay's mean utilization through timeout events whose first time, interval and action are
 * supplied by the EventTimeout overrides.
 */
package renvavel;

import com.xj.anylogic.engine.ActiveObject;
import com.xj.anylogic.engine.ActiveObjectCollection;
import com.xj.anylogic.engine.Engine;
import com.xj.anylogic.engine.EventTimeout;
import com.xj.anylogic.engine.analysis.BarChart;
import com.xj.anylogic.engine.analysis.DataItem;
import com.xj.anylogic.engine.presentation.Panel;
import com.xj.anylogic.engine.presentation.Shape;
import com.xj.anylogic.engine.presentation.ShapeGroup;
import com.xj.anylogic.engine.presentation.ShapeOval;
import com.xj.anylogic.engine.presentation.ShapePolyLine;
import com.xj.anylogic.engine.presentation.ShapeRectangle;
import com.xj.anylogic.engine.presentation.UtilitiesColor;
import com.xj.anylogic.libraries.enterprise.Conveyor;
import com.xj.anylogic.libraries.enterprise.Delay;
import com.xj.anylogic.libraries.enterprise.Entity;
import com.xj.anylogic.libraries.enterprise.Queue;
import com.xj.anylogic.libraries.enterprise.Sink;
import com.xj.anylogic.libraries.enterprise.Source;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Main extends ActiveObject {
/**
 * Refresh timer for chart; it carries no settings of its own, since every hook below recognises it
 * by reference and answers for it.
 */
public EventTimeout _chart_autoUpdateEvent_xjal = new EventTimeout(this);
public EventTimeout _chart1_autoUpdateEvent_xjal = new EventTimeout(this);
public Source<Entity> source;
public Queue<Entity> queue;
public Delay<Entity> delay;
public Sink<Entity> sink;
public Conveyor<Entity> conveyor;
/**
 * Shape ids that getPersistentShape maps to fields; 0 and -1 are taken by the presentation and
 * icon groups.
 */
static final int _rectangle = 1;
static final int _rectangle1 = 2;
static final int _rectangle2 = 3;
static final int _deo = 4;
static final int _rectangle3 = 5;
static final int _rectangle4 = 6;
static final int _rectangle5 = 7;
static final int _rectangle6 = 8;
static final int _strug = 9;
static final int _polyline = 10;
static final int _oval = 11;
static final int _chart = 12;
static final int _chart1 = 13;

static final int _presentation = 0;
static final int _icon = -1;

/**
 * Each EventTimeout hook matches its event by reference equality and hands any other event to the
 * superclass.
 */
public String getNameOf(EventTimeout _e){
if(_e==_chart_autoUpdateEvent_xjal) return "chart auto update event";
if(_e==_chart1_autoUpdateEvent_xjal) return "chart1 auto update event";
return super.getNameOf( _e );
}

public int getModeOf(EventTimeout _e){
if(_e==_chart_autoUpdateEvent_xjal) return 1;
if(_e==_chart1_autoUpdateEvent_xjal) return 1;
return super.getModeOf( _e );
}

/**
 * A first firing at 0.0 gives both charts a value from the start of the run.
 */
public double getFirstOccurrenceTime(EventTimeout _e){
if(_e==_chart_autoUpdateEvent_xjal) return 0.0;
if(_e==_chart1_autoUpdateEvent_xjal) return 0.0;
return super.getFirstOccurrenceTime( _e );
}

/**
 * Each timer fires again 1.0 model time unit after its previous firing.
 */
public double evaluateTimeoutOf(EventTimeout _e){
if(_e==_chart_autoUpdateEvent_xjal) return 1.0;
if(_e==_chart1_autoUpdateEvent_xjal) return 1.0;
return super.evaluateTimeoutOf( _e );
}

/**
 * updateData makes the chart call its DataItem's update(); chart and chart1 are assigned only in
 * create(), so these timers are started in start(), after create().
 */
public void executeActionOf(EventTimeout _e){
if(_e==_chart_autoUpdateEvent_xjal){
 chart.updateData();
 return;
}
if(_e==_chart1_autoUpdateEvent_xjal){
 chart1.updateData();
 return;
}
super.executeActionOf( _e );
}

/**
 * Returns null for any object other than the five blocks.
 */
public String getNameOf(ActiveObject ao) {
if(ao==source) return "source";
if(ao==queue) return "queue";
if(ao==delay) return "delay";
if(ao==sink) return "sink";
if(ao==conveyor) return "conveyor";
return null;
}

/**
 * Always returns null.
 */
public String getNameOf(ActiveObjectCollection<?> aolist) {
return null;
}

/**
 * The anonymous subclass routes each arrival's shape request to _source_entityShape_xjal.
 */
private Source<Entity> instantiate_source_xjal(){
 return new Source<Entity>(getEngine(), this, null){
public Shape entityShape(Entity entity){return _source_entityShape_xjal(entity);}
};
}
/**
 * Only rate is set explicitly, to 0.4; every other field takes the block's own default. create()
 * calls this before the block's create().
 */
private void setupParameters_source_xjal(Source<Entity> object){
 object.arrivalType = object._arrivalType_DefaultValue_xjal();
 object.rate = 0.4;
 object.rateTable = object._rateTable_DefaultValue_xjal();
 object.arrivalTable = object._arrivalTable_DefaultValue_xjal();
 object.limitArrivals = object._limitArrivals_DefaultValue_xjal();
 object.maxArrivals = object._maxArrivals_DefaultValue_xjal();
 object.uniqueShape = object._uniqueShape_DefaultValue_xjal();
 object.enableRotation = object._enableRotation_DefaultValue_xjal();
}
private void create_source_xjal(Source<Entity> object){object.create();}

private Queue<Entity> instantiate_queue_xjal(){
 return new Queue<Entity>(getEngine(), this, null){
};
}
/**
 * The polyline used as the animation guide is a field initializer, so it exists before create()
 * runs this.
 */
private void setupParameters_queue_xjal(Queue<Entity> object){
 object.capacity = object._capacity_DefaultValue_xjal();
 object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
 object.enableTimeout = object._enableTimeout_DefaultValue_xjal();
 object.enablePreemption = object._enablePreemption_DefaultValue_xjal();
 object.animationGuide = polyline;
 object.animationType = object._animationType_DefaultValue_xjal();
 object.animationForward = object._animationForward_DefaultValue_xjal();
 object.enableStats = true;
}
private void create_queue_xjal(Queue<Entity> object){object.create();}

private Delay<Entity> instantiate_delay_xjal(){
 return new Delay<Entity>(getEngine(), this, null){
public double delayTime(Entity entity){return _delay_delayTime_xjal(entity);}
};
}
/**
 * The delay animates its entities on the oval, and it keeps statistics, which chart1 reads.
 */
private void setupParameters_delay_xjal(Delay<Entity> object){
 object.delayTimeDefinedByPath = object._delayTimeDefinedByPath_DefaultValue_xjal();
 object.capacity = object._capacity_DefaultValue_xjal();
 object.maximumCapacity = object._maximumCapacity_DefaultValue_xjal();
 object.animationGuide = oval;
 object.animationType = 0;
 object.animationForward = object._animationForward_DefaultValue_xjal();
 object.enableStats = true;
}
private void create_delay_xjal(Delay<Entity> object){object.create();}

private Sink<Entity> instantiate_sink_xjal(){
 return new Sink<Entity>(getEngine(), this, null){
};
}
private void setupParameters_sink_xjal(Sink<Entity> object){}
private void create_sink_xjal(Sink<Entity> object){object.create();}

private Conveyor<Entity> instantiate_conveyor_xjal(){
 return new Conveyor<Entity>(getEngine(), this, null){
};
}
/**
 * The conveyor shares the queue's polyline as its guide. With length 150 and speed 50, an
 * unblocked entity needs 150 / 50 = 3 time units to cross.
 */
private void setupParameters_conveyor_xjal(Conveyor<Entity> object){
 object.lengthDefinedByPath = object._lengthDefinedByPath_DefaultValue_xjal();
 object.length = 150;
 object.space = 1;
 object.speed = 50;
 object.accumulating = object._accumulating_DefaultValue_xjal();
 object.animationGuide = polyline;
 object.animationForward = object._animationForward_DefaultValue_xjal();
}
private void create_conveyor_xjal(Conveyor<Entity> object){object.create();}
/**
 * Every entity is drawn with the same deo group. deo is built in create(), before start() starts
 * the source.
 */
public Shape _source_entityShape_xjal(Entity entity){
 return deo ;
}
/**
 * A new triangular sample with parameters 1.5, 2 and 2.5 is drawn for each entity, so each service
 * time varies.
 */
public double _delay_delayTime_xjal(Entity entity){
 return triangular(1.5, 2, 2.5) ;
}
/**
 * These are means over the whole run so far; the charts' data items read them each time their
 * timer fires.
 */
private double _chart_DataItem0Value(){ return queue.statsSize.mean() ; }
private double _chart1_DataItem0Value(){ return delay.statsUtilization.mean() ; }

/**
 * Coordinates are relative to the owning group: rectangle to rectangle2 form deo, and rectangle3
 * to rectangle6 form strug.
 */
ShapeRectangle rectangle = new ShapeRectangle(true,-30,-15,0,UtilitiesColor.black,UtilitiesColor.silver,21,4,1,0);
ShapeRectangle rectangle1 = new ShapeRectangle(true,-14,-20,0,UtilitiesColor.black,UtilitiesColor.silver,5,12,1,0);
ShapeRectangle rectangle2 = new ShapeRectangle(true,-10,-15,0,UtilitiesColor.black,UtilitiesColor.silver,5,4,1,0);
ShapeGroup deo;
ShapeRectangle rectangle3 = new ShapeRectangle(true,-30,0,0,UtilitiesColor.black,UtilitiesColor.yellow,80,30,1,0);
ShapeRectangle rectangle4 = new ShapeRectangle(true,50,-10,0,UtilitiesColor.black,UtilitiesColor.yellow,10,40,1,0);
ShapeRectangle rectangle5 = new ShapeRectangle(true,-60,-30,0,UtilitiesColor.black,UtilitiesColor.yellow,30,60,1,0);
ShapeRectangle rectangle6 = new ShapeRectangle(true,-30,-20,0,UtilitiesColor.black,UtilitiesColor.silver,10,10,1,0);
ShapeGroup strug;
/**
 * The path starts at (80,170) and follows the point offsets; both the queue and the conveyor
 * animate along it.
 */
ShapePolyLine polyline = new ShapePolyLine(true,80,170,UtilitiesColor.black,null,4,new double[] { 0,80,130,180 },new double[] { 0,0,-20,-20 },false,1,0);
/**
 * A white 10×10 oval at (350,150) serves as the delay's animation spot.
 */
ShapeOval oval = new ShapeOval(true,350,150,0,null,UtilitiesColor.white,10,10,1,0);
ShapeGroup presentation;
ShapeGroup icon;

/**
 * Unknown ids give null. The charts and groups also stay null until create() has run.
 */
public Object getPersistentShape(int _shape){
switch(_shape){
case _presentation: return presentation;
case _icon: return icon;
case _rectangle: return rectangle;
case _rectangle1: return rectangle1;
case _rectangle2: return rectangle2;
case _deo: return deo;
case _rectangle3: return rectangle3;
case _rectangle4: return rectangle4;
case _rectangle5: return rectangle5;
case _rectangle6: return rectangle6;
case _strug: return strug;
case _polyline: return polyline;
case _oval: return oval;
case _chart: return chart;
case _chart1: return chart1;
}
return null;
}
/**
 * Each connector is a horizontal segment at y=50, drawn between block icons in drawModelElements.
 */
static final int[] _connector1_pointsX = new int[]{220,280};
static final int[] _connector1_pointsY = new int[]{50,50};
static final int[] _connector2_pointsX = new int[]{330,390};
static final int[] _connector2_pointsY = new int[]{50,50};
static final int[] _connector_pointsX = new int[]{90,110};
static final int[] _connector_pointsY = new int[]{50,50};
static final int[] _connector3_pointsX = new int[]{160,170};
static final int[] _connector3_pointsY = new int[]{50,50};

/**
 * These icon x offsets must match the subtractions in onClickModelAt, or clicks would hit the
 * wrong block.
 */
public void drawModelElements(Panel _panel, java.awt.Graphics2D _g, boolean _publicOnly) {
if (!_publicOnly) drawEmbeddedObjectModel(_panel,_g,-10,0,62,29,"source",source);
if (!_publicOnly) drawEmbeddedObjectModel(_panel,_g,120,0,57,18,"queue",queue);
if (!_publicOnly) drawEmbeddedObjectModel(_panel,_g,230,0,63,20,"delay",delay);
if (!_publicOnly) drawEmbeddedObjectModel(_panel,_g,340,0,60,30,"sink",sink);
if (!_publicOnly) drawEmbeddedObjectModel(_panel,_g,60,0,50,23,"conveyor",conveyor);
if (!_publicOnly) drawConnector(_panel,_g,_connector1_pointsX,_connector1_pointsY, false);
if (!_publicOnly) drawConnector(_panel,_g,_connector2_pointsX,_connector2_pointsY, false);
if (!_publicOnly) drawConnector(_panel,_g,_connector_pointsX,_connector_pointsY, false);
if (!_publicOnly) drawConnector(_panel,_g,_connector3_pointsX,_connector3_pointsY, false);
}
/**
 * Blocks are tested in a fixed order and the first hit wins. For example, a click at x=130 is
 * tested against the queue icon as x=10. A double click browses the block; any other click count
 * adds an inspect window.
 */
public boolean onClickModelAt(Panel panel,double x,double y,int clickCount,boolean publicOnly){
// x+10 undoes the source icon's x position of -10 from drawModelElements.
if (source.onClickIconAt(x+10,y-0,true)) {
 if (clickCount==2) panel.browseEmbeddedObject(x,y,this,"source");
 else panel.addInspect(x,y,this,"source");
 return true;
}
if (queue.onClickIconAt(x-120,y-0,true)) {
 if (clickCount==2) panel.browseEmbeddedObject(x,y,this,"queue");
 else panel.addInspect(x,y,this,"queue");
 return true;
}
if (delay.onClickIconAt(x-230,y-0,true)) {
 if (clickCount==2) panel.browseEmbeddedObject(x,y,this,"delay");
 else panel.addInspect(x,y,this,"delay");
 return true;
}
if (sink.onClickIconAt(x-340,y-0,true)) {
 if (clickCount==2) panel.browseEmbeddedObject(x,y,this,"sink");
 else panel.addInspect(x,y,this,"sink");
 return true;
}
if (conveyor.onClickIconAt(x-60,y-0,true)) {
 if (clickCount==2) panel.browseEmbeddedObject(x,y,this,"conveyor");
 else panel.addInspect(x,y,this,"conveyor");
 return true;
}
return false;
}
BarChart chart;
BarChart chart1;
/**
 * Only the superclass is set up here; blocks, charts and groups stay null until create().
 */
public Main(Engine engine, ActiveObject owner, ActiveObjectCollection<? extends Main> collection) {
super(engine, owner, collection);
}
/**
 * The order matters: blocks and charts must exist before the groups that hold them. Each block's
 * parameters are set before its own create(), and the ports are connected once every block is
 * created.
 */
public void create() {
source = instantiate_source_xjal();
queue = instantiate_queue_xjal();
delay = instantiate_delay_xjal();
sink = instantiate_sink_xjal();
conveyor = instantiate_conveyor_xjal();
// Each chart gets one data item, whose update() pulls the current statistic through the helper
// methods above.
List<DataItem> _items = new ArrayList<>(1);
_items.add(new DataItem() {
public void update() {
this.setValue(_chart_DataItem0Value());
}
});
List<String> _titles = new ArrayList<>(1);
_titles.add("Srednja duzina reda");
List<Color> _colors = new ArrayList<>(1);
_colors.add(UtilitiesColor.mediumSeaGreen);
// Chart of the queue's mean length.
chart = new BarChart(this, true, 26, 191, 237, 190,null ,null ,40,20,49,120,UtilitiesColor.white,UtilitiesColor.black,UtilitiesColor.black,30,1,4,1, 0,10,0.8,1,UtilitiesColor.darkGray,UtilitiesColor.darkGray, _items, _titles, _colors);
List<DataItem> _items1 = new ArrayList<>(1);
_items1.add(new DataItem() {
public void update() {
this.setValue(_chart1_DataItem0Value());
}
});
List<String> _titles1 = new ArrayList<>(1);
_titles1.add("Stepen iskoriscenja");
List<Color> _colors1 = new ArrayList<>(1);
_colors1.add(UtilitiesColor.darkMagenta);
// Chart of the delay's mean utilization.
chart1 = new BarChart(this, true, 452, 90, 240, 210,null ,null ,40,10,28,140,UtilitiesColor.white,UtilitiesColor.black,UtilitiesColor.black,40,4,4,0, 0,0,0.8,1,UtilitiesColor.darkGray,UtilitiesColor.darkGray, _items1, _titles1, _colors1);
// Math.PI rotates the entity shape by 180 degrees.
deo = new ShapeGroup(this,true,530,30,Math.PI,new Object[] {rectangle,rectangle1,rectangle2});
strug = new ShapeGroup(this,true,340,170,0,new Object[] {rectangle3,rectangle4,rectangle5,rectangle6});
// This group is built after deo, strug and both charts, so it never holds nulls.
presentation = new ShapeGroup(this,true,0,0,0,new Object[] {deo,strug,polyline,oval,chart,chart1});
icon = new ShapeGroup(this,true,0,0,0,new Object[] {});
setupParameters_source_xjal(source);
create_source_xjal(source);
setupParameters_queue_xjal(queue);
create_queue_xjal(queue);
setupParameters_delay_xjal(delay);
create_delay_xjal(delay);
setupParameters_sink_xjal(sink);
create_sink_xjal(sink);
setupParameters_conveyor_xjal(conveyor);
create_conveyor_xjal(conveyor);
// Together, these four connections give the entity path source→conveyor→queue→delay→sink.
queue.out.connect(delay.in);
delay.out.connect(sink.in);
source.out.connect(conveyor.in);
conveyor.out.connect(queue.in);
// The user hooks run last, once everything is wired.
assignInitialConditions();
onCreate();
}

public void start() {
// The timers are started before the blocks, so the first chart sample at 0.0 is already scheduled.
_chart_autoUpdateEvent_xjal.start();
_chart1_autoUpdateEvent_xjal.start();
source.start();
queue.start();
delay.start();
sink.start();
conveyor.start();
onStartup();
}
/**
 * The list uses the same order as the blocks are created.
 */
public List<Object> getEmbeddedObjects() {
LinkedList<Object> list = new LinkedList<>();
list.add(source);
list.add(queue);
list.add(delay);
list.add(sink);
list.add(conveyor);
return list;
}
/**
 * The superclass is torn down first, then the two timers, then the blocks.
 */
public void onDestroy() {
super.onDestroy();
_chart_autoUpdateEvent_xjal.onDestroy();
_chart1_autoUpdateEvent_xjal.onDestroy();
source.onDestroy();
queue.onDestroy();
delay.onDestroy();
sink.onDestroy();
conveyor.onDestroy();
}
}
