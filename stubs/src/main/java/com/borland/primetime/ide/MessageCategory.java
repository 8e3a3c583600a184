package com.borland.primetime.ide;

/** Stand-in for JBuilder's message category: the title its messages show under. */
public class MessageCategory {

  private String title;

  public MessageCategory(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }
}
