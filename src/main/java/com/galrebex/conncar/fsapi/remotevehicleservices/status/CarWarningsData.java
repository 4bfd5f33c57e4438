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

public final class CarWarningsData extends GeneratedMessageLite<CarWarningsData, CarWarningsData.Builder> implements MessageLiteOrBuilder {
   public static final int BRAKE_FLUID_STATUS_FIELD_NUMBER = 1;
   public static final int BRAKE_LIGHT_TO_THE_LEFT_FIELD_NUMBER = 26;
   public static final int BRAKE_LIGHT_TO_THE_RIGHT_FIELD_NUMBER = 27;
   public static final int DAY_TIME_RUNNING_LEFT_FIELD_NUMBER = 33;
   public static final int DAY_TIME_RUNNING_RIGHT_FIELD_NUMBER = 34;
   private static final CarWarningsData DEFAULT_INSTANCE;
   public static final int ENGINE_COOLANT_LEVEL_FIELD_NUMBER = 2;
   public static final int FOG_LIGHT_IN_THE_FRONT_FIELD_NUMBER = 24;
   public static final int FOG_LIGHT_IN_THE_REAR_FIELD_NUMBER = 25;
   public static final int HIGH_BEAM_AT_LEFT_SIDE_FIELD_NUMBER = 22;
   public static final int HIGH_BEAM_AT_RIGHT_SIDE_FIELD_NUMBER = 23;
   public static final int HIGH_MOUNTED_BRAKE_LIGHT_FIELD_NUMBER = 28;
   public static final int LOW_BEAM_AT_LEFT_SIDE_FIELD_NUMBER = 20;
   public static final int LOW_BEAM_AT_RIGHT_SIDE_FIELD_NUMBER = 21;
   public static final int OIL_LEVEL_FIELD_NUMBER = 3;
   private static volatile Parser<CarWarningsData> PARSER = null;
   public static final int POSITION_LIGHT_FRONT_LEFT_FIELD_NUMBER = 29;
   public static final int POSITION_LIGHT_FRONT_RIGHT_FIELD_NUMBER = 30;
   public static final int POSITION_LIGHT_REAR_LEFT_FIELD_NUMBER = 31;
   public static final int POSITION_LIGHT_REAR_RIGHT_FIELD_NUMBER = 32;
   public static final int REGISTRATION_PLATE_LIGHT_FAILURE_FIELD_NUMBER = 35;
   public static final int SERVICE_WARNING_TRIGGER_FIELD_NUMBER = 10;
   public static final int SIDE_MARK_LIGHT_FAILURE_FIELD_NUMBER = 36;
   public static final int TURN_INDICATION_FRONT_LEFT_FIELD_NUMBER = 16;
   public static final int TURN_INDICATION_FRONT_RIGHT_FIELD_NUMBER = 18;
   public static final int TURN_INDICATION_REAR_LEFT_FIELD_NUMBER = 17;
   public static final int TURN_INDICATION_REAR_RIGHT_FIELD_NUMBER = 19;
   public static final int TYRE_PRESSURE_FRONT_LEFT_FIELD_NUMBER = 8;
   public static final int TYRE_PRESSURE_FRONT_RIGHT_FIELD_NUMBER = 9;
   public static final int TYRE_PRESSURE_REAR_LEFT_FIELD_NUMBER = 7;
   public static final int TYRE_PRESSURE_REAR_RIGHT_FIELD_NUMBER = 6;
   public static final int TYRE_PRESSURE_TYPE_FIELD_NUMBER = 5;
   public static final int WASHER_FLUID_LEVEL_FIELD_NUMBER = 4;
   private int brakeFluidStatus_;
   private int brakeLightToTheLeft_;
   private int brakeLightToTheRight_;
   private int dayTimeRunningLeft_;
   private int dayTimeRunningRight_;
   private int engineCoolantLevel_;
   private int fogLightInTheFront_;
   private int fogLightInTheRear_;
   private int highBeamAtLeftSide_;
   private int highBeamAtRightSide_;
   private int highMountedBrakeLight_;
   private int lowBeamAtLeftSide_;
   private int lowBeamAtRightSide_;
   private int oilLevel_;
   private int positionLightFrontLeft_;
   private int positionLightFrontRight_;
   private int positionLightRearLeft_;
   private int positionLightRearRight_;
   private int registrationPlateLightFailure_;
   private int serviceWarningTrigger_;
   private int sideMarkLightFailure_;
   private int turnIndicationFrontLeft_;
   private int turnIndicationFrontRight_;
   private int turnIndicationRearLeft_;
   private int turnIndicationRearRight_;
   private int pelsaVoFrontLeft_;
   private int pelsaVoFrontRight_;
   private int pelsaVoRearLeft_;
   private int pelsaVoRearRight_;
   private int pelsaVoType_;
   private int washerFluidLevel_;

   static {
      CarWarningsData defaultInstance = new CarWarningsData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(CarWarningsData.class, defaultInstance);
   }

   private CarWarningsData() {
   }

   private void clearBrakeFluidStatus() {
      this.brakeFluidStatus_ = 0;
   }

   private void clearBrakeLightToTheLeft() {
      this.brakeLightToTheLeft_ = 0;
   }

   private void clearBrakeLightToTheRight() {
      this.brakeLightToTheRight_ = 0;
   }

   private void clearDayTimeRunningLeft() {
      this.dayTimeRunningLeft_ = 0;
   }

   private void clearDayTimeRunningRight() {
      this.dayTimeRunningRight_ = 0;
   }

   private void clearEngineCoolantLevel() {
      this.engineCoolantLevel_ = 0;
   }

   private void clearFogLightInTheFront() {
      this.fogLightInTheFront_ = 0;
   }

   private void clearFogLightInTheRear() {
      this.fogLightInTheRear_ = 0;
   }

   private void clearHighBeamAtLeftSide() {
      this.highBeamAtLeftSide_ = 0;
   }

   private void clearHighBeamAtRightSide() {
      this.highBeamAtRightSide_ = 0;
   }

   private void clearHighMountedBrakeLight() {
      this.highMountedBrakeLight_ = 0;
   }

   private void clearLowBeamAtLeftSide() {
      this.lowBeamAtLeftSide_ = 0;
   }

   private void clearLowBeamAtRightSide() {
      this.lowBeamAtRightSide_ = 0;
   }

   private void clearOilLevel() {
      this.oilLevel_ = 0;
   }

   private void clearPositionLightFrontLeft() {
      this.positionLightFrontLeft_ = 0;
   }

   private void clearPositionLightFrontRight() {
      this.positionLightFrontRight_ = 0;
   }

   private void clearPositionLightRearLeft() {
      this.positionLightRearLeft_ = 0;
   }

   private void clearPositionLightRearRight() {
      this.positionLightRearRight_ = 0;
   }

   private void clearRegistrationPlateLightFailure() {
      this.registrationPlateLightFailure_ = 0;
   }

   private void clearServiceWarningTrigger() {
      this.serviceWarningTrigger_ = 0;
   }

   private void clearSideMarkLightFailure() {
      this.sideMarkLightFailure_ = 0;
   }

   private void clearTurnIndicationFrontLeft() {
      this.turnIndicationFrontLeft_ = 0;
   }

   private void clearTurnIndicationFrontRight() {
      this.turnIndicationFrontRight_ = 0;
   }

   private void clearTurnIndicationRearLeft() {
      this.turnIndicationRearLeft_ = 0;
   }

   private void clearTurnIndicationRearRight() {
      this.turnIndicationRearRight_ = 0;
   }

   private void clearPelsaVoFrontLeft() {
      this.pelsaVoFrontLeft_ = 0;
   }

   private void clearPelsaVoFrontRight() {
      this.pelsaVoFrontRight_ = 0;
   }

   private void clearPelsaVoRearLeft() {
      this.pelsaVoRearLeft_ = 0;
   }

   private void clearPelsaVoRearRight() {
      this.pelsaVoRearRight_ = 0;
   }

   private void clearPelsaVoType() {
      this.pelsaVoType_ = 0;
   }

   private void clearWasherFluidLevel() {
      this.washerFluidLevel_ = 0;
   }

   public static CarWarningsData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CarWarningsData.Builder newBuilder() {
      return (CarWarningsData.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CarWarningsData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CarWarningsData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<CarWarningsData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBrakeFluidStatus(FluidLevel value) {
      this.brakeFluidStatus_ = value.getNumber();
   }

   private void setBrakeFluidStatusValue(int value) {
      this.brakeFluidStatus_ = value;
   }

   private void setBrakeLightToTheLeft(Warning_Data_Status_Type value) {
      this.brakeLightToTheLeft_ = value.getNumber();
   }

   private void setBrakeLightToTheLeftValue(int value) {
      this.brakeLightToTheLeft_ = value;
   }

   private void setBrakeLightToTheRight(Warning_Data_Status_Type value) {
      this.brakeLightToTheRight_ = value.getNumber();
   }

   private void setBrakeLightToTheRightValue(int value) {
      this.brakeLightToTheRight_ = value;
   }

   private void setDayTimeRunningLeft(Warning_Data_Status_Type value) {
      this.dayTimeRunningLeft_ = value.getNumber();
   }

   private void setDayTimeRunningLeftValue(int value) {
      this.dayTimeRunningLeft_ = value;
   }

   private void setDayTimeRunningRight(Warning_Data_Status_Type value) {
      this.dayTimeRunningRight_ = value.getNumber();
   }

   private void setDayTimeRunningRightValue(int value) {
      this.dayTimeRunningRight_ = value;
   }

   private void setEngineCoolantLevel(FluidLevel value) {
      this.engineCoolantLevel_ = value.getNumber();
   }

   private void setEngineCoolantLevelValue(int value) {
      this.engineCoolantLevel_ = value;
   }

   private void setFogLightInTheFront(Warning_Data_Status_Type value) {
      this.fogLightInTheFront_ = value.getNumber();
   }

   private void setFogLightInTheFrontValue(int value) {
      this.fogLightInTheFront_ = value;
   }

   private void setFogLightInTheRear(Warning_Data_Status_Type value) {
      this.fogLightInTheRear_ = value.getNumber();
   }

   private void setFogLightInTheRearValue(int value) {
      this.fogLightInTheRear_ = value;
   }

   private void setHighBeamAtLeftSide(Warning_Data_Status_Type value) {
      this.highBeamAtLeftSide_ = value.getNumber();
   }

   private void setHighBeamAtLeftSideValue(int value) {
      this.highBeamAtLeftSide_ = value;
   }

   private void setHighBeamAtRightSide(Warning_Data_Status_Type value) {
      this.highBeamAtRightSide_ = value.getNumber();
   }

   private void setHighBeamAtRightSideValue(int value) {
      this.highBeamAtRightSide_ = value;
   }

   private void setHighMountedBrakeLight(Warning_Data_Status_Type value) {
      this.highMountedBrakeLight_ = value.getNumber();
   }

   private void setHighMountedBrakeLightValue(int value) {
      this.highMountedBrakeLight_ = value;
   }

   private void setLowBeamAtLeftSide(Warning_Data_Status_Type value) {
      this.lowBeamAtLeftSide_ = value.getNumber();
   }

   private void setLowBeamAtLeftSideValue(int value) {
      this.lowBeamAtLeftSide_ = value;
   }

   private void setLowBeamAtRightSide(Warning_Data_Status_Type value) {
      this.lowBeamAtRightSide_ = value.getNumber();
   }

   private void setLowBeamAtRightSideValue(int value) {
      this.lowBeamAtRightSide_ = value;
   }

   private void setOilLevel(OilLevelStatus value) {
      this.oilLevel_ = value.getNumber();
   }

   private void setOilLevelValue(int value) {
      this.oilLevel_ = value;
   }

   private void setPositionLightFrontLeft(Warning_Data_Status_Type value) {
      this.positionLightFrontLeft_ = value.getNumber();
   }

   private void setPositionLightFrontLeftValue(int value) {
      this.positionLightFrontLeft_ = value;
   }

   private void setPositionLightFrontRight(Warning_Data_Status_Type value) {
      this.positionLightFrontRight_ = value.getNumber();
   }

   private void setPositionLightFrontRightValue(int value) {
      this.positionLightFrontRight_ = value;
   }

   private void setPositionLightRearLeft(Warning_Data_Status_Type value) {
      this.positionLightRearLeft_ = value.getNumber();
   }

   private void setPositionLightRearLeftValue(int value) {
      this.positionLightRearLeft_ = value;
   }

   private void setPositionLightRearRight(Warning_Data_Status_Type value) {
      this.positionLightRearRight_ = value.getNumber();
   }

   private void setPositionLightRearRightValue(int value) {
      this.positionLightRearRight_ = value;
   }

   private void setRegistrationPlateLightFailure(Warning_Data_Status_Type value) {
      this.registrationPlateLightFailure_ = value.getNumber();
   }

   private void setRegistrationPlateLightFailureValue(int value) {
      this.registrationPlateLightFailure_ = value;
   }

   private void setServiceWarningTrigger(ServiceWarningTriggerStatus value) {
      this.serviceWarningTrigger_ = value.getNumber();
   }

   private void setServiceWarningTriggerValue(int value) {
      this.serviceWarningTrigger_ = value;
   }

   private void setSideMarkLightFailure(Warning_Data_Status_Type value) {
      this.sideMarkLightFailure_ = value.getNumber();
   }

   private void setSideMarkLightFailureValue(int value) {
      this.sideMarkLightFailure_ = value;
   }

   private void setTurnIndicationFrontLeft(Warning_Data_Status_Type value) {
      this.turnIndicationFrontLeft_ = value.getNumber();
   }

   private void setTurnIndicationFrontLeftValue(int value) {
      this.turnIndicationFrontLeft_ = value;
   }

   private void setTurnIndicationFrontRight(Warning_Data_Status_Type value) {
      this.turnIndicationFrontRight_ = value.getNumber();
   }

   private void setTurnIndicationFrontRightValue(int value) {
      this.turnIndicationFrontRight_ = value;
   }

   private void setTurnIndicationRearLeft(Warning_Data_Status_Type value) {
      this.turnIndicationRearLeft_ = value.getNumber();
   }

   private void setTurnIndicationRearLeftValue(int value) {
      this.turnIndicationRearLeft_ = value;
   }

   private void setTurnIndicationRearRight(Warning_Data_Status_Type value) {
      this.turnIndicationRearRight_ = value.getNumber();
   }

   private void setTurnIndicationRearRightValue(int value) {
      this.turnIndicationRearRight_ = value;
   }

   private void setPelsaVoFrontLeft(PelsaVoWarningTypeStatus value) {
      this.pelsaVoFrontLeft_ = value.getNumber();
   }

   private void setPelsaVoFrontLeftValue(int value) {
      this.pelsaVoFrontLeft_ = value;
   }

   private void setPelsaVoFrontRight(PelsaVoWarningTypeStatus value) {
      this.pelsaVoFrontRight_ = value.getNumber();
   }

   private void setPelsaVoFrontRightValue(int value) {
      this.pelsaVoFrontRight_ = value;
   }

   private void setPelsaVoRearLeft(PelsaVoWarningTypeStatus value) {
      this.pelsaVoRearLeft_ = value.getNumber();
   }

   private void setPelsaVoRearLeftValue(int value) {
      this.pelsaVoRearLeft_ = value;
   }

   private void setPelsaVoRearRight(PelsaVoWarningTypeStatus value) {
      this.pelsaVoRearRight_ = value.getNumber();
   }

   private void setPelsaVoRearRightValue(int value) {
      this.pelsaVoRearRight_ = value;
   }

   private void setPelsaVoType(PelsaVoTypeStatus value) {
      this.pelsaVoType_ = value.getNumber();
   }

   private void setPelsaVoTypeValue(int value) {
      this.pelsaVoType_ = value;
   }

   private void setWasherFluidLevel(WasherFluidLevelStatus value) {
      this.washerFluidLevel_ = value.getNumber();
   }

   private void setWasherFluidLevelValue(int value) {
      this.washerFluidLevel_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new CarWarningsData();
         case NEW_BUILDER:
            return new CarWarningsData.Builder();
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u001f\u0000\u0000\u0001$\u001f\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004\f\u0005\f\u0006\f\u0007\f\b\f\t\f\n\f\u0010\f\u0011\f\u0012\f\u0013\f\u0014\f\u0015\f\u0016\f\u0017\f\u0018\f\u0019\f\u001a\f\u001b\f\u001c\f\u001d\f\u001e\f\u001f\f \f!\f\"\f#\f$\f", new Object[]{"brakeFluidStatus_", "engineCoolantLevel_", "oilLevel_", "washerFluidLevel_", "pelsaVoType_", "pelsaVoRearRight_", "pelsaVoRearLeft_", "pelsaVoFrontLeft_", "pelsaVoFrontRight_", "serviceWarningTrigger_", "turnIndicationFrontLeft_", "turnIndicationRearLeft_", "turnIndicationFrontRight_", "turnIndicationRearRight_", "lowBeamAtLeftSide_", "lowBeamAtRightSide_", "highBeamAtLeftSide_", "highBeamAtRightSide_", "fogLightInTheFront_", "fogLightInTheRear_", "brakeLightToTheLeft_", "brakeLightToTheRight_", "highMountedBrakeLight_", "positionLightFrontLeft_", "positionLightFrontRight_", "positionLightRearLeft_", "positionLightRearRight_", "dayTimeRunningLeft_", "dayTimeRunningRight_", "registrationPlateLightFailure_", "sideMarkLightFailure_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<CarWarningsData> parser = PARSER;
            if (parser == null) {
               synchronized (CarWarningsData.class) {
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
            return Byte.valueOf((byte)1);
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public FluidLevel getBrakeFluidStatus() {
      FluidLevel value = FluidLevel.forNumber(this.brakeFluidStatus_);
      FluidLevel result = value;
      if (value == null) {
         result = FluidLevel.UNRECOGNIZED;
      }

      return result;
   }

   public int getBrakeFluidStatusValue() {
      return this.brakeFluidStatus_;
   }

   public Warning_Data_Status_Type getBrakeLightToTheLeft() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.brakeLightToTheLeft_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getBrakeLightToTheLeftValue() {
      return this.brakeLightToTheLeft_;
   }

   public Warning_Data_Status_Type getBrakeLightToTheRight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.brakeLightToTheRight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getBrakeLightToTheRightValue() {
      return this.brakeLightToTheRight_;
   }

   public Warning_Data_Status_Type getDayTimeRunningLeft() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.dayTimeRunningLeft_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getDayTimeRunningLeftValue() {
      return this.dayTimeRunningLeft_;
   }

   public Warning_Data_Status_Type getDayTimeRunningRight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.dayTimeRunningRight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getDayTimeRunningRightValue() {
      return this.dayTimeRunningRight_;
   }

   public FluidLevel getEngineCoolantLevel() {
      FluidLevel value = FluidLevel.forNumber(this.engineCoolantLevel_);
      FluidLevel result = value;
      if (value == null) {
         result = FluidLevel.UNRECOGNIZED;
      }

      return result;
   }

   public int getEngineCoolantLevelValue() {
      return this.engineCoolantLevel_;
   }

   public Warning_Data_Status_Type getFogLightInTheFront() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.fogLightInTheFront_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getFogLightInTheFrontValue() {
      return this.fogLightInTheFront_;
   }

   public Warning_Data_Status_Type getFogLightInTheRear() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.fogLightInTheRear_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getFogLightInTheRearValue() {
      return this.fogLightInTheRear_;
   }

   public Warning_Data_Status_Type getHighBeamAtLeftSide() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.highBeamAtLeftSide_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getHighBeamAtLeftSideValue() {
      return this.highBeamAtLeftSide_;
   }

   public Warning_Data_Status_Type getHighBeamAtRightSide() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.highBeamAtRightSide_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getHighBeamAtRightSideValue() {
      return this.highBeamAtRightSide_;
   }

   public Warning_Data_Status_Type getHighMountedBrakeLight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.highMountedBrakeLight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getHighMountedBrakeLightValue() {
      return this.highMountedBrakeLight_;
   }

   public Warning_Data_Status_Type getLowBeamAtLeftSide() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.lowBeamAtLeftSide_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getLowBeamAtLeftSideValue() {
      return this.lowBeamAtLeftSide_;
   }

   public Warning_Data_Status_Type getLowBeamAtRightSide() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.lowBeamAtRightSide_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getLowBeamAtRightSideValue() {
      return this.lowBeamAtRightSide_;
   }

   public OilLevelStatus getOilLevel() {
      OilLevelStatus value = OilLevelStatus.forNumber(this.oilLevel_);
      OilLevelStatus result = value;
      if (value == null) {
         result = OilLevelStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getOilLevelValue() {
      return this.oilLevel_;
   }

   public Warning_Data_Status_Type getPositionLightFrontLeft() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.positionLightFrontLeft_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getPositionLightFrontLeftValue() {
      return this.positionLightFrontLeft_;
   }

   public Warning_Data_Status_Type getPositionLightFrontRight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.positionLightFrontRight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getPositionLightFrontRightValue() {
      return this.positionLightFrontRight_;
   }

   public Warning_Data_Status_Type getPositionLightRearLeft() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.positionLightRearLeft_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getPositionLightRearLeftValue() {
      return this.positionLightRearLeft_;
   }

   public Warning_Data_Status_Type getPositionLightRearRight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.positionLightRearRight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getPositionLightRearRightValue() {
      return this.positionLightRearRight_;
   }

   public Warning_Data_Status_Type getRegistrationPlateLightFailure() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.registrationPlateLightFailure_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getRegistrationPlateLightFailureValue() {
      return this.registrationPlateLightFailure_;
   }

   public ServiceWarningTriggerStatus getServiceWarningTrigger() {
      ServiceWarningTriggerStatus value = ServiceWarningTriggerStatus.forNumber(this.serviceWarningTrigger_);
      ServiceWarningTriggerStatus result = value;
      if (value == null) {
         result = ServiceWarningTriggerStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getServiceWarningTriggerValue() {
      return this.serviceWarningTrigger_;
   }

   public Warning_Data_Status_Type getSideMarkLightFailure() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.sideMarkLightFailure_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getSideMarkLightFailureValue() {
      return this.sideMarkLightFailure_;
   }

   public Warning_Data_Status_Type getTurnIndicationFrontLeft() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.turnIndicationFrontLeft_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getTurnIndicationFrontLeftValue() {
      return this.turnIndicationFrontLeft_;
   }

   public Warning_Data_Status_Type getTurnIndicationFrontRight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.turnIndicationFrontRight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getTurnIndicationFrontRightValue() {
      return this.turnIndicationFrontRight_;
   }

   public Warning_Data_Status_Type getTurnIndicationRearLeft() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.turnIndicationRearLeft_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getTurnIndicationRearLeftValue() {
      return this.turnIndicationRearLeft_;
   }

   public Warning_Data_Status_Type getTurnIndicationRearRight() {
      Warning_Data_Status_Type value = Warning_Data_Status_Type.forNumber(this.turnIndicationRearRight_);
      Warning_Data_Status_Type result = value;
      if (value == null) {
         result = Warning_Data_Status_Type.UNRECOGNIZED;
      }

      return result;
   }

   public int getTurnIndicationRearRightValue() {
      return this.turnIndicationRearRight_;
   }

   public PelsaVoWarningTypeStatus getPelsaVoFrontLeft() {
      PelsaVoWarningTypeStatus value = PelsaVoWarningTypeStatus.forNumber(this.pelsaVoFrontLeft_);
      PelsaVoWarningTypeStatus result = value;
      if (value == null) {
         result = PelsaVoWarningTypeStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getPelsaVoFrontLeftValue() {
      return this.pelsaVoFrontLeft_;
   }

   public PelsaVoWarningTypeStatus getPelsaVoFrontRight() {
      PelsaVoWarningTypeStatus value = PelsaVoWarningTypeStatus.forNumber(this.pelsaVoFrontRight_);
      PelsaVoWarningTypeStatus result = value;
      if (value == null) {
         result = PelsaVoWarningTypeStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getPelsaVoFrontRightValue() {
      return this.pelsaVoFrontRight_;
   }

   public PelsaVoWarningTypeStatus getPelsaVoRearLeft() {
      PelsaVoWarningTypeStatus value = PelsaVoWarningTypeStatus.forNumber(this.pelsaVoRearLeft_);
      PelsaVoWarningTypeStatus result = value;
      if (value == null) {
         result = PelsaVoWarningTypeStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getPelsaVoRearLeftValue() {
      return this.pelsaVoRearLeft_;
   }

   public PelsaVoWarningTypeStatus getPelsaVoRearRight() {
      PelsaVoWarningTypeStatus value = PelsaVoWarningTypeStatus.forNumber(this.pelsaVoRearRight_);
      PelsaVoWarningTypeStatus result = value;
      if (value == null) {
         result = PelsaVoWarningTypeStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getPelsaVoRearRightValue() {
      return this.pelsaVoRearRight_;
   }

   public PelsaVoTypeStatus getPelsaVoType() {
      PelsaVoTypeStatus value = PelsaVoTypeStatus.forNumber(this.pelsaVoType_);
      PelsaVoTypeStatus result = value;
      if (value == null) {
         result = PelsaVoTypeStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getPelsaVoTypeValue() {
      return this.pelsaVoType_;
   }

   public WasherFluidLevelStatus getWasherFluidLevel() {
      WasherFluidLevelStatus value = WasherFluidLevelStatus.forNumber(this.washerFluidLevel_);
      WasherFluidLevelStatus result = value;
      if (value == null) {
         result = WasherFluidLevelStatus.UNRECOGNIZED;
      }

      return result;
   }

   public int getWasherFluidLevelValue() {
      return this.washerFluidLevel_;
   }

   public static CarWarningsData.Builder newBuilder(CarWarningsData prototype) {
      return (CarWarningsData.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CarWarningsData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CarWarningsData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CarWarningsData parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CarWarningsData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CarWarningsData parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CarWarningsData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CarWarningsData parseFrom(InputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CarWarningsData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CarWarningsData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CarWarningsData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CarWarningsData, CarWarningsData.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(CarWarningsData.DEFAULT_INSTANCE);
      }
   }
}
