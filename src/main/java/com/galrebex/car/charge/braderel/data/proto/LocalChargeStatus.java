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


public final class LocalChargeStatus extends GeneratedMessageLite<LocalChargeStatus, LocalChargeStatus.LocalChargeStatusBuilder> implements MessageLiteOrBuilder {
    public static final int CHARGER_CONNECTION_STATUS_FIELD_NUMBER = 3;
    public static final int CHARGE_LEVEL_FIELD_NUMBER = 1;
    public static final int CHARGING_INFO_FIELD_NUMBER = 5;
    public static final int CHARGING_STATUS_FIELD_NUMBER = 4;
    public static final int ENERGY_CONSUMPTION_INFO_FIELD_NUMBER = 6;
    public static final int ESTIMATED_RANGE_FIELD_NUMBER = 2;
    private static final LocalChargeStatus DEFAULT_INSTANCE = new LocalChargeStatus();
    private static volatile Parser<LocalChargeStatus> PARSER;
    private int bitField0_;
    private DoubleValue chargeLevel_;
    private int chargerConnectionStatus_;
    private LocalChargingInfo chargingInfo_;
    private LocalChargingStatus chargingStatus_;
    private LocalEnergyConsumptionInfo energyConsumptionInfo_;
    private LocalRange estimatedRange_;

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalChargeStatus.class, DEFAULT_INSTANCE);
    }

    public static final class LocalChargeStatusBuilder extends GeneratedMessageLite.Builder<LocalChargeStatus, LocalChargeStatusBuilder> implements MessageLiteOrBuilder {

        public final LocalChargeStatusBuilder setChargeLevel2(DoubleValue value) {
            copyOnWrite();
            LocalChargeStatus.assignChargeLevel(instance, value);
            return this;
        }

        public final LocalChargeStatusBuilder setChargerConnectionStatus2(LocalChargerConnectionStatus value) {
            copyOnWrite();
            LocalChargeStatus.assignChargerConnectionStatus(instance, value);
            return this;
        }

        public final LocalChargeStatusBuilder setChargingInfo2(LocalChargingInfo value) {
            copyOnWrite();
            LocalChargeStatus.assignChargingInfo(instance, value);
            return this;
        }

        public final LocalChargeStatusBuilder setChargingStatus2(LocalChargingStatus value) {
            copyOnWrite();
            LocalChargeStatus.assignChargingStatus(instance, value);
            return this;
        }

        public final LocalChargeStatusBuilder setEnergyConsumptionInfo2(LocalEnergyConsumptionInfo value) {
            copyOnWrite();
            LocalChargeStatus.assignEnergyConsumptionInfo(instance, value);
            return this;
        }

        public final LocalChargeStatusBuilder setEstimatedRange2(LocalRange value) {
            copyOnWrite();
            LocalChargeStatus.assignEstimatedRange(instance, value);
            return this;
        }

        public LocalChargeStatusBuilder() {
            super(LocalChargeStatus.defaultInstance());
        }
    }

    private LocalChargeStatus() {
    }

    public static final void assignChargeLevel(LocalChargeStatus localChargeStatus, DoubleValue doubleValue) {
        localChargeStatus.setChargeLevel(doubleValue);
    }

    public static final void assignChargerConnectionStatus(LocalChargeStatus localChargeStatus, LocalChargerConnectionStatus localChargerConnectionStatus) {
        localChargeStatus.setChargerConnectionStatus(localChargerConnectionStatus);
    }

    public static final void assignChargingInfo(LocalChargeStatus localChargeStatus, LocalChargingInfo localChargingInfo) {
        localChargeStatus.setChargingInfo(localChargingInfo);
    }

    public static final void assignChargingStatus(LocalChargeStatus localChargeStatus, LocalChargingStatus localChargingStatus) {
        localChargeStatus.setChargingStatus(localChargingStatus);
    }

    public static final void assignEnergyConsumptionInfo(LocalChargeStatus localChargeStatus, LocalEnergyConsumptionInfo localEnergyConsumptionInfo) {
        localChargeStatus.setEnergyConsumptionInfo(localEnergyConsumptionInfo);
    }

    public static final void assignEstimatedRange(LocalChargeStatus localChargeStatus, LocalRange localRange) {
        localChargeStatus.setEstimatedRange(localRange);
    }

    private final void clearChargeLevel() {
        this.bitField0_ &= -2;
        this.chargeLevel_ = null;
    }

    private final void clearChargerConnectionStatus() {
        this.chargerConnectionStatus_ = 0;
    }

    private final void clearChargingInfo() {
        this.bitField0_ &= -9;
        this.chargingInfo_ = null;
    }

    private final void clearChargingStatus() {
        this.bitField0_ &= -5;
        this.chargingStatus_ = null;
    }

    private final void clearEnergyConsumptionInfo() {
        this.bitField0_ &= -17;
        this.energyConsumptionInfo_ = null;
    }

    private final void clearEstimatedRange() {
        this.bitField0_ &= -3;
        this.estimatedRange_ = null;
    }

    public static final LocalChargeStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final LocalChargeStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private final void mergeChargeLevel(DoubleValue doubleValue) {
        DoubleValue doubleValue2 = doubleValue;
        doubleValue2.getClass();
        if (this.chargeLevel_ == null || this.chargeLevel_ == DoubleValue.getDefaultInstance()) {
            this.chargeLevel_ = doubleValue;
        } else {
            this.chargeLevel_ = DoubleValue.newBuilder(this.chargeLevel_).mergeFrom(doubleValue).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private final void mergeChargingInfo(LocalChargingInfo localChargingInfo) {
        LocalChargingInfo localChargingInfo2 = localChargingInfo;
        localChargingInfo2.getClass();
        if (this.chargingInfo_ == null || this.chargingInfo_ == LocalChargingInfo.getDefaultInstance()) {
            this.chargingInfo_ = localChargingInfo;
        } else {
            this.chargingInfo_ = LocalChargingInfo.newBuilder(this.chargingInfo_).mergeFrom(localChargingInfo).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private final void mergeChargingStatus(LocalChargingStatus localChargingStatus) {
        LocalChargingStatus localChargingStatus2 = localChargingStatus;
        localChargingStatus2.getClass();
        if (this.chargingStatus_ == null || this.chargingStatus_ == LocalChargingStatus.getDefaultInstance()) {
            this.chargingStatus_ = localChargingStatus;
        } else {
            this.chargingStatus_ = LocalChargingStatus.newBuilder(this.chargingStatus_).mergeFrom(localChargingStatus).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private final void mergeEnergyConsumptionInfo(LocalEnergyConsumptionInfo localEnergyConsumptionInfo) {
        LocalEnergyConsumptionInfo localEnergyConsumptionInfo2 = localEnergyConsumptionInfo;
        localEnergyConsumptionInfo2.getClass();
        if (this.energyConsumptionInfo_ == null || this.energyConsumptionInfo_ == LocalEnergyConsumptionInfo.getDefaultInstance()) {
            this.energyConsumptionInfo_ = localEnergyConsumptionInfo;
        } else {
            this.energyConsumptionInfo_ = LocalEnergyConsumptionInfo.newBuilder(this.energyConsumptionInfo_).mergeFrom(localEnergyConsumptionInfo).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private final void mergeEstimatedRange(LocalRange localRange) {
        LocalRange localRange2 = localRange;
        localRange2.getClass();
        if (this.estimatedRange_ == null || this.estimatedRange_ == LocalRange.getDefaultInstance()) {
            this.estimatedRange_ = localRange;
        } else {
            this.estimatedRange_ = LocalRange.newBuilder(this.estimatedRange_).mergeFrom(localRange).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static final LocalChargeStatusBuilder newBuilder() {
        return (LocalChargeStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static final LocalChargeStatusBuilder newBuilder(LocalChargeStatus localChargeStatus) {
        return (LocalChargeStatusBuilder) DEFAULT_INSTANCE.createBuilder(localChargeStatus);
    }

    public static final LocalChargeStatus parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final LocalChargeStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static final LocalChargeStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static final LocalChargeStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static final LocalChargeStatus parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static final LocalChargeStatus parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static final LocalChargeStatus parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static final LocalChargeStatus parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final LocalChargeStatus parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static final LocalChargeStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static final LocalChargeStatus parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static final LocalChargeStatus parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static final Parser<LocalChargeStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private final void setChargeLevel(DoubleValue doubleValue) {
        DoubleValue doubleValue2 = doubleValue;
        doubleValue2.getClass();
        this.chargeLevel_ = doubleValue;
        this.bitField0_ |= 1;
    }

    private final void setChargerConnectionStatus(LocalChargerConnectionStatus localChargerConnectionStatus) {
        this.chargerConnectionStatus_ = localChargerConnectionStatus.getNumber();
    }

    private final void setChargerConnectionStatusValue(int i) {
        this.chargerConnectionStatus_ = i;
    }

    private final void setChargingInfo(LocalChargingInfo localChargingInfo) {
        LocalChargingInfo localChargingInfo2 = localChargingInfo;
        localChargingInfo2.getClass();
        this.chargingInfo_ = localChargingInfo;
        this.bitField0_ |= 8;
    }

    private final void setChargingStatus(LocalChargingStatus localChargingStatus) {
        LocalChargingStatus localChargingStatus2 = localChargingStatus;
        localChargingStatus2.getClass();
        this.chargingStatus_ = localChargingStatus;
        this.bitField0_ |= 4;
    }

    private final void setEnergyConsumptionInfo(LocalEnergyConsumptionInfo localEnergyConsumptionInfo) {
        LocalEnergyConsumptionInfo localEnergyConsumptionInfo2 = localEnergyConsumptionInfo;
        localEnergyConsumptionInfo2.getClass();
        this.energyConsumptionInfo_ = localEnergyConsumptionInfo;
        this.bitField0_ |= 16;
    }

    private final void setEstimatedRange(LocalRange localRange) {
        LocalRange localRange2 = localRange;
        localRange2.getClass();
        this.estimatedRange_ = localRange;
        this.bitField0_ |= 2;
    }

    public final DoubleValue getChargeLevel() {
        DoubleValue doubleValue = this.chargeLevel_;
        if (doubleValue == null) {
            doubleValue = DoubleValue.getDefaultInstance();
        }
        return doubleValue;
    }

    public final LocalChargerConnectionStatus getChargerConnectionStatus() {
        LocalChargerConnectionStatus forNumber = LocalChargerConnectionStatus.forNumber(this.chargerConnectionStatus_);
        return forNumber == null ? LocalChargerConnectionStatus.UNRECOGNIZED : forNumber;
    }

    public final int getChargerConnectionStatusValue() {
        return this.chargerConnectionStatus_;
    }

    public final LocalChargingInfo getChargingInfo() {
        LocalChargingInfo localChargingInfo = this.chargingInfo_;
        if (localChargingInfo == null) {
            localChargingInfo = LocalChargingInfo.getDefaultInstance();
        }
        return localChargingInfo;
    }

    public final LocalChargingStatus getChargingStatus() {
        LocalChargingStatus localChargingStatus = this.chargingStatus_;
        if (localChargingStatus == null) {
            localChargingStatus = LocalChargingStatus.getDefaultInstance();
        }
        return localChargingStatus;
    }

    public final LocalEnergyConsumptionInfo getEnergyConsumptionInfo() {
        LocalEnergyConsumptionInfo localEnergyConsumptionInfo = this.energyConsumptionInfo_;
        if (localEnergyConsumptionInfo == null) {
            localEnergyConsumptionInfo = LocalEnergyConsumptionInfo.getDefaultInstance();
        }
        return localEnergyConsumptionInfo;
    }

    public final LocalRange getEstimatedRange() {
        LocalRange localRange = this.estimatedRange_;
        if (localRange == null) {
            localRange = LocalRange.getDefaultInstance();
        }
        return localRange;
    }

    public final boolean hasChargeLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasChargingInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasChargingStatus() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasEnergyConsumptionInfo() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasEstimatedRange() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargeStatus();
            case NEW_BUILDER:
                return new LocalChargeStatusBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"bitField0_", "chargeLevel_", "estimatedRange_", "chargerConnectionStatus_", "chargingStatus_", "chargingInfo_", "energyConsumptionInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\f\u0004\u1009\u0002\u0005\u1009\u0003\u0006\u1009\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargeStatus> parser = PARSER;
                if (parser == null) {
                    Class<LocalChargeStatus> cls = LocalChargeStatus.class;
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<LocalChargeStatus> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
