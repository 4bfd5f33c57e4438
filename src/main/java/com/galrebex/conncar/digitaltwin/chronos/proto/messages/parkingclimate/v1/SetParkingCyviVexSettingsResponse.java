package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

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


public final class SetParkingCyviVexSettingsResponse
    extends
    GeneratedMessageLite<SetParkingCyviVexSettingsResponse, SetParkingCyviVexSettingsResponse.Builder>
    implements MessageLiteOrBuilder {
    private static final SetParkingCyviVexSettingsResponse DEFAULT_INSTANCE = new SetParkingCyviVexSettingsResponse();
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<SetParkingCyviVexSettingsResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private String message_ = "";
    private int status_;

    public final static class Builder
        extends
        GeneratedMessageLite.Builder<SetParkingCyviVexSettingsResponse, Builder>
        implements MessageLiteOrBuilder {
        // Marker constructor used when the message creates its own builder.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(SetParkingCyviVexSettingsResponse.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SetParkingCyviVexSettingsResponse.class, DEFAULT_INSTANCE);
    }

    private SetParkingCyviVexSettingsResponse() { }

    public static SetParkingCyviVexSettingsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    private void clearStatus() {
        status_ = 0;
    }

    public static SetParkingCyviVexSettingsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SetParkingCyviVexSettingsResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<SetParkingCyviVexSettingsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String message) {
        message.getClass();
        message_ = message;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        message_ = byteString.toStringUtf8();
    }

    private void setStatus(ResponseStatus responseStatus) {
        status_ = responseStatus.getNumber();
    }

    private void setStatusValue(int i) {
        status_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetParkingCyviVexSettingsResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", new Object[]{"status_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetParkingCyviVexSettingsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetParkingCyviVexSettingsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getMessage() {
        return message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    public ResponseStatus getStatus() {
        ResponseStatus status = ResponseStatus.forNumber(status_);
        return status == null ? ResponseStatus.UNRECOGNIZED : status;
    }

    public int getStatusValue() {
        return status_;
    }

    public static Builder newBuilder(SetParkingCyviVexSettingsResponse setParkingCyviVexSettingsResponse) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(setParkingCyviVexSettingsResponse));
    }

    public static SetParkingCyviVexSettingsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SetParkingCyviVexSettingsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
