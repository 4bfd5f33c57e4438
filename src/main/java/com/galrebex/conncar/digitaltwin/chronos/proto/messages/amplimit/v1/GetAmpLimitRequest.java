package com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAmpLimitRequest extends GeneratedMessageLite<GetAmpLimitRequest, GetAmpLimitRequest.GetAmpLimitRequestBuilder> implements MessageLiteOrBuilder {
    private static final GetAmpLimitRequest DEFAULT_INSTANCE = new GetAmpLimitRequest();
    private static volatile Parser<GetAmpLimitRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private ChronosRequest request_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAmpLimitRequest.class, DEFAULT_INSTANCE);
    }

    public static final class GetAmpLimitRequestBuilder extends GeneratedMessageLite.Builder<GetAmpLimitRequest, GetAmpLimitRequestBuilder> implements MessageLiteOrBuilder {
        public GetAmpLimitRequestBuilder() {
            super(GetAmpLimitRequest.defaultInstance());
        }
    }

    private GetAmpLimitRequest() {
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static GetAmpLimitRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAmpLimitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        ChronosRequest chronosRequest = this.request_;
        if (chronosRequest == null || chronosRequest == ChronosRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static GetAmpLimitRequestBuilder newBuilder() {
        return (GetAmpLimitRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAmpLimitRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAmpLimitRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetAmpLimitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAmpLimitRequest();
            case NEW_BUILDER:
                return new GetAmpLimitRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "request_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAmpLimitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAmpLimitRequest.class) {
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

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static GetAmpLimitRequestBuilder newBuilder(GetAmpLimitRequest getAmpLimitRequest) {
        return (GetAmpLimitRequestBuilder) DEFAULT_INSTANCE.createBuilder(getAmpLimitRequest);
    }

    public static GetAmpLimitRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAmpLimitRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetAmpLimitRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetAmpLimitRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetAmpLimitRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAmpLimitRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAmpLimitRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAmpLimitRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAmpLimitRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetAmpLimitRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAmpLimitRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
