package com.borland.jbuilder.node;

import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.vfs.Url;

import java.io.File;

/** Stand-in for JBuilder's package manager: parses the project's Java source files. */
public class JBPackages {

  private ProjectPathSet paths;

  public JBPackages(ProjectPathSet paths) {
    this.paths = paths;
  }

  public void checkClassLoader() {
  }

  /** The parsed file for an existing .java file under the source path, else null. */
  public JotSourceFile getSourceFile(Url url) {
    File file = url.getFileObject().getAbsoluteFile();
    File sourcePath = paths.getSourcePath().getFileObject().getAbsoluteFile();
    if (!file.isFile() || !file.getName().endsWith(".java") || !file.toPath().startsWith(sourcePath.toPath()))
      return null;
    return new JotSourceFile(file);
  }
}
