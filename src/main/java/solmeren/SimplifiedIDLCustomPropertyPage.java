package solmeren;

import com.borland.primetime.properties.PropertyPage;

/**
 * The common superclass of the Simplified IDL property pages
 */
public abstract class SimplifiedIDLCustomPropertyPage extends PropertyPage {

}
