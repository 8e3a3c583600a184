package sample;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** Sample EJB home interface: only parsed, never compiled. */
public interface CartHome extends EJBHome {

  Cart create() throws CreateException, RemoteException;
}
