package com.borland.jbuilder.jot;

/** Stand-in for JBuilder's parsed class or interface. */
public class JotClass {

  private String name;
  private boolean isInterface;
  private JotType[] interfaces;

  public JotClass(String name, boolean isInterface, JotType[] interfaces) {
    this.name = name;
    this.isInterface = isInterface;
    this.interfaces = interfaces;
  }

  /** The name qualified with the package. */
  public String getName() {
    return name;
  }

  public boolean isInterface() {
    return isInterface;
  }

  /** The types an interface extends or a class implements. */
  public JotType[] getInterfaces() {
    return interfaces;
  }
}
