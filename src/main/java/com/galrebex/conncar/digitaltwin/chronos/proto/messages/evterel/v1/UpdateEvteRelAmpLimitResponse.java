package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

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


public final class UpdateEvteRelAmpLimitResponse extends GeneratedMessageLite<
        UpdateEvteRelAmpLimitResponse, UpdateEvteRelAmpLimitResponse.Builder> implements MessageLiteOrBuilder {
    private UpdateEvteRelAmpLimitResponse() {
        message_ = "";
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;

    public int getStatusValue() {
        return status_;
    }

    public ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(status_);
        return result == null ? ResponseStatus.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {

        status_ = value;
    }

    private void setStatus(ResponseStatus value) {
        status_ = value.getNumber();

    }

    private void clearStatus() {

        status_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;

    public String getMessage() {
        return message_;
    }

    public ByteString
            getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    private void setMessage(
            String value) {
        value.getClass();
        message_ = value;
    }

    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAmpLimitResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAmpLimitResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitResponse.Builder newBuilder() {
        return (UpdateEvteRelAmpLimitResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateEvteRelAmpLimitResponse.Builder newBuilder(UpdateEvteRelAmpLimitResponse prototype) {
        return (UpdateEvteRelAmpLimitResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateEvteRelAmpLimitResponse, UpdateEvteRelAmpLimitResponse.Builder>
            implements
            MessageLiteOrBuilder {
        // Used by dynamicMethod; the argument is ignored.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(UpdateEvteRelAmpLimitResponse.defaultInstance());
        }


    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateEvteRelAmpLimitResponse();
            }
            case NEW_BUILDER: {
                return new UpdateEvteRelAmpLimitResponse.Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are looked up reflectively by the protobuf runtime.
                Object[] objects = new Object[]{
                        "status_",
                        "message_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateEvteRelAmpLimitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvteRelAmpLimitResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<UpdateEvteRelAmpLimitResponse>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UpdateEvteRelAmpLimitResponse DEFAULT_INSTANCE;

    static {
        UpdateEvteRelAmpLimitResponse defaultInstance = new UpdateEvteRelAmpLimitResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UpdateEvteRelAmpLimitResponse.class, defaultInstance);
    }

    public static UpdateEvteRelAmpLimitResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateEvteRelAmpLimitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateEvteRelAmpLimitResponse> PARSER;

    public static Parser<UpdateEvteRelAmpLimitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
