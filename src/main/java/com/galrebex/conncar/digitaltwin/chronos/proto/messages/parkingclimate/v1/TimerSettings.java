package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimerSettings extends
        GeneratedMessageLite<TimerSettings, TimerSettings.Builder> implements
        MessageLiteOrBuilder {
  private int bitField0_;
  private TimerSettings() {
  }
  public static final int SEAT_HEATING_INTENSITY_FIELD_NUMBER = 1;
  private DalriVoIntensity dalriVoIntensity_;
  /**
   * <code>optional DalriVoIntensity seat_heating_intensity = 1;</code>
   */
  public boolean hasDalriVoIntensity() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional DalriVoIntensity seat_heating_intensity = 1;</code>
   * @return The dalriVoIntensity.
   */
  public DalriVoIntensity getDalriVoIntensity() {
    return dalriVoIntensity_ == null ? DalriVoIntensity.getDefaultInstance() : dalriVoIntensity_;
  }
  /**
   * <code>optional DalriVoIntensity seat_heating_intensity = 1;</code>
   */
  private void setDalriVoIntensity(DalriVoIntensity value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    dalriVoIntensity_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional DalriVoIntensity seat_heating_intensity = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDalriVoIntensity(DalriVoIntensity value) {
    java.lang.Class<?> valueClass = value.getClass();
    if (dalriVoIntensity_ != null &&
        dalriVoIntensity_ != DalriVoIntensity.getDefaultInstance()) {
      dalriVoIntensity_ =
          DalriVoIntensity.newBuilder(dalriVoIntensity_).mergeFrom(value).buildPartial();
    } else {
      dalriVoIntensity_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>optional DalriVoIntensity seat_heating_intensity = 1;</code>
   */
  private void clearDalriVoIntensity() {  dalriVoIntensity_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int STEERING_WHEEL_HEATING_INTENSITY_FIELD_NUMBER = 2;
  private int steeringWheelHeatingIntensity_;
  /**
   * <code>Intensity steering_wheel_heating_intensity = 2;</code>
   * @return The enum numeric value on the wire for steeringWheelHeatingIntensity.
   */
  public int getSteeringWheelHeatingIntensityValue() {
    return steeringWheelHeatingIntensity_;
  }
  /**
   * <code>Intensity steering_wheel_heating_intensity = 2;</code>
   * @param value The enum numeric value on the wire for steeringWheelHeatingIntensity to set.
   */
  private void setSteeringWheelHeatingIntensityValue(int value) {
      steeringWheelHeatingIntensity_ = value;
  }
  /**
   * <code>Intensity steering_wheel_heating_intensity = 2;</code>
   * @return The steeringWheelHeatingIntensity.
   */
  public Intensity getSteeringWheelHeatingIntensity() {
    Intensity result = Intensity.forNumber(steeringWheelHeatingIntensity_);
    return result == null ? Intensity.UNRECOGNIZED : result;
  }
  /**
   * <code>Intensity steering_wheel_heating_intensity = 2;</code>
   * @param value The steeringWheelHeatingIntensity to set.
   */
  private void setSteeringWheelHeatingIntensity(Intensity value) {
    steeringWheelHeatingIntensity_ = value.getNumber();
    
  }
  /**
   * <code>Intensity steering_wheel_heating_intensity = 2;</code>
   */
  private void clearSteeringWheelHeatingIntensity() {
    steeringWheelHeatingIntensity_ = 0;
  }

  public static final int REQUESTED_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 3;
  private float requestedCompartmentTemperatureCelsius_;
  /**
   * <code>optional float requested_compartment_temperature_celsius = 3;</code>
   */
  public boolean hasRequestedCompartmentTemperatureCelsius() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional float requested_compartment_temperature_celsius = 3;</code>
   * @return The requestedCompartmentTemperatureCelsius.
   */
  public float getRequestedCompartmentTemperatureCelsius() {
    return requestedCompartmentTemperatureCelsius_;
  }
  /**
   * <code>optional float requested_compartment_temperature_celsius = 3;</code>
   * @param value The requestedCompartmentTemperatureCelsius to set.
   */
  private void setRequestedCompartmentTemperatureCelsius(float value) {
    bitField0_ |= 0x00000002;
    requestedCompartmentTemperatureCelsius_ = value;
  }
  /**
   * <code>optional float requested_compartment_temperature_celsius = 3;</code>
   */
  private void clearRequestedCompartmentTemperatureCelsius() {  bitField0_ = (bitField0_ & ~0x00000002);
    requestedCompartmentTemperatureCelsius_ = 0F;
  }

  public static final int IS_COMPARTMENT_TEMPERATURE_REQUESTED_FIELD_NUMBER = 4;
  private boolean isCompartmentTemperatureRequested_;
  /**
   * <code>optional bool is_compartment_temperature_requested = 4;</code>
   */
  public boolean hasIsCompartmentTemperatureRequested() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool is_compartment_temperature_requested = 4;</code>
   * @return The isCompartmentTemperatureRequested.
   */
  public boolean getIsCompartmentTemperatureRequested() {
    return isCompartmentTemperatureRequested_;
  }
  /**
   * <code>optional bool is_compartment_temperature_requested = 4;</code>
   * @param value The isCompartmentTemperatureRequested to set.
   */
  private void setIsCompartmentTemperatureRequested(boolean value) {
    bitField0_ |= 0x00000004;
    isCompartmentTemperatureRequested_ = value;
  }
  /**
   * <code>optional bool is_compartment_temperature_requested = 4;</code>
   */
  private void clearIsCompartmentTemperatureRequested() {  bitField0_ = (bitField0_ & ~0x00000004);
    isCompartmentTemperatureRequested_ = false;
  }

  public static final int BATTERY_PRECONDITIONING_FIELD_NUMBER = 5;
  private int batteryPreconditioning_;
  /**
   * <code>BatteryPreconditioning battery_preconditioning = 5;</code>
   * @return The enum numeric value on the wire for batteryPreconditioning.
   */
  public int getBatteryPreconditioningValue() {
    return batteryPreconditioning_;
  }
  /**
   * <code>BatteryPreconditioning battery_preconditioning = 5;</code>
   * @param value The enum numeric value on the wire for batteryPreconditioning to set.
   */
  private void setBatteryPreconditioningValue(int value) {
      batteryPreconditioning_ = value;
  }
  /**
   * <code>BatteryPreconditioning battery_preconditioning = 5;</code>
   * @return The batteryPreconditioning.
   */
  public BatteryPreconditioning getBatteryPreconditioning() {
    BatteryPreconditioning result = BatteryPreconditioning.forNumber(batteryPreconditioning_);
    return result == null ? BatteryPreconditioning.UNRECOGNIZED : result;
  }
  /**
   * <code>BatteryPreconditioning battery_preconditioning = 5;</code>
   * @param value The batteryPreconditioning to set.
   */
  private void setBatteryPreconditioning(BatteryPreconditioning value) {
    batteryPreconditioning_ = value.getNumber();
    
  }
  /**
   * <code>BatteryPreconditioning battery_preconditioning = 5;</code>
   */
  private void clearBatteryPreconditioning() {
    batteryPreconditioning_ = 0;
  }
  
  public static TimerSettings parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimerSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TimerSettings parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static TimerSettings parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimerSettings parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimerSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimerSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TimerSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TimerSettings parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TimerSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TimerSettings parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static TimerSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TimerSettings prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static final class Builder extends
  com.google.protobuf.GeneratedMessageLite.Builder<
              TimerSettings, TimerSettings.Builder> implements
      MessageLiteOrBuilder {

    public com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettings.Builder setRequestedCompartmentTemperatureCelsius(float temperature) {
            copyOnWrite();
            instance.setRequestedCompartmentTemperatureCelsius(temperature);
            return this;
    }

    public com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettings.Builder setDalriVoIntensity(DalriVoIntensity dalriVoIntensity) {
            copyOnWrite();
            instance.setDalriVoIntensity(dalriVoIntensity);
            return this;
    }

    public com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettings.Builder setSteeringWheelHeatingIntensity(Intensity intensity) {
            copyOnWrite();
            instance.setSteeringWheelHeatingIntensity(intensity);
            return this;
    }

    public com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.TimerSettings.Builder setSteeringWheelHeatingIntensityValue(int value) {
            copyOnWrite();
            instance.setSteeringWheelHeatingIntensityValue(value);
            return this;
    }
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TimerSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "bitField0_",
            "dalriVoIntensity_",
            "steeringWheelHeatingIntensity_",
            "requestedCompartmentTemperatureCelsius_",
            "isCompartmentTemperatureRequested_",
            "batteryPreconditioning_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\f\u0003\u1001\u0001\u0004\u1007\u0002\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<TimerSettings> parser = PARSER;
        if (parser == null) {
          synchronized (TimerSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TimerSettings>(
                      DEFAULT_INSTANCE);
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
    }
    throw new UnsupportedOperationException();
  }

  private static final TimerSettings DEFAULT_INSTANCE;
  static {
    TimerSettings defaultInstance = new TimerSettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TimerSettings.class, defaultInstance);
  }

  public static TimerSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<TimerSettings> PARSER;

  public static Parser<TimerSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
