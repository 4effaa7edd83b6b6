// Stand-in for the browser's Java plug-in, which ran an applet inside a web page: browsers no
// longer run applets and this JDK has no applet viewer. It hosts one applet in a window.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/** Runs the applet whose class name is args[0] in a window of its own. */
public class AppletViewer {
  public static void main(String[] args) throws Exception {
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new Stub(applet.getClass().getProtectionDomain().getCodeSource().getLocation()));
    Frame frame = new Frame(args[0]);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
        System.exit(0);
      }
    });
    frame.setSize(450, 400);
    frame.setVisible(true);
    applet.init();
    applet.start();
    frame.pack();
  }

  /** The page's side of an applet: the code base that its classes come from, and nothing else. */
  public static class Stub implements AppletStub {
    private final URL codeBase;

    public Stub(URL codeBase) {
      this.codeBase = codeBase;
    }

    public boolean isActive() {
      return true;
    }

    public URL getDocumentBase() {
      return codeBase;
    }

    public URL getCodeBase() {
      return codeBase;
    }

    public String getParameter(String name) {
      return null;
    }

    public AppletContext getAppletContext() {
      return null;
    }

    public void appletResize(int width, int height) {
    }
  }
}
