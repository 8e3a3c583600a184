package com.borland.primetime.ide;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Stand-in for JBuilder's action, performed on the active browser. */
public abstract class BrowserAction extends AbstractAction {

  public BrowserAction(String name, char mnemonic, String description) {
    super(name);
    putValue(MNEMONIC_KEY, (int) mnemonic);
    putValue(SHORT_DESCRIPTION, description);
  }

  public abstract void actionPerformed(Browser browser);

  public void actionPerformed(ActionEvent e) {
    actionPerformed(Browser.getActiveBrowser());
  }
}
