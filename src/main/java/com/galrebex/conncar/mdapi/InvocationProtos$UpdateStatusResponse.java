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

public final class InvocationProtos$UpdateStatusResponse extends GeneratedMessageLite<InvocationProtos$UpdateStatusResponse, InvocationProtos$UpdateStatusResponse.UpdateStatusResponseBuilder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$UpdateStatusResponse DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$UpdateStatusResponse> PARSER = null;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private int bitField0_;
    private InvocationProtos$InvocationResponse response_;

    public static final class UpdateStatusResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos$UpdateStatusResponse, UpdateStatusResponseBuilder> implements MessageLiteOrBuilder {
        public UpdateStatusResponseBuilder(ZenroBexAnalytics zenroBexAnalytics) {
            this();
        }

        public UpdateStatusResponseBuilder() {
            super(InvocationProtos$UpdateStatusResponse.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$UpdateStatusResponse();
            case NEW_BUILDER:
                return new UpdateStatusResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "response_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InvocationProtos$UpdateStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$UpdateStatusResponse.class) {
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

    private InvocationProtos$UpdateStatusResponse() {
    }

    public InvocationProtos$InvocationResponse getResponse() {
        InvocationProtos$InvocationResponse invocationProtos$InvocationResponse = this.response_;
        return invocationProtos$InvocationResponse == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : invocationProtos$InvocationResponse;
    }

    private void setResponse(InvocationProtos$InvocationResponse invocationProtos$InvocationResponse) {
        invocationProtos$InvocationResponse.getClass();
        this.response_ = invocationProtos$InvocationResponse;
        this.bitField0_ |= 1;
    }

    // Merges into an already set, non-default response; otherwise replaces it.
    private void mergeResponse(InvocationProtos$InvocationResponse invocationProtos$InvocationResponse) {
        invocationProtos$InvocationResponse.getClass();
        InvocationProtos$InvocationResponse current = this.response_;
        if (current != null && current != InvocationProtos$InvocationResponse.getDefaultInstance()) {
            this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(invocationProtos$InvocationResponse).buildPartial();
        } else {
            this.response_ = invocationProtos$InvocationResponse;
        }
        this.bitField0_ |= 1;
    }

    private void clearResponse() {
        this.response_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasResponse() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        InvocationProtos$UpdateStatusResponse invocationProtos$UpdateStatusResponse = new InvocationProtos$UpdateStatusResponse();
        DEFAULT_INSTANCE = invocationProtos$UpdateStatusResponse;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$UpdateStatusResponse.class, invocationProtos$UpdateStatusResponse);
    }

    public static InvocationProtos$UpdateStatusResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$UpdateStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InvocationProtos$UpdateStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateStatusResponseBuilder newBuilder() {
        return (UpdateStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateStatusResponseBuilder newBuilder(InvocationProtos$UpdateStatusResponse invocationProtos$UpdateStatusResponse) {
        return (UpdateStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder(invocationProtos$UpdateStatusResponse);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static InvocationProtos$UpdateStatusResponse parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$UpdateStatusResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InvocationProtos$UpdateStatusResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
}
