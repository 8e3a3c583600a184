/*
 * Adds a project-view context action that runs the ejb2sidl tool for a selected EJB home interface
 * and reports the outcome in the message view. The provider offers the action only for a single
 * Java file node that EJBUtilWrapper identifies as a home interface. The project's application
 * server name must also contain "borland appserver" and its version must be above 4.2. When
 * chosen, the action configures an ejb2sidlProcess from the app server home, the file's name and
 * class, and an output path. That path comes from the node property, then the global property,
 * then the project out path. It then runs the process and posts either a success line or the
 * tool's stderr text.
 */
package solmeren;

import com.borland.jbuilder.enterprise.ejb.AppServer;
import com.borland.jbuilder.enterprise.ejb.AppServerManager;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserAction;
import com.borland.primetime.ide.ContextActionProvider;
import com.borland.primetime.ide.MessageCategory;
import com.borland.primetime.ide.MessageView;
import com.borland.primetime.ide.ProjectView;
import com.borland.primetime.node.Node;
import com.borland.primetime.vfs.Url;

import javax.swing.Action;

public class GenerateSimplifiedIDL 
{

    /**
     * All messages from the action are posted under this one category in the message view.
     */
    static final MessageCategory MESSAGES = new MessageCategory("SIDL Generation");

    public GenerateSimplifiedIDL()
    {
        
    }

    public static void initOpenTool(byte majorVersion, byte minorVersion) {
        // Registration happens only when the host reports major version 4; other versions get no
        // context action.
        if (majorVersion == 4) 
        {
            ProjectView.registerContextActionProvider( new ContextActionProvider() {
                public Action getContextAction(Browser browser, Node[] nodes) {
                  if (nodes.length < 1)
                    return null;
        
                  if ((nodes.length == 1) && (nodes[0] instanceof JavaFileNode)) 
                  {
                    JavaFileNode javaNode = (JavaFileNode) nodes[0];
                    EJBUtilWrapper ejb = new EJBUtilWrapper();
                    if (ejb.isHomeInterface(javaNode)) 
                    {
                        JBProject project = (JBProject)Browser.getActiveBrowser().getProjectView().getActiveProject();
                        AppServer appServer = AppServerManager.getAppServer(project);
                        String fullname = appServer.getFullName();
                        if( fullname.toLowerCase().indexOf("borland appserver") != -1)
                        {
                            Float version = new Float( appServer.getVersion());
                            // The version becomes a Float, so "4.5" or "5" offers the action while
                            // "4.2" or "4.0" does not.
                            if( version > 4.2f)
                            {
                                return SIDLACTION_MySIDLAction;
                            }
                        }
                    }
                  }
            
                  return null;
                }
            });
        
        }
        
    }

    public static final BrowserAction SIDLACTION_MySIDLAction = new BrowserAction("Generate Simplified IDL", 'G', "Generate Simplified IDL"){
      public void actionPerformed(Browser browser){

        JBProject project = (JBProject)Browser.getActiveBrowser()
                .getProjectView().getActiveProject();

        // The cast relies on the provider having offered this action only when the single selected
        // node was a JavaFileNode.
        JavaFileNode javaNode = (JavaFileNode)browser.getProjectView().getSelectedNode();
        EJBUtilWrapper ejb = new EJBUtilWrapper();
          String fullClassName = ejb.getFullName(javaNode);


        //get paths of active project
        ProjectPathSet pps = project.getPaths();
        Url outPath = pps.getOutPath();

        ejb2sidlProcess sidlProcess = new ejb2sidlProcess();
        AppServer appServer = AppServerManager.getAppServer(project);
        sidlProcess.setAppServerHome(appServer.getHomeDirectory());
            
        // A display name such as "TestEJBHome.java" is cut at its first dot, so the tool is asked
        // to write "TestEJBHome.idl".
        sidlProcess.setIDLFileName(javaNode.getDisplayName());
        sidlProcess.setEJBHomeInterface(fullClassName);
        sidlProcess.setWorkingDir(outPath.getFileObject());

          //set the output path
          String SIDLoutputPath = SimplifiedIDLPropertyGroup.
            SIDL_NODE_OUTPUTPATH.getValue(javaNode);
          if (SIDLoutputPath==null){
            SIDLoutputPath = SimplifiedIDLPropertyGroup.SIDLOUTPATH.getValue();
            if (SIDLoutputPath==null){
              SIDLoutputPath = outPath.getFileObject().getAbsolutePath();
            }
          }
          sidlProcess.setSIDLOutputPath(SIDLoutputPath);

          // Run the EJB2SIDL process
          sidlProcess.runProcess();

          // runProcess waits for the tool to finish, so the exit value here is final; -1 means
          // launching or reading the process threw.
          int exitvalue = sidlProcess.getExitValue();

        //send message to message view
        MessageView msg = browser.getMessageView();
        if( exitvalue == 0){
            msg.addMessage(MESSAGES, "SIDL: IDL file for " + fullClassName + " generated in " + SIDLoutputPath);
        }
        else
        {
            msg.addMessage(MESSAGES, "SIDL: Error generating IDL file, exitcode: " + exitvalue);
            // The error text holds the tool's stderr lines joined with "; ", or the exception
            // message.
            msg.addMessage(MESSAGES, sidlProcess.getErrOutPutString());
        }

      }
    };

}
