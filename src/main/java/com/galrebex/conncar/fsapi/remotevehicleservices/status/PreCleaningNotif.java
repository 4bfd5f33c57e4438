package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningNotif extends GeneratedMessageLite<PreCleaningNotif, PreCleaningNotif.PreCleaningNotifBuilder> implements MessageLiteOrBuilder {
    private PreCleaningNotif() {
    }

    /**
     * <code>PreCleaningNotifType notification = 1;</code>
     *
     * @return The enum numeric value on the wire for notification.
     */
    public int getNotificationValue() {
        return this.notification_;
    }

    /**
     * <code>PreCleaningNotifType notification = 1;</code>
     *
     * @return The notification.
     */
    public PreCleaningNotifType getNotification() {
        PreCleaningNotifType result = PreCleaningNotifType.forNumber(this.notification_);
        return result == null ? PreCleaningNotifType.UNRECOGNIZED : result;
    }

    /**
     * <code>PreCleaningNotifType notification = 1;</code>
     *
     * @param value The enum numeric value on the wire for notification to set.
     */
    private void setNotificationValue(int value) {
        this.notification_ = value;
    }

    /**
     * <code>PreCleaningNotifType notification = 1;</code>
     *
     * @param value The notification to set.
     */
    private void setNotification(PreCleaningNotifType value) {
        this.notification_ = value.getNumber();
    }

    /**
     * <code>PreCleaningNotifType notification = 1;</code>
     */
    private void clearNotification() {
        this.notification_ = 0;
    }

    public static PreCleaningNotif parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningNotif parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningNotif parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningNotif parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningNotif parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningNotif parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningNotif parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningNotif parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningNotif parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningNotif parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningNotif parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningNotif parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningNotif getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PreCleaningNotifBuilder newBuilder() {
        return (PreCleaningNotifBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PreCleaningNotifBuilder newBuilder(PreCleaningNotif prototype) {
        return (PreCleaningNotifBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<PreCleaningNotif> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreCleaningNotif();
            case NEW_BUILDER:
                return new PreCleaningNotifBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"notification_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking
                Parser<PreCleaningNotif> parser = PARSER;
                if (parser == null) {
                    synchronized (PreCleaningNotif.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class PreCleaningNotifBuilder extends GeneratedMessageLite.Builder<PreCleaningNotif, PreCleaningNotifBuilder> implements MessageLiteOrBuilder {
        // Construct using PreCleaningNotif.newBuilder()
        public PreCleaningNotifBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static final int NOTIFICATION_FIELD_NUMBER = 1;
    private int notification_;
    private static volatile Parser<PreCleaningNotif> PARSER;
    private static final PreCleaningNotif DEFAULT_INSTANCE;

    static {
        PreCleaningNotif defaultInstance = new PreCleaningNotif();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreCleaningNotif.class, defaultInstance);
    }
}
