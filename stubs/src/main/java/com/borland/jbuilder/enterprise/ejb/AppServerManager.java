package com.borland.jbuilder.enterprise.ejb;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.vfs.Url;

/** Stand-in for JBuilder's app server manager: the app server named in the project file. */
public class AppServerManager {

  public static AppServer getAppServer(JBProject project) {
    return new AppServer(project.getProperty("appserver.name"), project.getProperty("appserver.version"),
        new Url(project.getFile("appserver.home")));
  }
}
