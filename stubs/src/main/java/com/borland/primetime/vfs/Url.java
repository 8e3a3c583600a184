package com.borland.primetime.vfs;

import java.io.File;

/** Stand-in for JBuilder's virtual file system URL: a plain local file. */
public class Url {

  private File file;

  public Url(File file) {
    this.file = file;
  }

  public File getFileObject() {
    return file;
  }
}
