// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and heattransferSimulation call it.
package org.opensourcephysics.ejs.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a view: it holds one object (a window, a component or a drawing) and sets it up
 * from named properties. A value between % signs is an action whose result is the value, evaluated
 * again on every update.
 */
public abstract class ControlElement {
  EjsControl control;
  String name;
  private final Map<String, String> properties = new HashMap<String, String>();
  private final Map<String, String> expressions = new LinkedHashMap<String, String>();
  /** The variable that the element shows and the user sets through it, or null. */
  protected String variable = null;
  /** The value of the variable that the element shows; NaN shows it again on the next update. */
  protected double shown = Double.NaN;

  /** The object that this element sets up. */
  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    synchronized (control) {
      properties.put(property, value);
      if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
        String expression = value.substring(1, value.length() - 1);
        expressions.put(property, expression);
        apply(property, String.valueOf(control.invoke(expression)));
      } else {
        expressions.remove(property);
        apply(property, value);
      }
    }
    return this;
  }

  protected String getProperty(String property) {
    return properties.get(property);
  }

  /**
   * Sets one property on the object. Here the ones every component knows; an element handles its
   * own first and ignores those that mean nothing to it.
   */
  protected void apply(String property, String value) {
    switch (property) {
      case "parent":
        control.getElement(value).addChild(this);
        break;
      case "variable":
        variable = value;
        break;
      case "layout": // "border", the one layout these views use
        getContainer().setLayout(new BorderLayout());
        break;
      case "size":
        ((Component) getObject()).setPreferredSize(size(value));
        ((Component) getObject()).revalidate();
        break;
      case "background":
        ((Component) getObject()).setBackground(color(value));
        break;
      case "foreground":
        ((Component) getObject()).setForeground(color(value));
        break;
      case "font":
        ((Component) getObject()).setFont(font(value));
        break;
      default:
        break;
    }
  }

  /** The container that the children of this element go in. */
  protected Container getContainer() {
    return (Container) getObject();
  }

  /** Puts a child's component in this container, at the child's "position" of a border layout. */
  protected void addChild(ControlElement child) {
    String position = child.getProperty("position");
    if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase();
    getContainer().add((Component) child.getObject(), position);
  }

  /** Evaluates the "%...%" properties again, and shows the variable when its value has changed. */
  protected void update() {
    for (Map.Entry<String, String> entry : expressions.entrySet()) {
      apply(entry.getKey(), String.valueOf(control.invoke(entry.getValue())));
    }
    if (variable == null) return;
    double value = control.getDouble(variable);
    if (Double.compare(value, shown) != 0) show(value);
  }

  /** Shows a value of the variable; an element bound to a variable does it. */
  protected void show(double value) {
    shown = value;
  }

  /** Forgets what the element shows, so that the next update shows it again. */
  protected void initialize() {
    shown = Double.NaN;
  }

  /** Called after every reset of the simulation. */
  protected void afterReset() {
  }

  protected boolean isCaptured() {
    return control.isCaptured(name);
  }

  /** The user set the variable to this value. */
  protected void valueChanged(double value) {
    control.variableChanged(this, variable, value);
  }

  protected double getVariable() {
    return control.getDouble(variable);
  }

  protected void runAction(String action) {
    control.invoke(action);
  }

  /** "w,h", quoted or not. */
  protected static Dimension size(String value) {
    String[] parts = value.replace("\"", "").split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** A colour by name (red, BLUE, ...) or as "r,g,b". */
  protected static Color color(String value) {
    String[] parts = value.split(",");
    if (parts.length == 3) {
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    try {
      return (Color) Color.class.getField(value.trim()).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Unknown colour " + value, exception);
    }
  }

  /** "name,STYLE,size", STYLE being PLAIN, BOLD or ITALIC. */
  protected static Font font(String value) {
    String[] parts = value.split(",");
    try {
      return new Font(parts[0].trim(), Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim()));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Unknown font style " + value, exception);
    }
  }
}
