package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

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

public final class ParkingSolvezaResponse
        extends GeneratedMessageLite<ParkingSolvezaResponse, ParkingSolvezaResponse.Builder>
        implements MessageLiteOrBuilder {
    private static final ParkingSolvezaResponse DEFAULT_INSTANCE = new ParkingSolvezaResponse();
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<ParkingSolvezaResponse> PARSER;
    private ResponseStatus responseStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaResponse.class, DEFAULT_INSTANCE);
    }

    private ParkingSolvezaResponse() {
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public static ParkingSolvezaResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        ResponseStatus responseStatus = this.responseStatus_;
        if (responseStatus == null || responseStatus == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = value;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
        }
    }

    public static ParkingSolvezaResponse.Builder newBuilder() {
        return (ParkingSolvezaResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParkingSolvezaResponse parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ParkingSolvezaResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<ParkingSolvezaResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkingSolvezaResponse();
            case NEW_BUILDER:
                return new ParkingSolvezaResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"responseStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkingSolvezaResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkingSolvezaResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ParkingSolvezaResponse, ParkingSolvezaResponse.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(ParkingSolvezaResponse.DEFAULT_INSTANCE);
        }
    }

    public static ParkingSolvezaResponse.Builder newBuilder(ParkingSolvezaResponse prototype) {
        return (ParkingSolvezaResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ParkingSolvezaResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ParkingSolvezaResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ParkingSolvezaResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ParkingSolvezaResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingSolvezaResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
