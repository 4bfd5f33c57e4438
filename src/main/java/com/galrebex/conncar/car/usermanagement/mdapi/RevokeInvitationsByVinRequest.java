package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RevokeInvitationsByVinRequest extends GeneratedMessageLite<RevokeInvitationsByVinRequest, RevokeInvitationsByVinRequest.Builder> implements MessageLiteOrBuilder {
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RevokeInvitationsByVinRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken userManagementMdApiA) {
            this();
        }

        public Builder setVin(String value) {
            copyOnWrite();
            RevokeInvitationsByVinRequest.applyVin(((RevokeInvitationsByVinRequest) this.instance), value);
            return this;
        }

        public Builder() {
            super(RevokeInvitationsByVinRequest.defaultInstance());
        }

        public String getVin() {
            return instance.getVin();
        }
    }

    private static final RevokeInvitationsByVinRequest DEFAULT_INSTANCE;
    private static volatile Parser<RevokeInvitationsByVinRequest> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 1;
    private String vin_ = "";

    public static void applyVin(RevokeInvitationsByVinRequest revokeInvitationsByVinRequest, String str) {
        revokeInvitationsByVinRequest.setVin(str);
    }

    static {
        DEFAULT_INSTANCE = new RevokeInvitationsByVinRequest();
        registerDefaultInstance(RevokeInvitationsByVinRequest.class, DEFAULT_INSTANCE);
    }

    public static RevokeInvitationsByVinRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RevokeInvitationsByVinRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RevokeInvitationsByVinRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (RevokeInvitationsByVinRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RevokeInvitationsByVinRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<RevokeInvitationsByVinRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private RevokeInvitationsByVinRequest() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RevokeInvitationsByVinRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RevokeInvitationsByVinRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RevokeInvitationsByVinRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    public static Builder newBuilder(RevokeInvitationsByVinRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RevokeInvitationsByVinRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (RevokeInvitationsByVinRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RevokeInvitationsByVinRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RevokeInvitationsByVinRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RevokeInvitationsByVinRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RevokeInvitationsByVinRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RevokeInvitationsByVinRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RevokeInvitationsByVinRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RevokeInvitationsByVinRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RevokeInvitationsByVinRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RevokeInvitationsByVinRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (RevokeInvitationsByVinRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
