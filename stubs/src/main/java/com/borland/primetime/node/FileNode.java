package com.borland.primetime.node;

import com.borland.primetime.vfs.Url;

/** Stand-in for JBuilder's node of a file in the project. */
public class FileNode extends Node {

  private Url url;

  public FileNode(Url url) {
    this.url = url;
  }

  public Url getUrl() {
    return url;
  }

  public String getDisplayName() {
    return url.getFileObject().getName();
  }

  public String toString() {
    return getDisplayName();
  }
}
