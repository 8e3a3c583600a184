package solmeren;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Properties;

/**
 * Opens the sample sources as a project whose out path is in a temporary folder, with the plug-in
 * loaded once as the host loads it and no global SIDL setting.
 */
class SampleProject {

  static final int CART = 0;
  static final int CART_HOME = 1;
  private static boolean loaded;

  static Browser open(File folder, String appServerName, String appServerVersion) throws Exception {
    if (!loaded) {
      Browser.initOpenTools();
      loaded = true;
    }
    Properties project = new Properties();
    project.setProperty("sourcepath", new File("stubs/sample/src").getAbsolutePath());
    project.setProperty("outpath", "classes");
    project.setProperty("appserver.name", appServerName);
    project.setProperty("appserver.version", appServerVersion);
    project.setProperty("appserver.home", new File("stubs/appserver").getAbsolutePath());
    File file = new File(folder, "project.properties");
    try (Writer writer = new FileWriter(file)) {
      project.store(writer, null);
    }
    SimplifiedIDLPropertyGroup.SIDLOUTPATH.setValue(null);
    return new Browser(new JBProject(file));
  }

  static Browser open(File folder) throws Exception {
    return open(folder, "Borland AppServer", "4.5");
  }

  static Node select(Browser browser, int... indices) {
    browser.getProjectView().setSelectedIndices(indices);
    return browser.getProjectView().getSelectedNode();
  }

  /** Performs the action offered for CartHome.java; gives the message view's text. */
  static String generate(Browser browser) {
    select(browser, CART_HOME);
    browser.getProjectView().getContextActions(browser).get(0).actionPerformed(null);
    return browser.getMessageView().getText();
  }
}
