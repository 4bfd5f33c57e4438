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

public final class BatteryChargeStatus extends GeneratedMessageLite<BatteryChargeStatus, BatteryChargeStatus.Builder> implements MessageLiteOrBuilder {
    public static final int AVERAGE_ENERGY_CONSUMPTION_FIELD_NUMBER = 11;
    public static final int BATTERY_CHARGE_LEVEL_FIELD_NUMBER = 1;
    public static final int CANCEL_HOLD_CHARGE_REQUEST_FIELD_NUMBER = 8;
    public static final int CHARGE_CONNECTOR_LOCK_STATUS_FIELD_NUMBER = 10;
    public static final int CHARGE_STATUS_FIELD_NUMBER = 5;
    public static final int CHARGING_CURRENT_FIELD_NUMBER = 13;
    public static final int CHARGING_POWER_FIELD_NUMBER = 12;
    public static final int CHARGING_TYPE_FIELD_NUMBER = 6;
    public static final int CHARGING_VOLTAGE_FIELD_NUMBER = 14;
    private static final BatteryChargeStatus DEFAULT_INSTANCE;
    public static final int ESTIMATED_CHARGING_TIME_FIELD_NUMBER = 7;
    public static final int ESTIMATED_DISTANCE_TO_EMPTY_KM_FIELD_NUMBER = 2;
    public static final int ESTIMATED_DISTANCE_TO_EMPTY_MILES_FIELD_NUMBER = 3;
    public static final int HOLD_CHARGE_REQUEST_FIELD_NUMBER = 9;
    public static final int ONBOARD_CHARGER_HANDLE_STATUS_FIELD_NUMBER = 4;
    private static volatile Parser<BatteryChargeStatus> PARSER = null;
    private double averageEnergyConsumption_;
    private double batteryChargeLevel_;
    private int cancelHoldChargeRequest_;
    private int chargeConnectorLockStatus_;
    private int chargeStatus_;
    private int chargingCurrent_;
    private int chargingPower_;
    private int chargingType_;
    private int chargingVoltage_;
    private int estimatedChargingTime_;
    private int estimatedDistanceToEmptyKm_;
    private double estimatedDistanceToEmptyMiles_;
    private int holdChargeRequest_;
    private int onboardChargerHandleStatus_;

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryChargeStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BatteryChargeStatus.DEFAULT_INSTANCE);
        }
    }

    static {
        BatteryChargeStatus defaultInstance = new BatteryChargeStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryChargeStatus.class, defaultInstance);
    }

    private BatteryChargeStatus() {
    }

    public double getBatteryChargeLevel() {
        return batteryChargeLevel_;
    }

    private void setBatteryChargeLevel(double value) {
        batteryChargeLevel_ = value;
    }

    private void clearBatteryChargeLevel() {
        batteryChargeLevel_ = 0.0;
    }

    public int getEstimatedDistanceToEmptyKm() {
        return estimatedDistanceToEmptyKm_;
    }

    private void setEstimatedDistanceToEmptyKm(int value) {
        estimatedDistanceToEmptyKm_ = value;
    }

    private void clearEstimatedDistanceToEmptyKm() {
        estimatedDistanceToEmptyKm_ = 0;
    }

    public double getEstimatedDistanceToEmptyMiles() {
        return estimatedDistanceToEmptyMiles_;
    }

    private void setEstimatedDistanceToEmptyMiles(double value) {
        estimatedDistanceToEmptyMiles_ = value;
    }

    private void clearEstimatedDistanceToEmptyMiles() {
        estimatedDistanceToEmptyMiles_ = 0.0;
    }

    public ObcHandleStatus getOnboardChargerHandleStatus() {
        ObcHandleStatus result = ObcHandleStatus.forNumber(onboardChargerHandleStatus_);
        return result == null ? ObcHandleStatus.UNRECOGNIZED : result;
    }

    public int getOnboardChargerHandleStatusValue() {
        return onboardChargerHandleStatus_;
    }

    private void setOnboardChargerHandleStatus(ObcHandleStatus value) {
        onboardChargerHandleStatus_ = value.getNumber();
    }

    private void setOnboardChargerHandleStatusValue(int value) {
        onboardChargerHandleStatus_ = value;
    }

    private void clearOnboardChargerHandleStatus() {
        onboardChargerHandleStatus_ = 0;
    }

    public ChargerStatus getChargeStatus() {
        ChargerStatus result = ChargerStatus.forNumber(chargeStatus_);
        return result == null ? ChargerStatus.UNRECOGNIZED : result;
    }

    public int getChargeStatusValue() {
        return chargeStatus_;
    }

    private void setChargeStatus(ChargerStatus value) {
        chargeStatus_ = value.getNumber();
    }

    private void setChargeStatusValue(int value) {
        chargeStatus_ = value;
    }

    private void clearChargeStatus() {
        chargeStatus_ = 0;
    }

    public ChargingType getChargingType() {
        ChargingType result = ChargingType.forNumber(chargingType_);
        return result == null ? ChargingType.UNRECOGNIZED : result;
    }

    public int getChargingTypeValue() {
        return chargingType_;
    }

    private void setChargingType(ChargingType value) {
        chargingType_ = value.getNumber();
    }

    private void setChargingTypeValue(int value) {
        chargingType_ = value;
    }

    private void clearChargingType() {
        chargingType_ = 0;
    }

    public int getEstimatedChargingTime() {
        return estimatedChargingTime_;
    }

    private void setEstimatedChargingTime(int value) {
        estimatedChargingTime_ = value;
    }

    private void clearEstimatedChargingTime() {
        estimatedChargingTime_ = 0;
    }

    public CancelHoldChargeRequest getCancelHoldChargeRequest() {
        CancelHoldChargeRequest result = CancelHoldChargeRequest.forNumber(cancelHoldChargeRequest_);
        return result == null ? CancelHoldChargeRequest.UNRECOGNIZED : result;
    }

    public int getCancelHoldChargeRequestValue() {
        return cancelHoldChargeRequest_;
    }

    private void setCancelHoldChargeRequest(CancelHoldChargeRequest value) {
        cancelHoldChargeRequest_ = value.getNumber();
    }

    private void setCancelHoldChargeRequestValue(int value) {
        cancelHoldChargeRequest_ = value;
    }

    private void clearCancelHoldChargeRequest() {
        cancelHoldChargeRequest_ = 0;
    }

    public HoldChargeRequest getHoldChargeRequest() {
        HoldChargeRequest result = HoldChargeRequest.forNumber(holdChargeRequest_);
        return result == null ? HoldChargeRequest.UNRECOGNIZED : result;
    }

    public int getHoldChargeRequestValue() {
        return holdChargeRequest_;
    }

    private void setHoldChargeRequest(HoldChargeRequest value) {
        holdChargeRequest_ = value.getNumber();
    }

    private void setHoldChargeRequestValue(int value) {
        holdChargeRequest_ = value;
    }

    private void clearHoldChargeRequest() {
        holdChargeRequest_ = 0;
    }

    public ChargeConnectorLockStatus getChargeConnectorLockStatus() {
        ChargeConnectorLockStatus result = ChargeConnectorLockStatus.forNumber(chargeConnectorLockStatus_);
        return result == null ? ChargeConnectorLockStatus.UNRECOGNIZED : result;
    }

    public int getChargeConnectorLockStatusValue() {
        return chargeConnectorLockStatus_;
    }

    private void setChargeConnectorLockStatus(ChargeConnectorLockStatus value) {
        chargeConnectorLockStatus_ = value.getNumber();
    }

    private void setChargeConnectorLockStatusValue(int value) {
        chargeConnectorLockStatus_ = value;
    }

    private void clearChargeConnectorLockStatus() {
        chargeConnectorLockStatus_ = 0;
    }

    public double getAverageEnergyConsumption() {
        return averageEnergyConsumption_;
    }

    private void setAverageEnergyConsumption(double value) {
        averageEnergyConsumption_ = value;
    }

    private void clearAverageEnergyConsumption() {
        averageEnergyConsumption_ = 0.0;
    }

    public int getChargingPower() {
        return chargingPower_;
    }

    private void setChargingPower(int value) {
        chargingPower_ = value;
    }

    private void clearChargingPower() {
        chargingPower_ = 0;
    }

    public int getChargingCurrent() {
        return chargingCurrent_;
    }

    private void setChargingCurrent(int value) {
        chargingCurrent_ = value;
    }

    private void clearChargingCurrent() {
        chargingCurrent_ = 0;
    }

    public int getChargingVoltage() {
        return chargingVoltage_;
    }

    private void setChargingVoltage(int value) {
        chargingVoltage_ = value;
    }

    private void clearChargingVoltage() {
        chargingVoltage_ = 0;
    }

    public static BatteryChargeStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargeStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargeStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargeStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargeStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargeStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargeStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargeStatus parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargeStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BatteryChargeStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryChargeStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0000\u0002\u000b\u0003\u0000\u0004\f\u0005\f\u0006\f\u0007\u000b\b\f\t\f\n\f\u000b\u0000\f\u0004\r\u0004\u000e\u000b", new Object[]{"batteryChargeLevel_", "estimatedDistanceToEmptyKm_", "estimatedDistanceToEmptyMiles_", "onboardChargerHandleStatus_", "chargeStatus_", "chargingType_", "estimatedChargingTime_", "cancelHoldChargeRequest_", "holdChargeRequest_", "chargeConnectorLockStatus_", "averageEnergyConsumption_", "chargingPower_", "chargingCurrent_", "chargingVoltage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatteryChargeStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryChargeStatus.class) {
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

    public static BatteryChargeStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BatteryChargeStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
