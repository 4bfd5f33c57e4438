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


public final class LocalChargingStatusTormeVikPaused extends GeneratedMessageLite<LocalChargingStatusTormeVikPaused, LocalChargingStatusTormeVikPaused.Builder> implements MessageLiteOrBuilder {
    public static final int CHARGING_INTERVAL_FIELD_NUMBER = 1;
    private static final LocalChargingStatusTormeVikPaused DEFAULT_INSTANCE = new LocalChargingStatusTormeVikPaused();
    private static volatile Parser<LocalChargingStatusTormeVikPaused> PARSER;
    private int bitField0_;
    private LocalTimeInterval chargingInterval_;

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargingStatusTormeVikPaused, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LocalChargingStatusTormeVikPaused.defaultInstance());
        }


        public Builder setChargingInterval(LocalTimeInterval value) {
            copyOnWrite();
            LocalChargingStatusTormeVikPaused.applyChargingInterval(this.instance, value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalChargingStatusTormeVikPaused.class, DEFAULT_INSTANCE);
    }

    private LocalChargingStatusTormeVikPaused() {
    }

    public static void applyChargingInterval(LocalChargingStatusTormeVikPaused instance, LocalTimeInterval localTimeInterval) {
        instance.setChargingInterval(localTimeInterval);
    }

    public static LocalChargingStatusTormeVikPaused defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearChargingInterval() {
        this.chargingInterval_ = null;
        this.bitField0_ &= -2;
    }

    public static LocalChargingStatusTormeVikPaused getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeChargingInterval(LocalTimeInterval other) {
        other.getClass();
        LocalTimeInterval localTimeInterval = this.chargingInterval_;
        if (localTimeInterval == null || localTimeInterval == LocalTimeInterval.getDefaultInstance()) {
            this.chargingInterval_ = other;
        } else {
            this.chargingInterval_ = LocalTimeInterval.newBuilder(this.chargingInterval_).mergeFrom(other).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LocalChargingStatusTormeVikPaused prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalChargingStatusTormeVikPaused parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingStatusTormeVikPaused parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static LocalChargingStatusTormeVikPaused parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Parser<LocalChargingStatusTormeVikPaused> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChargingInterval(LocalTimeInterval value) {
        value.getClass();
        this.chargingInterval_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingStatusTormeVikPaused();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "chargingInterval_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<LocalChargingStatusTormeVikPaused> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingStatusTormeVikPaused.class) {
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

    public LocalTimeInterval getChargingInterval() {
        LocalTimeInterval localTimeInterval = this.chargingInterval_;
        return localTimeInterval == null ? LocalTimeInterval.getDefaultInstance() : localTimeInterval;
    }

    public boolean hasChargingInterval() {
        return (this.bitField0_ & 1) != 0;
    }
}
