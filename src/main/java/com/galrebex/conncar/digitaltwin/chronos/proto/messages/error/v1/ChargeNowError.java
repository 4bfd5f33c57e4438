package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChargeNowError extends GeneratedMessageLite<ChargeNowError, ChargeNowError.ChargeNowErrorBuilder> implements MessageLiteOrBuilder {
    public static final int CHARGE_NOW_ACTION_FIELD_NUMBER = 2;
    private static final ChargeNowError DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 1;
    private static volatile Parser<ChargeNowError> PARSER;
    private int chargeNowAction_;
    private int error_;

    public static final class ChargeNowErrorBuilder extends GeneratedMessageLite.Builder<ChargeNowError, ChargeNowErrorBuilder> implements MessageLiteOrBuilder {
        public ChargeNowErrorBuilder() {
            super(ChargeNowError.defaultInstance());
        }
    }

    static {
        DEFAULT_INSTANCE = new ChargeNowError();
        GeneratedMessageLite.registerDefaultInstance(ChargeNowError.class, DEFAULT_INSTANCE);
    }

    private ChargeNowError() {
    }

    private void clearError() {
        error_ = 0;
    }

    private void clearChargeNowAction() {
        chargeNowAction_ = 0;
    }

    private void setError(Error error) {
        error_ = error.getNumber();
    }

    private void setErrorValue(int value) {
        this.error_ = value;
    }

    private void setChargeNowAction(ChargeNowAction value) {
        chargeNowAction_ = value.getNumber();
    }

    private void setChargeNowActionValue(int value) {
        this.chargeNowAction_ = value;
    }

    public Error getError() {
        Error error = Error.forNumber(error_);
        return error == null ? Error.UNRECOGNIZED : error;
    }

    public int getErrorValue() {
        return error_;
    }

    public ChargeNowAction getChargeNowAction() {
        ChargeNowAction action = ChargeNowAction.forNumber(chargeNowAction_);
        return action == null ? ChargeNowAction.UNRECOGNIZED : action;
    }

    public int getChargeNowActionValue() {
        return chargeNowAction_;
    }

    public static ChargeNowError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeNowError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargeNowError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeNowError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargeNowError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargeNowError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargeNowError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeNowError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargeNowError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeNowError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargeNowError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargeNowError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargeNowErrorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChargeNowErrorBuilder newBuilder(ChargeNowError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChargeNowError();
            case NEW_BUILDER:
                return new ChargeNowErrorBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field 1 is error_, field 2 is chargeNowAction_, both stored as enum numbers.
                Object[] objects = {"error_", "chargeNowAction_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\f", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ChargeNowError> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargeNowError.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ChargeNowError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChargeNowError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChargeNowError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
