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

public final class CarDashboardData extends GeneratedMessageLite<CarDashboardData, CarDashboardData.Builder> implements MessageLiteOrBuilder {
    public static final int AVERAGE_FUEL_CONSUMPTION_TRIP_METER_AUTO_FIELD_NUMBER = 21;
    public static final int AVERAGE_FUEL_CONSUMPTION_TRIP_METER_MANUAL_FIELD_NUMBER = 15;
    public static final int AVERAGE_FUEL_CONSUMPTION_UNIT_FIELD_NUMBER = 4;
    public static final int AVERAGE_FUEL_CONSUMPTION_VALUE_LEGACY_FIELD_NUMBER = 3;
    public static final int AVERAGE_SPEED_TRIP_METER_AUTO_FIELD_NUMBER = 20;
    public static final int AVERAGE_SPEED_TRIP_METER_MANUAL_FIELD_NUMBER = 11;
    public static final int AVERAGE_SPEED_UNIT_FIELD_NUMBER = 12;
    private static final CarDashboardData DEFAULT_INSTANCE = new CarDashboardData();
    public static final int DISTANCE_TO_EMPTY_UNIT_FIELD_NUMBER = 6;
    public static final int DISTANCE_TO_EMPTY_VALUE_FIELD_NUMBER = 5;
    public static final int DISTANCE_TO_SERVICE_FIELD_NUMBER = 14;
    public static final int ENGINE_HOURS_TO_SERVICE_FIELD_NUMBER = 9;
    private static volatile Parser<CarDashboardData> PARSER = null;
    public static final int FUEL_AMOUNT_VALUE_FIELD_NUMBER = 16;
    public static final int FUEL_AMOUNT_VALUE_LEGACY_FIELD_NUMBER = 7;
    public static final int FUEL_AMOUNT_VALUE_QUALITY_FIELD_NUMBER = 8;
    public static final int ODOMETER_KM_FIELD_NUMBER = 17;
    public static final int ODOMETER_LEGACY_FIELD_NUMBER = 13;
    public static final int SERVICE_WARNING_STATUS_FIELD_NUMBER = 10;
    public static final int TRIP_METER_AUTO_KM_FIELD_NUMBER = 19;
    public static final int TRIP_METER_AUTO_LEGACY_FIELD_NUMBER = 2;
    public static final int TRIP_METER_MANUAL_KM_FIELD_NUMBER = 18;
    public static final int TRIP_METER_MANUAL_LEGACY_FIELD_NUMBER = 1;
    private float averageFuelConsumptionTripMeterAuto_;
    private float averageFuelConsumptionTripMeterManual_;
    private int averageFuelConsumptionUnit_;
    private int averageFuelConsumptionValueLegacy_;
    private int averageSpeedTripMeterAuto_;
    private int averageSpeedTripMeterManual_;
    private int averageSpeedUnit_;
    private int distanceToEmptyUnit_;
    private int distanceToEmptyValue_;
    private int distanceToService_;
    private int engineHoursToService_;
    private int fuelAmountValueLegacy_;
    private int fuelAmountValueQuality_;
    private float fuelAmountValue_;
    private float odometerKm_;
    private int odometerLegacy_;
    private int serviceWarningStatus_;
    private float tripMeterAutoKm_;
    private int tripMeterAutoLegacy_;
    private float tripMeterManualKm_;
    private int tripMeterManualLegacy_;

    public static final class Builder extends GeneratedMessageLite.Builder<CarDashboardData, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CarDashboardData.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CarDashboardData.class, DEFAULT_INSTANCE);
    }

    private CarDashboardData() {
    }

    private void clearAverageFuelConsumptionTripMeterAuto() {
        this.averageFuelConsumptionTripMeterAuto_ = 0.0f;
    }

    private void clearAverageFuelConsumptionTripMeterManual() {
        this.averageFuelConsumptionTripMeterManual_ = 0.0f;
    }

    private void clearAverageFuelConsumptionUnit() {
        this.averageFuelConsumptionUnit_ = 0;
    }

    private void clearAverageFuelConsumptionValueLegacy() {
        this.averageFuelConsumptionValueLegacy_ = 0;
    }

    private void clearAverageSpeedTripMeterAuto() {
        this.averageSpeedTripMeterAuto_ = 0;
    }

    private void clearAverageSpeedTripMeterManual() {
        this.averageSpeedTripMeterManual_ = 0;
    }

    private void clearAverageSpeedUnit() {
        this.averageSpeedUnit_ = 0;
    }

    private void clearDistanceToEmptyUnit() {
        this.distanceToEmptyUnit_ = 0;
    }

    private void clearDistanceToEmptyValue() {
        this.distanceToEmptyValue_ = 0;
    }

    private void clearDistanceToService() {
        this.distanceToService_ = 0;
    }

    private void clearEngineHoursToService() {
        this.engineHoursToService_ = 0;
    }

    private void clearFuelAmountValue() {
        this.fuelAmountValue_ = 0.0f;
    }

    private void clearFuelAmountValueLegacy() {
        this.fuelAmountValueLegacy_ = 0;
    }

    private void clearFuelAmountValueQuality() {
        this.fuelAmountValueQuality_ = 0;
    }

    private void clearOdometerKm() {
        this.odometerKm_ = 0.0f;
    }

    private void clearOdometerLegacy() {
        this.odometerLegacy_ = 0;
    }

    private void clearServiceWarningStatus() {
        this.serviceWarningStatus_ = 0;
    }

    private void clearTripMeterAutoKm() {
        this.tripMeterAutoKm_ = 0.0f;
    }

    private void clearTripMeterAutoLegacy() {
        this.tripMeterAutoLegacy_ = 0;
    }

    private void clearTripMeterManualKm() {
        this.tripMeterManualKm_ = 0.0f;
    }

    private void clearTripMeterManualLegacy() {
        this.tripMeterManualLegacy_ = 0;
    }

    public static CarDashboardData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CarDashboardData();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"tripMeterManualLegacy_", "tripMeterAutoLegacy_", "averageFuelConsumptionValueLegacy_", "averageFuelConsumptionUnit_", "distanceToEmptyValue_", "distanceToEmptyUnit_", "fuelAmountValueLegacy_", "fuelAmountValueQuality_", "engineHoursToService_", "serviceWarningStatus_", "averageSpeedTripMeterManual_", "averageSpeedUnit_", "odometerLegacy_", "distanceToService_", "averageFuelConsumptionTripMeterManual_", "fuelAmountValue_", "odometerKm_", "tripMeterManualKm_", "tripMeterAutoKm_", "averageSpeedTripMeterAuto_", "averageFuelConsumptionTripMeterAuto_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0015\u0000\u0000\u0001\u0015\u0015\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\f\u0005\u000b\u0006\f\u0007\u000b\b\f\t\u000b\n\u000b\u000b\u000b\f\f\r\u000b\u000e\u000b\u000f\u0001\u0010\u0001\u0011\u0001\u0012\u0001\u0013\u0001\u0014\u000b\u0015\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarDashboardData> parser = PARSER;
                if (parser == null) {
                    synchronized (CarDashboardData.class) {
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

    public float getAverageFuelConsumptionTripMeterAuto() {
        return this.averageFuelConsumptionTripMeterAuto_;
    }

    public float getAverageFuelConsumptionTripMeterManual() {
        return this.averageFuelConsumptionTripMeterManual_;
    }

    public FuelConsumptionIndicationUnit getAverageFuelConsumptionUnit() {
        FuelConsumptionIndicationUnit forNumber = FuelConsumptionIndicationUnit.forNumber(this.averageFuelConsumptionUnit_);
        return forNumber == null ? FuelConsumptionIndicationUnit.UNRECOGNIZED : forNumber;
    }

    public int getAverageFuelConsumptionUnitValue() {
        return this.averageFuelConsumptionUnit_;
    }

    public int getAverageFuelConsumptionValueLegacy() {
        return this.averageFuelConsumptionValueLegacy_;
    }

    public int getAverageSpeedTripMeterAuto() {
        return this.averageSpeedTripMeterAuto_;
    }

    public int getAverageSpeedTripMeterManual() {
        return this.averageSpeedTripMeterManual_;
    }

    public VehicleSpeedUnit getAverageSpeedUnit() {
        VehicleSpeedUnit forNumber = VehicleSpeedUnit.forNumber(this.averageSpeedUnit_);
        return forNumber == null ? VehicleSpeedUnit.UNRECOGNIZED : forNumber;
    }

    public int getAverageSpeedUnitValue() {
        return this.averageSpeedUnit_;
    }

    public LongDistanceUnit getDistanceToEmptyUnit() {
        LongDistanceUnit forNumber = LongDistanceUnit.forNumber(this.distanceToEmptyUnit_);
        return forNumber == null ? LongDistanceUnit.UNRECOGNIZED : forNumber;
    }

    public int getDistanceToEmptyUnitValue() {
        return this.distanceToEmptyUnit_;
    }

    public int getDistanceToEmptyValue() {
        return this.distanceToEmptyValue_;
    }

    public int getDistanceToService() {
        return this.distanceToService_;
    }

    public int getEngineHoursToService() {
        return this.engineHoursToService_;
    }

    public float getFuelAmountValue() {
        return this.fuelAmountValue_;
    }

    public int getFuelAmountValueLegacy() {
        return this.fuelAmountValueLegacy_;
    }

    public ValueQuality getFuelAmountValueQuality() {
        ValueQuality forNumber = ValueQuality.forNumber(this.fuelAmountValueQuality_);
        return forNumber == null ? ValueQuality.UNRECOGNIZED : forNumber;
    }

    public int getFuelAmountValueQualityValue() {
        return this.fuelAmountValueQuality_;
    }

    public float getOdometerKm() {
        return this.odometerKm_;
    }

    public int getOdometerLegacy() {
        return this.odometerLegacy_;
    }

    public int getServiceWarningStatus() {
        return this.serviceWarningStatus_;
    }

    public float getTripMeterAutoKm() {
        return this.tripMeterAutoKm_;
    }

    public int getTripMeterAutoLegacy() {
        return this.tripMeterAutoLegacy_;
    }

    public float getTripMeterManualKm() {
        return this.tripMeterManualKm_;
    }

    public int getTripMeterManualLegacy() {
        return this.tripMeterManualLegacy_;
    }

    private void setAverageFuelConsumptionTripMeterAuto(float value) {
        this.averageFuelConsumptionTripMeterAuto_ = value;
    }

    private void setAverageFuelConsumptionTripMeterManual(float value) {
        this.averageFuelConsumptionTripMeterManual_ = value;
    }

    private void setAverageFuelConsumptionUnit(FuelConsumptionIndicationUnit fuelConsumptionIndicationUnit) {
        this.averageFuelConsumptionUnit_ = fuelConsumptionIndicationUnit.getNumber();
    }

    private void setAverageFuelConsumptionUnitValue(int value) {
        this.averageFuelConsumptionUnit_ = value;
    }

    private void setAverageFuelConsumptionValueLegacy(int value) {
        this.averageFuelConsumptionValueLegacy_ = value;
    }

    private void setAverageSpeedTripMeterAuto(int value) {
        this.averageSpeedTripMeterAuto_ = value;
    }

    private void setAverageSpeedTripMeterManual(int value) {
        this.averageSpeedTripMeterManual_ = value;
    }

    private void setAverageSpeedUnit(VehicleSpeedUnit vehicleSpeedUnit) {
        this.averageSpeedUnit_ = vehicleSpeedUnit.getNumber();
    }

    private void setAverageSpeedUnitValue(int value) {
        this.averageSpeedUnit_ = value;
    }

    private void setDistanceToEmptyUnit(LongDistanceUnit longDistanceUnit) {
        this.distanceToEmptyUnit_ = longDistanceUnit.getNumber();
    }

    private void setDistanceToEmptyUnitValue(int value) {
        this.distanceToEmptyUnit_ = value;
    }

    private void setDistanceToEmptyValue(int value) {
        this.distanceToEmptyValue_ = value;
    }

    private void setDistanceToService(int value) {
        this.distanceToService_ = value;
    }

    private void setEngineHoursToService(int value) {
        this.engineHoursToService_ = value;
    }

    private void setFuelAmountValue(float value) {
        this.fuelAmountValue_ = value;
    }

    private void setFuelAmountValueLegacy(int value) {
        this.fuelAmountValueLegacy_ = value;
    }

    private void setFuelAmountValueQuality(ValueQuality valueQuality) {
        this.fuelAmountValueQuality_ = valueQuality.getNumber();
    }

    private void setFuelAmountValueQualityValue(int value) {
        this.fuelAmountValueQuality_ = value;
    }

    private void setOdometerKm(float value) {
        this.odometerKm_ = value;
    }

    private void setOdometerLegacy(int value) {
        this.odometerLegacy_ = value;
    }

    private void setServiceWarningStatus(int value) {
        this.serviceWarningStatus_ = value;
    }

    private void setTripMeterAutoKm(float value) {
        this.tripMeterAutoKm_ = value;
    }

    private void setTripMeterAutoLegacy(int value) {
        this.tripMeterAutoLegacy_ = value;
    }

    private void setTripMeterManualKm(float value) {
        this.tripMeterManualKm_ = value;
    }

    private void setTripMeterManualLegacy(int value) {
        this.tripMeterManualLegacy_ = value;
    }

    public static Builder newBuilder(CarDashboardData carDashboardData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(carDashboardData);
    }

    public static CarDashboardData parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (CarDashboardData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarDashboardData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (CarDashboardData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CarDashboardData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CarDashboardData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CarDashboardData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CarDashboardData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CarDashboardData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CarDashboardData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarDashboardData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarDashboardData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarDashboardData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CarDashboardData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarDashboardData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CarDashboardData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
