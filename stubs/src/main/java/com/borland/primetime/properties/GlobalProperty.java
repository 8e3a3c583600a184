package com.borland.primetime.properties;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for JBuilder's IDE-wide setting: kept in memory for the session, by category and name; null when unset. */
public class GlobalProperty {

  private static Map<String, String> values = new HashMap<String, String>();
  private String key;

  public GlobalProperty(String category, String name) {
    key = category + "." + name;
  }

  public String getValue() {
    return values.get(key);
  }

  public void setValue(String value) {
    values.put(key, value);
  }
}
