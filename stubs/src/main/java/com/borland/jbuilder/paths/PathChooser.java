package com.borland.jbuilder.paths;

import com.borland.primetime.vfs.Url;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/** Stand-in for JBuilder's path chooser: a folder chooser. */
public class PathChooser {

  /** The chosen folder, or null when cancelled. */
  public static Url promptForPath(Component parent, File start) {
    JFileChooser chooser = new JFileChooser(start);
    chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION)
      return null;
    return new Url(chooser.getSelectedFile());
  }
}
