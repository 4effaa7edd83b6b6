/*
 * Runs heattransferApplet inside a page's Frame and with no Frame, then checks whether the view's
 * window is shown or taken into the applet. Both tests give the applet a stub with a null code
 * base before init.
 */
package heattransfer;

import static heattransfer.HeatTransferTest.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;

import org.junit.After;
import org.junit.Test;

import applethost.AppletViewer;

/** heattransferApplet in a page's frame, as the applet viewer hosts it, and in no frame. */
public class HeatTransferAppletTest {
  private final heattransferApplet applet = new heattransferApplet();
  private final Frame page = new Frame();

  /**
   * Runs on the Swing event thread so that the run loop's timer is stopped before the next test
   * starts.
   */
  @After
  public void close() throws Exception {
    onEdt(() -> {
      applet.stop();
      page.dispose();
      return null;
    });
  }

  @Test
  public void inAFrameTheAppletHoldsTheSimulation() throws Exception {
    applet.setStub(new AppletViewer.Stub(null));
    page.add(applet);
    applet.init();
    heattransfer model = (heattransfer) applet._model;
    assertTrue(applet.isAncestorOf(applet._getMainComponent()));
    assertFalse(onEdt(((Component) model._view.Frame)::isShowing));
    assertTrue(applet._simulation.isPlaying());

    // Mark 19 stands for k1 = 2.0. _initialize keeps that value, and _reset brings back 0.999973,
    // with the slider back on mark 9.
    onEdt(() -> { model._view.kone.setValue(19); return null; });
    applet._initialize();
    assertEquals(2.0, model.k1, 1e-9);
    applet._reset();
    assertEquals(0.999973, model.k1, 0.0);
    assertEquals(9, (int) onEdt(model._view.kone::getValue));

    applet.stop();
    assertFalse(applet._simulation.isPlaying());
  }

  @Test
  public void inNoFrameTheSimulationShowsItsOwnWindow() throws Exception {
    applet.setStub(new AppletViewer.Stub(null));
    applet.init();
    heattransfer model = (heattransfer) applet._model;
    assertTrue(onEdt(((Component) model._view.Frame)::isShowing));
    assertNull(applet._getMainComponent());
  }
}
