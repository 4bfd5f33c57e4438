package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class StopOverrideDranoVoResponse extends GeneratedMessageLite<StopOverrideDranoVoResponse, StopOverrideDranoVoResponse.Builder> implements MessageLiteOrBuilder {
    private static final StopOverrideDranoVoResponse DEFAULT_INSTANCE;
    private static volatile Parser<StopOverrideDranoVoResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    private StopOverrideDranoVoResponse() {
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static StopOverrideDranoVoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static StopOverrideDranoVoResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (StopOverrideDranoVoResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StopOverrideDranoVoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<StopOverrideDranoVoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatus(ResponseStatus responseStatus) {
        this.status_ = responseStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StopOverrideDranoVoResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"status_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StopOverrideDranoVoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StopOverrideDranoVoResponse.class) {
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

    public ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status_);
        return forNumber == null ? ResponseStatus.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public static Builder newBuilder(StopOverrideDranoVoResponse stopOverrideDranoVoResponse) {
        return DEFAULT_INSTANCE.createBuilder(stopOverrideDranoVoResponse);
    }

    public static StopOverrideDranoVoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (StopOverrideDranoVoResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StopOverrideDranoVoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static StopOverrideDranoVoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static StopOverrideDranoVoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static StopOverrideDranoVoResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static StopOverrideDranoVoResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static StopOverrideDranoVoResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static StopOverrideDranoVoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static StopOverrideDranoVoResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static StopOverrideDranoVoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (StopOverrideDranoVoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StopOverrideDranoVoResponse, Builder> implements MessageLiteOrBuilder {
        // The tag argument is unused; it only selects this constructor.
        public Builder(BuilderAccessToken responseBuilderTag) {
            this();
        }

        public Builder() {
            super(StopOverrideDranoVoResponse.defaultInstance());
        }
    }

    public static StopOverrideDranoVoResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        StopOverrideDranoVoResponse stopOverrideDranoVoResponse = new StopOverrideDranoVoResponse();
        DEFAULT_INSTANCE = stopOverrideDranoVoResponse;
        GeneratedMessageLite.registerDefaultInstance(StopOverrideDranoVoResponse.class, stopOverrideDranoVoResponse);
    }
}
