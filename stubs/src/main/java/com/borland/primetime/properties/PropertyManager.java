package com.borland.primetime.properties;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/** Stand-in for JBuilder's property manager: the registered groups and the property dialog for a topic. */
public class PropertyManager {

  private static List<PropertyGroup> groups = new ArrayList<PropertyGroup>();

  public static void registerPropertyGroup(PropertyGroup group) {
    groups.add(group);
  }

  /** The factories that the registered groups give for the topic (null: the IDE options). */
  public static List<PropertyPageFactory> getPageFactories(Object topic) {
    List<PropertyPageFactory> factories = new ArrayList<PropertyPageFactory>();
    for (PropertyGroup group : groups) {
      PropertyPageFactory factory = group.getPageFactory(topic);
      if (factory != null)
        factories.add(factory);
    }
    return factories;
  }

  /** A tab a page, each read before it shows; OK writes them all. */
  public static void showPropertyDialog(Component parent, Object topic) {
    JTabbedPane tabs = new JTabbedPane();
    List<PropertyPage> pages = new ArrayList<PropertyPage>();
    for (PropertyPageFactory factory : getPageFactories(topic)) {
      PropertyPage page = factory.createPropertyPage();
      page.readProperties();
      pages.add(page);
      tabs.addTab(factory.getTitle(), page);
    }
    if (JOptionPane.showConfirmDialog(parent, tabs, topic == null ? "IDE Options" : "Properties for " + topic,
        JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION)
      for (PropertyPage page : pages)
        page.writeProperties();
  }
}
