package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ERSStatusUpdate extends GeneratedMessageLite<ERSStatusUpdate, ERSStatusUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int ERS_STATUS_FIELD_NUMBER = 1;
    private static final ERSStatusUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ERSStatusUpdate> PARSER;
    private ErsStatus ersStatus_;

    public static final class Builder extends GeneratedMessageLite.Builder<ERSStatusUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ERSStatusUpdate.DEFAULT_INSTANCE);
        }
    }

    private ERSStatusUpdate() {
    }

    static {
        DEFAULT_INSTANCE = new ERSStatusUpdate();
        GeneratedMessageLite.registerDefaultInstance(ERSStatusUpdate.class, DEFAULT_INSTANCE);
    }

    public static void access$100(ERSStatusUpdate update, ErsStatus ersStatus) {
        update.setErsStatus(ersStatus);
    }

    public static void access$200(ERSStatusUpdate update, ErsStatus ersStatus) {
        update.mergeErsStatus(ersStatus);
    }

    public static void access$300(ERSStatusUpdate update) {
        update.clearErsStatus();
    }

    private void clearErsStatus() {
        this.ersStatus_ = null;
    }

    public static ERSStatusUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeErsStatus(ErsStatus ersStatus) {
        // Throws NullPointerException for a null value.
        ersStatus.getClass();
        ErsStatus current = this.ersStatus_;
        if (current != null && current != ErsStatus.getDefaultInstance()) {
            this.ersStatus_ = ErsStatus.newBuilder(this.ersStatus_).mergeFrom(ersStatus).buildPartial();
        } else {
            this.ersStatus_ = ersStatus;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ERSStatusUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ERSStatusUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ERSStatusUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErsStatus(ErsStatus ersStatus) {
        // Throws NullPointerException for a null value.
        ersStatus.getClass();
        this.ersStatus_ = ersStatus;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ERSStatusUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"ersStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ERSStatusUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ERSStatusUpdate.class) {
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

    public ErsStatus getErsStatus() {
        ErsStatus ersStatus = this.ersStatus_;
        return ersStatus == null ? ErsStatus.getDefaultInstance() : ersStatus;
    }

    public boolean hasErsStatus() {
        return this.ersStatus_ != null;
    }

    public static Builder newBuilder(ERSStatusUpdate update) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(update);
    }

    public static ERSStatusUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ERSStatusUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ERSStatusUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ERSStatusUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ERSStatusUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ERSStatusUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ERSStatusUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ERSStatusUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ERSStatusUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ERSStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
