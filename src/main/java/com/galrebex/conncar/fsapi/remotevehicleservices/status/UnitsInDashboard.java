package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Units that are used in dashboard
 * </pre>
 *
 * Protobuf type {@code UnitsInDashboard}
 */
public final class UnitsInDashboard extends
    GeneratedMessageLite<UnitsInDashboard, UnitsInDashboard.Builder> implements
    MessageLiteOrBuilder {
  private UnitsInDashboard() {
  }
  public static final int TEMPERATURE_UNIT_FIELD_NUMBER = 1;
  private int temperatureUnit_;
  /**
   * <pre>
   * Temperature unit
   * </pre>
   *
   * <code>.TemperatureUnit temperatureUnit = 1;</code>
   * @return The enum numeric value on the wire for temperatureUnit.
   */
  public int getTemperatureUnitValue() {
    return temperatureUnit_;
  }
  /**
   * <pre>
   * Temperature unit
   * </pre>
   *
   * <code>.TemperatureUnit temperatureUnit = 1;</code>
   * @return The temperatureUnit.
   */
  public TemperatureUnit getTemperatureUnit() {
    TemperatureUnit result = TemperatureUnit.forNumber(temperatureUnit_);
    return result == null ? TemperatureUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Temperature unit
   * </pre>
   *
   * <code>.TemperatureUnit temperatureUnit = 1;</code>
   * @param value The enum numeric value on the wire for temperatureUnit to set.
   */
  private void setTemperatureUnitValue(int value) {
      temperatureUnit_ = value;
  }
  /**
   * <pre>
   * Temperature unit
   * </pre>
   *
   * <code>.TemperatureUnit temperatureUnit = 1;</code>
   * @param value The temperatureUnit to set.
   */
  private void setTemperatureUnit(TemperatureUnit value) {
    temperatureUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Temperature unit
   * </pre>
   *
   * <code>.TemperatureUnit temperatureUnit = 1;</code>
   */
  private void clearTemperatureUnit() {
    temperatureUnit_ = 0;
  }

  public static final int VEHICLE_SPEED_UNIT_FIELD_NUMBER = 2;
  private int vehicleSpeedUnit_;
  /**
   * <pre>
   * Vehicle speed unit
   * </pre>
   *
   * <code>.VehicleSpeedUnit vehicleSpeedUnit = 2;</code>
   * @return The enum numeric value on the wire for vehicleSpeedUnit.
   */
  public int getVehicleSpeedUnitValue() {
    return vehicleSpeedUnit_;
  }
  /**
   * <pre>
   * Vehicle speed unit
   * </pre>
   *
   * <code>.VehicleSpeedUnit vehicleSpeedUnit = 2;</code>
   * @return The vehicleSpeedUnit.
   */
  public VehicleSpeedUnit getVehicleSpeedUnit() {
    VehicleSpeedUnit result = VehicleSpeedUnit.forNumber(vehicleSpeedUnit_);
    return result == null ? VehicleSpeedUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Vehicle speed unit
   * </pre>
   *
   * <code>.VehicleSpeedUnit vehicleSpeedUnit = 2;</code>
   * @param value The enum numeric value on the wire for vehicleSpeedUnit to set.
   */
  private void setVehicleSpeedUnitValue(int value) {
      vehicleSpeedUnit_ = value;
  }
  /**
   * <pre>
   * Vehicle speed unit
   * </pre>
   *
   * <code>.VehicleSpeedUnit vehicleSpeedUnit = 2;</code>
   * @param value The vehicleSpeedUnit to set.
   */
  private void setVehicleSpeedUnit(VehicleSpeedUnit value) {
    vehicleSpeedUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Vehicle speed unit
   * </pre>
   *
   * <code>.VehicleSpeedUnit vehicleSpeedUnit = 2;</code>
   */
  private void clearVehicleSpeedUnit() {
    vehicleSpeedUnit_ = 0;
  }

  public static final int LONG_DISTANCE_UNIT_FIELD_NUMBER = 3;
  private int longDistanceUnit_;
  /**
   * <pre>
   * Long Distance unit
   * </pre>
   *
   * <code>.LongDistanceUnit longDistanceUnit = 3;</code>
   * @return The enum numeric value on the wire for longDistanceUnit.
   */
  public int getLongDistanceUnitValue() {
    return longDistanceUnit_;
  }
  /**
   * <pre>
   * Long Distance unit
   * </pre>
   *
   * <code>.LongDistanceUnit longDistanceUnit = 3;</code>
   * @return The longDistanceUnit.
   */
  public LongDistanceUnit getLongDistanceUnit() {
    LongDistanceUnit result = LongDistanceUnit.forNumber(longDistanceUnit_);
    return result == null ? LongDistanceUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Long Distance unit
   * </pre>
   *
   * <code>.LongDistanceUnit longDistanceUnit = 3;</code>
   * @param value The enum numeric value on the wire for longDistanceUnit to set.
   */
  private void setLongDistanceUnitValue(int value) {
      longDistanceUnit_ = value;
  }
  /**
   * <pre>
   * Long Distance unit
   * </pre>
   *
   * <code>.LongDistanceUnit longDistanceUnit = 3;</code>
   * @param value The longDistanceUnit to set.
   */
  private void setLongDistanceUnit(LongDistanceUnit value) {
    longDistanceUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Long Distance unit
   * </pre>
   *
   * <code>.LongDistanceUnit longDistanceUnit = 3;</code>
   */
  private void clearLongDistanceUnit() {
    longDistanceUnit_ = 0;
  }

  public static final int SHORT_DISTANCE_UNIT_FIELD_NUMBER = 4;
  private int shortDistanceUnit_;
  /**
   * <pre>
   * Short distance unit
   * </pre>
   *
   * <code>.ShortDistanceUnit shortDistanceUnit = 4;</code>
   * @return The enum numeric value on the wire for shortDistanceUnit.
   */
  public int getShortDistanceUnitValue() {
    return shortDistanceUnit_;
  }
  /**
   * <pre>
   * Short distance unit
   * </pre>
   *
   * <code>.ShortDistanceUnit shortDistanceUnit = 4;</code>
   * @return The shortDistanceUnit.
   */
  public ShortDistanceUnit getShortDistanceUnit() {
    ShortDistanceUnit result = ShortDistanceUnit.forNumber(shortDistanceUnit_);
    return result == null ? ShortDistanceUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Short distance unit
   * </pre>
   *
   * <code>.ShortDistanceUnit shortDistanceUnit = 4;</code>
   * @param value The enum numeric value on the wire for shortDistanceUnit to set.
   */
  private void setShortDistanceUnitValue(int value) {
      shortDistanceUnit_ = value;
  }
  /**
   * <pre>
   * Short distance unit
   * </pre>
   *
   * <code>.ShortDistanceUnit shortDistanceUnit = 4;</code>
   * @param value The shortDistanceUnit to set.
   */
  private void setShortDistanceUnit(ShortDistanceUnit value) {
    shortDistanceUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Short distance unit
   * </pre>
   *
   * <code>.ShortDistanceUnit shortDistanceUnit = 4;</code>
   */
  private void clearShortDistanceUnit() {
    shortDistanceUnit_ = 0;
  }

  public static final int FUEL_CONSUMPTION_INDICATION_UNIT_FIELD_NUMBER = 5;
  private int fuelConsumptionIndicationUnit_;
  /**
   * <pre>
   * Fuel consumption indication unit
   * </pre>
   *
   * <code>.FuelConsumptionIndicationUnit fuelConsumptionIndicationUnit = 5;</code>
   * @return The enum numeric value on the wire for fuelConsumptionIndicationUnit.
   */
  public int getFuelConsumptionIndicationUnitValue() {
    return fuelConsumptionIndicationUnit_;
  }
  /**
   * <pre>
   * Fuel consumption indication unit
   * </pre>
   *
   * <code>.FuelConsumptionIndicationUnit fuelConsumptionIndicationUnit = 5;</code>
   * @return The fuelConsumptionIndicationUnit.
   */
  public FuelConsumptionIndicationUnit getFuelConsumptionIndicationUnit() {
    FuelConsumptionIndicationUnit result = FuelConsumptionIndicationUnit.forNumber(fuelConsumptionIndicationUnit_);
    return result == null ? FuelConsumptionIndicationUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Fuel consumption indication unit
   * </pre>
   *
   * <code>.FuelConsumptionIndicationUnit fuelConsumptionIndicationUnit = 5;</code>
   * @param value The enum numeric value on the wire for fuelConsumptionIndicationUnit to set.
   */
  private void setFuelConsumptionIndicationUnitValue(int value) {
      fuelConsumptionIndicationUnit_ = value;
  }
  /**
   * <pre>
   * Fuel consumption indication unit
   * </pre>
   *
   * <code>.FuelConsumptionIndicationUnit fuelConsumptionIndicationUnit = 5;</code>
   * @param value The fuelConsumptionIndicationUnit to set.
   */
  private void setFuelConsumptionIndicationUnit(FuelConsumptionIndicationUnit value) {
    fuelConsumptionIndicationUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Fuel consumption indication unit
   * </pre>
   *
   * <code>.FuelConsumptionIndicationUnit fuelConsumptionIndicationUnit = 5;</code>
   */
  private void clearFuelConsumptionIndicationUnit() {
    fuelConsumptionIndicationUnit_ = 0;
  }

  public static final int VOLUME_UNIT_FIELD_NUMBER = 6;
  private int volumeUnit_;
  /**
   * <pre>
   * Volume Unit
   * </pre>
   *
   * <code>.VolumeUnit volumeUnit = 6;</code>
   * @return The enum numeric value on the wire for volumeUnit.
   */
  public int getVolumeUnitValue() {
    return volumeUnit_;
  }
  /**
   * <pre>
   * Volume Unit
   * </pre>
   *
   * <code>.VolumeUnit volumeUnit = 6;</code>
   * @return The volumeUnit.
   */
  public VolumeUnit getVolumeUnit() {
    VolumeUnit result = VolumeUnit.forNumber(volumeUnit_);
    return result == null ? VolumeUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Volume Unit
   * </pre>
   *
   * <code>.VolumeUnit volumeUnit = 6;</code>
   * @param value The enum numeric value on the wire for volumeUnit to set.
   */
  private void setVolumeUnitValue(int value) {
      volumeUnit_ = value;
  }
  /**
   * <pre>
   * Volume Unit
   * </pre>
   *
   * <code>.VolumeUnit volumeUnit = 6;</code>
   * @param value The volumeUnit to set.
   */
  private void setVolumeUnit(VolumeUnit value) {
    volumeUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Volume Unit
   * </pre>
   *
   * <code>.VolumeUnit volumeUnit = 6;</code>
   */
  private void clearVolumeUnit() {
    volumeUnit_ = 0;
  }

  public static final int PERSONAL_SETTINGS_FIELD_NUMBER = 7;
  private int personalSettings_;
  /**
   * <pre>
   * Personal settings
   * </pre>
   *
   * <code>.PersonalSettings personalSettings = 7;</code>
   * @return The enum numeric value on the wire for personalSettings.
   */
  public int getPersonalSettingsValue() {
    return personalSettings_;
  }
  /**
   * <pre>
   * Personal settings
   * </pre>
   *
   * <code>.PersonalSettings personalSettings = 7;</code>
   * @return The personalSettings.
   */
  public PersonalSettings getPersonalSettings() {
    PersonalSettings result = PersonalSettings.forNumber(personalSettings_);
    return result == null ? PersonalSettings.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Personal settings
   * </pre>
   *
   * <code>.PersonalSettings personalSettings = 7;</code>
   * @param value The enum numeric value on the wire for personalSettings to set.
   */
  private void setPersonalSettingsValue(int value) {
      personalSettings_ = value;
  }
  /**
   * <pre>
   * Personal settings
   * </pre>
   *
   * <code>.PersonalSettings personalSettings = 7;</code>
   * @param value The personalSettings to set.
   */
  private void setPersonalSettings(PersonalSettings value) {
    personalSettings_ = value.getNumber();
  }
  /**
   * <pre>
   * Personal settings
   * </pre>
   *
   * <code>.PersonalSettings personalSettings = 7;</code>
   */
  private void clearPersonalSettings() {
    personalSettings_ = 0;
  }

  public static final int TIME_FORMAT_FIELD_NUMBER = 8;
  private int timeFormat_;
  /**
   * <pre>
   * Time format
   * </pre>
   *
   * <code>.TimeFormat timeFormat = 8;</code>
   * @return The enum numeric value on the wire for timeFormat.
   */
  public int getTimeFormatValue() {
    return timeFormat_;
  }
  /**
   * <pre>
   * Time format
   * </pre>
   *
   * <code>.TimeFormat timeFormat = 8;</code>
   * @return The timeFormat.
   */
  public TimeFormat getTimeFormat() {
    TimeFormat result = TimeFormat.forNumber(timeFormat_);
    return result == null ? TimeFormat.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Time format
   * </pre>
   *
   * <code>.TimeFormat timeFormat = 8;</code>
   * @param value The enum numeric value on the wire for timeFormat to set.
   */
  private void setTimeFormatValue(int value) {
      timeFormat_ = value;
  }
  /**
   * <pre>
   * Time format
   * </pre>
   *
   * <code>.TimeFormat timeFormat = 8;</code>
   * @param value The timeFormat to set.
   */
  private void setTimeFormat(TimeFormat value) {
    timeFormat_ = value.getNumber();
  }
  /**
   * <pre>
   * Time format
   * </pre>
   *
   * <code>.TimeFormat timeFormat = 8;</code>
   */
  private void clearTimeFormat() {
    timeFormat_ = 0;
  }

  public static final int PRESSURE_UNIT_FIELD_NUMBER = 9;
  private int pressureUnit_;
  /**
   * <pre>
   * Pressure unit
   * </pre>
   *
   * <code>.PressureUnit pressureUnit = 9;</code>
   * @return The enum numeric value on the wire for pressureUnit.
   */
  public int getPressureUnitValue() {
    return pressureUnit_;
  }
  /**
   * <pre>
   * Pressure unit
   * </pre>
   *
   * <code>.PressureUnit pressureUnit = 9;</code>
   * @return The pressureUnit.
   */
  public PressureUnit getPressureUnit() {
    PressureUnit result = PressureUnit.forNumber(pressureUnit_);
    return result == null ? PressureUnit.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Pressure unit
   * </pre>
   *
   * <code>.PressureUnit pressureUnit = 9;</code>
   * @param value The enum numeric value on the wire for pressureUnit to set.
   */
  private void setPressureUnitValue(int value) {
      pressureUnit_ = value;
  }
  /**
   * <pre>
   * Pressure unit
   * </pre>
   *
   * <code>.PressureUnit pressureUnit = 9;</code>
   * @param value The pressureUnit to set.
   */
  private void setPressureUnit(PressureUnit value) {
    pressureUnit_ = value.getNumber();
  }
  /**
   * <pre>
   * Pressure unit
   * </pre>
   *
   * <code>.PressureUnit pressureUnit = 9;</code>
   */
  private void clearPressureUnit() {
    pressureUnit_ = 0;
  }

  public static final int DATE_FORMAT_FIELD_NUMBER = 10;
  private int dateFormat_;
  /**
   * <pre>
   * Date format
   * </pre>
   *
   * <code>.DateFormat dateFormat = 10;</code>
   * @return The enum numeric value on the wire for dateFormat.
   */
  public int getDateFormatValue() {
    return dateFormat_;
  }
  /**
   * <pre>
   * Date format
   * </pre>
   *
   * <code>.DateFormat dateFormat = 10;</code>
   * @return The dateFormat.
   */
  public DateFormat getDateFormat() {
    DateFormat result = DateFormat.forNumber(dateFormat_);
    return result == null ? DateFormat.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Date format
   * </pre>
   *
   * <code>.DateFormat dateFormat = 10;</code>
   * @param value The enum numeric value on the wire for dateFormat to set.
   */
  private void setDateFormatValue(int value) {
      dateFormat_ = value;
  }
  /**
   * <pre>
   * Date format
   * </pre>
   *
   * <code>.DateFormat dateFormat = 10;</code>
   * @param value The dateFormat to set.
   */
  private void setDateFormat(DateFormat value) {
    dateFormat_ = value.getNumber();
  }
  /**
   * <pre>
   * Date format
   * </pre>
   *
   * <code>.DateFormat dateFormat = 10;</code>
   */
  private void clearDateFormat() {
    dateFormat_ = 0;
  }

  public static UnitsInDashboard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<UnitsInDashboard> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * <pre>
   * Units that are used in dashboard
   * </pre>
   *
   * Protobuf type {@code UnitsInDashboard}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<UnitsInDashboard, Builder> implements MessageLiteOrBuilder {
    // Construct using UnitsInDashboard.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UnitsInDashboard();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "temperatureUnit_",
            "vehicleSpeedUnit_",
            "longDistanceUnit_",
            "shortDistanceUnit_",
            "fuelConsumptionIndicationUnit_",
            "volumeUnit_",
            "personalSettings_",
            "timeFormat_",
            "pressureUnit_",
            "dateFormat_",
          };
          String info =
              "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004" +
              "\f\u0005\f\u0006\f\u0007\f\b\f\t\f\n\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<UnitsInDashboard> parser = PARSER;
        if (parser == null) {
          synchronized (UnitsInDashboard.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:UnitsInDashboard)
  private static final UnitsInDashboard DEFAULT_INSTANCE;
  static {
    UnitsInDashboard defaultInstance = new UnitsInDashboard();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UnitsInDashboard.class, defaultInstance);
  }

  private static volatile Parser<UnitsInDashboard> PARSER;

  public static UnitsInDashboard parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnitsInDashboard parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnitsInDashboard parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnitsInDashboard parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UnitsInDashboard parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnitsInDashboard parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnitsInDashboard parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UnitsInDashboard parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UnitsInDashboard parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static UnitsInDashboard parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UnitsInDashboard parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static UnitsInDashboard parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UnitsInDashboard prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

}
