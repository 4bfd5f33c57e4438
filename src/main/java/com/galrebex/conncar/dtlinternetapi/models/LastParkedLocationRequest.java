package com.galrebex.conncar.dtlinternetapi.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LastParkedLocationRequest
        extends GeneratedMessageLite<LastParkedLocationRequest, LastParkedLocationRequest.Builder> implements MessageLiteOrBuilder {
    private static final LastParkedLocationRequest DEFAULT_INSTANCE;
    private static volatile Parser<LastParkedLocationRequest> PARSER;
    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_ = "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<LastParkedLocationRequest, LastParkedLocationRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(LastParkedLocationRequest.defaultInstance());
        }

        public LastParkedLocationRequest.Builder setVin(String vin) {
            copyOnWrite();
            LastParkedLocationRequest.assignVin(this.instance, vin);
            return this;
        }
    }

    static {
        LastParkedLocationRequest lastParkedLocationRequest = new LastParkedLocationRequest();
        DEFAULT_INSTANCE = lastParkedLocationRequest;
        GeneratedMessageLite.registerDefaultInstance(LastParkedLocationRequest.class, lastParkedLocationRequest);
    }

    private LastParkedLocationRequest() {
    }

    public static void assignVin(LastParkedLocationRequest lastParkedLocationRequest, String vin) {
        lastParkedLocationRequest.setVin(vin);
    }

    public static LastParkedLocationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static LastParkedLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LastParkedLocationRequest.Builder newBuilder() {
        return (LastParkedLocationRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LastParkedLocationRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LastParkedLocationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LastParkedLocationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVin(String vin) {
        vin.getClass();
        this.vin_ = vin;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LastParkedLocationRequest();
            case NEW_BUILDER:
                return new LastParkedLocationRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LastParkedLocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LastParkedLocationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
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

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static LastParkedLocationRequest.Builder newBuilder(LastParkedLocationRequest lastParkedLocationRequest) {
        return (LastParkedLocationRequest.Builder) DEFAULT_INSTANCE.createBuilder(lastParkedLocationRequest);
    }

    public static LastParkedLocationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LastParkedLocationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LastParkedLocationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LastParkedLocationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LastParkedLocationRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LastParkedLocationRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LastParkedLocationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LastParkedLocationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LastParkedLocationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LastParkedLocationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
