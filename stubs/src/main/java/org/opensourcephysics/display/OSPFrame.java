// Stand-in for the simulation library, which no registry here serves: written from how
// heattransferApplet and the stand-in's ControlFrame use it.
package org.opensourcephysics.display;

import javax.swing.JFrame;

/** A window of a simulation. */
public class OSPFrame extends JFrame {
  /** Set when the simulation runs in an applet: closing a window then never ends the program. */
  public static boolean appletMode = false;
}
