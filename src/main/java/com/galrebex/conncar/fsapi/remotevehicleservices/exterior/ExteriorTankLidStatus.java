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

public final class ExteriorTankLidStatus extends GeneratedMessageLite<ExteriorTankLidStatus, ExteriorTankLidStatus.Builder> implements MessageLiteOrBuilder {
    private static final ExteriorTankLidStatus DEFAULT_INSTANCE = new ExteriorTankLidStatus();
    public static final int OPEN_STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<ExteriorTankLidStatus> PARSER;
    private int openStatus_;

    public static final class Builder extends GeneratedMessageLite.Builder<ExteriorTankLidStatus, ExteriorTankLidStatus.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ExteriorTankLidStatus.DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod to create a builder.
        public Builder(BuilderAccessToken marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ExteriorTankLidStatus.class, DEFAULT_INSTANCE);
    }

    private ExteriorTankLidStatus() {
    }

    public static void access$100(ExteriorTankLidStatus status, int value) {
        status.setOpenStatusValue(value);
    }

    public static void access$200(ExteriorTankLidStatus status, OpenStatus value) {
        status.setOpenStatus(value);
    }

    public static void access$300(ExteriorTankLidStatus status) {
        status.clearOpenStatus();
    }

    private void clearOpenStatus() {
        this.openStatus_ = 0;
    }

    public static ExteriorTankLidStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExteriorTankLidStatus parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorTankLidStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ExteriorTankLidStatus> parser() {
        return getDefaultInstance().getParserForType();
    }

    private void setOpenStatus(OpenStatus openStatus) {
        this.openStatus_ = openStatus.getNumber();
    }

    private void setOpenStatusValue(int i) {
        this.openStatus_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ExteriorTankLidStatus();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"openStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ExteriorTankLidStatus.class) {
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

    public OpenStatus getOpenStatus() {
        OpenStatus forNumber = OpenStatus.forNumber(this.openStatus_);
        return forNumber == null ? OpenStatus.UNRECOGNIZED : forNumber;
    }

    public int getOpenStatusValue() {
        return this.openStatus_;
    }

    public static Builder newBuilder(ExteriorTankLidStatus exteriorTankLidStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(exteriorTankLidStatus);
    }

    public static ExteriorTankLidStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorTankLidStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ExteriorTankLidStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ExteriorTankLidStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ExteriorTankLidStatus parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ExteriorTankLidStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ExteriorTankLidStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ExteriorTankLidStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ExteriorTankLidStatus parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ExteriorTankLidStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
