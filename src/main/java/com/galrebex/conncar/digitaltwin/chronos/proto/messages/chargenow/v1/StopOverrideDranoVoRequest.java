package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class StopOverrideDranoVoRequest extends GeneratedMessageLite<StopOverrideDranoVoRequest, StopOverrideDranoVoRequest.Builder> implements MessageLiteOrBuilder {
    private static final StopOverrideDranoVoRequest DEFAULT_INSTANCE;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private static volatile Parser<StopOverrideDranoVoRequest> PARSER;
    private int bitField0_;
    private ChronosRequest request_;

    private StopOverrideDranoVoRequest() {
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static StopOverrideDranoVoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        ChronosRequest chronosRequest2 = this.request_;
        if (chronosRequest2 != null && chronosRequest2 != ChronosRequest.getDefaultInstance()) {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(chronosRequest).buildPartial();
        } else {
            this.request_ = chronosRequest;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StopOverrideDranoVoRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (StopOverrideDranoVoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StopOverrideDranoVoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StopOverrideDranoVoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StopOverrideDranoVoRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "request_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StopOverrideDranoVoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StopOverrideDranoVoRequest.class) {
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

    public static Builder newBuilder(StopOverrideDranoVoRequest stopOverrideDranoVoRequest) {
        return DEFAULT_INSTANCE.createBuilder(stopOverrideDranoVoRequest);
    }

    public static StopOverrideDranoVoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (StopOverrideDranoVoRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StopOverrideDranoVoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StopOverrideDranoVoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StopOverrideDranoVoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StopOverrideDranoVoRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StopOverrideDranoVoRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StopOverrideDranoVoRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StopOverrideDranoVoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StopOverrideDranoVoRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StopOverrideDranoVoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StopOverrideDranoVoRequest, Builder> implements MessageLiteOrBuilder {
        // The tag argument is unused; it only selects this constructor.
        public Builder(BuilderAccessToken requestBuilderTag) {
            this();
        }

        public Builder() {
            super(StopOverrideDranoVoRequest.defaultInstance());
        }
    }

    public static StopOverrideDranoVoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        StopOverrideDranoVoRequest stopOverrideDranoVoRequest = new StopOverrideDranoVoRequest();
        DEFAULT_INSTANCE = stopOverrideDranoVoRequest;
        GeneratedMessageLite.registerDefaultInstance(StopOverrideDranoVoRequest.class, stopOverrideDranoVoRequest);
    }
}
