package com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatteryChargingInfo extends GeneratedMessageLite<BatteryChargingInfo, BatteryChargingInfo.Builder> implements MessageLiteOrBuilder {
    public static final int CHARGING_COMPLETED_FIELD_NUMBER = 1;
    public static final int CHARGING_CURRENT_ACTUAL_AMPS_FIELD_NUMBER = 5;
    public static final int CHARGING_NOTIFICATION_MESSAGE_FIELD_NUMBER = 14;
    public static final int CHARGING_PORT_LOCK_STATUS_FIELD_NUMBER = 8;
    public static final int CHARGING_PORT_STATUS_FIELD_NUMBER = 9;
    public static final int CHARGING_POWER_ACTUAL_WATTS_FIELD_NUMBER = 6;
    public static final int CHARGING_POWER_AVAILABLE_WATTS_FIELD_NUMBER = 2;
    public static final int CHARGING_POWER_STATUS_FIELD_NUMBER = 3;
    public static final int CHARGING_STATUS_FIELD_NUMBER = 13;
    public static final int CHARGING_TIME_ESTIMATED_TO_MINIMUM_SOC_MINUTES_FIELD_NUMBER = 12;
    public static final int CHARGING_TIME_ESTIMATED_TO_TARGET_DISTANCE_MINUTES_FIELD_NUMBER = 11;
    public static final int CHARGING_TIME_ESTIMATED_TO_TARGET_SOC_MINUTES_FIELD_NUMBER = 10;
    public static final int CHARGING_TYPE_FIELD_NUMBER = 4;
    public static final int GRID_CURRENT_LIMIT_AMPS_FIELD_NUMBER = 7;
    private static final BatteryChargingInfo DEFAULT_INSTANCE = new BatteryChargingInfo();
    private static volatile Parser<BatteryChargingInfo> PARSER = null;
    private int chargingCompleted_;
    private int chargingCurrentActualAmps_;
    private ChargingNotificationMessage chargingNotificationMessage_;
    private int chargingPortLockStatus_;
    private int chargingPortStatus_;
    private int chargingPowerActualWatts_;
    private int chargingPowerAvailableWatts_;
    private int chargingPowerStatus_;
    private int chargingStatus_;
    private int chargingTimeEstimatedToMinimumSocMinutes_;
    private int chargingTimeEstimatedToTargetDistanceMinutes_;
    private int chargingTimeEstimatedToTargetSocMinutes_;
    private int chargingType_;
    private int gridCurrentLimitAmps_;

    private void clearChargingCompleted() {
        this.chargingCompleted_ = 0;
    }

    private void clearChargingCurrentActualAmps() {
        this.chargingCurrentActualAmps_ = 0;
    }

    private void clearChargingNotificationMessage() {
        this.chargingNotificationMessage_ = null;
    }

    private void clearChargingPortLockStatus() {
        this.chargingPortLockStatus_ = 0;
    }

    private void clearChargingPortStatus() {
        this.chargingPortStatus_ = 0;
    }

    private void clearChargingPowerActualWatts() {
        this.chargingPowerActualWatts_ = 0;
    }

    private void clearChargingPowerAvailableWatts() {
        this.chargingPowerAvailableWatts_ = 0;
    }

    private void clearChargingPowerStatus() {
        this.chargingPowerStatus_ = 0;
    }

    private void clearChargingStatus() {
        this.chargingStatus_ = 0;
    }

    private void clearChargingTimeEstimatedToMinimumSocMinutes() {
        this.chargingTimeEstimatedToMinimumSocMinutes_ = 0;
    }

    private void clearChargingTimeEstimatedToTargetDistanceMinutes() {
        this.chargingTimeEstimatedToTargetDistanceMinutes_ = 0;
    }

    private void clearChargingTimeEstimatedToTargetSocMinutes() {
        this.chargingTimeEstimatedToTargetSocMinutes_ = 0;
    }

    private void clearChargingType() {
        this.chargingType_ = 0;
    }

    private void clearGridCurrentLimitAmps() {
        this.gridCurrentLimitAmps_ = 0;
    }

    public static BatteryChargingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeChargingNotificationMessage(ChargingNotificationMessage value) {
        value.getClass();
        if (!(this.chargingNotificationMessage_ == null || this.chargingNotificationMessage_ == ChargingNotificationMessage.getDefaultInstance())) {
            value = ChargingNotificationMessage.newBuilder(this.chargingNotificationMessage_).mergeFrom(value).buildPartial();
        }
        this.chargingNotificationMessage_ = value;
    }

    public static BatteryChargingInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargingInfo parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargingInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargingInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BatteryChargingInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setChargingCompleted(ChargingCompleted value) {
        this.chargingCompleted_ = value.getNumber();
    }

    private void setChargingCompletedValue(int value) {
        this.chargingCompleted_ = value;
    }

    private void setChargingCurrentActualAmps(int value) {
        this.chargingCurrentActualAmps_ = value;
    }

    private void setChargingNotificationMessage(ChargingNotificationMessage value) {
        value.getClass();
        this.chargingNotificationMessage_ = value;
    }

    private void setChargingPortLockStatus(ChargingPortLockStatus value) {
        this.chargingPortLockStatus_ = value.getNumber();
    }

    private void setChargingPortLockStatusValue(int value) {
        this.chargingPortLockStatus_ = value;
    }

    private void setChargingPortStatus(ChargingPortStatus value) {
        this.chargingPortStatus_ = value.getNumber();
    }

    private void setChargingPortStatusValue(int value) {
        this.chargingPortStatus_ = value;
    }

    private void setChargingPowerActualWatts(int value) {
        this.chargingPowerActualWatts_ = value;
    }

    private void setChargingPowerAvailableWatts(int value) {
        this.chargingPowerAvailableWatts_ = value;
    }

    private void setChargingPowerStatus(ChargingPowerStatus value) {
        this.chargingPowerStatus_ = value.getNumber();
    }

    private void setChargingPowerStatusValue(int value) {
        this.chargingPowerStatus_ = value;
    }

    private void setChargingStatus(ChargingStatus value) {
        this.chargingStatus_ = value.getNumber();
    }

    private void setChargingStatusValue(int value) {
        this.chargingStatus_ = value;
    }

    private void setChargingTimeEstimatedToMinimumSocMinutes(int value) {
        this.chargingTimeEstimatedToMinimumSocMinutes_ = value;
    }

    private void setChargingTimeEstimatedToTargetDistanceMinutes(int value) {
        this.chargingTimeEstimatedToTargetDistanceMinutes_ = value;
    }

    private void setChargingTimeEstimatedToTargetSocMinutes(int value) {
        this.chargingTimeEstimatedToTargetSocMinutes_ = value;
    }

    private void setChargingType(ChargingType value) {
        this.chargingType_ = value.getNumber();
    }

    private void setChargingTypeValue(int value) {
        this.chargingType_ = value;
    }

    private void setGridCurrentLimitAmps(int value) {
        this.gridCurrentLimitAmps_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser finalParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryChargingInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\f\u0004\f\u0005\u0004\u0006\u0004\u0007\u000b\b\f\t\f\n\u000b\u000b\u000b\f\u000b\r\f\u000e\t", new Object[]{"chargingCompleted_", "chargingPowerAvailableWatts_", "chargingPowerStatus_", "chargingType_", "chargingCurrentActualAmps_", "chargingPowerActualWatts_", "gridCurrentLimitAmps_", "chargingPortLockStatus_", "chargingPortStatus_", "chargingTimeEstimatedToTargetSocMinutes_", "chargingTimeEstimatedToTargetDistanceMinutes_", "chargingTimeEstimatedToMinimumSocMinutes_", "chargingStatus_", "chargingNotificationMessage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                finalParser = PARSER;
                if (finalParser == null) {
                    synchronized (BatteryChargingInfo.class) {
                        finalParser = PARSER;
                        if (finalParser == null) {
                            finalParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = finalParser;
                        }
                    }
                }
                return finalParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ChargingCompleted getChargingCompleted() {
        ChargingCompleted result = ChargingCompleted.forNumber(this.chargingCompleted_);
        return result == null ? ChargingCompleted.UNRECOGNIZED : result;
    }

    public int getChargingCompletedValue() {
        return this.chargingCompleted_;
    }

    public int getChargingCurrentActualAmps() {
        return this.chargingCurrentActualAmps_;
    }

    public ChargingNotificationMessage getChargingNotificationMessage() {
        return this.chargingNotificationMessage_ == null ? ChargingNotificationMessage.getDefaultInstance() : this.chargingNotificationMessage_;
    }

    public ChargingPortLockStatus getChargingPortLockStatus() {
        ChargingPortLockStatus result = ChargingPortLockStatus.forNumber(this.chargingPortLockStatus_);
        return result == null ? ChargingPortLockStatus.UNRECOGNIZED : result;
    }

    public int getChargingPortLockStatusValue() {
        return this.chargingPortLockStatus_;
    }

    public ChargingPortStatus getChargingPortStatus() {
        ChargingPortStatus result = ChargingPortStatus.forNumber(this.chargingPortStatus_);
        return result == null ? ChargingPortStatus.UNRECOGNIZED : result;
    }

    public int getChargingPortStatusValue() {
        return this.chargingPortStatus_;
    }

    public int getChargingPowerActualWatts() {
        return this.chargingPowerActualWatts_;
    }

    public int getChargingPowerAvailableWatts() {
        return this.chargingPowerAvailableWatts_;
    }

    public ChargingPowerStatus getChargingPowerStatus() {
        ChargingPowerStatus result = ChargingPowerStatus.forNumber(this.chargingPowerStatus_);
        return result == null ? ChargingPowerStatus.UNRECOGNIZED : result;
    }

    public int getChargingPowerStatusValue() {
        return this.chargingPowerStatus_;
    }

    public ChargingStatus getChargingStatus() {
        ChargingStatus result = ChargingStatus.forNumber(this.chargingStatus_);
        return result == null ? ChargingStatus.UNRECOGNIZED : result;
    }

    public int getChargingStatusValue() {
        return this.chargingStatus_;
    }

    public int getChargingTimeEstimatedToMinimumSocMinutes() {
        return this.chargingTimeEstimatedToMinimumSocMinutes_;
    }

    public int getChargingTimeEstimatedToTargetDistanceMinutes() {
        return this.chargingTimeEstimatedToTargetDistanceMinutes_;
    }

    public int getChargingTimeEstimatedToTargetSocMinutes() {
        return this.chargingTimeEstimatedToTargetSocMinutes_;
    }

    public ChargingType getChargingType() {
        ChargingType result = ChargingType.forNumber(this.chargingType_);
        return result == null ? ChargingType.UNRECOGNIZED : result;
    }

    public int getChargingTypeValue() {
        return this.chargingType_;
    }

    public int getGridCurrentLimitAmps() {
        return this.gridCurrentLimitAmps_;
    }

    public boolean hasChargingNotificationMessage() {
        return this.chargingNotificationMessage_ != null;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BatteryChargingInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BatteryChargingInfo parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargingInfo parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargingInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargingInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargingInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargingInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargingInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargingInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private BatteryChargingInfo() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BatteryChargingInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryChargingInfo, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BatteryChargingInfo.DEFAULT_INSTANCE);
        }
    }
}
