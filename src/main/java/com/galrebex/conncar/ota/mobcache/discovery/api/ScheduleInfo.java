package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ScheduleInfo extends GeneratedMessageLite<ScheduleInfo, ScheduleInfo.Builder> implements MessageLiteOrBuilder {
    public static final int SCHEDULED_AT_FIELD_NUMBER = 2;


    private static final ScheduleInfo DEFAULT_INSTANCE;
    private static volatile Parser<ScheduleInfo> PARSER;

    private Timestamp scheduledAt_;

    /**
     * Presence bits of the message fields.
     */
    private int bitField0_;

    static {
        ScheduleInfo defaultInstance = new ScheduleInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScheduleInfo.class, defaultInstance);
    }

    private ScheduleInfo() {
    }

    /**
     * @return Default instance.
     */
    public static ScheduleInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearScheduledAt() {

        scheduledAt_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * @return Default instance.
     */
    public static ScheduleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeScheduledAt(Timestamp value) {
        value.getClass();
        Timestamp timestamp = scheduledAt_;
        if (timestamp != null && timestamp != Timestamp.getDefaultInstance()) {
            scheduledAt_ =
                    Timestamp.newBuilder(scheduledAt_).mergeFrom(value).buildPartial();
        } else {
            scheduledAt_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * @return Builder.
     */
    public static ScheduleInfo.Builder newBuilder() {
        return (ScheduleInfo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setScheduledAt(Timestamp value) {
        value.getClass();
        scheduledAt_ = value;
        bitField0_ |= 0x00000001;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "scheduledAt_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0000";
                return GeneratedMessageLite
                        .newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ScheduleInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public Timestamp getScheduledAt() {
        return scheduledAt_ == null ? Timestamp.getDefaultInstance() : scheduledAt_;
    }

    public boolean hasScheduledAt() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScheduleInfo, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(ScheduleInfo.defaultInstance());
        }
    }

    public static ScheduleInfo.Builder newBuilder(ScheduleInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return ScheduleInfo.
     */
    public static ScheduleInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ScheduleInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
