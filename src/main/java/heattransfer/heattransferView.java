/*
 * Builds and binds the Swing window of a steady-state heat transfer simulation: three material
 * slabs sit between a hot and a cold reservoir. The constructor registers the simulation and model
 * as targets, resets the model, builds every element in createControl, and then adds one listener
 * per model variable. Values move both ways. propagateValues copies model fields into named view
 * variables, and read(String) copies one named view variable back into the matching model field.
 * Shapes whose size or position is written as a %...% expression take those numbers from methods
 * on the model, so the drawing follows the model's state.
 */
package heattransfer;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveBox;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.ControlElement;
import org.opensourcephysics.ejs.control.EjsControl;

/**
 * This defines the view for the EJS simulation
 */
class heattransferView extends EjsControl implements View {

	/**
	 * Set once in the constructor. It is also the source of the model and of every translated
	 * title, size and format used in createControl.
	 */
	private heattransferSimulation _simulation = null;
	/**
	 * Obtained by casting the simulation's model, so the constructor throws ClassCastException if
	 * the simulation carries any other model type. Every read and propagate step works through
	 * this reference.
	 */
	private heattransfer _model = null;

	// Generated variables
	public Component Frame;
	/**
	 * These public fields hold the objects built in createControl and stay null until it has run.
	 * Each one is the cast result of getObject on the element with the same name.
	 */
	public InteractivePanel DrawingPanel;
	public InteractiveBox hotres;
	public InteractiveBox coldres;
	public InteractiveBox material1;
	public InteractiveBox material2;
	public InteractiveBox material3;
	public InteractiveBox insulatortop;
	public InteractiveBox insulatorbott;
	public InteractiveText temph;
	public InteractiveText tempc;
	public JPanel Panel;
	public JPanel Panel2;
	public JSlider area;
	public JTextField transfer;
	public JTextField totalR;
	public JPanel Panel3;
	public JSlider length1;
	public JSlider length2;
	public JSlider length3;
	public JPanel Panel4;
	public JSlider kone;
	public JSlider ktwo;
	public JSlider kthree;
	public JPanel Panel5;
	public JSlider hot;
	public JSlider cold;

	// frame constructor
	public heattransferView(heattransferSimulation _simulation, String _name, Frame _frame) {
		// The superclass receives the simulation and frame before any target or element is added.
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		_model = (heattransfer) _simulation.getModel();
		// Registering the targets under these exact names lets property strings such as
		// "_model._onExit()" and "%_model._method_for_hotres_sizey()%" resolve against these
		// objects. The "_model" target must exist before createControl refers to it.
		addTarget("_simulation", this._simulation);
		addTarget("_model", _model);
		// initialize and create
		_model.reset();
		initialize();
		// The flag is false across initialisation, codebase setup and element creation, and is set
		// back to true only after the second update, so the whole build runs with it off.
		setUpdateSimulation(false);
		try {
			// When the property is absent, getProperty yields null, the URL constructor throws,
			// and the empty catch leaves the codebase as it was. A malformed value is ignored the
			// same way.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {
			// nothing to do
		}
		// This first update runs before any element exists. The one after createControl runs again
		// once all elements are in place, so the new elements also pass through an update.
		update();
		createControl();
		update();
		setUpdateSimulation(true);
		// Each listener pairs a variable name with an action string that names the same variable.
		// The fifteen names match those that read(String) handles and propagateValues sets, so
		// each has a matching model field.
		addListener("k1", "apply(\"k1\")");
		addListener("k2", "apply(\"k2\")");
		addListener("k3", "apply(\"k3\")");
		addListener("area", "apply(\"area\")");
		addListener("l1", "apply(\"l1\")");
		addListener("l2", "apply(\"l2\")");
		addListener("l3", "apply(\"l3\")");
		addListener("th", "apply(\"th\")");
		addListener("tc", "apply(\"tc\")");
		addListener("h", "apply(\"h\")");
		addListener("deltat", "apply(\"deltat\")");
		addListener("r1", "apply(\"r1\")");
		addListener("r2", "apply(\"r2\")");
		addListener("r3", "apply(\"r3\")");
		addListener("totalr", "apply(\"totalr\")");
	}

	// Implements interface View: empty here
	public void read() {
	}

	// Implements interface View
	public void read(String _name) {
		// Each test is a separate if, not an else chain, so all fifteen comparisons always run. A
		// name that matches none, or null, changes nothing, because equals on the constant returns
		// false. A match copies the view's current double into the field; for example, read("l2")
		// sets _model.l2 from the variable the length2 slider is bound to.
		if ("k1".equals(_name))
			_model.k1 = getDouble("k1");
		if ("k2".equals(_name))
			_model.k2 = getDouble("k2");
		if ("k3".equals(_name))
			_model.k3 = getDouble("k3");
		if ("area".equals(_name))
			_model.area = getDouble("area");
		if ("l1".equals(_name))
			_model.l1 = getDouble("l1");
		if ("l2".equals(_name))
			_model.l2 = getDouble("l2");
		if ("l3".equals(_name))
			_model.l3 = getDouble("l3");
		if ("th".equals(_name))
			_model.th = getDouble("th");
		if ("tc".equals(_name))
			_model.tc = getDouble("tc");
		if ("h".equals(_name))
			_model.h = getDouble("h");
		if ("deltat".equals(_name))
			_model.deltat = getDouble("deltat");
		if ("r1".equals(_name))
			_model.r1 = getDouble("r1");
		if ("r2".equals(_name))
			_model.r2 = getDouble("r2");
		if ("r3".equals(_name))
			_model.r3 = getDouble("r3");
		if ("totalr".equals(_name))
			_model.totalr = getDouble("totalr");
	}

	// Implements interface View
	public void propagateValues() {
		// Works in the opposite direction to read(String). The play and pause state plus all
		// fifteen model fields are written into view variables, so the sliders and number fields
		// bound to these names show the model's current values.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("k1", _model.k1);
		setValue("k2", _model.k2);
		setValue("k3", _model.k3);
		setValue("area", _model.area);
		setValue("l1", _model.l1);
		setValue("l2", _model.l2);
		setValue("l3", _model.l3);
		setValue("th", _model.th);
		setValue("tc", _model.tc);
		setValue("h", _model.h);
		setValue("deltat", _model.deltat);
		setValue("r1", _model.r1);
		setValue("r2", _model.r2);
		setValue("r3", _model.r3);
		setValue("totalr", _model.totalr);
	}

	/**
	 * Builds all view elements and stores their underlying objects.
	 */
	private void createControl() {
		// One variable pair is reused for every element. Each block sets the class name, adds the
		// element under a name, sets its properties as strings, and in most blocks stores the
		// created object in the field with the same name.
		ControlElement _control;
		String _class;

		// This hidden 100 by 100 frame is added before the main frame, and its object is not kept
		// in any field.
		_class = "org.opensourcephysics.ejs.control.swing.ControlFrame";
		_control = addNamed(_class, "_TOP_SECRET_");
		_control.setProperty("waitForReset", "true");
		_control.setProperty("visible", "false");
		_control.setProperty("background", "green");
		_control.setProperty("size", "100,100");

		// The main frame uses a border layout: Panel5 goes north, DrawingPanel center and Panel
		// south. Their default heights of 45, 200 and 150 sum to 395 of the frame's 400.
		_class = "org.opensourcephysics.ejs.control.swing.ControlFrame";
		_control = addNamed(_class, "Frame");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("exit", "true");
		// Closing this frame calls the model's _onExit method through the "_model" target.
		_control.setProperty("onExit", "_model._onExit()");
		_control.setProperty("waitForReset", "true");
		// Titles, sizes and formats pass through translateString with a key and a default, so a
		// translation can change a size or number format as well as a caption.
		_control.setProperty("title", _simulation.translateString("View.Frame.title", "Steady State Heat Transfer"));
		_control.setProperty("layout", "border");
		_control.setProperty("visible", "true");
		_control.setProperty("size", _simulation.translateString("View.Frame.size", "\"450,400\""));
		Frame = (Component) _control.getObject();

		// Autoscale is off on both axes and the range is fixed at -1 to 1. Every x, y and size
		// given to the boxes and texts below is in these units, and the view does not rescale as
		// shapes change size.
		_class = "org.opensourcephysics.ejs.control.swing.ControlDrawingPanel";
		_control = addNamed(_class, "DrawingPanel");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "center");
		_control.setProperty("parent", "Frame");
		_control.setProperty("autoscaleX", "false");
		_control.setProperty("autoscaleY", "false");
		_control.setProperty("minimumX", "-1.0");
		_control.setProperty("maximumX", "1.0");
		_control.setProperty("minimumY", "-1.0");
		_control.setProperty("maximumY", "1.0");
		_control.setProperty("size", _simulation.translateString("View.DrawingPanel.size", "450,200"));
		DrawingPanel = (InteractivePanel) _control.getObject();

		// The hot reservoir's x of -1 plus its width of .4 gives -.6, the x given to material1 and
		// to both insulators. Its height comes from the model.
		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "hotres");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "-1");
		_control.setProperty("y", "-.7");
		_control.setProperty("sizex", ".4");
		// Text between percent signs is an expression, not a constant. It calls the named method
		// on the "_model" target registered in the constructor.
		_control.setProperty("sizey", "%_model._method_for_hotres_sizey()%");
		_control.setProperty("enabled", "true");
		_control.setProperty("secondaryColor", "red");
		hotres = (InteractiveBox) _control.getObject();

		// Unlike hotres, the cold reservoir takes its x from the model, so model code sets where
		// it sits instead of a fixed number. Its width of .4 matches hotres.
		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "coldres");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "%_model._method_for_coldres_x()%");
		_control.setProperty("y", "-.7");
		_control.setProperty("sizex", ".4");
		_control.setProperty("sizey", "%_model._method_for_coldres_sizey()%");
		_control.setProperty("enabled", "true");
		coldres = (InteractiveBox) _control.getObject();

		// The three material boxes share y = -.3. Only material1 has a fixed x, while material2
		// and material3 take x and both sizes from the model. Each secondary color (green, orange,
		// pink) matches the background of the length and k sliders for the same slab further down.
		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "material1");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "-.6");
		_control.setProperty("y", "-.3");
		_control.setProperty("sizex", "%_model._method_for_material1_sizex()%");
		_control.setProperty("sizey", "%_model._method_for_material1_sizey()%");
		_control.setProperty("enabled", "true");
		_control.setProperty("secondaryColor", "green");
		material1 = (InteractiveBox) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "material2");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "%_model._method_for_material2_x()%");
		_control.setProperty("y", "-.3");
		_control.setProperty("sizex", "%_model._method_for_material2_sizex()%");
		_control.setProperty("sizey", "%_model._method_for_material2_sizey()%");
		_control.setProperty("enabled", "true");
		_control.setProperty("secondaryColor", "orange");
		material2 = (InteractiveBox) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "material3");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "%_model._method_for_material3_x()%");
		_control.setProperty("y", "-.3");
		_control.setProperty("sizex", "%_model._method_for_material3_sizex()%");
		_control.setProperty("sizey", "%_model._method_for_material3_sizey()%");
		_control.setProperty("enabled", "true");
		_control.setProperty("secondaryColor", "pink");
		material3 = (InteractiveBox) _control.getObject();

		// Both insulator boxes use material1's fixed x, a fixed height of .4 and a width from the
		// model. The top one gets its y from the model, and the bottom one sits at the reservoirs'
		// y of -.7.
		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "insulatortop");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "-.6");
		_control.setProperty("y", "%_model._method_for_insulatortop_y()%");
		_control.setProperty("sizex", "%_model._method_for_insulatortop_sizex()%");
		_control.setProperty("sizey", "0.4");
		_control.setProperty("enabled", "true");
		_control.setProperty("secondaryColor", "200,220,208");
		insulatortop = (InteractiveBox) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.displayejs.ControlBox";
		_control = addNamed(_class, "insulatorbott");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "-.6");
		_control.setProperty("y", "-.7");
		_control.setProperty("z", "0.0");
		_control.setProperty("sizex", "%_model._method_for_insulatorbott_sizex()%");
		_control.setProperty("sizey", ".4");
		_control.setProperty("enabled", "true");
		_control.setProperty("secondaryColor", "200,220,208");
		insulatorbott = (InteractiveBox) _control.getObject();

		// The hot label has a fixed x and a y from the model, while the cold label takes both
		// coordinates from the model. Their strings pass through translateString with "Hot" and
		// "Cold" as defaults.
		_class = "org.opensourcephysics.ejs.control.displayejs.ControlText";
		_control = addNamed(_class, "temph");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "-.8");
		_control.setProperty("y", "%_model._method_for_temph_y()%");
		_control.setProperty("enabled", "true");
		_control.setProperty("text", _simulation.translateString("View.temph.text", "Hot"));
		_control.setProperty("font", "Franklin Gothic Book,PLAIN,24");
		temph = (InteractiveText) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.displayejs.ControlText";
		_control = addNamed(_class, "tempc");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("parent", "DrawingPanel");
		_control.setProperty("x", "%_model._method_for_tempc_x()%");
		_control.setProperty("y", "%_model._method_for_tempc_y()%");
		_control.setProperty("enabled", "true");
		_control.setProperty("text", _simulation.translateString("View.tempc.text", "Cold"));
		_control.setProperty("color", "cyan");
		_control.setProperty("font", "Franklin Gothic Book,PLAIN,24");
		tempc = (InteractiveText) _control.getObject();

		// Panel fills the south of the frame and splits into three border-layout columns: Panel2
		// west for the area slider and two readouts, Panel3 center for the length sliders, and
		// Panel4 east for the k sliders.
		_class = "org.opensourcephysics.ejs.control.swing.ControlPanel";
		_control = addNamed(_class, "Panel");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "south");
		_control.setProperty("parent", "Frame");
		_control.setProperty("layout", "border");
		_control.setProperty("size", _simulation.translateString("View.Panel.size", "450,150"));
		Panel = (JPanel) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlPanel";
		_control = addNamed(_class, "Panel2");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "west");
		_control.setProperty("parent", "Panel");
		_control.setProperty("layout", "border");
		_control.setProperty("size", _simulation.translateString("View.Panel2.size", "150,100"));
		Panel2 = (JPanel) _control.getObject();

		// Binds to the variable "area", the same name the constructor listens on and read(String)
		// copies into _model.area.
		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "area");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "north");
		_control.setProperty("parent", "Panel2");
		_control.setProperty("variable", "area");
		_control.setProperty("value", "1");
		_control.setProperty("minimum", "0.2");
		_control.setProperty("maximum", "4.0");
		_control.setProperty("format", _simulation.translateString("View.area.format", "Area = 0.0"));
		// If both ends carry a tick, twenty ticks across 0.2 to 4.0 give steps of (4.0 - 0.2) / 19
		// = 0.2.
		_control.setProperty("ticks", "20");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.area.size", "100,50"));
		_control.setProperty("foreground", "BLUE");
		area = (JSlider) _control.getObject();

		// Shows the variable "h" with two decimals, following its format, while totalR below shows
		// "totalr" with one. Both sit in Panel2 and share the insulators' color 200,220,208 as
		// background.
		_class = "org.opensourcephysics.ejs.control.swing.ControlNumberField";
		_control = addNamed(_class, "transfer");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "south");
		_control.setProperty("parent", "Panel2");
		_control.setProperty("variable", "h");
		_control.setProperty("format", _simulation.translateString("View.transfer.format", "Rate = 0.00"));
		_control.setProperty("size", _simulation.translateString("View.transfer.size", "150,50"));
		_control.setProperty("background", "200,220,208");
		_control.setProperty("foreground", "blue");
		_control.setProperty("font", "Franklin Gothic Book,PLAIN,18");
		transfer = (JTextField) _control.getObject();

		// No size is set here, unlike transfer, so the center slot of Panel2's border layout
		// decides this field's size.
		_class = "org.opensourcephysics.ejs.control.swing.ControlNumberField";
		_control = addNamed(_class, "totalR");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "center");
		_control.setProperty("parent", "Panel2");
		_control.setProperty("variable", "totalr");
		_control.setProperty("format", _simulation.translateString("View.totalR.format", "R Value = 0.0"));
		_control.setProperty("background", "200,220,208");
		_control.setProperty("foreground", "192,0,0");
		_control.setProperty("font", "Franklin Gothic Book,PLAIN,18");
		totalR = (JTextField) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlPanel";
		_control = addNamed(_class, "Panel3");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "center");
		_control.setProperty("parent", "Panel");
		_control.setProperty("layout", "border");
		_control.setProperty("size", _simulation.translateString("View.Panel3.size", "150,150"));
		Panel3 = (JPanel) _control.getObject();

		// length1's minimum is 0.2, while length2 and length3 go down to 0.0, so only the first
		// slab's slider cannot reach zero. Counting both ends, 10 ticks over 0.2 to 2.0 give (2.0
		// - 0.2) / 9 = 0.2, and 11 ticks over 0 to 2 also give 0.2, so all three share one step.
		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "length1");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "north");
		_control.setProperty("parent", "Panel3");
		_control.setProperty("variable", "l1");
		_control.setProperty("value", "1");
		_control.setProperty("minimum", "0.2");
		_control.setProperty("maximum", "2.0");
		_control.setProperty("format", _simulation.translateString("View.length1.format", "Length 1 = 0.0"));
		_control.setProperty("ticks", "10");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.length1.size", "150,50"));
		_control.setProperty("background", "green");
		_control.setProperty("foreground", "black");
		length1 = (JSlider) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "length2");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "center");
		_control.setProperty("parent", "Panel3");
		_control.setProperty("variable", "l2");
		_control.setProperty("value", "1");
		_control.setProperty("minimum", "0.0");
		_control.setProperty("maximum", "2");
		_control.setProperty("format", _simulation.translateString("View.length2.format", "Length 2 = 0.0"));
		_control.setProperty("ticks", "11");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.length2.size", "150,50"));
		_control.setProperty("background", "orange");
		_control.setProperty("foreground", "black");
		length2 = (JSlider) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "length3");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "south");
		_control.setProperty("parent", "Panel3");
		_control.setProperty("variable", "l3");
		_control.setProperty("value", "1");
		_control.setProperty("minimum", "0.0");
		_control.setProperty("maximum", "2");
		_control.setProperty("format", _simulation.translateString("View.length3.format", "Length 3 = 0.0"));
		_control.setProperty("orientation", "HORIZONTAL");
		_control.setProperty("ticks", "11");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.length3.size", "150,50"));
		_control.setProperty("background", "pink");
		_control.setProperty("foreground", "black");
		length3 = (JSlider) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlPanel";
		_control = addNamed(_class, "Panel4");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "east");
		_control.setProperty("parent", "Panel");
		_control.setProperty("layout", "border");
		_control.setProperty("size", _simulation.translateString("View.Panel4.size", "150,100"));
		Panel4 = (JPanel) _control.getObject();

		// The three k sliders share the range 0.1 to 2, twenty ticks (steps of 1.9 / 19 = 0.1 if
		// both ends carry one) and the same starting value, and bind to k1, k2 and k3.
		// read(String) copies these into the model's fields of the same names.
		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "kone");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "north");
		_control.setProperty("parent", "Panel4");
		_control.setProperty("variable", "k1");
		_control.setProperty("value", "0.999973");
		_control.setProperty("minimum", "0.1");
		_control.setProperty("maximum", "2");
		_control.setProperty("format", _simulation.translateString("View.kone.format", "k1 = 0.0"));
		_control.setProperty("ticks", "20");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.kone.size", "150,50"));
		_control.setProperty("background", "green");
		_control.setProperty("foreground", "black");
		kone = (JSlider) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "ktwo");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "center");
		_control.setProperty("parent", "Panel4");
		_control.setProperty("variable", "k2");
		_control.setProperty("value", "0.999973");
		_control.setProperty("minimum", "0.1");
		_control.setProperty("maximum", "2");
		_control.setProperty("format", _simulation.translateString("View.ktwo.format", "k2 = 0.0"));
		_control.setProperty("ticks", "20");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.ktwo.size", "150,50"));
		_control.setProperty("background", "orange");
		_control.setProperty("foreground", "black");
		ktwo = (JSlider) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "kthree");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "south");
		_control.setProperty("parent", "Panel4");
		_control.setProperty("variable", "k3");
		_control.setProperty("value", "0.999973");
		_control.setProperty("minimum", "0.1");
		_control.setProperty("maximum", "2");
		_control.setProperty("format", _simulation.translateString("View.kthree.format", "k3 = 0.0"));
		_control.setProperty("ticks", "20");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.kthree.size", "150,50"));
		_control.setProperty("background", "pink");
		_control.setProperty("foreground", "black");
		kthree = (JSlider) _control.getObject();

		// Panel5 spans the top of the frame and holds the two temperature sliders side by side,
		// each with a default width of 220.
		_class = "org.opensourcephysics.ejs.control.swing.ControlPanel";
		_control = addNamed(_class, "Panel5");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "north");
		_control.setProperty("parent", "Frame");
		_control.setProperty("layout", "border");
		_control.setProperty("size", _simulation.translateString("View.Panel5.size", "450,45"));
		Panel5 = (JPanel) _control.getObject();

		// The hot slider covers 300 to 400 and the cold one 200 to 300, so the two ranges meet
		// only at 300. Counting both ends, eleven ticks over a span of 100 give a mark every 10.
		// Unlike the other sliders here, neither sets a value property; they bind to th and tc.
		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "hot");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "west");
		_control.setProperty("parent", "Panel5");
		_control.setProperty("variable", "th");
		_control.setProperty("minimum", "300");
		_control.setProperty("maximum", "400");
		_control.setProperty("format", _simulation.translateString("View.hot.format", "Hot Temp = 0 K"));
		_control.setProperty("ticks", "11");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.hot.size", "220,50"));
		_control.setProperty("background", "255,64,0");
		_control.setProperty("foreground", "black");
		hot = (JSlider) _control.getObject();

		_class = "org.opensourcephysics.ejs.control.swing.ControlSlider";
		_control = addNamed(_class, "cold");
		_control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
		_control.setProperty("position", "east");
		_control.setProperty("parent", "Panel5");
		_control.setProperty("variable", "tc");
		_control.setProperty("minimum", "200");
		_control.setProperty("maximum", "300");
		_control.setProperty("format", _simulation.translateString("View.cold.format", "Cold Temp = 0 K"));
		_control.setProperty("ticks", "11");
		_control.setProperty("closest", "true");
		_control.setProperty("size", _simulation.translateString("View.cold.size", "220,50"));
		_control.setProperty("background", "64,128,255");
		_control.setProperty("foreground", "black");
		cold = (JSlider) _control.getObject();
	}

}
