package com.borland.jbuilder.paths;

import com.borland.primetime.vfs.Url;

/** Stand-in for JBuilder's project paths: the source path and the out path. */
public class ProjectPathSet {

  private Url sourcePath;
  private Url outPath;

  public ProjectPathSet(Url sourcePath, Url outPath) {
    this.sourcePath = sourcePath;
    this.outPath = outPath;
  }

  public Url getSourcePath() {
    return sourcePath;
  }

  public Url getOutPath() {
    return outPath;
  }
}
