// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferSimulation, heattransfer and heattransferApplet call it.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import org.opensourcephysics.ejs.control.EjsControl;
import org.opensourcephysics.tools.ResourceLoader;

/** Runs a model and its view: the run loop, reset and initialization, windows and texts. */
public class Simulation {
  /** Where the library's own resources lie; this stand-in ships none. */
  private static String pathToLibrary = null;

  private AbstractModel model = null;
  private View view = null;
  private URL codebase = null;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false;
  /** The run loop, on the Swing event thread. */
  private final Timer timer = new Timer(100, event -> runStep());
  private Component parentComponent = null;
  private final List<Window> descriptionPages = new ArrayList<Window>();
  private Properties translations = null;

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setCodebase(URL codebase) {
    this.codebase = codebase;
  }

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public void setFPS(int framesPerSecond) {
    timer.setDelay(1000 / framesPerSecond);
    timer.setInitialDelay(1000 / framesPerSecond);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Plays on every reset from now on, and starts playing at once. */
  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
    if (autoplay) timer.start();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !isPlaying();
  }

  private void runStep() {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  }

  /** Puts model and view back to their initial state, then shows the windows that waited for it. */
  public void reset() {
    model.reset();
    model.initialize();
    model.update();
    view.initialize();
    view.update();
    if (view instanceof EjsControl) ((EjsControl) view).showWindowsAfterReset();
    if (autoplay) timer.start();
  }

  /** Initializes the model from its current values and shows them. */
  public void initialize() {
    model.initialize();
    model.update();
    view.update();
  }

  /** Hands a variable that the user changed in the view to the model. */
  public void apply(String variable) {
    view.read(variable);
  }

  /** Shows the results of a user's change at once, whether the simulation plays or not. */
  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

  /** The names of the view's windows that belong to the simulation. */
  public ArrayList<String> getWindowsList() {
    return new ArrayList<String>();
  }

  /** Applies the translated texts to the view; a subclass knows which. */
  protected void setViewLocale() {
  }

  /** The key's translation for the language chosen with -_locale, or the default. */
  public String translateString(String key, String defaultValue) {
    return translations == null ? defaultValue : translations.getProperty(key, defaultValue);
  }

  /** Takes "-_locale language": the view's texts are translated from then on. */
  public void processArguments(String[] args) {
    if (args == null) return;
    for (int i = 0; i + 1 < args.length; i++) {
      if ("-_locale".equals(args[i])) setLocale(args[++i]);
    }
  }

  private void setLocale(String language) {
    translations = new Properties();
    String name = getClass().getPackage().getName() + "_" + language + ".properties";
    URL url = ResourceLoader.getResource(name);
    if (url != null) {
      try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
        translations.load(reader);
      } catch (IOException exception) {
        System.err.println("Can't read the translation " + url + ": " + exception);
      }
    }
    setViewLocale();
  }

  /** Shows an HTML page found through the ResourceLoader in a window of its own. */
  public void addDescriptionPage(String title, String file) {
    URL url = ResourceLoader.getResource(file);
    if (url == null) {
      System.err.println("Description page not found: " + file);
      return;
    }
    try {
      JEditorPane page = new JEditorPane(url);
      page.setEditable(false);
      JFrame window = new JFrame(title);
      window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      window.getContentPane().add(new JScrollPane(page));
      window.setSize(400, 400);
      placeBeside(window);
      window.setVisible(true);
      descriptionPages.add(window);
    } catch (IOException exception) {
      System.err.println("Can't read the description page " + url + ": " + exception);
    }
  }

  /** The component, such as an applet, that the simulation's own windows are placed beside. */
  public void setParentComponent(Component component) {
    parentComponent = component;
  }

  /** Shows the simulation's windows that an applet did not capture, beside the parent component. */
  public void initEmersion() {
    for (String name : getWindowsList()) view.getElement(name).setProperty("visible", "true");
    for (Window page : descriptionPages) placeBeside(page);
  }

  private void placeBeside(Window window) {
    Component anchor = parentComponent;
    if (anchor == null && !getWindowsList().isEmpty()) {
      anchor = (Component) view.getElement(getWindowsList().get(0)).getObject();
    }
    if (anchor != null && anchor.isShowing()) {
      Point corner = anchor.getLocationOnScreen();
      window.setLocation(corner.x + anchor.getWidth(), corner.y);
    }
  }

  /** Stops the run loop and disposes the simulation's windows. */
  void exit() {
    timer.stop();
    for (String name : getWindowsList()) {
      Object window = view.getElement(name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
    for (Window page : descriptionPages) page.dispose();
  }
}
