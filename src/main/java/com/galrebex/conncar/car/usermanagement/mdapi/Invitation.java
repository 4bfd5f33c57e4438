package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Invitation extends GeneratedMessageLite<Invitation, Invitation.Builder> implements AccountMessageOrBuilder {
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Invitation, Builder> implements AccountMessageOrBuilder {
        public Builder(AccountMessageHolderY accountMessageHolderY) {
            this();
        }

        public Builder() {
            super(Invitation.defaultInstance());
        }
    }

    public static final int CREATED_TIMESTAMP_FIELD_NUMBER = 2;
    public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 3;
    private static volatile Parser<Invitation> PARSER;
    private static final Invitation DEFAULT_INSTANCE;
    public static final int VIN_FIELD_NUMBER = 1;
    private long createdTimestamp_;
    private long expirationTimestamp_;
    private String vin_ = "";

    static {
        DEFAULT_INSTANCE = new Invitation();
        registerDefaultInstance(Invitation.class, DEFAULT_INSTANCE);
    }

    public static Invitation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Invitation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Invitation parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (Invitation) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Invitation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Invitation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private Invitation() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Invitation();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0003\u0003\u0003", new Object[]{"vin_", "createdTimestamp_", "expirationTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Invitation> parser = PARSER;
                if (parser == null) {
                    synchronized (Invitation.class) {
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

    public long getCreatedTimestamp() {
        return this.createdTimestamp_;
    }

    private void setCreatedTimestamp(long value) {
        this.createdTimestamp_ = value;
    }

    private void clearCreatedTimestamp() {
        this.createdTimestamp_ = 0;
    }

    public long getExpirationTimestamp() {
        return this.expirationTimestamp_;
    }

    private void setExpirationTimestamp(long value) {
        this.expirationTimestamp_ = value;
    }

    private void clearExpirationTimestamp() {
        this.expirationTimestamp_ = 0;
    }

    public static Builder newBuilder(Invitation prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Invitation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (Invitation) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Invitation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Invitation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Invitation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Invitation parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Invitation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Invitation parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Invitation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Invitation parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Invitation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Invitation) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
