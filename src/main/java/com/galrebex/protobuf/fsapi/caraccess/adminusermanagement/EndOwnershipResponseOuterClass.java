/*
 * Static holder whose registerAllExtensions leaves the given registry unchanged; the private
 * constructor prevents any instances.
 */
package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.ExtensionRegistryLite;

public final class EndOwnershipResponseOuterClass {
  private EndOwnershipResponseOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
