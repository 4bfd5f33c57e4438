package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

import java.util.List;

/**
 * Implemented by both the message and its Builder, so fields can be read from either without
 * building first.
 */
public interface PairedDevicesResponseOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     * @return Whether the responseInfo field is set.
     */
    boolean hasResponseInfo();
    /**
     * <code>ResponseInfo responseInfo = 1;</code>
     * @return The responseInfo.
     */
    ResponseInfo getResponseInfo();

    /**
     * <code>repeated Device devices = 2;</code>
     */
    List<PairedDevicesResponse.Device>
    getDevicesList();
    /**
     * <code>repeated Device devices = 2;</code>
     */
    PairedDevicesResponse.Device getDevices(int index);
    /**
     * <code>repeated Device devices = 2;</code>
     */
    int getDevicesCount();

    /**
     * Reports true for the message, whose memoized state is always 1.
     */
    @Override
    boolean isInitialized();
}
