package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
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


public final class UpdateEvteRelTimerResponse extends GeneratedMessageLite<UpdateEvteRelTimerResponse, UpdateEvteRelTimerResponse.Builder> implements MessageLiteOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateEvteRelTimerResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final UpdateEvteRelTimerResponse DEFAULT_INSTANCE = new UpdateEvteRelTimerResponse();
    private int status_;
    private String message_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateEvteRelTimerResponse.class, DEFAULT_INSTANCE);
    }

    private UpdateEvteRelTimerResponse() {
    }

    public static Parser<UpdateEvteRelTimerResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static UpdateEvteRelTimerResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setStatus(ResponseStatus responseStatus) {
        this.status_ = responseStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvteRelTimerResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"status_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateEvteRelTimerResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvteRelTimerResponse.class) {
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

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public ResponseStatus getStatus() {
        ResponseStatus responseStatusForNumber = ResponseStatus.forNumber(this.status_);
        return responseStatusForNumber == null ? ResponseStatus.UNRECOGNIZED : responseStatusForNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public static Builder newBuilder(UpdateEvteRelTimerResponse updateEvteRelTimerResponse) {
        return DEFAULT_INSTANCE.createBuilder(updateEvteRelTimerResponse);
    }

    public static UpdateEvteRelTimerResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateEvteRelTimerResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UpdateEvteRelTimerResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UpdateEvteRelTimerResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateEvteRelTimerResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UpdateEvteRelTimerResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UpdateEvteRelTimerResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateEvteRelTimerResponse, UpdateEvteRelTimerResponse.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken errorsProvider) {
            this();
        }

        public Builder() {
            super(UpdateEvteRelTimerResponse.defaultInstance());
        }
    }

}
