package com.galrebex.conncar.digitalkey.proto.messages.devicefacade;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitalkey.proto.entities.devicefacade.Status;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KeyTerminationResponse extends GeneratedMessageLite<KeyTerminationResponse, KeyTerminationResponse.Builder> implements MessageLiteOrBuilder {
    private static final KeyTerminationResponse DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<KeyTerminationResponse> PARSER;
    public static final int STATUS_FIELD_NUMBER = 1;
    private String message_ = "";
    private int status_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyTerminationResponse, KeyTerminationResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyTerminationResponse.getDefault());
        }

        public Builder(final BuilderAccessToken marker) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyTerminationResponse.class, DEFAULT_INSTANCE = new KeyTerminationResponse());
    }

    private KeyTerminationResponse() {
    }

    public static KeyTerminationResponse getDefault() {
        return KeyTerminationResponse.DEFAULT_INSTANCE;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static KeyTerminationResponse getDefaultInstance() {
        return KeyTerminationResponse.DEFAULT_INSTANCE;
    }

    public static KeyTerminationResponse.Builder newBuilder() {
        return (KeyTerminationResponse.Builder)KeyTerminationResponse.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTerminationResponse parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(KeyTerminationResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static KeyTerminationResponse parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<KeyTerminationResponse> parser() {
        return KeyTerminationResponse.DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(final String message_) {
        message_.getClass();
        this.message_ = message_;
    }

    private void setMessageBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setStatus(final Status status) {
        this.status_ = status.getNumber();
    }

    private void setStatusValue(final int status_) {
        this.status_ = status_;
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new KeyTerminationResponse.Builder(null);
            }
            case GET_PARSER: {
                Parser<KeyTerminationResponse> parser;
                if ((parser = KeyTerminationResponse.PARSER) == null) {
                    synchronized (KeyTerminationResponse.class) {
                        parser = KeyTerminationResponse.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyTerminationResponse>(KeyTerminationResponse.DEFAULT_INSTANCE);
                            KeyTerminationResponse.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return KeyTerminationResponse.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(KeyTerminationResponse.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[] { "status_", "message_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyTerminationResponse();
            }
        }
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public Status getStatus() {
        final Status forNumber = Status.forNumber(this.status_);
        Status unrecognized;
        if ((unrecognized = forNumber) == null) {
            unrecognized = Status.UNRECOGNIZED;
        }
        return unrecognized;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public static KeyTerminationResponse.Builder newBuilder(final KeyTerminationResponse keyTerminationResponse) {
        return (KeyTerminationResponse.Builder)KeyTerminationResponse.DEFAULT_INSTANCE.createBuilder(keyTerminationResponse);
    }

    public static KeyTerminationResponse parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(KeyTerminationResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyTerminationResponse parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static KeyTerminationResponse parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, byteString);
    }

    public static KeyTerminationResponse parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static KeyTerminationResponse parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, array);
    }

    public static KeyTerminationResponse parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static KeyTerminationResponse parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, inputStream);
    }

    public static KeyTerminationResponse parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyTerminationResponse parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, codedInputStream);
    }

    public static KeyTerminationResponse parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationResponse.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
