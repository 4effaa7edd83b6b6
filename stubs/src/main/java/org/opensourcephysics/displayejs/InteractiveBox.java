// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and the stand-in's ControlBox use it.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/** A filled rectangle with its lower-left corner at (x, y), in world units. */
public class InteractiveBox implements InteractivePanel.Drawable {
  public double x = 0, y = 0, sizeX = 0.1, sizeY = 0.1;
  /** Blue until set: a box without a fill colour of its own. */
  public Color fill = Color.BLUE;

  public void draw(InteractivePanel panel, Graphics2D g) {
    int left = panel.xToPix(x), right = panel.xToPix(x + sizeX);
    int top = panel.yToPix(y + sizeY), bottom = panel.yToPix(y);
    g.setColor(fill);
    g.fillRect(left, top, right - left, bottom - top);
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
  }
}
