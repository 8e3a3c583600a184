/*
 * Looks up a Java file node's parsed source through the active project's JOT package manager and
 * answers two questions about it. The first is whether any interface in the file directly extends
 * an interface named EJBHome. The second is the name of the file's first class. Both methods
 * resolve the active project and source file the same way on each call, and return false or null
 * when the file has no parsed source.
 */
package solmeren;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotType;
import com.borland.jbuilder.node.JBPackages;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.ide.Browser;

public class EJBUtilWrapper 
{

  public EJBUtilWrapper()
  {
     
  }
  
  /** Returns whether or not the javaNode is a Home interface for an EJB */
  public boolean isHomeInterface(JavaFileNode javaNode)
  {
    boolean returnValue = false;
    
    JBProject project = (JBProject)Browser.getActiveBrowser().getProjectView().getActiveProject();
    JBPackages packageManager = (JBPackages)project.getJotPackages();    
    packageManager.checkClassLoader();
    // A null source file, for a node the package manager cannot map, leaves the result false.
    JotSourceFile sourceFile = (JotSourceFile)packageManager.getSourceFile(javaNode.getUrl());
    if (sourceFile != null){
        JotClass[] javaNodeClasses = sourceFile.getClasses();
        for (int i = 0; i < javaNodeClasses.length; i++)
        {
          JotClass javaNodeClass = javaNodeClasses[i];
          if (javaNodeClass.isInterface())
          {
            JotType[] javaNodeClassInterfaces = javaNodeClass.getInterfaces();
            for (int j = 0; j <javaNodeClassInterfaces.length; j++)
            {
              JotType javaNodeClassInterface = javaNodeClassInterfaces[j];
              // Compare on the name of the extended interface
              if (javaNodeClassInterface.getName().equalsIgnoreCase("EJBHome"))
              {
                returnValue = true;
                // Setting both counters to their lengths ends the inner and outer loops after the
                // first match, acting as a labelled break.
                j = javaNodeClassInterfaces.length;
                i = javaNodeClasses.length;
              }
            }
          }
        }
    }
    return returnValue;
  }

  public String getFullName(JavaFileNode javaNode) {
    String returnValue = null;
    JBProject project = (JBProject)Browser.getActiveBrowser().getProjectView().getActiveProject();
    JBPackages packageManager = (JBPackages)project.getJotPackages();    
    packageManager.checkClassLoader();
    JotSourceFile sourceFile = (JotSourceFile)packageManager.getSourceFile(javaNode.getUrl());
    if (sourceFile != null){
        JotClass[] javaNodeClasses = sourceFile.getClasses();
        // Only the first class declared in the file is used.
        returnValue = javaNodeClasses[0].getName();
    }
      return returnValue;
  }
}
