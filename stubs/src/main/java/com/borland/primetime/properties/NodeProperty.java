package com.borland.primetime.properties;

import com.borland.primetime.node.Node;

/** Stand-in for JBuilder's setting stored on a node, by category and name; null when unset. */
public class NodeProperty {

  private String key;

  public NodeProperty(String category, String name) {
    key = category + "." + name;
  }

  public String getValue(Node node) {
    return node.getProperty(key);
  }

  public void setValue(Node node, String value) {
    node.setProperty(key, value);
  }
}
