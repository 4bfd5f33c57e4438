package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SchedulingRules extends GeneratedMessageLite<SchedulingRules, SchedulingRules.Builder> implements
        MessageLiteOrBuilder {
    public static final int MAXIMUM_SCHEDULE_TIME_FROM_NOW_FIELD_NUMBER = 2;
    public static final int MINIMUM_SCHEDULE_TIME_FROM_NOW_FIELD_NUMBER = 1;
    public static final int RESCHEDULE_TIME_LIMIT_FIELD_NUMBER = 3;


    private static final SchedulingRules DEFAULT_INSTANCE;
    private static volatile Parser<SchedulingRules> PARSER;

    private Duration maximumScheduleTimeFromNow_;
    private Duration minimumScheduleTimeFromNow_;
    private Duration rescheduleTimeLimit_;

    /**
     * Presence bits of the message fields.
     */
    private int bitField0_;

    static {
        SchedulingRules defaultInstance = new SchedulingRules();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SchedulingRules.class, defaultInstance);
    }

    private SchedulingRules() {
    }

    /**
     * @return Default instance.
     */
    public static SchedulingRules defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearMaximumScheduleTimeFromNow() {
        maximumScheduleTimeFromNow_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    private void clearMinimumScheduleTimeFromNow() {

        minimumScheduleTimeFromNow_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    private void clearRescheduleTimeLimit() {

        rescheduleTimeLimit_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    /**
     * @return Default instance.
     */
    public static SchedulingRules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMaximumScheduleTimeFromNow(Duration value) {
        value.getClass();
        Duration duration = maximumScheduleTimeFromNow_;
        if (duration != null && duration != Duration.getDefaultInstance()) {
            maximumScheduleTimeFromNow_ =
                    Duration.newBuilder(maximumScheduleTimeFromNow_).mergeFrom(value).buildPartial();
        } else {
            maximumScheduleTimeFromNow_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void mergeMinimumScheduleTimeFromNow(Duration value) {
        value.getClass();
        Duration duration = minimumScheduleTimeFromNow_;
        if (duration != null && duration != Duration.getDefaultInstance()) {
            minimumScheduleTimeFromNow_ =
                    Duration.newBuilder(minimumScheduleTimeFromNow_).mergeFrom(value).buildPartial();
        } else {
            minimumScheduleTimeFromNow_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void mergeRescheduleTimeLimit(Duration value) {
        value.getClass();
        Duration duration = rescheduleTimeLimit_;
        if (duration != null && duration != Duration.getDefaultInstance()) {
            rescheduleTimeLimit_ =
                    Duration.newBuilder(rescheduleTimeLimit_).mergeFrom(value).buildPartial();
        } else {
            rescheduleTimeLimit_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    /**
     * @return Builder.
     */
    public static SchedulingRules.Builder newBuilder() {
        return (SchedulingRules.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setMaximumScheduleTimeFromNow(Duration value) {
        value.getClass();
        maximumScheduleTimeFromNow_ = value;
        bitField0_ |= 0x00000002;
    }

    private void setMinimumScheduleTimeFromNow(Duration value) {
        value.getClass();
        minimumScheduleTimeFromNow_ = value;
        bitField0_ |= 0x00000001;
    }

    private void setRescheduleTimeLimit(Duration value) {
        value.getClass();
        rescheduleTimeLimit_ = value;
        bitField0_ |= 0x00000004;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SchedulingRules();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "minimumScheduleTimeFromNow_",
                        "maximumScheduleTimeFromNow_",
                        "rescheduleTimeLimit_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
                                "\u0001\u0003\u1009\u0002";
                return GeneratedMessageLite
                        .newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<SchedulingRules> parser = PARSER;
                if (parser == null) {
                    synchronized (SchedulingRules.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public Duration getMaximumScheduleTimeFromNow() {
        return maximumScheduleTimeFromNow_ == null ? Duration.getDefaultInstance() : maximumScheduleTimeFromNow_;
    }

    public Duration getMinimumScheduleTimeFromNow() {
        return minimumScheduleTimeFromNow_ == null ? Duration.getDefaultInstance() : minimumScheduleTimeFromNow_;
    }

    public Duration getRescheduleTimeLimit() {
        return rescheduleTimeLimit_ == null ? Duration.getDefaultInstance() : rescheduleTimeLimit_;
    }

    public boolean hasMaximumScheduleTimeFromNow() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public boolean hasMinimumScheduleTimeFromNow() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public boolean hasRescheduleTimeLimit() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SchedulingRules, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(SchedulingRules.defaultInstance());
        }
    }

    static public SchedulingRules.Builder newBuilder(SchedulingRules prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(InputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * @return SchedulingRules.
     */
    public static SchedulingRules parseFrom(com.google.protobuf.CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<SchedulingRules> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
