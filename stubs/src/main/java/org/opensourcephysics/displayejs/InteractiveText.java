// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and the stand-in's ControlText use it.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.display.InteractivePanel;

/** A text centred at (x, y), in world units. */
public class InteractiveText implements InteractivePanel.Drawable {
  public double x = 0, y = 0;
  public String text = "";
  public Color color = Color.BLACK;
  public Font font = null;

  public void draw(InteractivePanel panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2,
        panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }
}
