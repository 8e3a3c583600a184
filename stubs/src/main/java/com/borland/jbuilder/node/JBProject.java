package com.borland.jbuilder.node;

import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.stream.Stream;

/**
 * Stand-in for a JBuilder project, read from a properties file with sourcepath, outpath,
 * appserver.name, appserver.version and appserver.home; paths are relative to the file's folder.
 */
public class JBProject {

  private Properties properties = new Properties();
  private File folder;
  private ProjectPathSet paths;
  private JBPackages packages;
  private JavaFileNode[] nodes;

  public JBProject(File projectFile) throws IOException {
    try (Reader reader = new FileReader(projectFile)) {
      properties.load(reader);
    }
    folder = projectFile.getAbsoluteFile().getParentFile();
    paths = new ProjectPathSet(new Url(getFile("sourcepath")), new Url(getFile("outpath")));
    // The IDE's build makes the out folder, where ejb2sidl runs.
    paths.getOutPath().getFileObject().mkdirs();
    packages = new JBPackages(paths);
    try (Stream<Path> files = Files.walk(paths.getSourcePath().getFileObject().toPath())) {
      nodes = files.filter(path -> path.toString().endsWith(".java")).sorted()
          .map(path -> new JavaFileNode(new Url(path.toFile()))).toArray(JavaFileNode[]::new);
    }
  }

  public String getProperty(String name) {
    return properties.getProperty(name);
  }

  public File getFile(String name) {
    return folder.toPath().resolve(getProperty(name)).normalize().toFile();
  }

  public JavaFileNode[] getNodes() {
    return nodes;
  }

  public ProjectPathSet getPaths() {
    return paths;
  }

  public JBPackages getJotPackages() {
    return packages;
  }
}
