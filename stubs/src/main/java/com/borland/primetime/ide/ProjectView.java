package com.borland.primetime.ide;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.node.Node;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JList;

/** Stand-in for JBuilder's project pane: the project's nodes, and the providers' actions for the selection. */
public class ProjectView extends JList<Node> {

  private static List<ContextActionProvider> providers = new ArrayList<ContextActionProvider>();
  private JBProject project;

  public ProjectView(JBProject project) {
    super(project.getNodes());
    this.project = project;
  }

  public static void registerContextActionProvider(ContextActionProvider provider) {
    providers.add(provider);
  }

  public JBProject getActiveProject() {
    return project;
  }

  public Node getSelectedNode() {
    return getSelectedValue();
  }

  public List<Action> getContextActions(Browser browser) {
    Node[] nodes = getSelectedValuesList().toArray(new Node[0]);
    List<Action> actions = new ArrayList<Action>();
    for (ContextActionProvider provider : providers) {
      Action action = provider.getContextAction(browser, nodes);
      if (action != null)
        actions.add(action);
    }
    return actions;
  }
}
