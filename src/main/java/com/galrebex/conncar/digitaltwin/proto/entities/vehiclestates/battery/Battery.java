package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Battery extends GeneratedMessageLite<Battery, Battery.Builder> implements MessageLiteOrBuilder {
   public static final int AVERAGE_ENERGY_CONSUMPTION_KWH_PER_100_KM_AUTOMATIC_FIELD_NUMBER = 12;
   public static final int AVERAGE_ENERGY_CONSUMPTION_KWH_PER_100_KM_FIELD_NUMBER = 3;
   public static final int AVERAGE_ENERGY_CONSUMPTION_KWH_PER_100_KM_SINCE_CHARGE_FIELD_NUMBER = 13;
   public static final int BATTERY_CHARGE_LEVEL_PERCENTAGE_FIELD_NUMBER = 2;
   public static final int CHARGER_CONNECTION_STATUS_FIELD_NUMBER = 6;
   public static final int CHARGER_POWER_STATUS_FIELD_NUMBER = 26;
   public static final int CHARGING_CURRENT_AMPS_FIELD_NUMBER = 11;
   public static final int CHARGING_POWER_WATTS_FIELD_NUMBER = 10;
   public static final int CHARGING_STATUS_FIELD_NUMBER = 7;
   public static final int CHARGING_TYPE_FIELD_NUMBER = 17;
   public static final int CHARGING_VOLTAGE_VOLTS_FIELD_NUMBER = 18;
   public static final int ENERGY_CONSUMPTION_PERCENTAGE_AUTOMATIC_FIELD_NUMBER = 24;
   public static final int ENERGY_CONSUMPTION_PERCENTAGE_MANUAL_FIELD_NUMBER = 23;
   public static final int ENERGY_CONSUMPTION_PERCENTAGE_SINCE_CHARGE_FIELD_NUMBER = 25;
   public static final int ENERGY_CONSUMPTION_WH_AUTOMATIC_FIELD_NUMBER = 21;
   public static final int ENERGY_CONSUMPTION_WH_MANUAL_FIELD_NUMBER = 20;
   public static final int ENERGY_CONSUMPTION_WH_SINCE_CHARGE_FIELD_NUMBER = 22;
   public static final int ESTIMATED_CHARGING_TIME_MINUTES_TO_MINIMUM_SOC_FIELD_NUMBER = 19;
   public static final int ESTIMATED_CHARGING_TIME_MINUTES_TO_TARGET_DISTANCE_FIELD_NUMBER = 9;
   public static final int ESTIMATED_CHARGING_TIME_TO_FULL_MINUTES_FIELD_NUMBER = 5;
   public static final int ESTIMATED_DISTANCE_TO_EMPTY_KM_FIELD_NUMBER = 4;
   public static final int ESTIMATED_DISTANCE_TO_EMPTY_MILES_FIELD_NUMBER = 8;
   private static volatile Parser<Battery> PARSER = null;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   public static final int TOTAL_ENERGY_CONSUMPTION_WH_AUTOMATIC_FIELD_NUMBER = 15;
   public static final int TOTAL_ENERGY_CONSUMPTION_WH_FIELD_NUMBER = 14;
   public static final int TOTAL_ENERGY_CONSUMPTION_WH_SINCE_CHARGE_FIELD_NUMBER = 16;
   private static final Battery DEFAULT_INSTANCE = new Battery();
   private double averageEnergyConsumptionKwhPer100Km_;
   private double averageEnergyConsumptionKwhPer100KmAutomatic_;
   private double averageEnergyConsumptionKwhPer100KmSinceCharge_;
   private double batteryChargeLevelPercentage_;
   private int bitField0_;
   private int chargerConnectionStatus_;
   private int chargerPowerStatus_;
   private int chargingCurrentAmps_;
   private int chargingPowerWatts_;
   private int chargingStatus_;
   private int chargingType_;
   private int chargingVoltageVolts_;
   private EnergyConsumptionPercentage energyConsumptionPercentageAutomatic_;
   private EnergyConsumptionPercentage energyConsumptionPercentageManual_;
   private EnergyConsumptionPercentage energyConsumptionPercentageSinceCharge_;
   private EnergyConsumptionWh energyConsumptionWhAutomatic_;
   private EnergyConsumptionWh energyConsumptionWhManual_;
   private EnergyConsumptionWh energyConsumptionWhSinceCharge_;
   private int estimatedChargingTimeMinutesToMinimumSoc_;
   private int estimatedChargingTimeMinutesToTargetDistance_;
   private int estimatedChargingTimeToFullMinutes_;
   private int estimatedDistanceToEmptyKm_;
   private int estimatedDistanceToEmptyMiles_;
   private Timestamp timestamp_;
   private double totalEnergyConsumptionWhAutomatic_;
   private double totalEnergyConsumptionWhSinceCharge_;
   private double totalEnergyConsumptionWh_;

   static {
      GeneratedMessageLite.registerDefaultInstance(Battery.class, DEFAULT_INSTANCE);
   }

   private Battery() {
   }

   public static Battery defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearAverageEnergyConsumptionKwhPer100Km() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -513;
      this.averageEnergyConsumptionKwhPer100Km_ = (double)0.0F;
   }

   private void clearAverageEnergyConsumptionKwhPer100KmAutomatic() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -1025;
      this.averageEnergyConsumptionKwhPer100KmAutomatic_ = (double)0.0F;
   }

   private void clearAverageEnergyConsumptionKwhPer100KmSinceCharge() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -2049;
      this.averageEnergyConsumptionKwhPer100KmSinceCharge_ = (double)0.0F;
   }

   private void clearBatteryChargeLevelPercentage() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -2;
      this.batteryChargeLevelPercentage_ = (double)0.0F;
   }

   private void clearChargerConnectionStatus() {
      this.chargerConnectionStatus_ = 0;
   }

   private void clearChargerPowerStatus() {
      this.chargerPowerStatus_ = 0;
   }

   private void clearChargingCurrentAmps() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -129;
      this.chargingCurrentAmps_ = 0;
   }

   private void clearChargingPowerWatts() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -65;
      this.chargingPowerWatts_ = 0;
   }

   private void clearChargingStatus() {
      this.chargingStatus_ = 0;
   }

   private void clearChargingType() {
      this.chargingType_ = 0;
   }

   private void clearChargingVoltageVolts() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -257;
      this.chargingVoltageVolts_ = 0;
   }

   private void clearEnergyConsumptionPercentageAutomatic() {
      this.energyConsumptionPercentageAutomatic_ = null;
   }

   private void clearEnergyConsumptionPercentageManual() {
      this.energyConsumptionPercentageManual_ = null;
   }

   private void clearEnergyConsumptionPercentageSinceCharge() {
      this.energyConsumptionPercentageSinceCharge_ = null;
   }

   private void clearEnergyConsumptionWhAutomatic() {
      this.energyConsumptionWhAutomatic_ = null;
   }

   private void clearEnergyConsumptionWhManual() {
      this.energyConsumptionWhManual_ = null;
   }

   private void clearEnergyConsumptionWhSinceCharge() {
      this.energyConsumptionWhSinceCharge_ = null;
   }

   private void clearEstimatedChargingTimeMinutesToMinimumSoc() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -33;
      this.estimatedChargingTimeMinutesToMinimumSoc_ = 0;
   }

   private void clearEstimatedChargingTimeMinutesToTargetDistance() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -17;
      this.estimatedChargingTimeMinutesToTargetDistance_ = 0;
   }

   private void clearEstimatedChargingTimeToFullMinutes() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -9;
      this.estimatedChargingTimeToFullMinutes_ = 0;
   }

   private void clearEstimatedDistanceToEmptyKm() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -3;
      this.estimatedDistanceToEmptyKm_ = 0;
   }

   private void clearEstimatedDistanceToEmptyMiles() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -5;
      this.estimatedDistanceToEmptyMiles_ = 0;
   }

   private void clearTimestamp() {
      this.timestamp_ = null;
   }

   private void clearTotalEnergyConsumptionWh() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -4097;
      this.totalEnergyConsumptionWh_ = (double)0.0F;
   }

   private void clearTotalEnergyConsumptionWhAutomatic() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -8193;
      this.totalEnergyConsumptionWhAutomatic_ = (double)0.0F;
   }

   private void clearTotalEnergyConsumptionWhSinceCharge() {
      int bits = this.bitField0_;
      this.bitField0_ = bits & -16385;
      this.totalEnergyConsumptionWhSinceCharge_ = (double)0.0F;
   }

   public static Battery getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeEnergyConsumptionPercentageAutomatic(EnergyConsumptionPercentage value) {
      value.getClass();
      EnergyConsumptionPercentage current = this.energyConsumptionPercentageAutomatic_;
      if (current != null && current != EnergyConsumptionPercentage.getDefaultInstance()) {
         this.energyConsumptionPercentageAutomatic_ = EnergyConsumptionPercentage.newBuilder(this.energyConsumptionPercentageAutomatic_).mergeFrom(value).buildPartial();
      } else {
         this.energyConsumptionPercentageAutomatic_ = value;
      }
   }

   private void mergeEnergyConsumptionPercentageManual(EnergyConsumptionPercentage value) {
      value.getClass();
      EnergyConsumptionPercentage current = this.energyConsumptionPercentageManual_;
      if (current != null && current != EnergyConsumptionPercentage.getDefaultInstance()) {
         this.energyConsumptionPercentageManual_ = EnergyConsumptionPercentage.newBuilder(this.energyConsumptionPercentageManual_).mergeFrom(value).buildPartial();
      } else {
         this.energyConsumptionPercentageManual_ = value;
      }
   }

   private void mergeEnergyConsumptionPercentageSinceCharge(EnergyConsumptionPercentage value) {
      value.getClass();
      EnergyConsumptionPercentage current = this.energyConsumptionPercentageSinceCharge_;
      if (current != null && current != EnergyConsumptionPercentage.getDefaultInstance()) {
         this.energyConsumptionPercentageSinceCharge_ = EnergyConsumptionPercentage.newBuilder(this.energyConsumptionPercentageSinceCharge_).mergeFrom(value).buildPartial();
      } else {
         this.energyConsumptionPercentageSinceCharge_ = value;
      }
   }

   private void mergeEnergyConsumptionWhAutomatic(EnergyConsumptionWh value) {
      value.getClass();
      EnergyConsumptionWh current = this.energyConsumptionWhAutomatic_;
      if (current != null && current != EnergyConsumptionWh.getDefaultInstance()) {
         this.energyConsumptionWhAutomatic_ = EnergyConsumptionWh.newBuilder(this.energyConsumptionWhAutomatic_).mergeFrom(value).buildPartial();
      } else {
         this.energyConsumptionWhAutomatic_ = value;
      }
   }

   private void mergeEnergyConsumptionWhManual(EnergyConsumptionWh value) {
      value.getClass();
      EnergyConsumptionWh current = this.energyConsumptionWhManual_;
      if (current != null && current != EnergyConsumptionWh.getDefaultInstance()) {
         this.energyConsumptionWhManual_ = EnergyConsumptionWh.newBuilder(this.energyConsumptionWhManual_).mergeFrom(value).buildPartial();
      } else {
         this.energyConsumptionWhManual_ = value;
      }
   }

   private void mergeEnergyConsumptionWhSinceCharge(EnergyConsumptionWh value) {
      value.getClass();
      EnergyConsumptionWh current = this.energyConsumptionWhSinceCharge_;
      if (current != null && current != EnergyConsumptionWh.getDefaultInstance()) {
         this.energyConsumptionWhSinceCharge_ = EnergyConsumptionWh.newBuilder(this.energyConsumptionWhSinceCharge_).mergeFrom(value).buildPartial();
      } else {
         this.energyConsumptionWhSinceCharge_ = value;
      }
   }

   private void mergeTimestamp(Timestamp value) {
      value.getClass();
      Timestamp current = this.timestamp_;
      if (current != null && current != Timestamp.getDefaultInstance()) {
         this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(value).buildPartial();
      } else {
         this.timestamp_ = value;
      }
   }

   public static Battery.Builder newBuilder() {
      return (Battery.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Battery.Builder newBuilder(Battery prototype) {
      return (Battery.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Battery parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Battery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Battery parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Battery parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Battery parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Battery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Battery parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Battery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Battery parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Battery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Battery parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Battery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<Battery> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAverageEnergyConsumptionKwhPer100Km(double value) {
      this.bitField0_ |= 512;
      this.averageEnergyConsumptionKwhPer100Km_ = value;
   }

   private void setAverageEnergyConsumptionKwhPer100KmAutomatic(double value) {
      this.bitField0_ |= 1024;
      this.averageEnergyConsumptionKwhPer100KmAutomatic_ = value;
   }

   private void setAverageEnergyConsumptionKwhPer100KmSinceCharge(double value) {
      this.bitField0_ |= 2048;
      this.averageEnergyConsumptionKwhPer100KmSinceCharge_ = value;
   }

   private void setBatteryChargeLevelPercentage(double value) {
      this.bitField0_ |= 1;
      this.batteryChargeLevelPercentage_ = value;
   }

   private void setChargerConnectionStatus(Battery.ChargerConnectionStatus value) {
      this.chargerConnectionStatus_ = value.getNumber();
   }

   private void setChargerConnectionStatusValue(int value) {
      this.chargerConnectionStatus_ = value;
   }

   private void setChargerPowerStatus(Battery.ChargerPowerStatus value) {
      this.chargerPowerStatus_ = value.getNumber();
   }

   private void setChargerPowerStatusValue(int value) {
      this.chargerPowerStatus_ = value;
   }

   private void setChargingCurrentAmps(int value) {
      this.bitField0_ |= 128;
      this.chargingCurrentAmps_ = value;
   }

   private void setChargingPowerWatts(int value) {
      this.bitField0_ |= 64;
      this.chargingPowerWatts_ = value;
   }

   private void setChargingStatus(Battery.ChargingStatus value) {
      this.chargingStatus_ = value.getNumber();
   }

   private void setChargingStatusValue(int value) {
      this.chargingStatus_ = value;
   }

   private void setChargingType(Battery.ChargingType value) {
      this.chargingType_ = value.getNumber();
   }

   private void setChargingTypeValue(int value) {
      this.chargingType_ = value;
   }

   private void setChargingVoltageVolts(int value) {
      this.bitField0_ |= 256;
      this.chargingVoltageVolts_ = value;
   }

   private void setEnergyConsumptionPercentageAutomatic(EnergyConsumptionPercentage value) {
      value.getClass();
      this.energyConsumptionPercentageAutomatic_ = value;
   }

   private void setEnergyConsumptionPercentageManual(EnergyConsumptionPercentage value) {
      value.getClass();
      this.energyConsumptionPercentageManual_ = value;
   }

   private void setEnergyConsumptionPercentageSinceCharge(EnergyConsumptionPercentage value) {
      value.getClass();
      this.energyConsumptionPercentageSinceCharge_ = value;
   }

   private void setEnergyConsumptionWhAutomatic(EnergyConsumptionWh value) {
      value.getClass();
      this.energyConsumptionWhAutomatic_ = value;
   }

   private void setEnergyConsumptionWhManual(EnergyConsumptionWh value) {
      value.getClass();
      this.energyConsumptionWhManual_ = value;
   }

   private void setEnergyConsumptionWhSinceCharge(EnergyConsumptionWh value) {
      value.getClass();
      this.energyConsumptionWhSinceCharge_ = value;
   }

   private void setEstimatedChargingTimeMinutesToMinimumSoc(int value) {
      this.bitField0_ |= 32;
      this.estimatedChargingTimeMinutesToMinimumSoc_ = value;
   }

   private void setEstimatedChargingTimeMinutesToTargetDistance(int value) {
      this.bitField0_ |= 16;
      this.estimatedChargingTimeMinutesToTargetDistance_ = value;
   }

   private void setEstimatedChargingTimeToFullMinutes(int value) {
      this.bitField0_ |= 8;
      this.estimatedChargingTimeToFullMinutes_ = value;
   }

   private void setEstimatedDistanceToEmptyKm(int value) {
      this.bitField0_ |= 2;
      this.estimatedDistanceToEmptyKm_ = value;
   }

   private void setEstimatedDistanceToEmptyMiles(int value) {
      this.bitField0_ |= 4;
      this.estimatedDistanceToEmptyMiles_ = value;
   }

   private void setTimestamp(Timestamp value) {
      value.getClass();
      this.timestamp_ = value;
   }

   private void setTotalEnergyConsumptionWh(double value) {
      this.bitField0_ |= 4096;
      this.totalEnergyConsumptionWh_ = value;
   }

   private void setTotalEnergyConsumptionWhAutomatic(double value) {
      this.bitField0_ |= 8192;
      this.totalEnergyConsumptionWhAutomatic_ = value;
   }

   private void setTotalEnergyConsumptionWhSinceCharge(double value) {
      this.bitField0_ |= 16384;
      this.totalEnergyConsumptionWhSinceCharge_ = value;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
      case NEW_MUTABLE_INSTANCE:
         return new Battery();
      case NEW_BUILDER:
         return new Battery.Builder((BuilderAccessToken)null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "timestamp_", "batteryChargeLevelPercentage_", "averageEnergyConsumptionKwhPer100Km_", "estimatedDistanceToEmptyKm_", "estimatedChargingTimeToFullMinutes_", "chargerConnectionStatus_", "chargingStatus_", "estimatedDistanceToEmptyMiles_", "estimatedChargingTimeMinutesToTargetDistance_", "chargingPowerWatts_", "chargingCurrentAmps_", "averageEnergyConsumptionKwhPer100KmAutomatic_", "averageEnergyConsumptionKwhPer100KmSinceCharge_", "totalEnergyConsumptionWh_", "totalEnergyConsumptionWhAutomatic_", "totalEnergyConsumptionWhSinceCharge_", "chargingType_", "chargingVoltageVolts_", "estimatedChargingTimeMinutesToMinimumSoc_", "energyConsumptionWhManual_", "energyConsumptionWhAutomatic_", "energyConsumptionWhSinceCharge_", "energyConsumptionPercentageManual_", "energyConsumptionPercentageAutomatic_", "energyConsumptionPercentageSinceCharge_", "chargerPowerStatus_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\0\u001a\0\u0001\u0001\u001a\u001a\0\0\0\u0001\t\u0002\u1000\0\u0003\u1000\t\u0004\u100b\u0001\u0005\u100b\u0003\u0006\f\u0007\f\b\u100b\u0002\t\u100b\u0004\n\u1004\u0006\u000b\u1004\u0007\f\u1000\n\r\u1000\u000b\u000e\u1000\f\u000f\u1000\r\u0010\u1000\u000e\u0011\f\u0012\u1004\b\u0013\u100b\u0005\u0014\t\u0015\t\u0016\t\u0017\t\u0018\t\u0019\t\u001a\f", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<Battery> parser = PARSER;
         if (parser == null) {
            synchronized (Battery.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public double getAverageEnergyConsumptionKwhPer100Km() {
      return this.averageEnergyConsumptionKwhPer100Km_;
   }

   public double getAverageEnergyConsumptionKwhPer100KmAutomatic() {
      return this.averageEnergyConsumptionKwhPer100KmAutomatic_;
   }

   public double getAverageEnergyConsumptionKwhPer100KmSinceCharge() {
      return this.averageEnergyConsumptionKwhPer100KmSinceCharge_;
   }

   public double getBatteryChargeLevelPercentage() {
      return this.batteryChargeLevelPercentage_;
   }

   public Battery.ChargerConnectionStatus getChargerConnectionStatus() {
      Battery.ChargerConnectionStatus status = Battery.ChargerConnectionStatus.forNumber(this.chargerConnectionStatus_);
      Battery.ChargerConnectionStatus result = status;
      if (status == null) {
         result = Battery.ChargerConnectionStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getChargerConnectionStatusValue() {
      return this.chargerConnectionStatus_;
   }

   public Battery.ChargerPowerStatus getChargerPowerStatus() {
      Battery.ChargerPowerStatus status = Battery.ChargerPowerStatus.forNumber(this.chargerPowerStatus_);
      Battery.ChargerPowerStatus result = status;
      if (status == null) {
         result = Battery.ChargerPowerStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getChargerPowerStatusValue() {
      return this.chargerPowerStatus_;
   }

   public int getChargingCurrentAmps() {
      return this.chargingCurrentAmps_;
   }

   public int getChargingPowerWatts() {
      return this.chargingPowerWatts_;
   }

   public Battery.ChargingStatus getChargingStatus() {
      Battery.ChargingStatus status = Battery.ChargingStatus.forNumber(this.chargingStatus_);
      Battery.ChargingStatus result = status;
      if (status == null) {
         result = Battery.ChargingStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getChargingStatusValue() {
      return this.chargingStatus_;
   }

   public Battery.ChargingType getChargingType() {
      Battery.ChargingType type = Battery.ChargingType.forNumber(this.chargingType_);
      Battery.ChargingType result = type;
      if (type == null) {
         result = Battery.ChargingType.UNRECOGNIZED;
      }

      return result;
   }

   public int getChargingTypeValue() {
      return this.chargingType_;
   }

   public int getChargingVoltageVolts() {
      return this.chargingVoltageVolts_;
   }

   public Battery.EnergyConsumptionPercentage getEnergyConsumptionPercentageAutomatic() {
      Battery.EnergyConsumptionPercentage value = this.energyConsumptionPercentageAutomatic_;
      Battery.EnergyConsumptionPercentage result = value;
      if (value == null) {
         result = Battery.EnergyConsumptionPercentage.getDefaultInstance();
      }

      return result;
   }

   public Battery.EnergyConsumptionPercentage getEnergyConsumptionPercentageManual() {
      Battery.EnergyConsumptionPercentage value = this.energyConsumptionPercentageManual_;
      Battery.EnergyConsumptionPercentage result = value;
      if (value == null) {
         result = Battery.EnergyConsumptionPercentage.getDefaultInstance();
      }

      return result;
   }

   public Battery.EnergyConsumptionPercentage getEnergyConsumptionPercentageSinceCharge() {
      Battery.EnergyConsumptionPercentage value = this.energyConsumptionPercentageSinceCharge_;
      Battery.EnergyConsumptionPercentage result = value;
      if (value == null) {
         result = Battery.EnergyConsumptionPercentage.getDefaultInstance();
      }

      return result;
   }

   public Battery.EnergyConsumptionWh getEnergyConsumptionWhAutomatic() {
      Battery.EnergyConsumptionWh value = this.energyConsumptionWhAutomatic_;
      Battery.EnergyConsumptionWh result = value;
      if (value == null) {
         result = Battery.EnergyConsumptionWh.getDefaultInstance();
      }

      return result;
   }

   public Battery.EnergyConsumptionWh getEnergyConsumptionWhManual() {
      Battery.EnergyConsumptionWh value = this.energyConsumptionWhManual_;
      Battery.EnergyConsumptionWh result = value;
      if (value == null) {
         result = Battery.EnergyConsumptionWh.getDefaultInstance();
      }

      return result;
   }

   public Battery.EnergyConsumptionWh getEnergyConsumptionWhSinceCharge() {
      Battery.EnergyConsumptionWh value = this.energyConsumptionWhSinceCharge_;
      Battery.EnergyConsumptionWh result = value;
      if (value == null) {
         result = Battery.EnergyConsumptionWh.getDefaultInstance();
      }

      return result;
   }

   public int getEstimatedChargingTimeMinutesToMinimumSoc() {
      return this.estimatedChargingTimeMinutesToMinimumSoc_;
   }

   public int getEstimatedChargingTimeMinutesToTargetDistance() {
      return this.estimatedChargingTimeMinutesToTargetDistance_;
   }

   public int getEstimatedChargingTimeToFullMinutes() {
      return this.estimatedChargingTimeToFullMinutes_;
   }

   public int getEstimatedDistanceToEmptyKm() {
      return this.estimatedDistanceToEmptyKm_;
   }

   public int getEstimatedDistanceToEmptyMiles() {
      return this.estimatedDistanceToEmptyMiles_;
   }

   public Timestamp getTimestamp() {
      Timestamp value = this.timestamp_;
      Timestamp result = value;
      if (value == null) {
         result = Timestamp.getDefaultInstance();
      }

      return result;
   }

   public double getTotalEnergyConsumptionWh() {
      return this.totalEnergyConsumptionWh_;
   }

   public double getTotalEnergyConsumptionWhAutomatic() {
      return this.totalEnergyConsumptionWhAutomatic_;
   }

   public double getTotalEnergyConsumptionWhSinceCharge() {
      return this.totalEnergyConsumptionWhSinceCharge_;
   }

   public boolean hasAverageEnergyConsumptionKwhPer100Km() {
      boolean result;
      if ((this.bitField0_ & 512) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasAverageEnergyConsumptionKwhPer100KmAutomatic() {
      boolean result;
      if ((this.bitField0_ & 1024) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasAverageEnergyConsumptionKwhPer100KmSinceCharge() {
      boolean result;
      if ((this.bitField0_ & 2048) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasBatteryChargeLevelPercentage() {
      boolean result;
      if ((this.bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasChargingCurrentAmps() {
      boolean result;
      if ((this.bitField0_ & 128) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasChargingPowerWatts() {
      boolean result;
      if ((this.bitField0_ & 64) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasChargingVoltageVolts() {
      boolean result;
      if ((this.bitField0_ & 256) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnergyConsumptionPercentageAutomatic() {
      boolean result;
      if (this.energyConsumptionPercentageAutomatic_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnergyConsumptionPercentageManual() {
      boolean result;
      if (this.energyConsumptionPercentageManual_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnergyConsumptionPercentageSinceCharge() {
      boolean result;
      if (this.energyConsumptionPercentageSinceCharge_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnergyConsumptionWhAutomatic() {
      boolean result;
      if (this.energyConsumptionWhAutomatic_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnergyConsumptionWhManual() {
      boolean result;
      if (this.energyConsumptionWhManual_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEnergyConsumptionWhSinceCharge() {
      boolean result;
      if (this.energyConsumptionWhSinceCharge_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEstimatedChargingTimeMinutesToMinimumSoc() {
      boolean result;
      if ((this.bitField0_ & 32) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEstimatedChargingTimeMinutesToTargetDistance() {
      boolean result;
      if ((this.bitField0_ & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEstimatedChargingTimeToFullMinutes() {
      boolean result;
      if ((this.bitField0_ & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEstimatedDistanceToEmptyKm() {
      boolean result;
      if ((this.bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasEstimatedDistanceToEmptyMiles() {
      boolean result;
      if ((this.bitField0_ & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTimestamp() {
      boolean result;
      if (this.timestamp_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTotalEnergyConsumptionWh() {
      boolean result;
      if ((this.bitField0_ & 4096) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTotalEnergyConsumptionWhAutomatic() {
      boolean result;
      if ((this.bitField0_ & 8192) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTotalEnergyConsumptionWhSinceCharge() {
      boolean result;
      if ((this.bitField0_ & 16384) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static enum ChargerConnectionStatus implements Internal.EnumLite {
      CHARGER_CONNECTION_STATUS_UNSPECIFIED(0),
      CHARGER_CONNECTION_STATUS_CONNECTED(1),
      CHARGER_CONNECTION_STATUS_DISCONNECTED(2),
      CHARGER_CONNECTION_STATUS_FAULT(3),
      UNRECOGNIZED(-1);

      public static final int CHARGER_CONNECTION_STATUS_CONNECTED_VALUE = 1;
      public static final int CHARGER_CONNECTION_STATUS_DISCONNECTED_VALUE = 2;
      public static final int CHARGER_CONNECTION_STATUS_FAULT_VALUE = 3;
      public static final int CHARGER_CONNECTION_STATUS_UNSPECIFIED_VALUE = 0;
      private static final Internal.EnumLiteMap<Battery.ChargerConnectionStatus> internalValueMap = new Internal.EnumLiteMap<Battery.ChargerConnectionStatus>() {
         @Override
         public Battery.ChargerConnectionStatus findValueByNumber(int number) {
            return Battery.ChargerConnectionStatus.forNumber(number);
         }
      };
      private final int value;

      private ChargerConnectionStatus(int value) {
         this.value = value;
      }

      public static Battery.ChargerConnectionStatus forNumber(int number) {
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  if (number != 3) {
                     return null;
                  } else {
                     return CHARGER_CONNECTION_STATUS_FAULT;
                  }
               } else {
                  return CHARGER_CONNECTION_STATUS_DISCONNECTED;
               }
            } else {
               return CHARGER_CONNECTION_STATUS_CONNECTED;
            }
         } else {
            return CHARGER_CONNECTION_STATUS_UNSPECIFIED;
         }
      }

      public static Internal.EnumLiteMap<Battery.ChargerConnectionStatus> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return Battery.ChargerConnectionStatus.Verifier.INSTANCE;
      }

      @Deprecated
      public static Battery.ChargerConnectionStatus valueOf(int number) {
         return forNumber(number);
      }

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.value;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      public static final class Verifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new Battery.ChargerConnectionStatus.Verifier();

         @Override
         public boolean isInRange(int number) {
            boolean result;
            if (Battery.ChargerConnectionStatus.forNumber(number) != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   public static enum ChargerPowerStatus implements Internal.EnumLite {
      CHARGER_POWER_STATUS_UNSPECIFIED(0),
      CHARGER_POWER_STATUS_NO_POWER_AVAILABLE(1),
      CHARGER_POWER_STATUS_INITIALIZATION(2),
      CHARGER_POWER_STATUS_POWER_AVAILABLE_BUT_NOT_ACTIVATED(3),
      CHARGER_POWER_STATUS_PROVIDING_POWER(4),
      CHARGER_POWER_STATUS_FAULT(5),
      UNRECOGNIZED(-1);

      public static final int CHARGER_POWER_STATUS_FAULT_VALUE = 5;
      public static final int CHARGER_POWER_STATUS_INITIALIZATION_VALUE = 2;
      public static final int CHARGER_POWER_STATUS_NO_POWER_AVAILABLE_VALUE = 1;
      public static final int CHARGER_POWER_STATUS_POWER_AVAILABLE_BUT_NOT_ACTIVATED_VALUE = 3;
      public static final int CHARGER_POWER_STATUS_PROVIDING_POWER_VALUE = 4;
      public static final int CHARGER_POWER_STATUS_UNSPECIFIED_VALUE = 0;
      private static final Internal.EnumLiteMap<Battery.ChargerPowerStatus> internalValueMap = new Internal.EnumLiteMap<Battery.ChargerPowerStatus>() {
         @Override
         public Battery.ChargerPowerStatus findValueByNumber(int number) {
            return Battery.ChargerPowerStatus.forNumber(number);
         }
      };
      private final int value;

      private ChargerPowerStatus(int value) {
         this.value = value;
      }

      public static Battery.ChargerPowerStatus forNumber(int number) {
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  if (number != 3) {
                     if (number != 4) {
                        if (number != 5) {
                           return null;
                        } else {
                           return CHARGER_POWER_STATUS_FAULT;
                        }
                     } else {
                        return CHARGER_POWER_STATUS_PROVIDING_POWER;
                     }
                  } else {
                     return CHARGER_POWER_STATUS_POWER_AVAILABLE_BUT_NOT_ACTIVATED;
                  }
               } else {
                  return CHARGER_POWER_STATUS_INITIALIZATION;
               }
            } else {
               return CHARGER_POWER_STATUS_NO_POWER_AVAILABLE;
            }
         } else {
            return CHARGER_POWER_STATUS_UNSPECIFIED;
         }
      }

      public static Internal.EnumLiteMap<Battery.ChargerPowerStatus> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return Battery.ChargerPowerStatus.Verifier.INSTANCE;
      }

      @Deprecated
      public static Battery.ChargerPowerStatus valueOf(int number) {
         return forNumber(number);
      }

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.value;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      public static final class Verifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new Battery.ChargerPowerStatus.Verifier();

         @Override
         public boolean isInRange(int number) {
            boolean result;
            if (Battery.ChargerPowerStatus.forNumber(number) != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   public static enum ChargingStatus implements Internal.EnumLite {
      CHARGING_STATUS_UNSPECIFIED(0),
      CHARGING_STATUS_CHARGING(1),
      CHARGING_STATUS_IDLE(2),
      CHARGING_STATUS_SCHEDULED(3),
      CHARGING_STATUS_DISCHARGING(4),
      CHARGING_STATUS_ERROR(5),
      CHARGING_STATUS_SMART_CHARGING(6),
      CHARGING_STATUS_SMART_CHARGING_PAUSED(8),
      CHARGING_STATUS_DONE(7),
      UNRECOGNIZED(-1);

      public static final int CHARGING_STATUS_CHARGING_VALUE = 1;
      public static final int CHARGING_STATUS_DISCHARGING_VALUE = 4;
      public static final int CHARGING_STATUS_DONE_VALUE = 7;
      public static final int CHARGING_STATUS_ERROR_VALUE = 5;
      public static final int CHARGING_STATUS_IDLE_VALUE = 2;
      public static final int CHARGING_STATUS_SCHEDULED_VALUE = 3;
      public static final int CHARGING_STATUS_SMART_CHARGING_PAUSED_VALUE = 8;
      public static final int CHARGING_STATUS_SMART_CHARGING_VALUE = 6;
      public static final int CHARGING_STATUS_UNSPECIFIED_VALUE = 0;
      private static final Internal.EnumLiteMap<Battery.ChargingStatus> internalValueMap = new Internal.EnumLiteMap<Battery.ChargingStatus>() {
         @Override
         public Battery.ChargingStatus findValueByNumber(int number) {
            return Battery.ChargingStatus.forNumber(number);
         }
      };
      private final int value;

      private ChargingStatus(int value) {
         this.value = value;
      }

      public static Battery.ChargingStatus forNumber(int number) {
         switch(number) {
         case 0:
            return CHARGING_STATUS_UNSPECIFIED;
         case 1:
            return CHARGING_STATUS_CHARGING;
         case 2:
            return CHARGING_STATUS_IDLE;
         case 3:
            return CHARGING_STATUS_SCHEDULED;
         case 4:
            return CHARGING_STATUS_DISCHARGING;
         case 5:
            return CHARGING_STATUS_ERROR;
         case 6:
            return CHARGING_STATUS_SMART_CHARGING;
         case 7:
            return CHARGING_STATUS_DONE;
         case 8:
            return CHARGING_STATUS_SMART_CHARGING_PAUSED;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<Battery.ChargingStatus> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return Battery.ChargingStatus.Verifier.INSTANCE;
      }

      @Deprecated
      public static Battery.ChargingStatus valueOf(int number) {
         return forNumber(number);
      }

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.value;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      public static final class Verifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new Battery.ChargingStatus.Verifier();

         @Override
         public boolean isInRange(int number) {
            boolean result;
            if (Battery.ChargingStatus.forNumber(number) != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   public static enum ChargingType implements Internal.EnumLite {
      CHARGING_TYPE_UNSPECIFIED(0),
      CHARGING_TYPE_NONE(1),
      CHARGING_TYPE_AC(2),
      CHARGING_TYPE_DC(3),
      CHARGING_TYPE_WIRELESS(4),
      UNRECOGNIZED(-1);

      public static final int CHARGING_TYPE_AC_VALUE = 2;
      public static final int CHARGING_TYPE_DC_VALUE = 3;
      public static final int CHARGING_TYPE_NONE_VALUE = 1;
      public static final int CHARGING_TYPE_UNSPECIFIED_VALUE = 0;
      public static final int CHARGING_TYPE_WIRELESS_VALUE = 4;
      private static final Internal.EnumLiteMap<Battery.ChargingType> internalValueMap = new Internal.EnumLiteMap<Battery.ChargingType>() {
         @Override
         public Battery.ChargingType findValueByNumber(int number) {
            return Battery.ChargingType.forNumber(number);
         }
      };
      private final int value;

      private ChargingType(int value) {
         this.value = value;
      }

      public static Battery.ChargingType forNumber(int number) {
         if (number != 0) {
            if (number != 1) {
               if (number != 2) {
                  if (number != 3) {
                     if (number != 4) {
                        return null;
                     } else {
                        return CHARGING_TYPE_WIRELESS;
                     }
                  } else {
                     return CHARGING_TYPE_DC;
                  }
               } else {
                  return CHARGING_TYPE_AC;
               }
            } else {
               return CHARGING_TYPE_NONE;
            }
         } else {
            return CHARGING_TYPE_UNSPECIFIED;
         }
      }

      public static Internal.EnumLiteMap<Battery.ChargingType> internalGetValueMap() {
         return internalValueMap;
      }

      public static Internal.EnumVerifier internalGetVerifier() {
         return Battery.ChargingType.Verifier.INSTANCE;
      }

      @Deprecated
      public static Battery.ChargingType valueOf(int number) {
         return forNumber(number);
      }

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.value;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }

      public static final class Verifier implements Internal.EnumVerifier {
         public static final Internal.EnumVerifier INSTANCE = new Battery.ChargingType.Verifier();

         @Override
         public boolean isInRange(int number) {
            boolean result;
            if (Battery.ChargingType.forNumber(number) != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   public static final class EnergyConsumptionPercentage extends GeneratedMessageLite<Battery.EnergyConsumptionPercentage, Battery.EnergyConsumptionPercentage.Builder> implements MessageLiteOrBuilder {
      public static final int BATTERY_FIELD_NUMBER = 4;
      public static final int CLIMATE_FIELD_NUMBER = 3;
      public static final int DRIVING_FIELD_NUMBER = 2;
      private static final Battery.EnergyConsumptionPercentage DEFAULT_INSTANCE = new Battery.EnergyConsumptionPercentage();
      public static final int OTHER_FIELD_NUMBER = 1;
      private static volatile Parser<Battery.EnergyConsumptionPercentage> PARSER;
      private int battery_;
      private int bitField0_;
      private int climate_;
      private int driving_;
      private int other_;

      static {
         GeneratedMessageLite.registerDefaultInstance(Battery.EnergyConsumptionPercentage.class, DEFAULT_INSTANCE);
      }

      private EnergyConsumptionPercentage() {
      }

      public static Battery.EnergyConsumptionPercentage defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void clearBattery() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -9;
         this.battery_ = 0;
      }

      private void clearClimate() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -5;
         this.climate_ = 0;
      }

      private void clearDriving() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -3;
         this.driving_ = 0;
      }

      private void clearOther() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -2;
         this.other_ = 0;
      }

      public static Battery.EnergyConsumptionPercentage getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Battery.EnergyConsumptionPercentage.Builder newBuilder() {
         return (Battery.EnergyConsumptionPercentage.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Battery.EnergyConsumptionPercentage.Builder newBuilder(Battery.EnergyConsumptionPercentage prototype) {
         return (Battery.EnergyConsumptionPercentage.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Battery.EnergyConsumptionPercentage parseDelimitedFrom(InputStream input) throws java.io.IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Battery.EnergyConsumptionPercentage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(InputStream input) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Battery.EnergyConsumptionPercentage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Battery.EnergyConsumptionPercentage> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setBattery(int value) {
         this.bitField0_ |= 8;
         this.battery_ = value;
      }

      private void setClimate(int value) {
         this.bitField0_ |= 4;
         this.climate_ = value;
      }

      private void setDriving(int value) {
         this.bitField0_ |= 2;
         this.driving_ = value;
      }

      private void setOther(int value) {
         this.bitField0_ |= 1;
         this.other_ = value;
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Battery.EnergyConsumptionPercentage();
         case NEW_BUILDER:
            return new Battery.EnergyConsumptionPercentage.Builder((BuilderAccessToken)null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "other_", "driving_", "climate_", "battery_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Battery.EnergyConsumptionPercentage> parser = PARSER;
            if (parser == null) {
               synchronized (Battery.EnergyConsumptionPercentage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public int getBattery() {
         return this.battery_;
      }

      public int getClimate() {
         return this.climate_;
      }

      public int getDriving() {
         return this.driving_;
      }

      public int getOther() {
         return this.other_;
      }

      public boolean hasBattery() {
         boolean result;
         if ((this.bitField0_ & 8) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasClimate() {
         boolean result;
         if ((this.bitField0_ & 4) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasDriving() {
         boolean result;
         if ((this.bitField0_ & 2) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasOther() {
         boolean result;
         if ((this.bitField0_ & 1) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Battery.EnergyConsumptionPercentage, Battery.EnergyConsumptionPercentage.Builder> implements MessageLiteOrBuilder {
         public Builder() {
            super(Battery.EnergyConsumptionPercentage.defaultInstance());
         }

         public Builder(BuilderAccessToken marker) {
            this();
         }
      }
   }

   public static final class EnergyConsumptionWh extends GeneratedMessageLite<Battery.EnergyConsumptionWh, Battery.EnergyConsumptionWh.Builder> implements MessageLiteOrBuilder {
      public static final int BATTERY_FIELD_NUMBER = 4;
      public static final int CLIMATE_FIELD_NUMBER = 3;
      public static final int DRIVING_FIELD_NUMBER = 2;
      private static final Battery.EnergyConsumptionWh DEFAULT_INSTANCE = new Battery.EnergyConsumptionWh();
      public static final int OTHER_FIELD_NUMBER = 1;
      private static volatile Parser<Battery.EnergyConsumptionWh> PARSER;
      private int battery_;
      private int bitField0_;
      private int climate_;
      private int driving_;
      private int other_;

      static {
         GeneratedMessageLite.registerDefaultInstance(Battery.EnergyConsumptionWh.class, DEFAULT_INSTANCE);
      }

      private EnergyConsumptionWh() {
      }

      public static Battery.EnergyConsumptionWh defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void clearBattery() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -9;
         this.battery_ = 0;
      }

      private void clearClimate() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -5;
         this.climate_ = 0;
      }

      private void clearDriving() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -3;
         this.driving_ = 0;
      }

      private void clearOther() {
         int bits = this.bitField0_;
         this.bitField0_ = bits & -2;
         this.other_ = 0;
      }

      public static Battery.EnergyConsumptionWh getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Battery.EnergyConsumptionWh.Builder newBuilder() {
         return (Battery.EnergyConsumptionWh.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Battery.EnergyConsumptionWh.Builder newBuilder(Battery.EnergyConsumptionWh prototype) {
         return (Battery.EnergyConsumptionWh.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Battery.EnergyConsumptionWh parseDelimitedFrom(InputStream input) throws java.io.IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Battery.EnergyConsumptionWh parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
         return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Battery.EnergyConsumptionWh parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Battery.EnergyConsumptionWh parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Battery.EnergyConsumptionWh parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Battery.EnergyConsumptionWh parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Battery.EnergyConsumptionWh parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Battery.EnergyConsumptionWh parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Battery.EnergyConsumptionWh parseFrom(InputStream input) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Battery.EnergyConsumptionWh parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Battery.EnergyConsumptionWh parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Battery.EnergyConsumptionWh parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
         return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<Battery.EnergyConsumptionWh> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setBattery(int value) {
         this.bitField0_ |= 8;
         this.battery_ = value;
      }

      private void setClimate(int value) {
         this.bitField0_ |= 4;
         this.climate_ = value;
      }

      private void setDriving(int value) {
         this.bitField0_ |= 2;
         this.driving_ = value;
      }

      private void setOther(int value) {
         this.bitField0_ |= 1;
         this.other_ = value;
      }

      @Override
      public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new Battery.EnergyConsumptionWh();
         case NEW_BUILDER:
            return new Battery.EnergyConsumptionWh.Builder((BuilderAccessToken)null);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "other_", "driving_", "climate_", "battery_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Battery.EnergyConsumptionWh> parser = PARSER;
            if (parser == null) {
               synchronized (Battery.EnergyConsumptionWh.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public int getBattery() {
         return this.battery_;
      }

      public int getClimate() {
         return this.climate_;
      }

      public int getDriving() {
         return this.driving_;
      }

      public int getOther() {
         return this.other_;
      }

      public boolean hasBattery() {
         boolean result;
         if ((this.bitField0_ & 8) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasClimate() {
         boolean result;
         if ((this.bitField0_ & 4) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasDriving() {
         boolean result;
         if ((this.bitField0_ & 2) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public boolean hasOther() {
         boolean result;
         if ((this.bitField0_ & 1) != 0) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Battery.EnergyConsumptionWh, Battery.EnergyConsumptionWh.Builder> implements MessageLiteOrBuilder {
         public Builder() {
            super(Battery.EnergyConsumptionWh.defaultInstance());
         }

         public Builder(BuilderAccessToken marker) {
            this();
         }
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Battery, Battery.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Battery.defaultInstance());
      }

      public Builder(BuilderAccessToken marker) {
         this();
      }
   }
}
