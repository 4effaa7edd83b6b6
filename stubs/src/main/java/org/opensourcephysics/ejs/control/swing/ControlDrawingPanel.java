// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView calls it.
package org.opensourcephysics.ejs.control.swing;

import java.util.Arrays;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A panel that draws its child elements over the world range minimumX..maximumX,
 * minimumY..maximumY. The range is always fixed: autoscaling is not done.
 */
public class ControlDrawingPanel extends ControlElement {
  private final InteractivePanel panel = new InteractivePanel();
  private final double[] range = { -1, 1, -1, 1 };

  public Object getObject() {
    return panel;
  }

  @Override
  protected void apply(String property, String value) {
    int bound = Arrays.asList("minimumX", "maximumX", "minimumY", "maximumY").indexOf(property);
    if (bound < 0) {
      super.apply(property, value);
      return;
    }
    range[bound] = Double.parseDouble(value);
    panel.setPreferredMinMax(range[0], range[1], range[2], range[3]);
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.addDrawable((InteractivePanel.Drawable) child.getObject());
  }

  @Override
  protected void update() {
    super.update();
    panel.repaint();
  }
}
