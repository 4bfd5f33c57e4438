package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WalkAwayReminderUpdate extends GeneratedMessageLite<WalkAwayReminderUpdate, WalkAwayReminderUpdate.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<WalkAwayReminderUpdate> PARSER;
    private static final WalkAwayReminderUpdate DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new WalkAwayReminderUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime.
                Object[] fields = new Object[]{"reminder_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WalkAwayReminderUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized(WalkAwayReminderUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final int REMINDER_FIELD_NUMBER = 1;
    private int reminder_;

    private void clearReminder() {
        this.reminder_ = 0;
    }

    public int getReminderValue() {
        return this.reminder_;
    }

    public ReminderType getReminder() {
        ReminderType type = ReminderType.forNumber(this.reminder_);
        if (type == null) {
            type = ReminderType.UNRECOGNIZED;
        }

        return type;
    }

    private void setReminderValue(int value) {
        this.reminder_ = value;
    }

    private void setReminder(ReminderType value) {
        this.reminder_ = value.getNumber();
    }

    public static WalkAwayReminderUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalkAwayReminderUpdate prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private WalkAwayReminderUpdate() {
    }

    public static WalkAwayReminderUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalkAwayReminderUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalkAwayReminderUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalkAwayReminderUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalkAwayReminderUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalkAwayReminderUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalkAwayReminderUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalkAwayReminderUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalkAwayReminderUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WalkAwayReminderUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalkAwayReminderUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalkAwayReminderUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<WalkAwayReminderUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        WalkAwayReminderUpdate defaultInstance = new WalkAwayReminderUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(WalkAwayReminderUpdate.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalkAwayReminderUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WalkAwayReminderUpdate.DEFAULT_INSTANCE);
        }
    }
}
