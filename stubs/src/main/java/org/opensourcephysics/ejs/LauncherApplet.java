// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferApplet and heattransfer call it.
package org.opensourcephysics.ejs;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

/** The base of an applet that runs a simulation inside a page. */
public class LauncherApplet extends Applet {
  public AbstractModel _model = null;
  public Simulation _simulation = null;
  public View _view = null;

  /** The Frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  /** Moves the contents of the view's window of that name into this applet and hides the window. */
  public Component captureWindow(View view, String name) {
    RootPaneContainer window = (RootPaneContainer) view.getElement(name).getObject();
    Container contents = window.getContentPane();
    window.setContentPane(new JPanel());
    ((Component) window).setVisible(false);
    setLayout(new BorderLayout());
    add(contents, BorderLayout.CENTER);
    validate();
    return contents;
  }
}
