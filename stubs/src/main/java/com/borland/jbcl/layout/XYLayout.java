package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for JBCL's XYLayout: places each component at its XYConstraints. */
public class XYLayout implements LayoutManager2 {

  private Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

  private Rectangle getBounds(Component component) {
    XYConstraints place = constraints.get(component);
    Dimension size = component.getPreferredSize();
    return new Rectangle(place.x, place.y, place.width < 0 ? size.width : place.width,
        place.height < 0 ? size.height : place.height);
  }

  public void addLayoutComponent(Component component, Object constraint) {
    constraints.put(component, (XYConstraints) constraint);
  }

  public void addLayoutComponent(String name, Component component) {
  }

  public void removeLayoutComponent(Component component) {
    constraints.remove(component);
  }

  public void layoutContainer(Container parent) {
    for (Component component : parent.getComponents())
      component.setBounds(getBounds(component));
  }

  public Dimension preferredLayoutSize(Container parent) {
    Dimension size = new Dimension();
    for (Component component : parent.getComponents()) {
      Rectangle bounds = getBounds(component);
      size.width = Math.max(size.width, bounds.x + bounds.width);
      size.height = Math.max(size.height, bounds.y + bounds.height);
    }
    return size;
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container parent) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container parent) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container parent) {
    return 0.5f;
  }

  public void invalidateLayout(Container parent) {
  }
}
