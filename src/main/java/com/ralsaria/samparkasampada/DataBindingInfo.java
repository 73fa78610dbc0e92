/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.ralsaria.samparkasampada;

@SuppressWarnings("ALL")
public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
