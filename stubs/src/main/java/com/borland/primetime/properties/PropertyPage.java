package com.borland.primetime.properties;

import com.borland.primetime.help.HelpTopic;

import javax.swing.JPanel;

/** Stand-in for JBuilder's property page: a tab of the property dialog. */
public abstract class PropertyPage extends JPanel {

  public abstract void readProperties();

  public abstract void writeProperties();

  public abstract HelpTopic getHelpTopic();
}
