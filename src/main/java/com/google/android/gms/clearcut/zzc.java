/*
 * Empty interface in the clearcut package, declaring no members.
 */
package com.google.android.gms.clearcut;

public interface zzc {

}
