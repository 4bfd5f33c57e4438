/*
 * Holder class with a private constructor; registerAllExtensions leaves the given registry
 * unchanged.
 */
package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.ExtensionRegistryLite;

public final class PairedDevicesResponseOuterClass {
    private PairedDevicesResponseOuterClass() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {

    }
}
