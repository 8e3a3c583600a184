/*
 * Provides the per-file options page holding the SIDL output path for one EJB home interface node,
 * stored in the SIDL_NODE_OUTPUTPATH node property. Reading and writing both act on whichever node
 * is selected in the active project view. The field shows the effective path, falling back to the
 * global path and then the project out path in the same order the generate action uses. The "..."
 * button picks a new path through a path chooser.
 */
package solmeren;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.paths.PathChooser;
import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This is the Simplified IDL PropertyPage
 */
public class SimplifiedIDLPropertyPage extends SimplifiedIDLCustomPropertyPage {

  XYLayout xYLayout2 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JButton jButton1 = new JButton();

  /**
   * Default constructor
   */
  public SimplifiedIDLPropertyPage() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Write properties
   */
  public void writeProperties() {
    Node node = Browser.getActiveBrowser().getProjectView().getSelectedNode();
    // The shown text is stored on the node even when it came from a fallback, so saving without
    // changes pins the global or project path to this node.
    SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.setValue(node,jTextField1.getText());
  }

  /**
   * Return help topic.
   * @return null
   */
  public HelpTopic getHelpTopic() {
    return null;
  }

  /**
   * Read properties
   * - here we get the properties from the Global Properties or Output Path
   * - Output Path is set to Out path under Project>Project Properties
   */
  public void readProperties() {
    Node node = Browser.getActiveBrowser().getProjectView().getSelectedNode();
    String outputPath = SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.getValue(node);
    if (outputPath == null) 
    {
        outputPath = SimplifiedIDLPropertyGroup.SIDLOUTPATH.getValue();
        if (outputPath == null)
        {
            JBProject project = (JBProject)Browser.getActiveBrowser().getProjectView().getActiveProject();
            ProjectPathSet pps = project.getPaths();
            Url outPath = pps.getOutPath();
            // The project out path is shown as an absolute file path, the same default the
            // generate action falls back to.
            outputPath = outPath.getFileObject().getAbsolutePath();

        }
    }
    jTextField1.setText(outputPath);
  }

    /**
     * Initialize property page.
     * @throws Exception any errors
     */
  private void jbInit() throws Exception {
    jLabel1.setText("SIDL Output Path:");
    this.setLayout(xYLayout2);
    jButton1.setText("...");
    jButton1.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        jButton1_actionPerformed(e);
      }
    });
    jTextField1.setEditable(false);
    this.add(jLabel1, new XYConstraints(5, 9, 388, -1));
    this.add(jTextField1, new XYConstraints(6, 34, 348, -1));
    this.add(jButton1, new XYConstraints(356, 34, 34, 21));
  }

  /** Whenever jButton1 called, show the PathChooser */
  void jButton1_actionPerformed(ActionEvent e) {
          String current = jTextField1.getText();
          File newFile = new File(current);
          // A cancelled chooser returns null and leaves the field unchanged; otherwise the chosen
          // Url is shown as an absolute path.
          Url newUrl = PathChooser.promptForPath(this, newFile);
          if (newUrl != null)
            jTextField1.setText( newUrl.getFileObject().getAbsolutePath() );
  }

}
