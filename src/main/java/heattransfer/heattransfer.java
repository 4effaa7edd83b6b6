package heattransfer;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.colos.ejs.external.ExternalApp;
import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.LauncherApplet;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.tools.ResourceLoader;

public class heattransfer extends AbstractModel {
  public heattransferSimulation _simulation = null;
  public heattransferView _view = null;
  public heattransfer _model = this;

  /**
   * Returns the name of this model
   * @return the String name of this model
   */
  public static String _getEjsModel () { return "heattransfer.xml"; }

  /**
   * Returns the resources needed by this model.
   * @return an ArrayList with the required resources
   */
  public static ArrayList _getEjsResources () {
    // A new empty list is returned on each call.
    return new ArrayList ();
  }

  public static void main (String[] args) {
    new heattransfer (args);
  }

  /**
   * The no-argument constructor
   */
  public heattransfer () {
    this (null, null, null, null, null, false);
  }

  /**
   * The constructor called from the main method
   */
  public heattransfer (String[] args) {
    this (null, null, null, null, args, true);
  }

  /**
   * The general constructor
   */
  public heattransfer (String _name, Frame _parent, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _standAlone) {
    __theArguments = _args;
    __theApplet = _applet;
    // Hack to adjust for DecimalFormats by default: each format takes its own copy of the symbols,
    // so where the default decimal separator is not '.' formats take the root locale's.
    NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) {
        java.text.DecimalFormatSymbols _symbols = ((DecimalFormat)_format).getDecimalFormatSymbols();
        if (_symbols.getDecimalSeparator() != '.') Locale.setDefault (Locale.Category.FORMAT, Locale.ROOT);
    }
    // The view is created by the simulation, so _view is read afterwards; arguments are processed
    // only once both exist.
    _simulation = new heattransferSimulation (this, _name, _parent, _codeBase, _standAlone);
    _view = (heattransferView) _simulation.getView();
    _simulation.processArguments (_args);
  }

  /**
   * Gets the view of this model
   * @return View
   */
  public View getView () {
    return _view;
  }

  /**
   * Gets the simulation of this model
   * @return Simulation
   */
  public Simulation getSimulation () {
    return _simulation;
  }

  /*-------------Methods related to Modeling Support.-------------*/
  /**
  * Resets the initial conditions of the external application.
  */
  public void _resetSolvers () {
    _external.resetIC();
  }

  /**
   * Returns the initialization command for the external application.
   */
  public String _externalInitCommand (String _command_) {
    StringBuffer _theBuffer = new StringBuffer ();
    return _theBuffer.toString();
  }

  /**
   * Gets the values, in the external application, of the model variables
   * @param _forced boolean
   * @param _theApp ExternalApp
   */
  public synchronized void _externalGetValues (boolean _forced, ExternalApp _theApp) {
  }

  /**
   * Sets the values, in the external application, of the model variables
   * @param _forced boolean
   * @param _theApp ExternalApp
   */
  public synchronized void _externalSetValues (boolean _forced, ExternalApp _theApp) {
  }

  /*---------------The Model Variables--------------------*/
  public double k1 = 0.999973;
  public double k2 = 0.999973;
  public double k3 = 0.999973;
  public double area = 1.0;
  public double l1 = 1.0;
  public double l2 = 1.0;
  public double l3 = 1.0;
  public double th = 300.0;
  public double tc = 270.0;
  public double h = 0.0;
  public double deltat = 0.0;
  public double r1 = 1.0;
  public double r2 = 1.0;
  public double r3 = 1.0;
  public double totalr = 0.0;

  /*--------------Methods used in _constraints-------------*/
  public void _constraints1 () {
    // Order matters: deltat and the three resistances must be computed before h, which uses them.
    // With the defaults each r is 1/0.999973 ≈ 1.000027, totalr ≈ 3.00008, deltat = 30, so h ≈
    // 9.9997.
    deltat = th - tc;
    r1 = l1 / k1;
    r2 = l2 / k2;
    r3 = l3 / k3;
    totalr = r1 + r2 + r3;
    // A zero k gives an infinite resistance and h = 0; if totalr is 0 (all lengths 0), h becomes
    // infinite, or NaN when deltat is also 0.
    h = area * deltat / totalr;
  }
  public double _method_for_hotres_sizey () {
    // Reservoirs are 0.8 taller than the layers so they extend past the material.
    return area / 5 + 0.8;
  }
  public double _method_for_coldres_x () {
    // Drawing uses 1/5 scale with the first layer starting at x = -0.6, so each block begins where
    // the previous ends. With unit lengths: material2 at -0.4, material3 at -0.2, cold reservoir
    // at 0.
    return - 0.6 + l1 / 5 + l2 / 5 + l3 / 5;
  }
  public double _method_for_coldres_sizey () {
    return area / 5 + 0.8;
  }
  public double _method_for_material1_sizex () {
    return l1 / 5;
  }
  public double _method_for_material1_sizey () {
    return area / 5;
  }
  public double _method_for_material2_x () {
    return - 0.6 + l1 / 5;
  }
  public double _method_for_material2_sizex () {
    return l2 / 5;
  }
  public double _method_for_material2_sizey () {
    return area / 5;
  }
  public double _method_for_material3_x () {
    return - 0.6 + l1 / 5 + l2 / 5;
  }
  public double _method_for_material3_sizex () {
    return l3 / 5;
  }
  public double _method_for_material3_sizey () {
    return area / 5;
  }
  public double _method_for_insulatortop_y () {
    return area / 5 - 0.3;
  }
  public double _method_for_insulatortop_sizex () {
    return l1 / 5 + l2 / 5 + l3 / 5;
  }
  public double _method_for_insulatorbott_sizex () {
    return l1 / 5 + l2 / 5 + l3 / 5;
  }
  public double _method_for_temph_y () {
    return area / 5 - 0.3;
  }
  public double _method_for_tempc_x () {
    return l1 / 5 + l2 / 5 + l3 / 5 - 0.4;
  }
  public double _method_for_tempc_y () {
    return area / 5 - 0.3;
  }

  /**
   * Resets the model variables to their default values.
   */
  public synchronized void reset () {
    // Derived values (deltat, r1..r3, totalr, h) stay at these placeholders until update runs
    // _constraints1.
    k1 = 0.999973;
    k2 = 0.999973;
    k3 = 0.999973;
    area = 1.0;
    l1 = 1.0;
    l2 = 1.0;
    l3 = 1.0;
    th = 300.0;
    tc = 270.0;
    h = 0.0;
    deltat = 0.0;
    r1 = 1.0;
    r2 = 1.0;
    r3 = 1.0;
    totalr = 0.0;
  }

  /**
   * Initializes the model by resetting the solvers.
   */
  public synchronized void initialize () {
    _resetSolvers();
  }

  /**
   * Evolves the model one time step.
   */
  public synchronized void step () {
  }

  /**
   * Updates the data variables.
   */
  public synchronized void update () {
    // step is empty, so derived values change only here, recomputed from the current inputs.
    _constraints1();
  }

  /**
   * Requests a garbage collection.
   */
  public void _freeMemory () {
    System.gc();
  }

  static {
    // Search paths are registered once, at class load, before any instance builds its simulation.
    ResourceLoader.addSearchPath("heattransfer/files");
    ResourceLoader.addSearchPath("heattransfer/files/");
    ResourceLoader.addSearchPath("");
    Simulation.setPathToLibrary("../../");
  }
}
