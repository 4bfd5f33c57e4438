/*
 * Non-instantiable holder whose extension registration adds nothing to the registry, as no
 * extensions are declared here.
 */
package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.ExtensionRegistryLite;

public final class RemoveDevicesRequestOuterClass {
    private RemoveDevicesRequestOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
