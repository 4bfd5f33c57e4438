package com.galrebex.conncar.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$HonkFlashResponse extends
        GeneratedMessageLite<InvocationProtos$HonkFlashResponse, InvocationProtos$HonkFlashResponse.HonkFlashResponseBuilder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$HonkFlashResponse DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$HonkFlashResponse> PARSER;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private int bitField0_;
    private InvocationProtos$InvocationResponse response_;

    private InvocationProtos$HonkFlashResponse() {
    }

    private void clearResponse() {
        this.response_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeResponse(InvocationProtos$InvocationResponse value) {
        value.getClass();
        InvocationProtos$InvocationResponse current = this.response_;
        if (current == null || current == InvocationProtos$InvocationResponse.getDefaultInstance()) {
            this.response_ = value;
        } else {
            this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static InvocationProtos$HonkFlashResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$HonkFlashResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HonkFlashResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<InvocationProtos$HonkFlashResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponse(InvocationProtos$InvocationResponse value) {
        value.getClass();
        this.response_ = value;
        this.bitField0_ |= 1;
    }

    static {

        DEFAULT_INSTANCE = new InvocationProtos$HonkFlashResponse();

        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$HonkFlashResponse.class, DEFAULT_INSTANCE);
    }

    public static final class HonkFlashResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos$HonkFlashResponse, HonkFlashResponseBuilder> implements MessageLiteOrBuilder {
        public HonkFlashResponseBuilder() {
            super(InvocationProtos$HonkFlashResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$HonkFlashResponse();
            case NEW_BUILDER:
                return new HonkFlashResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$HonkFlashResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$HonkFlashResponse.class) {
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

    public InvocationProtos$InvocationResponse getResponse() {
        InvocationProtos$InvocationResponse response = this.response_;
        return response == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : response;
    }

    public boolean hasResponse() {
        return (this.bitField0_ & 1) != 0;
    }

    public static HonkFlashResponseBuilder newBuilder(InvocationProtos$HonkFlashResponse prototype) {
        return (HonkFlashResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$HonkFlashResponse parseDelimitedFrom(InputStream inputStream) {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InvocationProtos$HonkFlashResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(byte[] data) {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InvocationProtos$HonkFlashResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InvocationProtos$HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
}
