package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningStatusRequest extends GeneratedMessageLite<PreCleaningStatusRequest, PreCleaningStatusRequest.Builder> implements MessageLiteOrBuilder {
    private static final PreCleaningStatusRequest DEFAULT_INSTANCE;
    private static volatile Parser<PreCleaningStatusRequest> PARSER;

    public static Parser<PreCleaningStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PreCleaningStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PreCleaningStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (PreCleaningStatusRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private PreCleaningStatusRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PreCleaningStatusRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_PARSER:
                // Lazily created with double-checked locking
                Parser<PreCleaningStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PreCleaningStatusRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PreCleaningStatusRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PreCleaningStatusRequest.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(PreCleaningStatusRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PreCleaningStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningStatusRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PreCleaningStatusRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningStatusRequest parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusRequest parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new PreCleaningStatusRequest();
        GeneratedMessageLite.registerDefaultInstance(PreCleaningStatusRequest.class, DEFAULT_INSTANCE);
    }
}
