/*
 * Builds the simulation that drives the heattransfer model and wires the two together. It stores
 * itself in the model's _simulation field and stores a new heattransferView in the model's _view
 * field. It sets 25 frames per second with one step per display, then resets and turns on autoplay
 * in an order that depends on the stand-alone flag. getWindowsList names the single window
 * "Frame". setViewLocale finds each view element by name and sets its title, size, label text or
 * number format through translateString, which takes a key and a default text.
 */
package heattransfer;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class heattransferSimulation extends Simulation {
    public heattransferSimulation(heattransfer _model, String _name, Frame _parent, URL _codeBase, boolean _standAlone) {
        setCodebase(_codeBase);
        setModel(_model);
        // The field is filled before the view is made, and the view itself goes into _view in the
        // same call to setView. The applet reads both back from the model right after
        // construction.
        _model._simulation = this;
        setView(_model._view = new heattransferView(this, _name, _parent));
        // With one step per display, each of the 25 frames a second follows a single model step.
        setFPS(25);
        setStepsPerDisplay(1);

        // Stand-alone runs enable autoplay before resetting; others reset first and only then
        // enable autoplay.
        if (_standAlone) {
            this.setAutoplay(true);
            this.reset();
        } else {
            this.reset(); // Reset first to initialize the data also

            this.setAutoplay(true);
        }
        // The second argument names the page resource, so it must match a file shipped with the
        // program.
        addDescriptionPage("Intro Page", "heattransfer_Intro 1.html");
    }

    /**
     * A new list is built on each call, holding only "Frame". That is the same window name the
     * applet passes in and that setViewLocale gives a title.
     */
    public ArrayList getWindowsList() {
        ArrayList _windowsList = new ArrayList();
        _windowsList.add("Frame");
        return _windowsList;
    }

    protected void setViewLocale() {


        // setProperty returns something that accepts setProperty again, which lets title and size
        // be set in one chained statement.
        getView().getElement("Frame").setProperty("title", translateString("View.Frame.title", "Steady State Heat Transfer")).setProperty("size", translateString("View.Frame.size", "\"450,400\""));
        getView().getElement("DrawingPanel").setProperty("size", translateString("View.DrawingPanel.size", "450,200"));
        getView().getElement("hotres");
        getView().getElement("coldres");
        getView().getElement("material1");
        getView().getElement("material2");
        getView().getElement("material3");
        getView().getElement("insulatortop");
        getView().getElement("insulatorbott");
        getView().getElement("temph").setProperty("text", translateString("View.temph.text", "Hot"));
        getView().getElement("tempc").setProperty("text", translateString("View.tempc.text", "Cold"));
        getView().getElement("Panel").setProperty("size", translateString("View.Panel.size", "450,150"));
        getView().getElement("Panel2").setProperty("size", translateString("View.Panel2.size", "150,100"));
        // Each default format puts a label before a number pattern: one decimal for area, two for
        // rate.
        getView().getElement("area").setProperty("format", translateString("View.area.format", "Area = 0.0")).setProperty("size", translateString("View.area.size", "100,50"));
        getView().getElement("transfer").setProperty("format", translateString("View.transfer.format", "Rate = 0.00")).setProperty("size", translateString("View.transfer.size", "150,50"));
        getView().getElement("totalR").setProperty("format", translateString("View.totalR.format", "R Value = 0.0"));
        getView().getElement("Panel3").setProperty("size", translateString("View.Panel3.size", "150,150"));
        // The three lengths, like the three k values below, all use the same 150 by 50 size
        // default.
        getView().getElement("length1").setProperty("format", translateString("View.length1.format", "Length 1 = 0.0")).setProperty("size", translateString("View.length1.size", "150,50"));
        getView().getElement("length2").setProperty("format", translateString("View.length2.format", "Length 2 = 0.0")).setProperty("size", translateString("View.length2.size", "150,50"));
        getView().getElement("length3").setProperty("format", translateString("View.length3.format", "Length 3 = 0.0")).setProperty("size", translateString("View.length3.size", "150,50"));
        getView().getElement("Panel4").setProperty("size", translateString("View.Panel4.size", "150,100"));
        getView().getElement("kone").setProperty("format", translateString("View.kone.format", "k1 = 0.0")).setProperty("size", translateString("View.kone.size", "150,50"));
        getView().getElement("ktwo").setProperty("format", translateString("View.ktwo.format", "k2 = 0.0")).setProperty("size", translateString("View.ktwo.size", "150,50"));
        getView().getElement("kthree").setProperty("format", translateString("View.kthree.format", "k3 = 0.0")).setProperty("size", translateString("View.kthree.size", "150,50"));
        getView().getElement("Panel5").setProperty("size", translateString("View.Panel5.size", "450,45"));
        // Hot and cold temperatures use whole-number patterns with a K label, in wider 220 by 50
        // fields.
        getView().getElement("hot").setProperty("format", translateString("View.hot.format", "Hot Temp = 0 K")).setProperty("size", translateString("View.hot.size", "220,50"));
        getView().getElement("cold").setProperty("format", translateString("View.cold.format", "Cold Temp = 0 K")).setProperty("size", translateString("View.cold.size", "220,50"));
    }
}
