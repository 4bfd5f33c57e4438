/*
 * Extension registration holder; registerAllExtensions leaves the given registry unchanged.
 */
package com.galrebex.protobuf.fsapi.caraccess.passive;

import com.google.protobuf.ExtensionRegistryLite;

public final class PassiveKeyStatusOuterClass {
  private PassiveKeyStatusOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
