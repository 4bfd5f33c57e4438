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

public final class EvteRelError extends GeneratedMessageLite<EvteRelError, EvteRelError.EvteRelErrorBuilder> implements MessageLiteOrBuilder {
    public static final int CHARGE_LOCATION_ACTION_FIELD_NUMBER = 2;
    private static final EvteRelError DEFAULT_INSTANCE;
    public static final int ERROR_FIELD_NUMBER = 1;
    private static volatile Parser<EvteRelError> PARSER;
    private int evteRelAction_;
    private int error_;

    public static final class EvteRelErrorBuilder extends GeneratedMessageLite.Builder<EvteRelError, EvteRelErrorBuilder> implements MessageLiteOrBuilder {
        public EvteRelErrorBuilder() {
            super(EvteRelError.defaultInstance());
        }
    }

    static {
        DEFAULT_INSTANCE = new EvteRelError();
        GeneratedMessageLite.registerDefaultInstance(EvteRelError.class, DEFAULT_INSTANCE);
    }

    private EvteRelError() {
    }

    private void clearError() {
        error_ = 0;
    }

    private void clearEvteRelAction() {
        evteRelAction_ = 0;
    }

    private void setError(Error error) {
        error_ = error.getNumber();
    }

    private void setErrorValue(int value) {
        this.error_ = value;
    }

    private void setEvteRelAction(EvteRelAction value) {
        evteRelAction_ = value.getNumber();
    }

    private void setEvteRelActionValue(int value) {
        this.evteRelAction_ = value;
    }

    public Error getError() {
        Error error = Error.forNumber(error_);
        return error == null ? Error.UNRECOGNIZED : error;
    }

    public int getErrorValue() {
        return error_;
    }

    public EvteRelAction getEvteRelAction() {
        EvteRelAction action = EvteRelAction.forNumber(evteRelAction_);
        return action == null ? EvteRelAction.UNRECOGNIZED : action;
    }

    public int getEvteRelActionValue() {
        return evteRelAction_;
    }

    public static EvteRelError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EvteRelError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EvteRelError parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EvteRelError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EvteRelError parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EvteRelError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EvteRelError parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EvteRelError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EvteRelError parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EvteRelError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EvteRelError parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EvteRelError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EvteRelErrorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EvteRelErrorBuilder newBuilder(EvteRelError prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EvteRelError();
            case NEW_BUILDER:
                return new EvteRelErrorBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field 1 is error_, field 2 is evteRelAction_, both stored as enum numbers.
                Object[] objects = {"error_", "evteRelAction_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\f", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EvteRelError> parser = PARSER;
                if (parser == null) {
                    synchronized (EvteRelError.class) {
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

    public static EvteRelError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EvteRelError defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EvteRelError> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
