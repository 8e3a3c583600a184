package com.borland.primetime.properties;

/** Stand-in for JBuilder's group of property pages: a page factory for a topic, or null. */
public interface PropertyGroup {

  void initializeProperties();

  PropertyPageFactory getPageFactory(Object topic);
}
