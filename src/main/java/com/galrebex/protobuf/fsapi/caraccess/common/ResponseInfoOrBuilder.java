/*
 * Read-only view shared by ResponseInfo and its Builder, so either can be read the same way.
 */
package com.galrebex.protobuf.fsapi.caraccess.common;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ResponseInfoOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    int getStatusValue();
    /**
     * Maps the raw number from getStatusValue to a Status, yielding UNRECOGNIZED for numbers
     * outside 0 to 3.
     */
    ResponseInfo.Status getStatus();

    int getErrorCode();

    List<ResponseInfo.Details>
    getDetailsList();
    ResponseInfo.Details getDetails(int index);
    int getDetailsCount();

    @Override
    boolean isInitialized();
}
