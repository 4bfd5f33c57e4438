package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WakeUpResponse extends GeneratedMessageLite<WakeUpResponse, WakeUpResponse.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<WakeUpResponse> PARSER;
    private static final WakeUpResponse DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new WakeUpResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime.
                Object[] fields = new Object[]{"responseStatus_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WakeUpResponse> parser = PARSER;
                if (parser == null) {
                    synchronized(WakeUpResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private ResponseStatus responseStatus_;

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus status = this.responseStatus_;
        if (status == null) {
            status = ResponseStatus.getDefaultInstance();
        }

        return status;
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        ResponseStatus current = this.responseStatus_;
        if (current != null) {
            current = this.responseStatus_;
            ResponseStatus defaultStatus = ResponseStatus.getDefaultInstance();
            if (current != defaultStatus) {
                current = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
                this.responseStatus_ = current;
                return;
            }
        }

        this.responseStatus_ = value;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public static WakeUpResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WakeUpResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private WakeUpResponse() {
    }

    public static WakeUpResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WakeUpResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeUpResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WakeUpResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeUpResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WakeUpResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WakeUpResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeUpResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeUpResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeUpResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WakeUpResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WakeUpResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<WakeUpResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        WakeUpResponse defaultInstance = new WakeUpResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(WakeUpResponse.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WakeUpResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WakeUpResponse.DEFAULT_INSTANCE);
        }
    }
}
