package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class UpdateEvteRelDepartureTimeResponse extends GeneratedMessageLite<UpdateEvteRelDepartureTimeResponse, UpdateEvteRelDepartureTimeResponse.UpdateEvteRelDepartureTimeResponseBuilder> implements MessageLiteOrBuilder {
    private static final UpdateEvteRelDepartureTimeResponse DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateEvteRelDepartureTimeResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private String message_ = "";
    private int status_;

    static {
        UpdateEvteRelDepartureTimeResponse updateEvteRelDepartureTimeResponse = new UpdateEvteRelDepartureTimeResponse();
        DEFAULT_INSTANCE = updateEvteRelDepartureTimeResponse;
        GeneratedMessageLite.registerDefaultInstance(UpdateEvteRelDepartureTimeResponse.class, updateEvteRelDepartureTimeResponse);
    }

    private UpdateEvteRelDepartureTimeResponse() {
    }

    public int getStatusValue() {
        return this.status_;
    }

    public ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status_);
        return result == null ? ResponseStatus.UNRECOGNIZED : result;
    }

    private void setStatus(ResponseStatus value) {
        this.status_ = value.getNumber();
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelDepartureTimeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelDepartureTimeResponse parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeResponseBuilder newBuilder() {
        return (UpdateEvteRelDepartureTimeResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateEvteRelDepartureTimeResponseBuilder newBuilder(UpdateEvteRelDepartureTimeResponse prototype) {
        return (UpdateEvteRelDepartureTimeResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UpdateEvteRelDepartureTimeResponseBuilder extends GeneratedMessageLite.Builder<UpdateEvteRelDepartureTimeResponse, UpdateEvteRelDepartureTimeResponseBuilder> implements MessageLiteOrBuilder {
        public UpdateEvteRelDepartureTimeResponseBuilder(BuilderAccessToken marker) {
            this();
        }

        public UpdateEvteRelDepartureTimeResponseBuilder() {
            super(UpdateEvteRelDepartureTimeResponse.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UpdateEvteRelDepartureTimeResponse> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvteRelDepartureTimeResponse();
            case NEW_BUILDER:
                return new UpdateEvteRelDepartureTimeResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"status_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateEvteRelDepartureTimeResponse> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UpdateEvteRelDepartureTimeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<UpdateEvteRelDepartureTimeResponse> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UpdateEvteRelDepartureTimeResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateEvteRelDepartureTimeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateEvteRelDepartureTimeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
