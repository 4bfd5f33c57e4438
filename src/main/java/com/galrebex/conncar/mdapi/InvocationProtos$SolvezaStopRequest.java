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

public final class InvocationProtos$SolvezaStopRequest extends GeneratedMessageLite<InvocationProtos$SolvezaStopRequest, InvocationProtos$SolvezaStopRequest.Builder> implements MessageLiteOrBuilder {
    private static final InvocationProtos$SolvezaStopRequest DEFAULT_INSTANCE;
    private static volatile Parser<InvocationProtos$SolvezaStopRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private InvocationProtos$InvocationRequest request_;

    private InvocationProtos$SolvezaStopRequest() {
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static InvocationProtos$SolvezaStopRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(InvocationProtos$InvocationRequest invocationProtos$InvocationRequest) {
        invocationProtos$InvocationRequest.getClass();
        InvocationProtos$InvocationRequest invocationProtos$InvocationRequest2 = this.request_;
        if (invocationProtos$InvocationRequest2 != null && invocationProtos$InvocationRequest2 != InvocationProtos$InvocationRequest.getDefaultInstance()) {
            this.request_ = InvocationProtos$InvocationRequest.newBuilder(this.request_).mergeFrom(invocationProtos$InvocationRequest).buildPartial();
        } else {
            this.request_ = invocationProtos$InvocationRequest;
        }
        this.bitField0_ |= 1;
    }

    public static InvocationProtos$SolvezaStopRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static InvocationProtos$SolvezaStopRequest parseDelimitedFrom(InputStream inputStream) {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<InvocationProtos$SolvezaStopRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setRequest(InvocationProtos$SolvezaStopRequest invocationProtos$SolvezaStopRequest, InvocationProtos$InvocationRequest invocationProtos$InvocationRequest) {
        invocationProtos$SolvezaStopRequest.setRequest(invocationProtos$InvocationRequest);
    }

    private void setRequest(InvocationProtos$InvocationRequest invocationProtos$InvocationRequest) {
        invocationProtos$InvocationRequest.getClass();
        this.request_ = invocationProtos$InvocationRequest;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos$SolvezaStopRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "request_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<InvocationProtos$SolvezaStopRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InvocationProtos$SolvezaStopRequest.class) {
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

    public InvocationProtos$InvocationRequest getRequest() {
        InvocationProtos$InvocationRequest invocationProtos$InvocationRequest = this.request_;
        return invocationProtos$InvocationRequest == null ? InvocationProtos$InvocationRequest.getDefaultInstance() : invocationProtos$InvocationRequest;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        InvocationProtos$SolvezaStopRequest invocationProtos$SolvezaStopRequest = new InvocationProtos$SolvezaStopRequest();
        DEFAULT_INSTANCE = invocationProtos$SolvezaStopRequest;
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos$SolvezaStopRequest.class, invocationProtos$SolvezaStopRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos$SolvezaStopRequest, Builder> implements MessageLiteOrBuilder {
        public /* synthetic */ Builder(BuilderMarker builderMarker) {
            this();
        }

        public Builder setRequest(InvocationProtos$InvocationRequest invocationProtos$InvocationRequest) {
            copyOnWrite();
            InvocationProtos$SolvezaStopRequest.setRequest((InvocationProtos$SolvezaStopRequest) this.instance, invocationProtos$InvocationRequest);
            return this;
        }

        public Builder() {
            super(InvocationProtos$SolvezaStopRequest.defaultInstance());
        }
    }

    public static InvocationProtos$SolvezaStopRequest.Builder newBuilder(InvocationProtos$SolvezaStopRequest invocationProtos$SolvezaStopRequest) {
        return DEFAULT_INSTANCE.createBuilder(invocationProtos$SolvezaStopRequest);
    }

    public static InvocationProtos$SolvezaStopRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InvocationProtos$SolvezaStopRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(byte[] bArr) {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InvocationProtos$SolvezaStopRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (InvocationProtos$SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
