package com.borland.primetime.help;

/** Stand-in for JBuilder's help topic. */
public class HelpTopic {
}
