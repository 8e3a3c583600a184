package com.borland.jbcl.layout;

/** Stand-in for JBCL's XYConstraints: a component's place; a width or height of -1 takes the preferred one. */
public class XYConstraints {

  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
