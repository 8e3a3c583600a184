package com.borland.primetime.node;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for JBuilder's project node: holds the node's property values. */
public class Node {

  private Map<String, String> properties = new HashMap<String, String>();

  public String getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, String value) {
    properties.put(name, value);
  }
}
