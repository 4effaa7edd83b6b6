// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and heattransferSimulation call it.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A slider bound to a variable. Its positions are "ticks" marks from "minimum" to "maximum"; it
 * shows its value through "format" in its title.
 */
public class ControlSlider extends ControlElement {
  private final JSlider slider = new JSlider();
  private final TitledBorder title = BorderFactory.createTitledBorder("");
  private double minimum = 0, maximum = 1;
  private int ticks = 11;
  private DecimalFormat format = null;
  /** Set while the slider is moved for the model, not by the user. */
  private boolean adjusting = false;

  public ControlSlider() {
    slider.setBorder(title);
    slider.setMajorTickSpacing(1);
    slider.addChangeListener(event -> {
      if (adjusting) return;
      double value = minimum + slider.getValue() * (maximum - minimum) / (ticks - 1);
      show(value);
      if (variable != null) valueChanged(value);
    });
  }

  public Object getObject() {
    return slider;
  }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "value": show(Double.parseDouble(value)); return;
      case "minimum": minimum = Double.parseDouble(value); break;
      case "maximum": maximum = Double.parseDouble(value); break;
      case "ticks": ticks = Integer.parseInt(value); break;
      case "format": format = new DecimalFormat(value); break;
      case "closest": slider.setSnapToTicks(Boolean.parseBoolean(value)); return;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? JSlider.VERTICAL : JSlider.HORIZONTAL); return;
      case "foreground": title.setTitleColor(color(value)); super.apply(property, value); return;
      default: super.apply(property, value); return;
    }
    if (!Double.isNaN(shown)) show(shown);
  }

  /** Puts the slider on the mark nearest the value and shows the value. */
  @Override
  protected void show(double value) {
    shown = value;
    adjusting = true;
    slider.setMaximum(ticks - 1);
    slider.setValue((int) Math.round((value - minimum) / (maximum - minimum) * (ticks - 1)));
    adjusting = false;
    title.setTitle(format == null ? "" : format.format(value));
    slider.repaint();
  }
}
