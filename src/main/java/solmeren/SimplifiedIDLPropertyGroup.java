/*
 * Registers the SIDL options with the IDE property manager and picks which options page appears
 * for a topic. A Java file that is an EJB home interface gets the per-node page, and a null topic
 * gets the global page. Other topics get none. The global and node properties share category and
 * key but are stored separately.
 */
package solmeren;

import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.properties.GlobalProperty;
import com.borland.primetime.properties.NodeProperty;
import com.borland.primetime.properties.PropertyGroup;
import com.borland.primetime.properties.PropertyManager;
import com.borland.primetime.properties.PropertyPage;
import com.borland.primetime.properties.PropertyPageFactory;

/**
 *A Group of Property pages for the application
 */
public class SimplifiedIDLPropertyGroup implements PropertyGroup {

  public static final String PAGE_NAME = "SIDL Options";
  public static final String CATEGORY = "OpenTools.solmeRen";

  /** global properties */
  public static final GlobalProperty SIDLOUTPATH = new GlobalProperty(CATEGORY, "sidloutpath");  

   /** node properties */
  public static final NodeProperty SIDL_NODE_OUTPUTPATH = new NodeProperty(CATEGORY,
      "sidloutpath");
  

  /**
   Creates a new instance of SimplifiedIDLPropertyGroup
   */
  
  public SimplifiedIDLPropertyGroup() {
       
  }
  
    /**
     *  Registers itself only for major version 4
     */
    public static void initOpenTool(byte major, byte minor) {
        if (major == 4) {
            PropertyManager.registerPropertyGroup(new SimplifiedIDLPropertyGroup());
        }
    }

  /**
   * Initialize values for property settings.
   */
  public void initializeProperties() {
  
  }


  /**
   * Get page factory.
   */
  public PropertyPageFactory getPageFactory(Object topic) {
    if ((topic instanceof JavaFileNode)) 
    {   
    // Each request for a Java file's pages re-checks the file through EJBUtilWrapper, so a file
    // that no longer extends EJBHome loses the page.
    if (new EJBUtilWrapper().isHomeInterface((JavaFileNode)topic)) 
    {
      return new PropertyPageFactory(PAGE_NAME) {

        public PropertyPage createPropertyPage() {
                return new SimplifiedIDLPropertyPage();          
              }
      };
    }
    }
    else {
      if (topic==null) {
        return new PropertyPageFactory(PAGE_NAME) {
          public PropertyPage createPropertyPage() {
            return new SimplifiedIDLGlobalPropertyPage();
          }
        };
      }
    }
    // Reached for a Java file that is not a home interface and for any non-null topic that is not
    // a Java file.
    return null;
  }




}
