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

public final class InvocationProtos$PreCleaningResponse extends GeneratedMessageLite<InvocationProtos$PreCleaningResponse, InvocationProtos$PreCleaningResponse.Builder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$PreCleaningResponse DEFAULT_INSTANCE;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private static volatile Parser<InvocationProtos$PreCleaningResponse> PARSER;
    private int bitField0_;
    private InvocationProtos$InvocationResponse response_;

    public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$PreCleaningResponse, Builder> implements MessageLiteOrBuilder {
        // The tag argument is unused; it only selects this constructor.
        public Builder(BuilderTag tag) {
            this();
        }

        public Builder() {
            super(InvocationProtos$PreCleaningResponse.defaultInstance());
        }
    }

    static {
        InvocationProtos$PreCleaningResponse defaultInstance = new InvocationProtos$PreCleaningResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$PreCleaningResponse.class, defaultInstance);
    }

    private InvocationProtos$PreCleaningResponse() {
    }

    public static InvocationProtos$PreCleaningResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearResponse() {
        this.response_ = null;
        this.bitField0_ &= -2;
    }

    public static InvocationProtos$PreCleaningResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResponse(InvocationProtos$InvocationResponse response) {
        response.getClass();
        InvocationProtos$InvocationResponse existing = this.response_;
        if (existing == null || existing == InvocationProtos$InvocationResponse.getDefaultInstance()) {
            this.response_ = response;
        } else {
            this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static InvocationProtos$PreCleaningResponse.Builder newBuilder() {
        return (InvocationProtos$PreCleaningResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$PreCleaningResponse parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<InvocationProtos$PreCleaningResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponse(InvocationProtos$InvocationResponse response) {
        response.getClass();
        this.response_ = response;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$PreCleaningResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InvocationProtos$PreCleaningResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$PreCleaningResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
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

    public static InvocationProtos$PreCleaningResponse.Builder newBuilder(InvocationProtos$PreCleaningResponse prototype) {
        return (InvocationProtos$PreCleaningResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InvocationProtos$PreCleaningResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(byte[] data) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InvocationProtos$PreCleaningResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
