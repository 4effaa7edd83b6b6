// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView calls it.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveBox;
import org.opensourcephysics.ejs.control.ControlElement;

/** A box in a drawing panel: "x", "y" its lower-left corner, "sizex", "sizey" its size. */
public class ControlBox extends ControlElement {
  private final InteractiveBox box = new InteractiveBox();

  public Object getObject() {
    return box;
  }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "x": box.x = Double.parseDouble(value); break;
      case "y": box.y = Double.parseDouble(value); break;
      case "sizex": box.sizeX = Double.parseDouble(value); break;
      case "sizey": box.sizeY = Double.parseDouble(value); break;
      case "secondaryColor": box.fill = color(value); break;
      default: super.apply(property, value); // "z" means nothing in a plane
    }
  }
}
