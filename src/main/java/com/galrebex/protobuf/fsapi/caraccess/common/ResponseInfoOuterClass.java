/*
 * Holder that cannot be instantiated; registerAllExtensions has an empty body and adds nothing to
 * the registry.
 */
package com.galrebex.protobuf.fsapi.caraccess.common;

import com.google.protobuf.ExtensionRegistryLite;

public final class ResponseInfoOuterClass {
  private ResponseInfoOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

}
