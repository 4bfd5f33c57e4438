package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class LocalChargingStatusScheduled extends GeneratedMessageLite<LocalChargingStatusScheduled, LocalChargingStatusScheduled.Builder> implements MessageLiteOrBuilder {
    public static final int CHARGING_INTERVAL_FIELD_NUMBER = 1;
    private static final LocalChargingStatusScheduled DEFAULT_INSTANCE = new LocalChargingStatusScheduled();
    private static volatile Parser<LocalChargingStatusScheduled> PARSER;
    private int bitField0_;
    private LocalTimeInterval chargingInterval_;

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargingStatusScheduled, Builder> implements MessageLiteOrBuilder {

        public Builder setChargingInterval(LocalTimeInterval localTimeInterval) {
            copyOnWrite();
            LocalChargingStatusScheduled.assignChargingInterval(this.instance, localTimeInterval);
            return this;
        }

        public Builder() {
            super(LocalChargingStatusScheduled.getInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalChargingStatusScheduled.class, DEFAULT_INSTANCE);
    }

    private LocalChargingStatusScheduled() {
    }

    public static void assignChargingInterval(LocalChargingStatusScheduled scheduled, LocalTimeInterval interval) {
        scheduled.setChargingInterval(interval);
    }

    private void clearChargingInterval() {
        this.chargingInterval_ = null;
        this.bitField0_ &= -2;
    }

    public static LocalChargingStatusScheduled getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalChargingStatusScheduled getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeChargingInterval(LocalTimeInterval value) {
        value.getClass();
        LocalTimeInterval localTimeInterval = this.chargingInterval_;
        if (localTimeInterval == null || localTimeInterval == LocalTimeInterval.getDefaultInstance()) {
            this.chargingInterval_ = value;
        } else {
            this.chargingInterval_ = LocalTimeInterval.newBuilder(this.chargingInterval_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalChargingStatusScheduled parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingStatusScheduled parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LocalChargingStatusScheduled> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChargingInterval(LocalTimeInterval value) {
        value.getClass();
        this.chargingInterval_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingStatusScheduled();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "chargingInterval_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001ဉ\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargingStatusScheduled> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingStatusScheduled.class) {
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

    public LocalTimeInterval getChargingInterval() {
        LocalTimeInterval localTimeInterval = this.chargingInterval_;
        return localTimeInterval == null ? LocalTimeInterval.getDefaultInstance() : localTimeInterval;
    }

    public boolean hasChargingInterval() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(LocalChargingStatusScheduled prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalChargingStatusScheduled parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingStatusScheduled parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatusScheduled parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatusScheduled parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatusScheduled parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatusScheduled parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatusScheduled parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingStatusScheduled parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingStatusScheduled parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingStatusScheduled parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
