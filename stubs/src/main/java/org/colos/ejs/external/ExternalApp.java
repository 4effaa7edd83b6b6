// Stand-in for the simulation library, which no registry here serves: written from how
// heattransfer calls it.
package org.colos.ejs.external;

/**
 * An external application that computes part of a model. A model without one holds this plain
 * instance, which has no initial conditions of its own to reset.
 */
public class ExternalApp {
  /** Resets the initial conditions of the external application: nothing to reset here. */
  public void resetIC() {
  }
}
