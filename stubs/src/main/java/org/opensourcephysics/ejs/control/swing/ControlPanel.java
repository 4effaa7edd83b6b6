// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView calls it.
package org.opensourcephysics.ejs.control.swing;

import javax.swing.JPanel;

import org.opensourcephysics.ejs.control.ControlElement;

/** A panel that holds other elements. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() {
    return panel;
  }
}
