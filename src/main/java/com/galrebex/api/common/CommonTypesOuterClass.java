/*
 * Holder that cannot be instantiated; registering its extensions leaves the given registry
 * unchanged.
 */
package com.galrebex.api.common;

import com.google.protobuf.ExtensionRegistryLite;

public final class CommonTypesOuterClass {
    private CommonTypesOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
