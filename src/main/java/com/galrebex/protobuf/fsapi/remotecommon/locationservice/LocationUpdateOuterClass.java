/*
 * Uninstantiable holder whose registerAllExtensions leaves the given registry unchanged, since its
 * body is empty.
 */
package com.galrebex.protobuf.fsapi.remotecommon.locationservice;

import com.google.protobuf.ExtensionRegistryLite;

public final class LocationUpdateOuterClass {
  private LocationUpdateOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
