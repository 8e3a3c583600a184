package com.borland.jbuilder.jot;

/** Stand-in for JBuilder's parsed type reference. */
public class JotType {

  private String name;

  public JotType(String name) {
    this.name = name;
  }

  /** The simple name as listed. */
  public String getName() {
    return name;
  }
}
