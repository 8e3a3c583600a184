package com.borland.primetime.ide;

import javax.swing.JTextArea;

/** Stand-in for JBuilder's message view: one line a message, "title: text". */
public class MessageView extends JTextArea {

  public void addMessage(MessageCategory category, String text) {
    append(category.getTitle() + ": " + text + "\n");
  }
}
