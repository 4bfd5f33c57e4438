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

public final class InvocationProtos$SolvezaStartResponse extends GeneratedMessageLite<InvocationProtos$SolvezaStartResponse, InvocationProtos$SolvezaStartResponse.Builder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$SolvezaStartResponse DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$SolvezaStartResponse> PARSER = null;
    public static final int RESPONSE_FIELD_NUMBER = 1;
    private int bitField0_;
    private InvocationProtos$InvocationResponse response_;

    private InvocationProtos$SolvezaStartResponse() {
    }

    private void clearResponse() {
        this.response_ = null;
        this.bitField0_ &= -2;
    }

    public static InvocationProtos$SolvezaStartResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResponse(InvocationProtos$InvocationResponse invocationProtos$InvocationResponse) {
        invocationProtos$InvocationResponse.getClass();
        InvocationProtos$InvocationResponse invocationProtos$InvocationResponse2 = this.response_;
        if (invocationProtos$InvocationResponse2 != null && invocationProtos$InvocationResponse2 != InvocationProtos$InvocationResponse.getDefaultInstance()) {
            this.response_ = InvocationProtos$InvocationResponse.newBuilder(this.response_).mergeFrom(invocationProtos$InvocationResponse).buildPartial();
        } else {
            this.response_ = invocationProtos$InvocationResponse;
        }
        this.bitField0_ |= 1;
    }

    public static InvocationProtos$SolvezaStartResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$SolvezaStartResponse parseDelimitedFrom(InputStream inputStream) {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<InvocationProtos$SolvezaStartResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponse(InvocationProtos$InvocationResponse invocationProtos$InvocationResponse) {
        invocationProtos$InvocationResponse.getClass();
        this.response_ = invocationProtos$InvocationResponse;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$SolvezaStartResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InvocationProtos$SolvezaStartResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$SolvezaStartResponse.class) {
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
        InvocationProtos$InvocationResponse invocationProtos$InvocationResponse = this.response_;
        return invocationProtos$InvocationResponse == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : invocationProtos$InvocationResponse;
    }

    public boolean hasResponse() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        InvocationProtos$SolvezaStartResponse invocationProtos$SolvezaStartResponse = new InvocationProtos$SolvezaStartResponse();
        DEFAULT_INSTANCE = invocationProtos$SolvezaStartResponse;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$SolvezaStartResponse.class, invocationProtos$SolvezaStartResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$SolvezaStartResponse, Builder> implements MessageLiteOrBuilder {
        public /* synthetic */ Builder(BuilderMarker builderMarker) {
            this();
        }

        public Builder() {
            super(InvocationProtos$SolvezaStartResponse.defaultInstance());
        }
    }

    public static InvocationProtos$SolvezaStartResponse.Builder newBuilder(InvocationProtos$SolvezaStartResponse invocationProtos$SolvezaStartResponse) {
        return DEFAULT_INSTANCE.createBuilder(invocationProtos$SolvezaStartResponse);
    }

    public static InvocationProtos$SolvezaStartResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$SolvezaStartResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(byte[] bArr) {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InvocationProtos$SolvezaStartResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
