// Stand-in for the simulation library, which no registry here serves: written from how
// heattransfer and the stand-in's Simulation call it.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources by name through a list of search paths on the class path. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static synchronized void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The first resource of that name under the search paths, in the order they were added, or null. */
  public static synchronized URL getResource(String name) {
    ClassLoader loader = ResourceLoader.class.getClassLoader();
    for (String path : searchPaths) {
      String prefix = (path.isEmpty() || path.endsWith("/")) ? path : path + "/";
      URL url = loader.getResource(prefix + name);
      if (url != null) return url;
    }
    return null;
  }
}
