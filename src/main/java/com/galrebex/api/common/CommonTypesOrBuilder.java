/*
 * Protobuf-lite accessor interface declaring only the default-instance and initialization checks,
 * with no fields.
 */
package com.galrebex.api.common;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CommonTypesOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
