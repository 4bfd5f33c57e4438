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

public final class ExteriorTailgateStatus extends GeneratedMessageLite<ExteriorTailgateStatus, ExteriorTailgateStatus.Builder> implements MessageLiteOrBuilder {
    private static final ExteriorTailgateStatus DEFAULT_INSTANCE = new ExteriorTailgateStatus();
    public static final int STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<ExteriorTailgateStatus> PARSER;
    private DoorStatus status_;

    public static final class Builder extends GeneratedMessageLite.Builder<ExteriorTailgateStatus, ExteriorTailgateStatus.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ExteriorTailgateStatus.DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod to create a builder.
        public Builder(BuilderAccessToken marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExteriorTailgateStatus.class, DEFAULT_INSTANCE);
    }

    private ExteriorTailgateStatus() {
    }

    public static void access$100(ExteriorTailgateStatus status, DoorStatus value) {
        status.setStatus(value);
    }

    public static void access$200(ExteriorTailgateStatus status, DoorStatus value) {
        status.mergeStatus(value);
    }

    public static void access$300(ExteriorTailgateStatus status) {
        status.clearStatus();
    }

    private void clearStatus() {
        this.status_ = null;
    }

    public static ExteriorTailgateStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStatus(DoorStatus doorStatus) {
        doorStatus.getClass();
        DoorStatus doorStatus2 = this.status_;
        if (doorStatus2 == null || doorStatus2 == DoorStatus.getDefaultInstance()) {
            this.status_ = doorStatus;
        } else {
            this.status_ = DoorStatus.newBuilder(this.status_).mergeFrom(doorStatus).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExteriorTailgateStatus parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorTailgateStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ExteriorTailgateStatus> parser() {
        return getDefaultInstance().getParserForType();
    }

    private void setStatus(DoorStatus doorStatus) {
        doorStatus.getClass();
        this.status_ = doorStatus;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExteriorTailgateStatus();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExteriorTailgateStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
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

    public static Builder newBuilder(ExteriorTailgateStatus exteriorTailgateStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(exteriorTailgateStatus);
    }

    public static ExteriorTailgateStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorTailgateStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExteriorTailgateStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExteriorTailgateStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ExteriorTailgateStatus parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExteriorTailgateStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ExteriorTailgateStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorTailgateStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorTailgateStatus parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExteriorTailgateStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
