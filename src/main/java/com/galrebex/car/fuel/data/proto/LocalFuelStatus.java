package com.galrebex.car.fuel.data.proto;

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

public final class LocalFuelStatus extends GeneratedMessageLite<LocalFuelStatus, LocalFuelStatus.Builder> implements MessageLiteOrBuilder {
    public static final int AVG_FUEL_CONSUMPTION_AUTOMATIC_FIELD_NUMBER = 4;
    public static final int AVG_FUEL_CONSUMPTION_FIELD_NUMBER = 3;
    private static final LocalFuelStatus DEFAULT_INSTANCE;
    public static final int FUEL_LEVEL_FIELD_NUMBER = 2;
    public static final int FUEL_RANGE_FIELD_NUMBER = 1;
    private static volatile Parser<LocalFuelStatus> PARSER = null;
    private DoubleValue avgFuelConsumptionAutomatic_;
    private DoubleValue avgFuelConsumption_;
    private int bitField0_;
    private DoubleValue fuelLevel_;
    private LocalFuelRange fuelRange_;

    private LocalFuelStatus() {
    }

    public static void applyAvgFuelConsumption(LocalFuelStatus localFuelStatus, DoubleValue doubleValue) {
        localFuelStatus.setAvgFuelConsumption(doubleValue);
    }

    public static void applyAvgFuelConsumptionAutomatic(LocalFuelStatus localFuelStatus, DoubleValue doubleValue) {
        localFuelStatus.setAvgFuelConsumptionAutomatic(doubleValue);
    }

    public static void applyFuelLevel(LocalFuelStatus localFuelStatus, DoubleValue doubleValue) {
        localFuelStatus.setFuelLevel(doubleValue);
    }

    private void clearAvgFuelConsumption() {
        this.avgFuelConsumption_ = null;
        this.bitField0_ &= -5;
    }

    private void clearAvgFuelConsumptionAutomatic() {
        this.avgFuelConsumptionAutomatic_ = null;
        this.bitField0_ &= -9;
    }

    private void clearFuelLevel() {
        this.fuelLevel_ = null;
        this.bitField0_ &= -3;
    }

    private void clearFuelRange() {
        this.fuelRange_ = null;
        this.bitField0_ &= -2;
    }

    public static void applyFuelRange(LocalFuelStatus localFuelStatus, LocalFuelRange localFuelRange) {
        localFuelStatus.setFuelRange(localFuelRange);
    }

    public static LocalFuelStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalFuelStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAvgFuelConsumption(DoubleValue doubleValue) {
        doubleValue.getClass();
        DoubleValue doubleValue2 = this.avgFuelConsumption_;
        if (doubleValue2 == null || doubleValue2 == DoubleValue.getDefaultInstance()) {
            this.avgFuelConsumption_ = doubleValue;
        } else {
            this.avgFuelConsumption_ = DoubleValue.newBuilder(this.avgFuelConsumption_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeAvgFuelConsumptionAutomatic(DoubleValue doubleValue) {
        doubleValue.getClass();
        DoubleValue doubleValue2 = this.avgFuelConsumptionAutomatic_;
        if (doubleValue2 == null || doubleValue2 == DoubleValue.getDefaultInstance()) {
            this.avgFuelConsumptionAutomatic_ = doubleValue;
        } else {
            this.avgFuelConsumptionAutomatic_ = DoubleValue.newBuilder(this.avgFuelConsumptionAutomatic_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeFuelLevel(DoubleValue doubleValue) {
        doubleValue.getClass();
        DoubleValue doubleValue2 = this.fuelLevel_;
        if (doubleValue2 == null || doubleValue2 == DoubleValue.getDefaultInstance()) {
            this.fuelLevel_ = doubleValue;
        } else {
            this.fuelLevel_ = DoubleValue.newBuilder(this.fuelLevel_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeFuelRange(LocalFuelRange localFuelRange) {
        localFuelRange.getClass();
        LocalFuelRange localFuelRange2 = this.fuelRange_;
        if (localFuelRange2 == null || localFuelRange2 == LocalFuelRange.getDefaultInstance()) {
            this.fuelRange_ = localFuelRange;
        } else {
            this.fuelRange_ = LocalFuelRange.newBuilder(this.fuelRange_).mergeFrom(localFuelRange).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static LocalFuelStatus.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalFuelStatus parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (LocalFuelStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalFuelStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LocalFuelStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvgFuelConsumption(DoubleValue doubleValue) {
        doubleValue.getClass();
        this.avgFuelConsumption_ = doubleValue;
        this.bitField0_ |= 4;
    }

    private void setAvgFuelConsumptionAutomatic(DoubleValue doubleValue) {
        doubleValue.getClass();
        this.avgFuelConsumptionAutomatic_ = doubleValue;
        this.bitField0_ |= 8;
    }

    private void setFuelLevel(DoubleValue doubleValue) {
        doubleValue.getClass();
        this.fuelLevel_ = doubleValue;
        this.bitField0_ |= 2;
    }

    private void setFuelRange(LocalFuelRange localFuelRange) {
        localFuelRange.getClass();
        this.fuelRange_ = localFuelRange;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalFuelStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "fuelRange_", "fuelLevel_", "avgFuelConsumption_", "avgFuelConsumptionAutomatic_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalFuelStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalFuelStatus.class) {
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

    public DoubleValue getAvgFuelConsumption() {
        DoubleValue doubleValue = this.avgFuelConsumption_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public DoubleValue getAvgFuelConsumptionAutomatic() {
        DoubleValue doubleValue = this.avgFuelConsumptionAutomatic_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public DoubleValue getFuelLevel() {
        DoubleValue doubleValue = this.fuelLevel_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public LocalFuelRange getFuelRange() {
        LocalFuelRange localFuelRange = this.fuelRange_;
        return localFuelRange == null ? LocalFuelRange.getDefaultInstance() : localFuelRange;
    }

    public boolean hasAvgFuelConsumption() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasAvgFuelConsumptionAutomatic() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasFuelLevel() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasFuelRange() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        LocalFuelStatus localFuelStatus = new LocalFuelStatus();
        DEFAULT_INSTANCE = localFuelStatus;
        GeneratedMessageLite.registerDefaultInstance(LocalFuelStatus.class, localFuelStatus);
    }

    public static LocalFuelStatus.Builder newBuilder(LocalFuelStatus localFuelStatus) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(localFuelStatus);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalFuelStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LocalFuelStatus.defaultInstance());
        }

        public Builder setAvgFuelConsumption2(DoubleValue doubleValue) {
            copyOnWrite();
            LocalFuelStatus.applyAvgFuelConsumption((LocalFuelStatus) this.instance, doubleValue);
            return this;
        }

        public Builder setAvgFuelConsumptionAutomatic2(DoubleValue doubleValue) {
            copyOnWrite();
            LocalFuelStatus.applyAvgFuelConsumptionAutomatic((LocalFuelStatus) this.instance, doubleValue);
            return this;
        }

        public Builder setFuelLevel2(DoubleValue doubleValue) {
            copyOnWrite();
            LocalFuelStatus.applyFuelLevel((LocalFuelStatus) this.instance, doubleValue);
            return this;
        }

        public Builder setFuelRange2(LocalFuelRange localFuelRange) {
            copyOnWrite();
            LocalFuelStatus.applyFuelRange((LocalFuelStatus) this.instance, localFuelRange);
            return this;
        }

    }

    public static LocalFuelStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (LocalFuelStatus) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalFuelStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LocalFuelStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LocalFuelStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LocalFuelStatus parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LocalFuelStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LocalFuelStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalFuelStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalFuelStatus parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LocalFuelStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LocalFuelStatus) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
