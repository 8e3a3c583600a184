package com.borland.jbuilder.jot;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.type.ClassOrInterfaceType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for JBuilder's parsed Java source file: one JotClass per top-level type; none when it fails to parse. */
public class JotSourceFile implements JotFile {

  private List<JotClass> classes = new ArrayList<JotClass>();

  public JotSourceFile(File file) {
    try {
      for (TypeDeclaration<?> type : StaticJavaParser.parse(file).getTypes()) {
        boolean isInterface = false;
        List<JotType> interfaces = new ArrayList<JotType>();
        if (type instanceof ClassOrInterfaceDeclaration) {
          ClassOrInterfaceDeclaration declaration = (ClassOrInterfaceDeclaration) type;
          isInterface = declaration.isInterface();
          for (ClassOrInterfaceType listed : isInterface ? declaration.getExtendedTypes() : declaration.getImplementedTypes())
            interfaces.add(new JotType(listed.getNameAsString()));
        }
        classes.add(new JotClass(type.getFullyQualifiedName().orElse(type.getNameAsString()), isInterface,
            interfaces.toArray(new JotType[0])));
      }
    } catch (Exception e) {
      classes.clear();
    }
  }

  public JotClass[] getClasses() {
    return classes.toArray(new JotClass[0]);
  }
}
