/*
 * Read view shared by RemoveDeviceSelfResponse and its Builder.
 */
package com.galrebex.protobuf.fsapi.caraccess.userselfmanagement;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

public interface RemoveDeviceSelfResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Never null: when unset this yields ResponseInfo's default instance, and hasResponseInfo
     * tells the two apart.
     */
    ResponseInfo getResponseInfo();

    boolean hasResponseInfo();

    @Override
    boolean isInitialized();
}
