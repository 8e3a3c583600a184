package com.borland.jbuilder.jot;

/** Stand-in for JBuilder's Java Object Toolkit file: the types it declares. */
public interface JotFile {

  JotClass[] getClasses();
}
