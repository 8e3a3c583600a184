package com.borland.primetime.ide;

import com.borland.primetime.node.Node;

import javax.swing.Action;

/** Stand-in for JBuilder's source of context menu actions: an action for the selected nodes, or null. */
public interface ContextActionProvider {

  Action getContextAction(Browser browser, Node[] nodes);
}
