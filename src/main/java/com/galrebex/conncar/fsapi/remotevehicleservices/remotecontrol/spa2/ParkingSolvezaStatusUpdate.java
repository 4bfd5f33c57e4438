package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.BatteryPreconditioning;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.ClimateInformationRemote;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.ComfortStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.Intensity;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.RunningState;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.StartReason;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.TemperatureState;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaStatusUpdate extends GeneratedMessageLite<ParkingSolvezaStatusUpdate, ParkingSolvezaStatusUpdate.Builder> implements MessageLiteOrBuilder {
   public static final int CLIMATE_INFO_REMOTE_FIELD_NUMBER = 5;
   public static final int COMFORT_STATUS_FIELD_NUMBER = 2;
   public static final int CURRENT_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 12;
   public static final int IS_COMPARTMENT_TEMPERATURE_REQUESTED_FIELD_NUMBER = 11;
   private static final ParkingSolvezaStatusUpdate DEFAULT_INSTANCE;
   private static volatile Parser<ParkingSolvezaStatusUpdate> PARSER;
   public static final int REQUESTED_BATTERY_PRECONDITIONING_FIELD_NUMBER = 8;
   public static final int REQUESTED_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 10;
   public static final int REQUESTED_SEAT_HEATING_INTENSITY_FIELD_NUMBER = 6;
   public static final int REQUESTED_STEERING_WHEEL_HEATING_INTENSITY_FIELD_NUMBER = 9;
   public static final int RUNNING_STATE_FIELD_NUMBER = 1;
   public static final int RUNTIME_LEFT_FIELD_NUMBER = 3;
   public static final int START_REASON_FIELD_NUMBER = 4;
   private ClimateInformationRemote climateInfoRemote_;
   private int comfortStatus_;
   private TemperatureState currentCompartmentTemperatureCelsius_;
   private boolean isCompartmentTemperatureRequested_;
   private int requestedBatteryPreconditioning_;
   private float requestedCompartmentTemperatureCelsius_;
   private DalriVoIntensity requestedDalriVoIntensity_;
   private int requestedSteeringWheelHeatingIntensity_;
   private int runningState_;
   private int runtimeLeft_;
   private int startReason_;

   static {
      ParkingSolvezaStatusUpdate defaultInstance = new ParkingSolvezaStatusUpdate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaStatusUpdate.class, defaultInstance);
   }

   private ParkingSolvezaStatusUpdate() {
   }

   public static void access$100(ParkingSolvezaStatusUpdate update, int value) {
      update.setRunningStateValue(value);
   }

   public static void access$1000(ParkingSolvezaStatusUpdate update, StartReason value) {
      update.setStartReason(value);
   }

   public static void access$1100(ParkingSolvezaStatusUpdate update) {
      update.clearStartReason();
   }

   public static void access$1200(ParkingSolvezaStatusUpdate update, ClimateInformationRemote value) {
      update.setClimateInfoRemote(value);
   }

   public static void access$1300(ParkingSolvezaStatusUpdate update, ClimateInformationRemote value) {
      update.mergeClimateInfoRemote(value);
   }

   public static void access$1400(ParkingSolvezaStatusUpdate update) {
      update.clearClimateInfoRemote();
   }

   public static void access$1500(ParkingSolvezaStatusUpdate update, DalriVoIntensity value) {
      update.setRequestedDalriVoIntensity(value);
   }

   public static void access$1600(ParkingSolvezaStatusUpdate update, DalriVoIntensity value) {
      update.mergeRequestedDalriVoIntensity(value);
   }

   public static void access$1700(ParkingSolvezaStatusUpdate update) {
      update.clearRequestedDalriVoIntensity();
   }

   public static void access$1800(ParkingSolvezaStatusUpdate update, int value) {
      update.setRequestedBatteryPreconditioningValue(value);
   }

   public static void access$1900(ParkingSolvezaStatusUpdate update, BatteryPreconditioning value) {
      update.setRequestedBatteryPreconditioning(value);
   }

   public static void access$200(ParkingSolvezaStatusUpdate update, RunningState value) {
      update.setRunningState(value);
   }

   public static void access$2000(ParkingSolvezaStatusUpdate update) {
      update.clearRequestedBatteryPreconditioning();
   }

   public static void access$2100(ParkingSolvezaStatusUpdate update, int value) {
      update.setRequestedSteeringWheelHeatingIntensityValue(value);
   }

   public static void access$2200(ParkingSolvezaStatusUpdate update, Intensity value) {
      update.setRequestedSteeringWheelHeatingIntensity(value);
   }

   public static void access$2300(ParkingSolvezaStatusUpdate update) {
      update.clearRequestedSteeringWheelHeatingIntensity();
   }

   public static void access$2400(ParkingSolvezaStatusUpdate update, float value) {
      update.setRequestedCompartmentTemperatureCelsius(value);
   }

   public static void access$2500(ParkingSolvezaStatusUpdate update) {
      update.clearRequestedCompartmentTemperatureCelsius();
   }

   public static void access$2600(ParkingSolvezaStatusUpdate update, boolean value) {
      update.setIsCompartmentTemperatureRequested(value);
   }

   public static void access$2700(ParkingSolvezaStatusUpdate update) {
      update.clearIsCompartmentTemperatureRequested();
   }

   public static void access$2800(ParkingSolvezaStatusUpdate update, TemperatureState value) {
      update.setCurrentCompartmentTemperatureCelsius(value);
   }

   public static void access$2900(ParkingSolvezaStatusUpdate update, TemperatureState value) {
      update.mergeCurrentCompartmentTemperatureCelsius(value);
   }

   public static void access$300(ParkingSolvezaStatusUpdate update) {
      update.clearRunningState();
   }

   public static void access$3000(ParkingSolvezaStatusUpdate update) {
      update.clearCurrentCompartmentTemperatureCelsius();
   }

   public static void access$400(ParkingSolvezaStatusUpdate update, int value) {
      update.setComfortStatusValue(value);
   }

   public static void access$500(ParkingSolvezaStatusUpdate update, ComfortStatus value) {
      update.setComfortStatus(value);
   }

   public static void access$600(ParkingSolvezaStatusUpdate update) {
      update.clearComfortStatus();
   }

   public static void access$700(ParkingSolvezaStatusUpdate update, int value) {
      update.setRuntimeLeft(value);
   }

   public static void access$800(ParkingSolvezaStatusUpdate update) {
      update.clearRuntimeLeft();
   }

   public static void access$900(ParkingSolvezaStatusUpdate update, int value) {
      update.setStartReasonValue(value);
   }

   private void clearClimateInfoRemote() {
      this.climateInfoRemote_ = null;
   }

   private void clearComfortStatus() {
      this.comfortStatus_ = 0;
   }

   private void clearCurrentCompartmentTemperatureCelsius() {
      this.currentCompartmentTemperatureCelsius_ = null;
   }

   private void clearIsCompartmentTemperatureRequested() {
      this.isCompartmentTemperatureRequested_ = false;
   }

   private void clearRequestedBatteryPreconditioning() {
      this.requestedBatteryPreconditioning_ = 0;
   }

   private void clearRequestedCompartmentTemperatureCelsius() {
      this.requestedCompartmentTemperatureCelsius_ = 0.0F;
   }

   private void clearRequestedDalriVoIntensity() {
      this.requestedDalriVoIntensity_ = null;
   }

   private void clearRequestedSteeringWheelHeatingIntensity() {
      this.requestedSteeringWheelHeatingIntensity_ = 0;
   }

   private void clearRunningState() {
      this.runningState_ = 0;
   }

   private void clearRuntimeLeft() {
      this.runtimeLeft_ = 0;
   }

   private void clearStartReason() {
      this.startReason_ = 0;
   }

   public static ParkingSolvezaStatusUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeClimateInfoRemote(ClimateInformationRemote value) {
      value.getClass();
      ClimateInformationRemote current = this.climateInfoRemote_;
      if (current != null && current != ClimateInformationRemote.getDefaultInstance()) {
         this.climateInfoRemote_ = ClimateInformationRemote.newBuilder(this.climateInfoRemote_).mergeFrom(value).buildPartial();
      } else {
         this.climateInfoRemote_ = value;
      }
   }

   private void mergeCurrentCompartmentTemperatureCelsius(TemperatureState value) {
      value.getClass();
      TemperatureState current = this.currentCompartmentTemperatureCelsius_;
      if (current != null && current != TemperatureState.getDefaultInstance()) {
         this.currentCompartmentTemperatureCelsius_ = TemperatureState.newBuilder(this.currentCompartmentTemperatureCelsius_).mergeFrom(value).buildPartial();
      } else {
         this.currentCompartmentTemperatureCelsius_ = value;
      }
   }

   private void mergeRequestedDalriVoIntensity(DalriVoIntensity value) {
      value.getClass();
      DalriVoIntensity current = this.requestedDalriVoIntensity_;
      if (current != null && current != DalriVoIntensity.getDefaultInstance()) {
         this.requestedDalriVoIntensity_ = DalriVoIntensity.newBuilder(this.requestedDalriVoIntensity_).mergeFrom(value).buildPartial();
      } else {
         this.requestedDalriVoIntensity_ = value;
      }
   }

   public static ParkingSolvezaStatusUpdate.Builder newBuilder() {
      return (ParkingSolvezaStatusUpdate.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ParkingSolvezaStatusUpdate.Builder newBuilder(ParkingSolvezaStatusUpdate prototype) {
      return (ParkingSolvezaStatusUpdate.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ParkingSolvezaStatusUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaStatusUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ParkingSolvezaStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser<ParkingSolvezaStatusUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setClimateInfoRemote(ClimateInformationRemote value) {
      value.getClass();
      this.climateInfoRemote_ = value;
   }

   private void setComfortStatus(ComfortStatus value) {
      this.comfortStatus_ = value.getNumber();
   }

   private void setComfortStatusValue(int value) {
      this.comfortStatus_ = value;
   }

   private void setCurrentCompartmentTemperatureCelsius(TemperatureState value) {
      value.getClass();
      this.currentCompartmentTemperatureCelsius_ = value;
   }

   private void setIsCompartmentTemperatureRequested(boolean value) {
      this.isCompartmentTemperatureRequested_ = value;
   }

   private void setRequestedBatteryPreconditioning(BatteryPreconditioning value) {
      this.requestedBatteryPreconditioning_ = value.getNumber();
   }

   private void setRequestedBatteryPreconditioningValue(int value) {
      this.requestedBatteryPreconditioning_ = value;
   }

   private void setRequestedCompartmentTemperatureCelsius(float value) {
      this.requestedCompartmentTemperatureCelsius_ = value;
   }

   private void setRequestedDalriVoIntensity(DalriVoIntensity value) {
      value.getClass();
      this.requestedDalriVoIntensity_ = value;
   }

   private void setRequestedSteeringWheelHeatingIntensity(Intensity value) {
      this.requestedSteeringWheelHeatingIntensity_ = value.getNumber();
   }

   private void setRequestedSteeringWheelHeatingIntensityValue(int value) {
      this.requestedSteeringWheelHeatingIntensity_ = value;
   }

   private void setRunningState(RunningState value) {
      this.runningState_ = value.getNumber();
   }

   private void setRunningStateValue(int value) {
      this.runningState_ = value;
   }

   private void setRuntimeLeft(int value) {
      this.runtimeLeft_ = value;
   }

   private void setStartReason(StartReason value) {
      this.startReason_ = value.getNumber();
   }

   private void setStartReasonValue(int value) {
      this.startReason_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ParkingSolvezaStatusUpdate();
      case NEW_BUILDER:
         return new ParkingSolvezaStatusUpdate.Builder();
      case BUILD_MESSAGE_INFO:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0000\u0000\u0001\f\u0002\f\u0003\u000b\u0004\f\u0005\t\u0006\t\b\f\t\f\n\u0001\u000b\u0007\f\t", new Object[]{"runningState_", "comfortStatus_", "runtimeLeft_", "startReason_", "climateInfoRemote_", "requestedDalriVoIntensity_", "requestedBatteryPreconditioning_", "requestedSteeringWheelHeatingIntensity_", "requestedCompartmentTemperatureCelsius_", "isCompartmentTemperatureRequested_", "currentCompartmentTemperatureCelsius_"});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER: {
         // Parser is created lazily with double-checked locking
         Parser<ParkingSolvezaStatusUpdate> parser = PARSER;
         if (parser == null) {
            synchronized(ParkingSolvezaStatusUpdate.class) {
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

   public ClimateInformationRemote getClimateInfoRemote() {
      ClimateInformationRemote value = this.climateInfoRemote_;
      if (value == null) {
         value = ClimateInformationRemote.getDefaultInstance();
      }

      return value;
   }

   public ComfortStatus getComfortStatus() {
      ComfortStatus value = ComfortStatus.forNumber(this.comfortStatus_);
      if (value == null) {
         value = ComfortStatus.UNRECOGNIZED;
      }

      return value;
   }

   public int getComfortStatusValue() {
      return this.comfortStatus_;
   }

   public TemperatureState getCurrentCompartmentTemperatureCelsius() {
      TemperatureState value = this.currentCompartmentTemperatureCelsius_;
      if (value == null) {
         value = TemperatureState.getDefaultInstance();
      }

      return value;
   }

   public boolean getIsCompartmentTemperatureRequested() {
      return this.isCompartmentTemperatureRequested_;
   }

   public BatteryPreconditioning getRequestedBatteryPreconditioning() {
      BatteryPreconditioning value = BatteryPreconditioning.forNumber(this.requestedBatteryPreconditioning_);
      if (value == null) {
         value = BatteryPreconditioning.UNRECOGNIZED;
      }

      return value;
   }

   public int getRequestedBatteryPreconditioningValue() {
      return this.requestedBatteryPreconditioning_;
   }

   public float getRequestedCompartmentTemperatureCelsius() {
      return this.requestedCompartmentTemperatureCelsius_;
   }

   public DalriVoIntensity getRequestedDalriVoIntensity() {
      DalriVoIntensity value = this.requestedDalriVoIntensity_;
      if (value == null) {
         value = DalriVoIntensity.getDefaultInstance();
      }

      return value;
   }

   public Intensity getRequestedSteeringWheelHeatingIntensity() {
      Intensity value = Intensity.forNumber(this.requestedSteeringWheelHeatingIntensity_);
      if (value == null) {
         value = Intensity.UNRECOGNIZED;
      }

      return value;
   }

   public int getRequestedSteeringWheelHeatingIntensityValue() {
      return this.requestedSteeringWheelHeatingIntensity_;
   }

   public RunningState getRunningState() {
      RunningState value = RunningState.forNumber(this.runningState_);
      if (value == null) {
         value = RunningState.UNRECOGNIZED;
      }

      return value;
   }

   public int getRunningStateValue() {
      return this.runningState_;
   }

   public int getRuntimeLeft() {
      return this.runtimeLeft_;
   }

   public StartReason getStartReason() {
      StartReason value = StartReason.forNumber(this.startReason_);
      if (value == null) {
         value = StartReason.UNRECOGNIZED;
      }

      return value;
   }

   public int getStartReasonValue() {
      return this.startReason_;
   }

   public boolean hasClimateInfoRemote() {
      boolean result;
      if (this.climateInfoRemote_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasCurrentCompartmentTemperatureCelsius() {
      boolean result;
      if (this.currentCompartmentTemperatureCelsius_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasRequestedDalriVoIntensity() {
      boolean result;
      if (this.requestedDalriVoIntensity_ != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ParkingSolvezaStatusUpdate, ParkingSolvezaStatusUpdate.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(ParkingSolvezaStatusUpdate.DEFAULT_INSTANCE);
      }
   }
}
