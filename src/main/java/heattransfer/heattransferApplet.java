/*
 * Runs the heattransfer model as an applet. When a parent frame exists, the model is built with
 * its "Frame" window, and captureWindow's result for that window becomes the main component.
 * Otherwise no window name is passed. The applet's reset, initialize and stop calls pass straight
 * to the model.
 */
package heattransfer;

import java.awt.Component;
import java.awt.Frame;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class heattransferApplet extends LauncherApplet {
    static {
        // Set once when the class loads, so it is already in place before init builds any frame.
        OSPFrame.appletMode = true;
    }

    private Component mainComponent = null;

    public void init() {
        super.init();
        if ((getParentFrame() != null) && (getParentFrame() instanceof Frame)) {
            _model = new heattransfer("Frame", getParentFrame(), getCodeBase(), this, null, true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
            mainComponent = captureWindow(_model.getView(), "Frame");
        } else {
            _model = new heattransfer(null, null, getCodeBase(), this, null, true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
        }
        // In the else branch mainComponent is still null, so the simulation gets a null parent
        // component there.
        _simulation.setParentComponent(mainComponent);
        _simulation.initEmersion();
    }

    public Component _getMainComponent() {
        return mainComponent;
    }

    public void _reset() {
        _model._reset();
    }

    public void _initialize() {
        _model._initialize();
    }

    /**
     * Stopping the applet ends the model through its exit hook rather than just pausing it.
     */
    public void stop() {
        _model._onExit();
    }
}
