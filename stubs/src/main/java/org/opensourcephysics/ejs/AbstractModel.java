// Stand-in for the simulation library, which no registry here serves: written from how
// heattransfer calls it.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

/** The base of a generated model: its variables, its evolution and the simulation that runs it. */
public abstract class AbstractModel {
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;
  /** This model computes everything itself: its external application has nothing to reset. */
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  /** Resets the simulation, and so the model, to the initial state. */
  public void _reset() {
    getSimulation().reset();
  }

  /** Initializes the simulation, keeping the current values. */
  public void _initialize() {
    getSimulation().initialize();
  }

  /** Stops the run loop and disposes the simulation's windows. */
  public void _onExit() {
    getSimulation().exit();
  }
}
