package com.galrebex.conncar.digitalkey.proto.messages.devicefacade;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class KeyTerminationRequest extends GeneratedMessageLite<KeyTerminationRequest, KeyTerminationRequest.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_ID_FIELD_NUMBER = 3;
    private static final KeyTerminationRequest DEFAULT_INSTANCE;
    private static volatile Parser<KeyTerminationRequest> PARSER;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_ = "";
    private String requestId_ = "";
    private String keyId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<KeyTerminationRequest, KeyTerminationRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(KeyTerminationRequest.getDefault());
        }

        public Builder(BuilderAccessToken marker) {
            this();
        }

        public String getKeyId() {
            return this.instance.getKeyId();
        }

        public String getRequestId() {
            return this.instance.getRequestId();
        }

        public String getVin() {
            return this.instance.getVin();
        }

        public KeyTerminationRequest.Builder setKeyId(final String string) {
            this.copyOnWrite();
            KeyTerminationRequest.assignKeyId(this.instance, string);
            return this;
        }

        public KeyTerminationRequest.Builder setRequestId(final String string) {
            this.copyOnWrite();
            KeyTerminationRequest.assignRequestId(this.instance, string);
            return this;
        }

        public KeyTerminationRequest.Builder setVin(final String string) {
            this.copyOnWrite();
            KeyTerminationRequest.assignVin(this.instance, string);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyTerminationRequest.class, DEFAULT_INSTANCE = new KeyTerminationRequest());
    }

    private KeyTerminationRequest() {
    }

    public static void assignKeyId(final KeyTerminationRequest keyTerminationRequest, final String s) {
        keyTerminationRequest.setKeyId(s);
    }

    public static void assignRequestId(final KeyTerminationRequest keyTerminationRequest, final String s) {
        keyTerminationRequest.setRequestId(s);
    }

    public static void assignVin(final KeyTerminationRequest keyTerminationRequest, final String s) {
        keyTerminationRequest.setVin(s);
    }

    private void clearKeyId() {
        this.keyId_ = getDefaultInstance().getKeyId();
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static KeyTerminationRequest getDefault() {
        return KeyTerminationRequest.DEFAULT_INSTANCE;
    }

    public static KeyTerminationRequest getDefaultInstance() {
        return KeyTerminationRequest.DEFAULT_INSTANCE;
    }

    public static KeyTerminationRequest.Builder newBuilder() {
        return (KeyTerminationRequest.Builder)KeyTerminationRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTerminationRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(KeyTerminationRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static KeyTerminationRequest parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<KeyTerminationRequest> parser() {
        return KeyTerminationRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setKeyId(final String keyId_) {
        keyId_.getClass();
        this.keyId_ = keyId_;
    }

    private void setKeyIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.keyId_ = byteString.toStringUtf8();
    }

    private void setRequestId(final String requestId_) {
        requestId_.getClass();
        this.requestId_ = requestId_;
    }

    private void setRequestIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }

    private void setVin(final String vin_) {
        vin_.getClass();
        this.vin_ = vin_;
    }

    private void setVinBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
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
                return new KeyTerminationRequest.Builder(null);
            }
            case GET_PARSER: {
                Parser<KeyTerminationRequest> parser;
                if ((parser = KeyTerminationRequest.PARSER) == null) {
                    synchronized (KeyTerminationRequest.class) {
                        parser = KeyTerminationRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyTerminationRequest>(KeyTerminationRequest.DEFAULT_INSTANCE);
                            KeyTerminationRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return KeyTerminationRequest.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(KeyTerminationRequest.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[] { "vin_", "requestId_", "keyId_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new KeyTerminationRequest();
            }
        }
    }

    public String getKeyId() {
        return this.keyId_;
    }

    public ByteString getKeyIdBytes() {
        return ByteString.copyFromUtf8(this.keyId_);
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static KeyTerminationRequest.Builder newBuilder(final KeyTerminationRequest keyTerminationRequest) {
        return (KeyTerminationRequest.Builder)KeyTerminationRequest.DEFAULT_INSTANCE.createBuilder(keyTerminationRequest);
    }

    public static KeyTerminationRequest parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(KeyTerminationRequest.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyTerminationRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static KeyTerminationRequest parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, byteString);
    }

    public static KeyTerminationRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static KeyTerminationRequest parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, array);
    }

    public static KeyTerminationRequest parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static KeyTerminationRequest parseFrom(final InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static KeyTerminationRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static KeyTerminationRequest parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, codedInputStream);
    }

    public static KeyTerminationRequest parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(KeyTerminationRequest.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
