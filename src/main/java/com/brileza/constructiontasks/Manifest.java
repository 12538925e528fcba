/*
 * Exposes one permission name as a compile-time string constant, nested under a permission holder
 * class.
 */
package com.brileza.constructiontasks;

public final class Manifest {
  public static final class permission {
    public static final String TT_PANGOLIN = "com.hncs.lsjspjj.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
