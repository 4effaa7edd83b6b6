// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and the stand-in's drawing elements use it.
package org.opensourcephysics.display;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/** A panel that draws shapes in world coordinates over a fixed range. */
public class InteractivePanel extends JPanel {
  /** A shape that the panel draws, in the order they were added. */
  public interface Drawable {
    void draw(InteractivePanel panel, Graphics2D g);
  }

  private final List<Drawable> drawables = new CopyOnWriteArrayList<Drawable>();
  private double xmin = -1, xmax = 1, ymin = -1, ymax = 1;

  public InteractivePanel() {
    setBackground(Color.WHITE);
  }

  public void setPreferredMinMax(double xmin, double xmax, double ymin, double ymax) {
    this.xmin = xmin;
    this.xmax = xmax;
    this.ymin = ymin;
    this.ymax = ymax;
    repaint();
  }

  public void addDrawable(Drawable drawable) {
    drawables.add(drawable);
    repaint();
  }

  public int xToPix(double x) {
    return (int) Math.round((x - xmin) / (xmax - xmin) * getWidth());
  }

  public int yToPix(double y) {
    return (int) Math.round((ymax - y) / (ymax - ymin) * getHeight());
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(this, g2);
  }
}
