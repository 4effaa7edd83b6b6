/*
 * Starts heattransfer as its main method does, then drives the view's sliders and text field on
 * the Swing event thread. It checks the texts and the drawing against the values computed in
 * _constraints1. Each test keeps its model in a field, so that exit can stop the run loop and
 * dispose the windows afterwards, including the Intro Page.
 */
package heattransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.display.OSPFrame;

/** The program from its own start: the window, and the controls driving the model. */
public class HeatTransferTest {
  private heattransfer model;

  /** Runs on the Swing event thread, where the run loop and the user's input run too. */
  static <T> T onEdt(Callable<T> call) throws Exception {
    // Exceptions thrown by the call are caught inside the event-thread task and rethrown here, so
    // a failing read fails the test on its own thread.
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(call.call());
      } catch (Exception exception) {
        failure.set(exception);
      }
    });
    if (failure.get() != null) throw failure.get();
    return result.get();
  }

  /**
   * The model is stored before it is returned, so exit finds it even when an assertion fails.
   */
  private heattransfer start(String... args) throws Exception {
    model = new heattransfer(args);
    return model;
  }

  @After
  public void exit() throws Exception {
    if (model != null) onEdt(() -> { model._onExit(); return null; });
  }

  /** Moves a slider as the user does, to the mark that stands for the value. */
  private void move(JSlider slider, int mark) throws Exception {
    onEdt(() -> { slider.setValue(mark); return null; });
  }

  private String text(Callable<String> read) throws Exception {
    return onEdt(read);
  }

  @Test
  public void startShowsTheWindowWithTheModelsValues() throws Exception {
    heattransferView view = start()._view;
    Frame frame = (Frame) view.Frame;
    assertTrue(onEdt(frame::isShowing));
    assertEquals("Steady State Heat Transfer", frame.getTitle());
    assertEquals(450, frame.getWidth());
    assertEquals(400, frame.getHeight());
    assertEquals("Rate = 10.00", text(view.transfer::getText));
    assertEquals("R Value = 3.0", text(view.totalR::getText));
    assertEquals("Hot Temp = 300 K", text(() -> ((TitledBorder) view.hot.getBorder()).getTitle()));
    assertEquals("Cold Temp = 270 K", text(() -> ((TitledBorder) view.cold.getBorder()).getTitle()));
    // The slider stands on the nearest mark, 1.0, but does not write it back to the model.
    assertEquals("k1 = 1.0", text(() -> ((TitledBorder) view.kone.getBorder()).getTitle()));
    assertEquals(0.999973, model.k1, 0.0);
    assertTrue(model._simulation.isPlaying());
  }

  @Test
  public void startShowsADecimalPointUnderALocaleWithADecimalComma() throws Exception {
    Locale locale = Locale.getDefault();
    // The heattransfer constructor switches the FORMAT default to the root locale when the
    // separator is not '.'. Restoring with setDefault(Locale) resets every category, which undoes
    // that switch too.
    Locale.setDefault(Locale.GERMANY);
    try {
      heattransferView view = start()._view;
      assertEquals("Rate = 10.00", text(view.transfer::getText));
      assertEquals("Length 1 = 1.0", text(() -> ((TitledBorder) view.length1.getBorder()).getTitle()));
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void startShowsTheIntroPage() throws Exception {
    start();
    assertTrue(onEdt(() -> Arrays.stream(Frame.getFrames())
        .anyMatch(frame -> "Intro Page".equals(frame.getTitle()) && frame.isShowing())));
  }

  @Test
  public void aLocaleArgumentTranslatesTheTextsThroughSetViewLocale() throws Exception {
    heattransferView view = start("-_locale", "es")._view;
    assertEquals("Transferencia de calor", ((Frame) view.Frame).getTitle());
    assertEquals("Tasa = 10.00", text(view.transfer::getText));
    // This text keeps its default, because translateString falls back when a key has no
    // translation.
    assertEquals("R Value = 3.0", text(view.totalR::getText));
  }

  @Test
  public void temperaturesAndConductivitiesGiveTheRateAndTheRValue() throws Exception {
    heattransferView view = start()._view;
    move(view.hot, 10);
    move(view.cold, 0);
    // Mark 10 gives th = 400, and the cold slider's mark 0 gives a deltat near 200. So h = 200 /
    // 3.00008 ≈ 66.665, which is shown as 66.66.
    assertEquals("Rate = 66.66", text(view.transfer::getText));
    assertEquals(400.0, model.th, 1e-9);

    model._reset();
    // With k1 = 2, r1 = 0.5 and totalr ≈ 2.50005, so h = 30 / 2.50005 ≈ 12.00.
    move(view.kone, 19);
    assertEquals("k1 = 2.0", text(() -> ((TitledBorder) view.kone.getBorder()).getTitle()));
    assertEquals("R Value = 2.5", text(view.totalR::getText));
    assertEquals("Rate = 12.00", text(view.transfer::getText));
  }

  private Color colourAt(heattransferView view, double x, double y) throws Exception {
    return onEdt(() -> {
      // Paints the panel into an off-screen image and reads the pixel at the world point mapped
      // through xToPix and yToPix. This works whether or not the window is on screen.
      BufferedImage image = new BufferedImage(view.DrawingPanel.getWidth(), view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
      view.DrawingPanel.paint(image.createGraphics());
      return new Color(image.getRGB(view.DrawingPanel.xToPix(x), view.DrawingPanel.yToPix(y)));
    });
  }

  @Test
  public void lengthsAndAreaReshapeTheDrawing() throws Exception {
    heattransferView view = start()._view;
    Color pink = Color.pink, orange = Color.orange;
    // By default, material2 spans x from -0.4 to -0.2, so -0.3 falls inside it.
    assertEquals(orange, colourAt(view, -0.3, -0.2));
    // Mark 0 makes l2 = 0, so r2 = 0 and totalr ≈ 2.00005. material3 then starts at -0.4 and the
    // cold reservoir at -0.2, which the colours below confirm.
    move(view.length2, 0);
    assertEquals("R Value = 2.0", text(view.totalR::getText));
    assertEquals("Rate = 15.00", text(view.transfer::getText));
    assertEquals(Color.green, colourAt(view, -0.45, -0.2));
    assertEquals(pink, colourAt(view, -0.35, -0.2));
    assertEquals(pink, colourAt(view, -0.25, -0.2));
    assertEquals(Color.blue, colourAt(view, -0.15, -0.2));

    model._reset();
    // Mark 9 doubles the area, giving a rate of 20 and layers 0.4 tall.
    move(view.area, 9);
    assertEquals("Rate = 20.00", text(view.transfer::getText));
    assertEquals(Color.green, colourAt(view, -0.5, 0.05)); // layers from -0.3 up to 0.1
    assertEquals(Color.red, colourAt(view, -0.9, 0.45)); // reservoirs from -0.7 up to 0.5
  }

  /** Listens to h as the model does, and records what the model holds then. */
  public static class Recorder {
    final List<Double> seen = new ArrayList<Double>();
    heattransfer model;

    public void record() {
      seen.add(model.h);
    }
  }

  @Test
  public void theRateFieldTakesNumbersAndRefusesText() throws Exception {
    heattransferView view = start()._view;
    Recorder recorder = new Recorder();
    recorder.model = model;
    view.addTarget("_recorder", recorder);
    view.addListener("h", "_recorder.record()");
    // Typing 50 sets h once, and the listener records it. Because h is derived, the next update
    // recomputes it from the inputs, and the field returns to 10.00. Typing abc records nothing
    // new, so the list still holds only 50.
    for (String typed : new String[] { "50", "abc" }) {
      onEdt(() -> {
        view.transfer.setText(typed);
        view.transfer.postActionEvent();
        return null;
      });
      assertEquals(List.of(50.0), recorder.seen);
      assertEquals("Rate = 10.00", text(view.transfer::getText));
      assertEquals(9.9997, model.h, 0.0001);
    }
  }

  @Test
  public void closingTheFrameInAppletModeRunsOnExitAndTheProgramGoesOn() throws Exception {
    heattransferView view = start()._view;
    boolean appletMode = OSPFrame.appletMode;
    // appletMode is static and shared by every test, so it is put back in finally.
    OSPFrame.appletMode = true;
    try {
      Frame frame = (Frame) view.Frame;
      onEdt(() -> {
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        return null;
      });
      // The window is disposed and the timer stopped, yet the test goes on running, so closing did
      // not end the program.
      assertFalse(frame.isDisplayable());
      assertFalse(model._simulation.isPlaying());
    } finally {
      OSPFrame.appletMode = appletMode;
    }
  }
}
