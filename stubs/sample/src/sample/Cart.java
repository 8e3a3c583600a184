package sample;

import javax.ejb.EJBObject;

/** Sample EJB remote interface, not a home: only parsed, never compiled. */
public interface Cart extends EJBObject {
}
