package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChargeNowUpdate extends GeneratedMessageLite<ChargeNowUpdate, ChargeNowUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int CHARGE_NOW_OPTIONS_FIELD_NUMBER = 1;
    private static final ChargeNowUpdate DEFAULT_INSTANCE = new ChargeNowUpdate();
    private static volatile Parser<ChargeNowUpdate> PARSER;
    private int chargeNowOptions_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ChargeNowUpdate.class, DEFAULT_INSTANCE);
    }

    private ChargeNowUpdate() {
    }

    private void clearChargeNowOptions() {
        this.chargeNowOptions_ = 0;
    }

    public static ChargeNowUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChargeNowUpdate chargeNowUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(chargeNowUpdate);
    }

    public static ChargeNowUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargeNowUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChargeNowUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChargeNowUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ChargeNowUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChargeNowUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ChargeNowUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeNowUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargeNowUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargeNowUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChargeNowUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeNowUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ChargeNowUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChargeNowOptions(ChargeNowOptions chargeNowOptions) {
        if (chargeNowOptions != null) {
            this.chargeNowOptions_ = chargeNowOptions.getNumber();
            return;
        }
        throw null;
    }

    private void setChargeNowOptionsValue(int value) {
        this.chargeNowOptions_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChargeNowUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"chargeNowOptions_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser<ChargeNowUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargeNowUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public ChargeNowOptions getChargeNowOptions() {
        ChargeNowOptions forNumber = ChargeNowOptions.forNumber(this.chargeNowOptions_);
        return forNumber == null ? ChargeNowOptions.UNRECOGNIZED : forNumber;
    }

    public int getChargeNowOptionsValue() {
        return this.chargeNowOptions_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChargeNowUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ChargeNowUpdate.DEFAULT_INSTANCE);
        }
    }
}
