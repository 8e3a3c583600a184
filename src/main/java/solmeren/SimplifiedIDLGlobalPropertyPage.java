/*
 * Provides the IDE-wide options page holding one SIDL output path, stored in the SIDLOUTPATH
 * global property. readProperties fills a read-only text field from the property and
 * writeProperties saves the field back. The "..." button is the only way to change the text,
 * through a path chooser.
 */
package solmeren;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.borland.jbuilder.paths.PathChooser;
import com.borland.primetime.help.HelpTopic;
import com.borland.primetime.vfs.Url;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * This is the application Simplified IDL Global PropertyPage
 */
public class SimplifiedIDLGlobalPropertyPage extends SimplifiedIDLCustomPropertyPage {

  XYLayout xYLayout2 = new XYLayout();
  JLabel jLabel1 = new JLabel();
  JTextField jTextField1 = new JTextField();
  JButton jButton1 = new JButton();

  /**
   * Default constructor
   */
  public SimplifiedIDLGlobalPropertyPage() {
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
    // Saves the field text as it stands, including an empty string when no path was ever chosen.
    SimplifiedIDLPropertyGroup.SIDLOUTPATH.setValue(jTextField1.getText());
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
   */
  public void readProperties() {
    String outputPath = SimplifiedIDLPropertyGroup.SIDLOUTPATH.getValue();
    // An unset property shows as an empty field.
    if (outputPath == null)
      outputPath= "";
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
    // The field is read-only, so any path typed in comes from the chooser as an absolute path.
    jTextField1.setEditable(false);
    this.add(jLabel1, new XYConstraints(5, 9, 388, -1));
    this.add(jTextField1, new XYConstraints(6, 34, 348, -1));
    this.add(jButton1, new XYConstraints(356, 34, 34, 21));
  }

  /** Whenever jButton1 called, show the PathChooser */
  void jButton1_actionPerformed(ActionEvent e) {
          String current = jTextField1.getText();
          // The current text becomes the chooser's starting location, and a cancelled chooser
          // (null Url) leaves the field unchanged.
          File newFile = new File(current);
          Url newUrl = PathChooser.promptForPath(this, newFile);
          if (newUrl != null)
            jTextField1.setText( newUrl.getFileObject().getAbsolutePath() );
  }
  

}
