package com.galrebex.conncar.mdapi;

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

public final class InvocationProtos$InvocationRequest extends
        GeneratedMessageLite<InvocationProtos$InvocationRequest, InvocationProtos$InvocationRequest.Builder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$InvocationRequest DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$InvocationRequest> PARSER;
    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_ = "";

    private InvocationProtos$InvocationRequest() {
    }

    // Sets the VIN on the given request; used by the builder.
    public static void setVinOf(InvocationProtos$InvocationRequest request, String str) {
        request.setVin(str);
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static InvocationProtos$InvocationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$InvocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$InvocationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<InvocationProtos$InvocationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    static {

        DEFAULT_INSTANCE = new InvocationProtos$InvocationRequest();

        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$InvocationRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$InvocationRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(InvocationProtos$InvocationRequest.DEFAULT_INSTANCE);
        }

        public Builder setVin(String str) {
            copyOnWrite();
            InvocationProtos$InvocationRequest.setVinOf(this.instance, str);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$InvocationRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$InvocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$InvocationRequest.class) {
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

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static Builder newBuilder(InvocationProtos$InvocationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$InvocationRequest parseDelimitedFrom(InputStream inputStream) {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$InvocationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InvocationProtos$InvocationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$InvocationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$InvocationRequest parseFrom(byte[] data) {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$InvocationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$InvocationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$InvocationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InvocationProtos$InvocationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$InvocationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$InvocationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
}
