/*
 * Checks the SIDL property pages: which topics get a page, what each page shows when read and
 * where it stores what it writes. The IDE options (topic null) get the global page and
 * CartHome.java gets the per-file page; Cart.java and other topics get none. Pages are made
 * through PropertyManager, the same way the property dialog makes them. The tests then call
 * readProperties and writeProperties directly, editing the text field in between, as the dialog
 * does when it opens and on OK.
 */
package solmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.properties.PropertyManager;
import com.borland.primetime.properties.PropertyPageFactory;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimplifiedIDLPropertyGroupTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void givesGlobalPageForNoTopicAndFilePageForHomeInterfaceOnly() throws Exception {
    Browser browser = SampleProject.open(folder.newFolder());
    // Calling the entry point again with major version 3 must not register a second group; each
    // count of 1 below would be 2 if it did.
    SimplifiedIDLPropertyGroup.initOpenTool((byte) 3, (byte) 0);
    // A null topic stands for the IDE options.
    List<PropertyPageFactory> global = PropertyManager.getPageFactories(null);
    assertEquals(1, global.size());
    assertEquals("SIDL Options", global.get(0).getTitle());
    assertTrue(global.get(0).createPropertyPage() instanceof SimplifiedIDLGlobalPropertyPage);
    List<PropertyPageFactory> home = PropertyManager.getPageFactories(SampleProject.select(browser, SampleProject.CART_HOME));
    assertEquals(1, home.size());
    assertEquals("SIDL Options", home.get(0).getTitle());
    assertTrue(home.get(0).createPropertyPage() instanceof SimplifiedIDLPropertyPage);
    // Cart.java is an EJB interface but not a home, so it gets no page.
    assertEquals(0, PropertyManager.getPageFactories(SampleProject.select(browser, SampleProject.CART)).size());
    // A topic that is not a node gets no page either.
    assertEquals(0, PropertyManager.getPageFactories("other").size());
  }

  @Test
  public void globalPageShowsAndStoresTheGlobalSetting() throws Exception {
    Browser browser = SampleProject.open(folder.newFolder());
    SimplifiedIDLGlobalPropertyPage page =
        (SimplifiedIDLGlobalPropertyPage) PropertyManager.getPageFactories(null).get(0).createPropertyPage();
    // After SampleProject.open the global setting is null, and the page shows that as an empty
    // field.
    page.readProperties();
    assertEquals("", page.jTextField1.getText());
    SimplifiedIDLPropertyGroup.SIDLOUTPATH.setValue("/set");
    // Reading again picks up a value set since the last read.
    page.readProperties();
    assertEquals("/set", page.jTextField1.getText());

    File chosen = folder.newFolder("chosen");
    page.jTextField1.setText(chosen.getPath());
    // Writing stores the field as the global setting, which the next generation then uses for its
    // output folder.
    page.writeProperties();
    SampleProject.generate(browser);
    assertTrue(new File(chosen, "CartHome.idl").exists());
  }

  @Test
  public void filePageShowsFileThenGlobalThenOutPathAndStoresOnTheSelectedFile() throws Exception {
    File projectFolder = folder.newFolder();
    Browser browser = SampleProject.open(projectFolder);
    Node cart = SampleProject.select(browser, SampleProject.CART);
    // Selecting Cart first only fetches its node; the selection ends on CartHome.
    Node home = SampleProject.select(browser, SampleProject.CART_HOME);
    SimplifiedIDLPropertyPage page =
        (SimplifiedIDLPropertyPage) PropertyManager.getPageFactories(home).get(0).createPropertyPage();
    page.readProperties();
    // With neither setting made, the page shows the out path, the project folder's classes
    // subfolder.
    assertEquals(new File(projectFolder, "classes").getPath(), page.jTextField1.getText());
    SimplifiedIDLPropertyGroup.SIDLOUTPATH.setValue("/global");
    // A global setting takes over from the out path.
    page.readProperties();
    assertEquals("/global", page.jTextField1.getText());
    SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.setValue(home, "/own");
    // The file's own setting takes over from both.
    page.readProperties();
    assertEquals("/own", page.jTextField1.getText());

    page.jTextField1.setText("/new");
    page.writeProperties();
    // Writing changes only CartHome's own setting; Cart's stays unset and the global value is left
    // as it was.
    assertEquals("/new", SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.getValue(home));
    assertNull(SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.getValue(cart));
    assertEquals("/global", SimplifiedIDLPropertyGroup.SIDLOUTPATH.getValue());
  }
}
