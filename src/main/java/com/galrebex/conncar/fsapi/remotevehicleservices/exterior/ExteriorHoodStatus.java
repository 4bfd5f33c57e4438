package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExteriorHoodStatus extends GeneratedMessageLite<ExteriorHoodStatus, ExteriorHoodStatus.Builder> implements MessageLiteOrBuilder {
    private static final ExteriorHoodStatus DEFAULT_INSTANCE = new ExteriorHoodStatus();
    private static volatile Parser<ExteriorHoodStatus> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private DoorStatus status_;

    public static final class Builder extends GeneratedMessageLite.Builder<ExteriorHoodStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ExteriorHoodStatus.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExteriorHoodStatus.class, DEFAULT_INSTANCE);
    }

    private ExteriorHoodStatus() {
    }

    private void clearStatus() {
        this.status_ = null;
    }

    public static ExteriorHoodStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStatus(DoorStatus doorStatus) {
        doorStatus.getClass();
        DoorStatus current = this.status_;
        if (current == null || current == DoorStatus.getDefaultInstance()) {
            this.status_ = doorStatus;
        } else {
            this.status_ = DoorStatus.newBuilder(this.status_).mergeFrom(doorStatus).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExteriorHoodStatus parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorHoodStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ExteriorHoodStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(DoorStatus doorStatus) {
        doorStatus.getClass();
        this.status_ = doorStatus;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExteriorHoodStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ExteriorHoodStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (ExteriorHoodStatus.class) {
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

    public DoorStatus getStatus() {
        DoorStatus doorStatus = this.status_;
        return doorStatus == null ? DoorStatus.getDefaultInstance() : doorStatus;
    }

    public boolean hasStatus() {
        return this.status_ != null;
    }

    public static Builder newBuilder(ExteriorHoodStatus exteriorHoodStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(exteriorHoodStatus);
    }

    public static ExteriorHoodStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorHoodStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExteriorHoodStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExteriorHoodStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ExteriorHoodStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ExteriorHoodStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExteriorHoodStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorHoodStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorHoodStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ExteriorHoodStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
