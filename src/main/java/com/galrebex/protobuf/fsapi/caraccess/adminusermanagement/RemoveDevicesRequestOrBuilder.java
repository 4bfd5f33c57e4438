/*
 * Read-only access to the repeated devicesSki byte strings, implemented by both the request
 * message and its builder.
 */
package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RemoveDevicesRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Index must lie between 0 and getDevicesSkiCount() minus one.
     */
    ByteString getDevicesSki(int index);

    int getDevicesSkiCount();

    List<ByteString> getDevicesSkiList();

    @Override
    boolean isInitialized();
}
