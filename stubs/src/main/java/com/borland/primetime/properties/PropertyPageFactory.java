package com.borland.primetime.properties;

/** Stand-in for JBuilder's maker of a titled property page. */
public abstract class PropertyPageFactory {

  private String title;

  public PropertyPageFactory(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public abstract PropertyPage createPropertyPage();
}
