package com.borland.jbuilder.node;

import com.borland.primetime.node.FileNode;
import com.borland.primetime.vfs.Url;

/** Stand-in for JBuilder's node of a Java source file. */
public class JavaFileNode extends FileNode {

  public JavaFileNode(Url url) {
    super(url);
  }
}
