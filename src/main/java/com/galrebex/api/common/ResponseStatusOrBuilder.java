/*
 * Read accessors shared by ResponseStatus and its Builder, so either one can be read without
 * building first.
 */
package com.galrebex.api.common;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ResponseStatusOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    ResponseStatus.Details getDetails(int i);

    int getDetailsCount();

    List<ResponseStatus.Details> getDetailsList();

    /**
     * Numbers with no matching Status come back as UNRECOGNIZED, while getStatusValue keeps the
     * raw number.
     */
    ResponseStatus.Status getStatus();

    int getStatusCode();

    int getStatusValue();

    @Override
    boolean isInitialized();
}
