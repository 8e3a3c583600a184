package com.borland.primetime.ide;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.properties.PropertyManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.jar.Manifest;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * Stand-in for JBuilder's main window and its start: loads the OpenTools that the manifests on the
 * classpath name, opens a project and shows its files over the message view.
 */
public class Browser {

  private static Browser activeBrowser;
  private ProjectView projectView;
  private MessageView messageView = new MessageView();

  public Browser(JBProject project) {
    projectView = new ProjectView(project);
    activeBrowser = this;
  }

  public static Browser getActiveBrowser() {
    return activeBrowser;
  }

  public ProjectView getProjectView() {
    return projectView;
  }

  public MessageView getMessageView() {
    return messageView;
  }

  /** Calls initOpenTool(4, 0) on each class named in an OpenTools-UI entry of a manifest on the classpath. */
  public static void initOpenTools() throws Exception {
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    for (URL url : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
      try (InputStream in = url.openStream()) {
        String names = new Manifest(in).getMainAttributes().getValue("OpenTools-UI");
        if (names == null)
          continue;
        for (String name : names.trim().split("\\s+"))
          Class.forName(name, true, loader).getMethod("initOpenTool", byte.class, byte.class)
              .invoke(null, (byte) 4, (byte) 0);
      }
    }
  }

  public static void main(String[] args) throws Exception {
    initOpenTools();
    Browser browser = new Browser(new JBProject(new File(args[0])));
    SwingUtilities.invokeLater(() -> browser.show());
  }

  private void show() {
    JFrame frame = new JFrame("Browser");
    JMenuItem options = new JMenuItem("IDE Options...");
    options.addActionListener(e -> PropertyManager.showPropertyDialog(frame, null));
    JMenu tools = new JMenu("Tools");
    tools.add(options);
    frame.setJMenuBar(new JMenuBar());
    frame.getJMenuBar().add(tools);
    projectView.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        int index = projectView.locationToIndex(e.getPoint());
        if (!SwingUtilities.isRightMouseButton(e) || index < 0)
          return;
        projectView.setSelectedIndex(index);
        JPopupMenu menu = new JPopupMenu();
        for (Action action : projectView.getContextActions(Browser.this))
          menu.add(action);
        JMenuItem properties = menu.add("Properties...");
        properties.addActionListener(event -> PropertyManager.showPropertyDialog(frame, projectView.getSelectedNode()));
        menu.show(projectView, e.getX(), e.getY());
      }
    });
    frame.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(projectView), new JScrollPane(messageView)));
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(600, 400);
    frame.setVisible(true);
  }
}
