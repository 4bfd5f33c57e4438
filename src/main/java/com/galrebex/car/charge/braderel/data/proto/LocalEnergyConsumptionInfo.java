package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalEnergyConsumptionInfo extends GeneratedMessageLite<
        LocalEnergyConsumptionInfo, LocalEnergyConsumptionInfo.Builder> implements MessageLiteOrBuilder {
    private static final LocalEnergyConsumptionInfo DEFAULT_INSTANCE;
    private static volatile Parser<LocalEnergyConsumptionInfo> PARSER;

    private int bitField0_;
    public static final int SINCE_LAST_CHARGE_AVERAGE_FIELD_NUMBER = 3;
    private DoubleValue sinceLastChargeAverage_;
    public static final int TRIP_AUTOMATIC_AVERAGE_FIELD_NUMBER = 2;
    private DoubleValue tripAutomaticAverage_;
    public static final int TRIP_MANUAL_AVERAGE_FIELD_NUMBER = 1;
    private DoubleValue tripManualAverage_;

    private LocalEnergyConsumptionInfo() {
    }

    public static void applySinceLastChargeAverage(final LocalEnergyConsumptionInfo instance,
            final DoubleValue value) {
        instance.setSinceLastChargeAverage(value);
    }

    public static void applyTripAutomaticAverage(final LocalEnergyConsumptionInfo instance,
            final DoubleValue value) {
        instance.setTripAutomaticAverage(value);
    }

    public static void applyTripManualAverage(final LocalEnergyConsumptionInfo instance,
            final DoubleValue value) {
        instance.setTripManualAverage(value);
    }

    private void clearSinceLastChargeAverage() {
        this.sinceLastChargeAverage_ = null;
        this.bitField0_ &= -5;
    }

    private void clearTripAutomaticAverage() {
        this.tripAutomaticAverage_ = null;
        this.bitField0_ &= -3;
    }

    private void clearTripManualAverage() {
        this.tripManualAverage_ = null;
        this.bitField0_ &= -2;
    }

    public static LocalEnergyConsumptionInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalEnergyConsumptionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSinceLastChargeAverage(DoubleValue doubleValue) {
        doubleValue.getClass();
        DoubleValue current = this.sinceLastChargeAverage_;
        if (current == null || current == DoubleValue.getDefaultInstance()) {
            this.sinceLastChargeAverage_ = doubleValue;
        } else {
            this.sinceLastChargeAverage_ = DoubleValue.newBuilder(this.sinceLastChargeAverage_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeTripAutomaticAverage(DoubleValue doubleValue) {
        doubleValue.getClass();
        DoubleValue current = this.tripAutomaticAverage_;
        if (current == null || current == DoubleValue.getDefaultInstance()) {
            this.tripAutomaticAverage_ = doubleValue;
        } else {
            this.tripAutomaticAverage_ = DoubleValue.newBuilder(this.tripAutomaticAverage_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeTripManualAverage(DoubleValue doubleValue) {
        doubleValue.getClass();
        DoubleValue current = this.tripManualAverage_;
        if (current == null || current == DoubleValue.getDefaultInstance()) {
            this.tripManualAverage_ = doubleValue;
        } else {
            this.tripManualAverage_ = DoubleValue.newBuilder(this.tripManualAverage_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalEnergyConsumptionInfo parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalEnergyConsumptionInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<LocalEnergyConsumptionInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSinceLastChargeAverage(DoubleValue doubleValue) {
        doubleValue.getClass();
        this.sinceLastChargeAverage_ = doubleValue;
        this.bitField0_ |= 4;
    }

    private void setTripAutomaticAverage(DoubleValue doubleValue) {
        doubleValue.getClass();
        this.tripAutomaticAverage_ = doubleValue;
        this.bitField0_ |= 2;
    }

    private void setTripManualAverage(DoubleValue doubleValue) {
        doubleValue.getClass();
        this.tripManualAverage_ = doubleValue;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalEnergyConsumptionInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "tripManualAverage_", "tripAutomaticAverage_", "sinceLastChargeAverage_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalEnergyConsumptionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalEnergyConsumptionInfo.class) {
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

    public DoubleValue getSinceLastChargeAverage() {
        DoubleValue doubleValue = this.sinceLastChargeAverage_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public DoubleValue getTripAutomaticAverage() {
        DoubleValue doubleValue = this.tripAutomaticAverage_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public DoubleValue getTripManualAverage() {
        DoubleValue doubleValue = this.tripManualAverage_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public boolean hasSinceLastChargeAverage() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasTripAutomaticAverage() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTripManualAverage() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        LocalEnergyConsumptionInfo defaultInstance = new LocalEnergyConsumptionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocalEnergyConsumptionInfo.class, defaultInstance);
    }

    public static Builder newBuilder(LocalEnergyConsumptionInfo other) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(other);
    }

    public static LocalEnergyConsumptionInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalEnergyConsumptionInfo parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static LocalEnergyConsumptionInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LocalEnergyConsumptionInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LocalEnergyConsumptionInfo parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LocalEnergyConsumptionInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LocalEnergyConsumptionInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalEnergyConsumptionInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalEnergyConsumptionInfo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalEnergyConsumptionInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalEnergyConsumptionInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LocalEnergyConsumptionInfo.defaultInstance());
        }

        public Builder setSinceLastChargeAverage2(DoubleValue value) {
            this.copyOnWrite();
            LocalEnergyConsumptionInfo.applySinceLastChargeAverage(this.instance, value);
            return this;
        }

        public Builder setTripAutomaticAverage2(DoubleValue value) {
            this.copyOnWrite();
            LocalEnergyConsumptionInfo.applyTripAutomaticAverage(this.instance, value);
            return this;
        }

        public Builder setTripManualAverage2(DoubleValue value) {
            this.copyOnWrite();
            LocalEnergyConsumptionInfo.applyTripManualAverage(this.instance, value);
            return this;
        }
    }
}
