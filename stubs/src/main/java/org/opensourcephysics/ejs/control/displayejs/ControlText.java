// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and heattransferSimulation call it.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.ejs.control.ControlElement;

/** A text in a drawing panel, centred at "x", "y". */
public class ControlText extends ControlElement {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() {
    return text;
  }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "x": text.x = Double.parseDouble(value); break;
      case "y": text.y = Double.parseDouble(value); break;
      case "text": text.text = value; break;
      case "color": text.color = color(value); break;
      case "font": text.font = font(value); break;
      default: super.apply(property, value);
    }
  }
}
