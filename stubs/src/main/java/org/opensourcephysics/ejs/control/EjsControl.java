// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView calls it.
package org.opensourcephysics.ejs.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A view built of named elements that are bound to variables. Values go from the model to the
 * elements on update(); a value that the user changes goes to its variable's listeners.
 */
public class EjsControl {
  /** An action: "target.method()" or "method(\"argument\")", with no target on the simulation. */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");

  private final Object simulation;
  /** The window that an applet captures, so it is not shown on its own; null for none. */
  private final String capturedWindow;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /**
   * @param name the window that an applet captures, or null
   * @param frame the frame of the page that holds an applet, or null; windows here need no owner
   */
  public EjsControl(Object simulation, String name, Frame frame) {
    this.simulation = simulation;
    this.capturedWindow = name;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Creates the element of that class and registers it under its name. */
  public synchronized ControlElement addNamed(String className, String name) {
    try {
      ControlElement element = (ControlElement) Class.forName(className).getDeclaredConstructor().newInstance();
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("No element class " + className, exception);
    }
  }

  public synchronized ControlElement getElement(String name) {
    return elements.get(name);
  }

  public synchronized void setValue(String name, double value) {
    values.put(name, value);
  }

  public synchronized void setValue(String name, boolean value) {
    values.put(name, value);
  }

  /** The variable's value, or 0 when it holds no number. */
  public synchronized double getDouble(String name) {
    Object value = values.get(name);
    return value instanceof Double ? (Double) value : 0.0;
  }

  /** Whether a user's change runs the variable's listeners and the element's second action. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL codebase) {
    userCodebase = codebase;
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  /** Copies the model's values into the variables; the view of a model does it. */
  public void propagateValues() {
  }

  /** Forgets what the elements show, so that the next update() shows every value again. */
  public synchronized void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  /** Takes the model's values; each element shows its variable and evaluates its "%...%" properties. */
  public synchronized void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Shows the windows that were made visible while they waited for the simulation's reset. */
  public void showWindowsAfterReset() {
    List<ControlElement> all;
    synchronized (this) {
      all = new ArrayList<ControlElement>(elements.values());
    }
    for (ControlElement element : all) element.afterReset();
  }

  boolean isCaptured(String windowName) {
    return windowName.equals(capturedWindow);
  }

  /** A user changed an element's value: store it, then tell the model. */
  void variableChanged(ControlElement element, String variable, double value) {
    setValue(variable, value);
    if (!updateSimulation) return;
    for (String action : listeners.getOrDefault(variable, new ArrayList<String>())) invoke(action);
    String secondAction = element.getProperty("_ejs_SecondAction_");
    if (secondAction != null) invoke(secondAction);
  }

  /** Runs an action and returns what its method returns. */
  Object invoke(String action) {
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + action);
    Object target = matcher.group(1) == null ? simulation : targets.get(matcher.group(1));
    if (target == null) throw new IllegalArgumentException("No target for " + action);
    try {
      if (matcher.group(3) == null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException exception) {
      throw new RuntimeException("Action " + action + " failed", exception.getCause());
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Can't run " + action, exception);
    }
  }
}
