// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and heattransferSimulation call it.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

/** The window side of a simulation: it takes values from the model and hands user input back. */
public interface View {
  /** Copies every view variable into the model. */
  void read();

  /** Copies one view variable into the model. */
  void read(String variable);

  /** Copies the model's values into the view's variables. */
  void propagateValues();

  /** Takes the model's values and shows them. */
  void update();

  /** Prepares the view to show the model from its initial state. */
  void initialize();

  /** The element registered under that name, or null. */
  ControlElement getElement(String name);
}
