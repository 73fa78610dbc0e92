package com.ralsaria.samparkasampada;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Holds the name string of the app's custom permission.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.ralsaria.samparkasampada.permission.C2D_MESSAGE";
  }
}
