// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferView and heattransferSimulation call it.
package org.opensourcephysics.ejs.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.control.ControlElement;

/**
 * A window. Made visible while "waitForReset" is true, it appears only after the simulation's
 * reset; a window that an applet captures never appears. Closing it runs "onExit", then ends the
 * program when "exit" is true, unless it runs in an applet.
 */
public class ControlFrame extends ControlElement {
  private final OSPFrame frame = new OSPFrame();
  private boolean waitForReset = false, visible = false, resetDone = false, exit = false;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        close();
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  @Override
  protected Container getContainer() {
    return frame.getContentPane();
  }

  @Override
  protected void apply(String property, String value) {
    switch (property) {
      case "title": frame.setTitle(value); break;
      case "size": frame.setSize(size(value)); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      case "waitForReset": waitForReset = Boolean.parseBoolean(value); break;
      case "exit": exit = Boolean.parseBoolean(value); break;
      case "visible":
        visible = Boolean.parseBoolean(value);
        if (!visible) frame.setVisible(false);
        else if (!waitForReset || resetDone) show();
        break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void afterReset() {
    resetDone = true;
    if (visible) show();
  }

  private void show() {
    if (!isCaptured()) frame.setVisible(true);
  }

  private void close() {
    String onExit = getProperty("onExit");
    if (onExit != null) runAction(onExit);
    if (exit && !OSPFrame.appletMode) System.exit(0);
    frame.dispose();
  }
}
