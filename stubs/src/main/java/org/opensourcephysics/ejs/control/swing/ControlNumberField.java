// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and heattransferSimulation call it.
package org.opensourcephysics.ejs.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A field that shows a variable through "format" and takes a number typed into it when Enter is
 * pressed. It is written again only when its variable's value changes, so the run loop does not
 * overwrite what the user is typing.
 */
public class ControlNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.00");

  public ControlNumberField() {
    field.addActionListener(event -> accept(field.getText().trim()));
  }

  public Object getObject() {
    return field;
  }

  @Override
  protected void apply(String property, String value) {
    if (!"format".equals(property)) {
      super.apply(property, value);
      return;
    }
    format = new DecimalFormat(value);
    if (!Double.isNaN(shown)) show(shown);
  }

  @Override
  protected void show(double value) {
    shown = value;
    field.setText(format.format(value));
  }

  /** Takes a number, plain or written in the field's format; anything else is refused. */
  private void accept(String text) {
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    double value;
    if (number != null && position.getIndex() == text.length()) {
      value = number.doubleValue();
    } else {
      try {
        value = Double.parseDouble(text);
      } catch (NumberFormatException exception) {
        show(getVariable());
        return;
      }
    }
    show(value);
    valueChanged(value);
  }
}
