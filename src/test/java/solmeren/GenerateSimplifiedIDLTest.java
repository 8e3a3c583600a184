/*
 * Checks the Generate Simplified IDL context action from start to finish against the sample
 * project: which selections and app server settings offer it, where CartHome.idl lands and what
 * the message view reports. Each test opens a fresh project in its own temporary folder through
 * SampleProject, which also clears the global SIDL setting, because that setting and the
 * registered context action providers are static and outlive a single test. Generation always goes
 * through SampleProject.generate, which selects CartHome.java, runs the first offered action and
 * returns the text of that browser's message view.
 */
package solmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;

import java.io.File;
import java.nio.file.Files;

import javax.swing.Action;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerateSimplifiedIDLTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Selects the nodes at the given indices and joins the name of each action the providers offer,
   * each followed by ";", so an empty string means nothing is offered; index 0 is Cart.java and 1
   * is CartHome.java because the project lists its files sorted by path.
   */
  private String actionNames(Browser browser, int... indices) {
    SampleProject.select(browser, indices);
    String names = "";
    for (Action action : browser.getProjectView().getContextActions(browser))
      names += action.getValue(Action.NAME) + ";";
    return names;
  }

  @Test
  public void offersActionForOneHomeInterfaceOnly() throws Exception {
    // Opening the first project loads the OpenTools once, calling each initOpenTool with version
    // 4.0, so the call below is a second registration attempt.
    Browser browser = SampleProject.open(folder.newFolder());
    // Another major version registers nothing more.
    GenerateSimplifiedIDL.initOpenTool((byte) 3, (byte) 0);
    // A second registered provider would make this read the name twice.
    assertEquals("Generate Simplified IDL;", actionNames(browser, SampleProject.CART_HOME));
    assertEquals("", actionNames(browser, SampleProject.CART));
    // Selecting two files offers nothing, even though one of them is the home interface.
    assertEquals("", actionNames(browser, SampleProject.CART, SampleProject.CART_HOME));
  }

  @Test
  public void offersNoActionForOtherAppServers() throws Exception {
    // Same server name as the default project, but version 4.2 instead of 4.5.
    assertEquals("", actionNames(SampleProject.open(folder.newFolder(), "Borland AppServer", "4.2"),
        SampleProject.CART_HOME));
    // A different server name altogether.
    assertEquals("", actionNames(SampleProject.open(folder.newFolder(), "Other Server", "5.0"),
        SampleProject.CART_HOME));
  }

  @Test
  public void generatesIdlFileInOutPath() throws Exception {
    // The space in the folder name checks that the generated path still works when it contains a
    // space.
    File projectFolder = folder.newFolder("my project");
    // The project's out path "classes" is resolved against the folder of the project file.
    File out = new File(projectFolder, "classes");
    String messages = SampleProject.generate(SampleProject.open(projectFolder));
    assertEquals("interface CartHome { };", Files.readString(new File(out, "CartHome.idl").toPath()).trim());
    // Exactly one message: the category title, then the text with the fully qualified name taken
    // from the parsed source and the out folder.
    assertEquals("SIDL Generation: SIDL: IDL file for sample.CartHome generated in " + out + "\n", messages);
  }

  @Test
  public void reportsToolError() throws Exception {
    Browser browser = SampleProject.open(folder.newFolder());
    Node home = SampleProject.select(browser, SampleProject.CART_HOME);
    File missing = new File(folder.getRoot(), "missing");
    // This file's own output setting points at a folder that does not exist, so the tool starts
    // but fails.
    SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.setValue(home, missing.getPath());
    // The message view writes one message per line.
    String[] messages = SampleProject.generate(browser).split("\n");
    // The first line reports the tool's nonzero exit code; the next is expected to carry the
    // tool's own error text.
    assertEquals("SIDL Generation: SIDL: Error generating IDL file, exitcode: 1", messages[0]);
    // Passing the line as the assertion message shows the actual text when it fails.
    assertTrue(messages[1], messages[1].contains("cannot create " + missing + "/CartHome.idl"));
  }

  @Test
  public void reportsLaunchFailure() throws Exception {
    File projectFolder = folder.newFolder();
    Browser browser = SampleProject.open(projectFolder);
    // The out folder, where the tool runs, is gone.
    new File(projectFolder, "classes").delete();
    // File.delete removed the out folder only because nothing has been generated into it yet; it
    // does not remove a folder that still holds files.
    String[] messages = SampleProject.generate(browser).split("\n");
    // A process that cannot start is reported with exit code -1 rather than a code from the tool.
    assertEquals("SIDL Generation: SIDL: Error generating IDL file, exitcode: -1", messages[0]);
    // The second line carries the exception text from starting the process.
    assertTrue(messages[1], messages[1].contains("Cannot run program"));
  }

  @Test
  public void fileSettingWinsOverGlobalWhichWinsOverOutPath() throws Exception {
    File projectFolder = folder.newFolder();
    File global = folder.newFolder("global");
    File own = folder.newFolder("own");
    Browser browser = SampleProject.open(projectFolder);
    Node home = SampleProject.select(browser, SampleProject.CART_HOME);
    // Both settings are made, so the first run shows which one wins.
    SimplifiedIDLPropertyGroup.SIDLOUTPATH.setValue(global.getPath());
    SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.setValue(home, own.getPath());
    SampleProject.generate(browser);
    // The file's own setting wins: the IDL lands in own, and global stays without it.
    assertTrue(new File(own, "CartHome.idl").exists());
    assertTrue(!new File(global, "CartHome.idl").exists());

    // Once cleared, the file's setting reads null, so the global one applies.
    SimplifiedIDLPropertyGroup.SIDL_NODE_OUTPUTPATH.setValue(home, null);
    SampleProject.generate(browser);
    // global had no CartHome.idl after the first run, so this file comes from the second run.
    assertTrue(new File(global, "CartHome.idl").exists());

    // An empty global setting names no folder: the tool writes where it runs, the out path.
    SimplifiedIDLPropertyGroup.SIDLOUTPATH.setValue("");
    SampleProject.generate(browser);
    // The first two runs wrote to own and global, so a file in classes can only come from this
    // third run.
    assertTrue(new File(projectFolder, "classes/CartHome.idl").exists());
  }
}
