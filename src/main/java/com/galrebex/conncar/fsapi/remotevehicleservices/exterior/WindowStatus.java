package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WindowStatus extends GeneratedMessageLite<WindowStatus, WindowStatus.Builder> implements MessageLiteOrBuilder {
    private static final WindowStatus DEFAULT_INSTANCE = new WindowStatus();
    public static final int OPEN_STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<WindowStatus> PARSER;
    private int openStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(WindowStatus.class, DEFAULT_INSTANCE);
    }

    private WindowStatus() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser<WindowStatus> parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WindowStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"openStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WindowStatus> currentParser = PARSER;
                if (currentParser != null) {
                    return currentParser;
                }
                synchronized (WindowStatus.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    public static WindowStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WindowStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public int getOpenStatusValue() {
        return this.openStatus_;
    }

    private void clearOpenStatus() {
        this.openStatus_ = 0;
    }

    public OpenStatus getOpenStatus() {
        OpenStatus forNumber = OpenStatus.forNumber(this.openStatus_);
        return forNumber == null ? OpenStatus.UNRECOGNIZED : forNumber;
    }

    private void setOpenStatus(OpenStatus openStatus) {
        this.openStatus_ = openStatus.getNumber();
    }

    private void setOpenStatusValue(int i) {
        this.openStatus_ = i;
    }

    public static WindowStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WindowStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WindowStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WindowStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WindowStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WindowStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static WindowStatus parseFrom(InputStream inputStream) throws IOException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WindowStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WindowStatus parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WindowStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WindowStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static WindowStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (WindowStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WindowStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WindowStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WindowStatus windowStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(windowStatus);
    }

    public static Parser<WindowStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
