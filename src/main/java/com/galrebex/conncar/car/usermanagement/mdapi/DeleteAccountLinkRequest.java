package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteAccountLinkRequest
        extends GeneratedMessageLite<DeleteAccountLinkRequest, DeleteAccountLinkRequest.Builder>
        implements MessageLiteOrBuilder {
    private static final DeleteAccountLinkRequest DEFAULT_INSTANCE;

    public static final int USER_ID_FIELD_NUMBER = 2;
    private String userId_;
    private static volatile Parser<DeleteAccountLinkRequest> PARSER;

    public static final int VIN_FIELD_NUMBER = 1;

    private String vin_;

    private DeleteAccountLinkRequest() {
        vin_ = "";
        userId_ = "";
    }

    public static DeleteAccountLinkRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteAccountLinkRequest.Builder newBuilder(DeleteAccountLinkRequest request) {
        return DEFAULT_INSTANCE.createBuilder(request);
    }

    public static DeleteAccountLinkRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeleteAccountLinkRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteAccountLinkRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountLinkRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteAccountLinkRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountLinkRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAccountLinkRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountLinkRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAccountLinkRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteAccountLinkRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteAccountLinkRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountLinkRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteAccountLinkRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteAccountLinkRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public String getVin() {
        return vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }

    public String getUserId() {
        return userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    private void setVin(String vin) {
        vin.getClass();
        vin_ = vin;
    }

    private void clearVin() {
        vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        vin_ = bytes.toStringUtf8();
    }

    private void setUserId(String userId) {
        userId.getClass();
        userId_ = userId;
    }

    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        userId_ = bytes.toStringUtf8();
    }

    static {
        DeleteAccountLinkRequest message = new DeleteAccountLinkRequest();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DeleteAccountLinkRequest.class, message);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<DeleteAccountLinkRequest, DeleteAccountLinkRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(DeleteAccountLinkRequest.DEFAULT_INSTANCE);
        }

        public String getUserId() {
            return instance.getUserId();
        }

        public String getVin() {
            return instance.getVin();
        }

        public Builder
                setVin(String vin) {
            copyOnWrite();
            instance.setVin(vin);
            return this;
        }

        public Builder
                setUserId(String userId) {
            copyOnWrite();
            instance.setUserId(userId);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteAccountLinkRequest();
            }
            case NEW_BUILDER: {
                return new DeleteAccountLinkRequest.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {"vin_", "userId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DeleteAccountLinkRequest> tmp = PARSER;
                if (tmp == null) {
                    synchronized (DeleteAccountLinkRequest.class) {
                        if (PARSER == null) {
                            tmp = (PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE));
                        } else {
                            tmp = PARSER;
                        }
                    }
                }
                return tmp;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
