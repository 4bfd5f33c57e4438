/*
 * Holder that cannot be instantiated; its extension registration adds nothing to the registry.
 */
package com.galrebex.api.common;

import com.google.protobuf.ExtensionRegistryLite;

public final class LocationOuterClass {
    private LocationOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
