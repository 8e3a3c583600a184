package com.borland.jbuilder.enterprise.ejb;

import com.borland.primetime.vfs.Url;

/** Stand-in for JBuilder's app server setting of a project. */
public class AppServer {

  private String fullName;
  private String version;
  private Url homeDirectory;

  public AppServer(String fullName, String version, Url homeDirectory) {
    this.fullName = fullName;
    this.version = version;
    this.homeDirectory = homeDirectory;
  }

  public String getFullName() {
    return fullName;
  }

  public String getVersion() {
    return version;
  }

  public Url getHomeDirectory() {
    return homeDirectory;
  }
}
