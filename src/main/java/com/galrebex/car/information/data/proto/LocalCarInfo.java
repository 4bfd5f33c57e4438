package com.galrebex.car.information.data.proto;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Int32Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;

import java.io.InputStream;

public final  class LocalCarInfo extends
        GeneratedMessageLite<LocalCarInfo, LocalCarInfo.Builder> implements
        MessageLiteOrBuilder {
    private LocalCarInfo() {
    }
    private int bitField0_;
    public static final int VIN_FIELD_NUMBER = 1;
    private StringValue vin_;
    /**
     * <code>.google.protobuf.StringValue vin = 1;</code>
     */
    public boolean hasVin() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue vin = 1;</code>
     */
    public StringValue getVin() {
        return vin_ == null ? StringValue.getDefaultInstance() : vin_;
    }
    /**
     * <code>.google.protobuf.StringValue vin = 1;</code>
     */
    private void setVin(StringValue value) {
        value.getClass();
        vin_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.StringValue vin = 1;</code>
     */
    private void mergeVin(StringValue value) {
        value.getClass();
        if (vin_ != null &&
                vin_ != StringValue.getDefaultInstance()) {
            vin_ =
                    StringValue.newBuilder(vin_).mergeFrom(value).buildPartial();
        } else {
            vin_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.StringValue vin = 1;</code>
     */
    private void clearVin() {  vin_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static void applyVin(LocalCarInfo instance, StringValue source) {
        instance.setVin(source);
    }

    public static final int MODEL_NAME_FIELD_NUMBER = 2;
    private StringValue modelName_;
    /**
     * <code>.google.protobuf.StringValue model_name = 2;</code>
     */
    public boolean hasModelName() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue model_name = 2;</code>
     */
    public StringValue getModelName() {
        return modelName_ == null ? StringValue.getDefaultInstance() : modelName_;
    }
    /**
     * <code>.google.protobuf.StringValue model_name = 2;</code>
     */
    private void setModelName(StringValue value) {
        value.getClass();
        modelName_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>.google.protobuf.StringValue model_name = 2;</code>
     */
    private void mergeModelName(StringValue value) {
        value.getClass();
        if (modelName_ != null &&
                modelName_ != StringValue.getDefaultInstance()) {
            modelName_ =
                    StringValue.newBuilder(modelName_).mergeFrom(value).buildPartial();
        } else {
            modelName_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>.google.protobuf.StringValue model_name = 2;</code>
     */
    private void clearModelName() {  modelName_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static void applyModelName(LocalCarInfo instance, StringValue source) {
        instance.setModelName(source);
    }

    public static final int NICKNAME_FIELD_NUMBER = 3;
    private StringValue nickname_;
    /**
     * <code>.google.protobuf.StringValue nickname = 3;</code>
     */
    public boolean hasNickname() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue nickname = 3;</code>
     */
    public StringValue getNickname() {
        return nickname_ == null ? StringValue.getDefaultInstance() : nickname_;
    }
    /**
     * <code>.google.protobuf.StringValue nickname = 3;</code>
     */
    private void setNickname(StringValue value) {
        value.getClass();
        nickname_ = value;
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>.google.protobuf.StringValue nickname = 3;</code>
     */
    private void mergeNickname(StringValue value) {
        value.getClass();
        if (nickname_ != null &&
                nickname_ != StringValue.getDefaultInstance()) {
            nickname_ =
                    StringValue.newBuilder(nickname_).mergeFrom(value).buildPartial();
        } else {
            nickname_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>.google.protobuf.StringValue nickname = 3;</code>
     */
    private void clearNickname() {  nickname_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static void applyNickname(LocalCarInfo instance, StringValue source) {
        instance.setNickname(source);
    }

    public static final int MODEL_YEAR_FIELD_NUMBER = 4;
    private Int32Value modelYear_;
    /**
     * <code>.google.protobuf.Int32Value model_year = 4;</code>
     */
    public boolean hasModelYear() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>.google.protobuf.Int32Value model_year = 4;</code>
     */
    public Int32Value getModelYear() {
        return modelYear_ == null ? Int32Value.getDefaultInstance() : modelYear_;
    }
    /**
     * <code>.google.protobuf.Int32Value model_year = 4;</code>
     */
    private void setModelYear(Int32Value value) {
        value.getClass();
        modelYear_ = value;
        bitField0_ |= 0x00000008;
    }
    /**
     * <code>.google.protobuf.Int32Value model_year = 4;</code>
     */
    private void mergeModelYear(Int32Value value) {
        value.getClass();
        if (modelYear_ != null &&
                modelYear_ != Int32Value.getDefaultInstance()) {
            modelYear_ =
                    Int32Value.newBuilder(modelYear_).mergeFrom(value).buildPartial();
        } else {
            modelYear_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    /**
     * <code>.google.protobuf.Int32Value model_year = 4;</code>
     */
    private void clearModelYear() {  modelYear_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static void applyModelYear(LocalCarInfo instance, Int32Value source) {
        instance.setModelYear(source);
    }

    public static final int MODEL_CODE_FIELD_NUMBER = 5;
    private StringValue modelCode_;
    /**
     * <code>.google.protobuf.StringValue model_code = 5;</code>
     */
    public boolean hasModelCode() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue model_code = 5;</code>
     */
    public StringValue getModelCode() {
        return modelCode_ == null ? StringValue.getDefaultInstance() : modelCode_;
    }
    /**
     * <code>.google.protobuf.StringValue model_code = 5;</code>
     */
    private void setModelCode(StringValue value) {
        value.getClass();
        modelCode_ = value;
        bitField0_ |= 0x00000010;
    }
    /**
     * <code>.google.protobuf.StringValue model_code = 5;</code>
     */
    private void mergeModelCode(StringValue value) {
        value.getClass();
        if (modelCode_ != null &&
                modelCode_ != StringValue.getDefaultInstance()) {
            modelCode_ =
                    StringValue.newBuilder(modelCode_).mergeFrom(value).buildPartial();
        } else {
            modelCode_ = value;
        }
        bitField0_ |= 0x00000010;
    }
    /**
     * <code>.google.protobuf.StringValue model_code = 5;</code>
     */
    private void clearModelCode() {  modelCode_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static void applyModelCode(LocalCarInfo instance, StringValue source) {
        instance.setModelCode(source);
    }

    public static final int ENGINE_TYPE_FIELD_NUMBER = 6;
    private StringValue engineType_;
    /**
     * <code>.google.protobuf.StringValue engine_type = 6;</code>
     */
    public boolean hasEngineType() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>.google.protobuf.StringValue engine_type = 6;</code>
     */
    public StringValue getEngineType() {
        return engineType_ == null ? StringValue.getDefaultInstance() : engineType_;
    }
    /**
     * <code>.google.protobuf.StringValue engine_type = 6;</code>
     */
    private void setEngineType(StringValue value) {
        value.getClass();
        engineType_ = value;
        bitField0_ |= 0x00000020;
    }
    /**
     * <code>.google.protobuf.StringValue engine_type = 6;</code>
     */
    private void mergeEngineType(StringValue value) {
        value.getClass();
        if (engineType_ != null &&
                engineType_ != StringValue.getDefaultInstance()) {
            engineType_ =
                    StringValue.newBuilder(engineType_).mergeFrom(value).buildPartial();
        } else {
            engineType_ = value;
        }
        bitField0_ |= 0x00000020;
    }
    /**
     * <code>.google.protobuf.StringValue engine_type = 6;</code>
     */
    private void clearEngineType() {  engineType_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static void applyEngineType(LocalCarInfo instance, StringValue source) {
        instance.setEngineType(source);
    }

    public static final int SUPPORTS_ELECTRIC_RANGE_FIELD_NUMBER = 7;
    private BoolValue supportsElectricRange_;
    /**
     * <code>.google.protobuf.BoolValue supports_electric_range = 7;</code>
     */
    public boolean hasSupportsElectricRange() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue supports_electric_range = 7;</code>
     */
    public BoolValue getSupportsElectricRange() {
        return supportsElectricRange_ == null ? BoolValue.getDefaultInstance() : supportsElectricRange_;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_electric_range = 7;</code>
     */
    private void setSupportsElectricRange(BoolValue value) {
        value.getClass();
        supportsElectricRange_ = value;
        bitField0_ |= 0x00000040;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_electric_range = 7;</code>
     */
    private void mergeSupportsElectricRange(BoolValue value) {
        value.getClass();
        if (supportsElectricRange_ != null &&
                supportsElectricRange_ != BoolValue.getDefaultInstance()) {
            supportsElectricRange_ =
                    BoolValue.newBuilder(supportsElectricRange_).mergeFrom(value).buildPartial();
        } else {
            supportsElectricRange_ = value;
        }
        bitField0_ |= 0x00000040;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_electric_range = 7;</code>
     */
    private void clearSupportsElectricRange() {  supportsElectricRange_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static void applySupportsElectricRange(LocalCarInfo instance, BoolValue source) {
        instance.setSupportsElectricRange(source);
    }

    public static final int SUPPORTS_AVG_ELECTRIC_CONSUMPTION_FIELD_NUMBER = 8;
    private BoolValue supportsAvgElectricConsumption_;
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption = 8;</code>
     */
    public boolean hasSupportsAvgElectricConsumption() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption = 8;</code>
     */
    public BoolValue getSupportsAvgElectricConsumption() {
        return supportsAvgElectricConsumption_ == null ? BoolValue.getDefaultInstance() : supportsAvgElectricConsumption_;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption = 8;</code>
     */
    private void setSupportsAvgElectricConsumption(BoolValue value) {
        value.getClass();
        supportsAvgElectricConsumption_ = value;
        bitField0_ |= 0x00000080;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption = 8;</code>
     */
    private void mergeSupportsAvgElectricConsumption(BoolValue value) {
        value.getClass();
        if (supportsAvgElectricConsumption_ != null &&
                supportsAvgElectricConsumption_ != BoolValue.getDefaultInstance()) {
            supportsAvgElectricConsumption_ =
                    BoolValue.newBuilder(supportsAvgElectricConsumption_).mergeFrom(value).buildPartial();
        } else {
            supportsAvgElectricConsumption_ = value;
        }
        bitField0_ |= 0x00000080;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption = 8;</code>
     */
    private void clearSupportsAvgElectricConsumption() {  supportsAvgElectricConsumption_ = null;
        bitField0_ = (bitField0_ & ~0x00000080);
    }

    public static void applySupportsAvgElectricConsumption(LocalCarInfo instance, BoolValue source) {
        instance.setSupportsAvgElectricConsumption(source);
    }

    public static final int SUPPORTS_AVG_ELECTRIC_CONSUMPTION_LAST_TRIP_FIELD_NUMBER = 9;
    private BoolValue supportsAvgElectricConsumptionLastTrip_;
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_trip = 9;</code>
     */
    public boolean hasSupportsAvgElectricConsumptionLastTrip() {
        return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_trip = 9;</code>
     */
    public BoolValue getSupportsAvgElectricConsumptionLastTrip() {
        return supportsAvgElectricConsumptionLastTrip_ == null ? BoolValue.getDefaultInstance() : supportsAvgElectricConsumptionLastTrip_;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_trip = 9;</code>
     */
    private void setSupportsAvgElectricConsumptionLastTrip(BoolValue value) {
        value.getClass();
        supportsAvgElectricConsumptionLastTrip_ = value;
        bitField0_ |= 0x00000100;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_trip = 9;</code>
     */
    private void mergeSupportsAvgElectricConsumptionLastTrip(BoolValue value) {
        value.getClass();
        if (supportsAvgElectricConsumptionLastTrip_ != null &&
                supportsAvgElectricConsumptionLastTrip_ != BoolValue.getDefaultInstance()) {
            supportsAvgElectricConsumptionLastTrip_ =
                    BoolValue.newBuilder(supportsAvgElectricConsumptionLastTrip_).mergeFrom(value).buildPartial();
        } else {
            supportsAvgElectricConsumptionLastTrip_ = value;
        }
        bitField0_ |= 0x00000100;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_trip = 9;</code>
     */
    private void clearSupportsAvgElectricConsumptionLastTrip() {  supportsAvgElectricConsumptionLastTrip_ = null;
        bitField0_ = (bitField0_ & ~0x00000100);
    }

    public static void applySupportsAvgElectricConsumptionLastTrip(LocalCarInfo instance, BoolValue source) {
        instance.setSupportsAvgElectricConsumptionLastTrip(source);
    }

    public static final int SUPPORTS_AVG_ELECTRIC_CONSUMPTION_LAST_CHARGE_FIELD_NUMBER = 10;
    private BoolValue supportsAvgElectricConsumptionLastCharge_;
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_charge = 10;</code>
     */
    public boolean hasSupportsAvgElectricConsumptionLastCharge() {
        return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_charge = 10;</code>
     */
    public BoolValue getSupportsAvgElectricConsumptionLastCharge() {
        return supportsAvgElectricConsumptionLastCharge_ == null ? BoolValue.getDefaultInstance() : supportsAvgElectricConsumptionLastCharge_;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_charge = 10;</code>
     */
    private void setSupportsAvgElectricConsumptionLastCharge(BoolValue value) {
        value.getClass();
        supportsAvgElectricConsumptionLastCharge_ = value;
        bitField0_ |= 0x00000200;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_charge = 10;</code>
     */
    private void mergeSupportsAvgElectricConsumptionLastCharge(BoolValue value) {
        value.getClass();
        if (supportsAvgElectricConsumptionLastCharge_ != null &&
                supportsAvgElectricConsumptionLastCharge_ != BoolValue.getDefaultInstance()) {
            supportsAvgElectricConsumptionLastCharge_ =
                    BoolValue.newBuilder(supportsAvgElectricConsumptionLastCharge_).mergeFrom(value).buildPartial();
        } else {
            supportsAvgElectricConsumptionLastCharge_ = value;
        }
        bitField0_ |= 0x00000200;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_electric_consumption_last_charge = 10;</code>
     */
    private void clearSupportsAvgElectricConsumptionLastCharge() {  supportsAvgElectricConsumptionLastCharge_ = null;
        bitField0_ = (bitField0_ & ~0x00000200);
    }

    public static void applySupportsAvgElectricConsumptionLastCharge(LocalCarInfo instance, BoolValue source) {
        instance.setSupportsAvgElectricConsumptionLastCharge(source);
    }

    public static final int FUEL_TANK_VOLUME_FIELD_NUMBER = 11;
    private Int32Value fuelTankVolume_;
    /**
     * <code>.google.protobuf.Int32Value fuel_tank_volume = 11;</code>
     */
    public boolean hasFuelTankVolume() {
        return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>.google.protobuf.Int32Value fuel_tank_volume = 11;</code>
     */
    public Int32Value getFuelTankVolume() {
        return fuelTankVolume_ == null ? Int32Value.getDefaultInstance() : fuelTankVolume_;
    }
    /**
     * <code>.google.protobuf.Int32Value fuel_tank_volume = 11;</code>
     */
    private void setFuelTankVolume(Int32Value value) {
        value.getClass();
        fuelTankVolume_ = value;
        bitField0_ |= 0x00000400;
    }
    /**
     * <code>.google.protobuf.Int32Value fuel_tank_volume = 11;</code>
     */
    private void mergeFuelTankVolume(Int32Value value) {
        value.getClass();
        if (fuelTankVolume_ != null &&
                fuelTankVolume_ != Int32Value.getDefaultInstance()) {
            fuelTankVolume_ =
                    Int32Value.newBuilder(fuelTankVolume_).mergeFrom(value).buildPartial();
        } else {
            fuelTankVolume_ = value;
        }
        bitField0_ |= 0x00000400;
    }
    /**
     * <code>.google.protobuf.Int32Value fuel_tank_volume = 11;</code>
     */
    private void clearFuelTankVolume() {  fuelTankVolume_ = null;
        bitField0_ = (bitField0_ & ~0x00000400);
    }

    public static void applyFuelTankVolume(LocalCarInfo instance, Int32Value source) {
        instance.setFuelTankVolume(source);
    }

    public static final int SUPPORTS_FUEL_RANGE_FIELD_NUMBER = 12;
    private BoolValue supportsFuelRange_;
    /**
     * <code>.google.protobuf.BoolValue supports_fuel_range = 12;</code>
     */
    public boolean hasSupportsFuelRange() {
        return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue supports_fuel_range = 12;</code>
     */
    public BoolValue getSupportsFuelRange() {
        return supportsFuelRange_ == null ? BoolValue.getDefaultInstance() : supportsFuelRange_;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_fuel_range = 12;</code>
     */
    private void setSupportsFuelRange(BoolValue value) {
        value.getClass();
        supportsFuelRange_ = value;
        bitField0_ |= 0x00000800;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_fuel_range = 12;</code>
     */
    private void mergeSupportsFuelRange(BoolValue value) {
        value.getClass();
        if (supportsFuelRange_ != null &&
                supportsFuelRange_ != BoolValue.getDefaultInstance()) {
            supportsFuelRange_ =
                    BoolValue.newBuilder(supportsFuelRange_).mergeFrom(value).buildPartial();
        } else {
            supportsFuelRange_ = value;
        }
        bitField0_ |= 0x00000800;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_fuel_range = 12;</code>
     */
    private void clearSupportsFuelRange() {  supportsFuelRange_ = null;
        bitField0_ = (bitField0_ & ~0x00000800);
    }

    public static void applySupportsFuelRange(LocalCarInfo instance, BoolValue source) {
        instance.setSupportsFuelRange(source);
    }

    public static final int SUPPORTS_AVG_FUEL_CONSUMPTION_FIELD_NUMBER = 13;
    private BoolValue supportsAvgFuelConsumption_;
    /**
     * <code>.google.protobuf.BoolValue supports_avg_fuel_consumption = 13;</code>
     */
    public boolean hasSupportsAvgFuelConsumption() {
        return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_fuel_consumption = 13;</code>
     */
    public BoolValue getSupportsAvgFuelConsumption() {
        return supportsAvgFuelConsumption_ == null ? BoolValue.getDefaultInstance() : supportsAvgFuelConsumption_;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_fuel_consumption = 13;</code>
     */
    private void setSupportsAvgFuelConsumption(BoolValue value) {
        value.getClass();
        supportsAvgFuelConsumption_ = value;
        bitField0_ |= 0x00001000;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_fuel_consumption = 13;</code>
     */
    private void mergeSupportsAvgFuelConsumption(BoolValue value) {
        value.getClass();
        if (supportsAvgFuelConsumption_ != null &&
                supportsAvgFuelConsumption_ != BoolValue.getDefaultInstance()) {
            supportsAvgFuelConsumption_ =
                    BoolValue.newBuilder(supportsAvgFuelConsumption_).mergeFrom(value).buildPartial();
        } else {
            supportsAvgFuelConsumption_ = value;
        }
        bitField0_ |= 0x00001000;
    }
    /**
     * <code>.google.protobuf.BoolValue supports_avg_fuel_consumption = 13;</code>
     */
    private void clearSupportsAvgFuelConsumption() {  supportsAvgFuelConsumption_ = null;
        bitField0_ = (bitField0_ & ~0x00001000);
    }

    public static void applySupportsAvgFuelConsumption(LocalCarInfo instance, BoolValue source) {
        instance.setSupportsAvgFuelConsumption(source);
    }

    public static LocalCarInfo parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalCarInfo parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalCarInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalCarInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalCarInfo parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalCarInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalCarInfo parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalCarInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalCarInfo parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalCarInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalCarInfo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalCarInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocalCarInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalCarInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Default instance exposed for convenience
     */
    public static LocalCarInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static final LocalCarInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LocalCarInfo();
        GeneratedMessageLite.registerDefaultInstance(
                LocalCarInfo.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<LocalCarInfo> PARSER;

    /**
     * Get the {@code Parser<LocalCarInfo>} for this protobuf message.
     */
    public static Parser<LocalCarInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalCarInfo, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(defaultInstance());
        }

        public Builder setVin3(StringValue value1) {
            copyOnWrite();
            applyVin(instance, value1);
            return this;
        }
        public Builder setModelName2(StringValue value1) {
            copyOnWrite();
            applyModelName(instance, value1);
            return this;
        }
        public Builder setNickname2(StringValue value1) {
            copyOnWrite();
            applyNickname(instance, value1);
            return this;
        }
        public Builder setModelYear2(Int32Value value1) {
            copyOnWrite();
            applyModelYear(instance, value1);
            return this;
        }
        public Builder setModelCode2(StringValue value1) {
            copyOnWrite();
            applyModelCode(instance, value1);
            return this;
        }
        public Builder setEngineType2(StringValue value1) {
            copyOnWrite();
            applyEngineType(instance, value1);
            return this;
        }
        public Builder setSupportsElectricRange2(BoolValue value1) {
            copyOnWrite();
            applySupportsElectricRange(instance, value1);
            return this;
        }
        public Builder setSupportsAvgElectricConsumption2(BoolValue value1) {
            copyOnWrite();
            applySupportsAvgElectricConsumption(instance, value1);
            return this;
        }
        public Builder setSupportsAvgElectricConsumptionLastTrip2(BoolValue value1) {
            copyOnWrite();
            applySupportsAvgElectricConsumptionLastTrip(instance, value1);
            return this;
        }
        public Builder setSupportsAvgElectricConsumptionLastCharge2(BoolValue value1) {
            copyOnWrite();
            applySupportsAvgElectricConsumptionLastCharge(instance, value1);
            return this;
        }
        public Builder setFuelTankVolume2(Int32Value value1) {
            copyOnWrite();
            applyFuelTankVolume(instance, value1);
            return this;
        }
        public Builder setSupportsFuelRange2(BoolValue value1) {
            copyOnWrite();
            applySupportsFuelRange(instance, value1);
            return this;
        }
        public Builder setSupportsAvgFuelConsumption2(BoolValue value1) {
            copyOnWrite();
            applySupportsAvgFuelConsumption(instance, value1);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalCarInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "vin_",
                        "modelName_",
                        "nickname_",
                        "modelYear_",
                        "modelCode_",
                        "engineType_",
                        "supportsElectricRange_",
                        "supportsAvgElectricConsumption_",
                        "supportsAvgElectricConsumptionLastTrip_",
                        "supportsAvgElectricConsumptionLastCharge_",
                        "fuelTankVolume_",
                        "supportsFuelRange_",
                        "supportsAvgFuelConsumption_",
                };
                String info =
                        "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001" +
                                "\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009" +
                                "\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007" +
                                "\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r" +
                                "\u1009\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LocalCarInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalCarInfo.class) {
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
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
