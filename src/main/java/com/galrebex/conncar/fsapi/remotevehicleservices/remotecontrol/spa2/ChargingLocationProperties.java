package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChargingLocationProperties extends GeneratedMessageLite<ChargingLocationProperties, ChargingLocationProperties.Builder> implements MessageLiteOrBuilder {

  private ChargingLocationProperties() {
    this.locationAlias_ = "";
    this.locationDranoVo_ = GeneratedMessageLite.emptyProtobufList();
    this.departureTime_ = GeneratedMessageLite.emptyProtobufList();
  }

  public static final int IS_GRID_PHASE_CURRENT_LIMIT_SETTING_ENABLED_FIELD_NUMBER = 1;

  private boolean isGridPhaseCurrentLimitSettingEnabled_;

  /**
   * <code>bool is_grid_phase_current_limit_setting_enabled = 1;</code>
   * @return Value indicating is grid phase current limit setting enabled.
   */
  public boolean getIsGridPhaseCurrentLimitSettingEnabled() {
    return isGridPhaseCurrentLimitSettingEnabled_;
  }

  /**
   * <code>bool is_grid_phase_current_limit_setting_enabled = 1;</code>
   * @param value The value to set.
   */
  private void setIsGridPhaseCurrentLimitSettingEnabled(boolean value) {
    
    isGridPhaseCurrentLimitSettingEnabled_ = value;
  }

  /**
   * <code>bool is_grid_phase_current_limit_setting_enabled = 1;</code>
   */
  private void clearIsGridPhaseCurrentLimitSettingEnabled() {

    isGridPhaseCurrentLimitSettingEnabled_ = false;
  }

  public static final int GRID_PHASE_CURRENT_LIMIT_SETTING_FIELD_NUMBER = 2;

  private int gridPhaseCurrentLimitSetting_;

  /**
   * <code>uint32 grid_phase_current_limit_setting = 2;</code>
   * @return Value indicating grid phase current limit setting.
   */
  public int getGridPhaseCurrentLimitSetting() {
    return gridPhaseCurrentLimitSetting_;
  }

  /**
   * <code>uint32 grid_phase_current_limit_setting = 2;</code>
   * @param value The value to set.
   */
  private void setGridPhaseCurrentLimitSetting(int value) {
    
    gridPhaseCurrentLimitSetting_ = value;
  }

  /**
   * <code>uint32 grid_phase_current_limit_setting = 2;</code>
   */
  private void clearGridPhaseCurrentLimitSetting() {

    gridPhaseCurrentLimitSetting_ = 0;
  }

  public static final int MIN_STATE_OF_CHARGE_FIELD_NUMBER = 3;

  private int minStateOfCharge_;

  /**
   * <code>uint32 min_state_of_charge = 3;</code>
   * @return Value indicating min state of charge.
   */
  public int getMinStateOfCharge() {
    return minStateOfCharge_;
  }

  /**
   * <code>uint32 min_state_of_charge = 3;</code>
   * @param value The value to set.
   */
  private void setMinStateOfCharge(int value) {
    
    minStateOfCharge_ = value;
  }

  /**
   * <code>uint32 min_state_of_charge = 3;</code>
   */
  private void clearMinStateOfCharge() {

    minStateOfCharge_ = 0;
  }

  public static final int LOCATION_ALIAS_FIELD_NUMBER = 4;

  private String locationAlias_;

  /**
   * <code>string location_alias = 4;</code>
   * @return Location alias.
   */
  public String getLocationAlias() {
    return locationAlias_;
  }

  /**
   * <code>string location_alias = 4;</code>
   * @return The bytes for location alias.
   */
  public ByteString getLocationAliasBytes() {
    return ByteString.copyFromUtf8(locationAlias_);
  }

  /**
   * <code>string location_alias = 4;</code>
   * @param value The value to set.
   */
  private void setLocationAlias(String value) {
    value.getClass();
    locationAlias_ = value;
  }

  /**
   * <code>string location_alias = 4;</code>
   */
  private void clearLocationAlias() {

    locationAlias_ = getDefaultInstance().getLocationAlias();
  }

  /**
   * <code>string location_alias = 4;</code>
   * @param value Value to set.
   */
  private void setLocationAliasBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    locationAlias_ = value.toStringUtf8();
  }

  public static final int IS_LOCATION_VIEW_SAVED_FIELD_NUMBER = 5;

  private boolean isLocationViewSaved_;

  /**
   * <code>bool is_location_view_saved = 5;</code>
   * @return Value indicating is location view saved.
   */
  public boolean getIsLocationViewSaved() {
    return isLocationViewSaved_;
  }

  /**
   * <code>bool is_location_view_saved = 5;</code>
   * @param value The value to set.
   */
  private void setIsLocationViewSaved(boolean value) {
    
    isLocationViewSaved_ = value;
  }

  /**
   * <code>bool is_location_view_saved = 5;</code>
   */
  private void clearIsLocationViewSaved() {

    isLocationViewSaved_ = false;
  }

  public static final int LOCATION_CHARGE_TIMER_FIELD_NUMBER = 6;

  private Internal.ProtobufList<ChargingTimer>
      locationDranoVo_;

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @return The location charge timer list.
   */
  public java.util.List<ChargingTimer> getLocationDranoVoList() {
    return locationDranoVo_;
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @return The location charge timer or builder list.
   */
  public java.util.List<? extends ChargingTimer>
      getLocationDranoVoOrBuilderList() {
    return locationDranoVo_;
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @return The location charge timer size.
   */
  public int getLocationDranoVoCount() {
    return locationDranoVo_.size();
  }
  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param index Index of list to get.
   * @return The location charge timer.
   */
  public ChargingTimer getLocationDranoVo(int index) {
    return locationDranoVo_.get(index);
  }
  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param index Index of list to get.
   * @return The location charge timer or builder.
   */
  public ChargingTimer getLocationDranoVoOrBuilder(
      int index) {
    return locationDranoVo_.get(index);
  }
  private void ensureLocationDranoVoIsMutable() {
    Internal.ProtobufList<ChargingTimer> tmp = locationDranoVo_;
    if (!tmp.isModifiable()) {
      locationDranoVo_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param index Index of list to set.
   * @param value value for location charge timer.
   */
  private void setLocationDranoVo(
      int index, ChargingTimer value) {
    value.getClass();
  ensureLocationDranoVoIsMutable();
    locationDranoVo_.set(index, value);
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param value value to add.
   */
  private void addLocationDranoVo(ChargingTimer value) {
    value.getClass();
  ensureLocationDranoVoIsMutable();
    locationDranoVo_.add(value);
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param index         Index at which to insert.
   * @param value value to add.
   */
  private void addLocationDranoVo(
      int index, ChargingTimer value) {
    value.getClass();
  ensureLocationDranoVoIsMutable();
    locationDranoVo_.add(index, value);
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param values value to be added to the list.
   */
  private void addAllLocationDranoVo(
      Iterable<? extends ChargingTimer> values) {
    ensureLocationDranoVoIsMutable();
    AbstractMessageLite.addAll(
        values, locationDranoVo_);
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   */
  private void clearLocationDranoVo() {
    locationDranoVo_ = emptyProtobufList();
  }

  /**
   * <code>repeated ChargingTimer location_charge_timer = 6;</code>
   * @param index Index of the element to remove.
   */
  private void removeLocationDranoVo(int index) {
    ensureLocationDranoVoIsMutable();
    locationDranoVo_.remove(index);
  }

  public static final int DEPARTURE_TIME_FIELD_NUMBER = 7;

  private Internal.ProtobufList<DepartureTime>
      departureTime_;

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @return The departure time list.
   */
  public java.util.List<DepartureTime> getDepartureTimeList() {
    return departureTime_;
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @return The departure time or builder list.
   */
  public java.util.List<? extends DepartureTime>
      getDepartureTimeOrBuilderList() {
    return departureTime_;
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @return The departure time size.
   */
  public int getDepartureTimeCount() {
    return departureTime_.size();
  }
  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param index Index of list to get.
   * @return The departure time.
   */
  public DepartureTime getDepartureTime(int index) {
    return departureTime_.get(index);
  }
  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param index Index of list to get.
   * @return The departure time or builder.
   */
  public DepartureTime getDepartureTimeOrBuilder(
      int index) {
    return departureTime_.get(index);
  }
  private void ensureDepartureTimeIsMutable() {
    Internal.ProtobufList<DepartureTime> tmp = departureTime_;
    if (!tmp.isModifiable()) {
      departureTime_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param index Index of list to set.
   * @param value value for departure time.
   */
  private void setDepartureTime(
      int index, DepartureTime value) {
    value.getClass();
  ensureDepartureTimeIsMutable();
    departureTime_.set(index, value);
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param value value to add.
   */
  private void addDepartureTime(DepartureTime value) {
    value.getClass();
  ensureDepartureTimeIsMutable();
    departureTime_.add(value);
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param index         Index at which to insert.
   * @param value value to add.
   */
  private void addDepartureTime(
      int index, DepartureTime value) {
    value.getClass();
  ensureDepartureTimeIsMutable();
    departureTime_.add(index, value);
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param values value to be added to the list.
   */
  private void addAllDepartureTime(
      Iterable<? extends DepartureTime> values) {
    ensureDepartureTimeIsMutable();
    AbstractMessageLite.addAll(
        values, departureTime_);
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   */
  private void clearDepartureTime() {
    departureTime_ = emptyProtobufList();
  }

  /**
   * <code>repeated DepartureTime departure_time = 7;</code>
   * @param index Index of the element to remove.
   */
  private void removeDepartureTime(int index) {
    ensureDepartureTimeIsMutable();
    departureTime_.remove(index);
  }

  public static final int IS_OPTIMISED_CHARGING_ENABLED_FIELD_NUMBER = 8;

  private boolean isOptimisedChargingEnabled_;

  /**
   * <code>bool is_optimised_charging_enabled = 8;</code>
   * @return Value indicating is optimised charging enabled.
   */
  public boolean getIsOptimisedChargingEnabled() {
    return isOptimisedChargingEnabled_;
  }

  /**
   * <code>bool is_optimised_charging_enabled = 8;</code>
   * @param value The value to set.
   */
  private void setIsOptimisedChargingEnabled(boolean value) {
    
    isOptimisedChargingEnabled_ = value;
  }

  /**
   * <code>bool is_optimised_charging_enabled = 8;</code>
   */
  private void clearIsOptimisedChargingEnabled() {

    isOptimisedChargingEnabled_ = false;
  }

  public static final int IS_BIDIRECTIONAL_CHARGING_ENABLED_FIELD_NUMBER = 9;

  private boolean isBidirectionalChargingEnabled_;

  /**
   * <code>bool is_bidirectional_charging_enabled = 9;</code>
   * @return Value indicating is bidirectional charging enabled.
   */
  public boolean getIsBidirectionalChargingEnabled() {
    return isBidirectionalChargingEnabled_;
  }

  /**
   * <code>bool is_bidirectional_charging_enabled = 9;</code>
   * @param value The value to set.
   */
  private void setIsBidirectionalChargingEnabled(boolean value) {
    
    isBidirectionalChargingEnabled_ = value;
  }

  /**
   * <code>bool is_bidirectional_charging_enabled = 9;</code>
   */
  private void clearIsBidirectionalChargingEnabled() {

    isBidirectionalChargingEnabled_ = false;
  }

  public static final int AVAILABLE_OPTIMISED_CHARGING_FIELD_NUMBER = 10;

  private int availableOptimisedCharging_;

  /**
   * <code>OptimisedChargingType available_optimised_charging = 10;</code>
   * @return The enum numeric value on the wire for availableOptimisedCharging.
   */
  public int getAvailableOptimisedChargingValue() {
    return availableOptimisedCharging_;
  }
  /**
   * <code>OptimisedChargingType available_optimised_charging = 10;</code>
   * @return The availableOptimisedCharging.
   */
  public OptimisedChargingType getAvailableOptimisedCharging() {
    OptimisedChargingType result = OptimisedChargingType.forNumber(availableOptimisedCharging_);
    return result == null ? OptimisedChargingType.UNRECOGNIZED : result;
  }
  /**
   * <code>OptimisedChargingType available_optimised_charging = 10;</code>
   * @param value Enum type.
   */
  private void setAvailableOptimisedCharging(OptimisedChargingType value) {
    availableOptimisedCharging_ = value.getNumber();
  }

  /**
   * <code>OptimisedChargingType available_optimised_charging = 10;</code>
   * @param value The enum numeric value to set.
   */
  private void setAvailableOptimisedChargingValue(int value) {
      availableOptimisedCharging_ = value;
  }

  /**
   * <code>OptimisedChargingType available_optimised_charging = 10;</code>
   */
  private void clearAvailableOptimisedCharging() {

    availableOptimisedCharging_ = 0;
  }

  public static final int POSITION_FIELD_NUMBER = 12;

  private Position position_;

  /**
   * <code>Position position = 12;</code>
   * @return Position value.
   */
  public Position getPosition() {
    return position_ == null ? Position.getDefaultInstance() : position_;
  }

  /**
   * <code>Position position = 12;</code>
   * @param value The value to set.
   */
  private void setPosition(Position value) {
    value.getClass();
  position_ = value;
    
    }

    /**
   * <code>Position position = 12;</code>
   * @param value The value to merge into the current position.
   */
  @SuppressWarnings({"ReferenceEquality", "UnnecessaryBoxing"})
  private void mergePosition(Position value) {
    value.getClass();
    if (position_ != null &&
        position_ != Position.getDefaultInstance()) {
      position_ =
        Position.newBuilder(position_).mergeFrom(value).buildPartial();
    } else {
      position_ = value;
    }
    
  }

  /**
   * <code>Position position = 12;</code>
   */
  private void clearPosition() {  position_ = null;
    
  }

  /**
   * <code>Position position = 12;</code>
   * @return Whether the position field is set.
   */
  public boolean hasPosition() {
    return position_ != null;
  }

  public static ChargingLocationProperties parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChargingLocationProperties parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ChargingLocationProperties parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChargingLocationProperties parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChargingLocationProperties parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChargingLocationProperties parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChargingLocationProperties parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChargingLocationProperties parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChargingLocationProperties parseFrom(InputStream input)
          throws InvalidProtocolBufferException{
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ChargingLocationProperties parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChargingLocationProperties parseFrom(CodedInputStream data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ChargingLocationProperties parseFrom(
          CodedInputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChargingLocationProperties();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "isGridPhaseCurrentLimitSettingEnabled_",
            "gridPhaseCurrentLimitSetting_",
            "minStateOfCharge_",
            "locationAlias_",
            "isLocationViewSaved_",
            "locationDranoVo_",
            ChargingTimer.class,
            "departureTime_",
            DepartureTime.class,
            "isOptimisedChargingEnabled_",
            "isBidirectionalChargingEnabled_",
            "availableOptimisedCharging_",
            "position_",
          };
          String info =
              "\u0000\u000b\u0000\u0000\u0001\f\u000b\u0000\u0002\u0000\u0001\u0007\u0002\u000b" +
              "\u0003\u000b\u0004\u0208\u0005\u0007\u0006\u001b\u0007\u001b\b\u0007\t\u0007\n" +
              "\f\f\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ChargingLocationProperties> parser = PARSER;
        if (parser == null) {
          synchronized (ChargingLocationProperties.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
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

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChargingLocationProperties prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChargingLocationProperties, Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setIsGridPhaseCurrentLimitSettingEnabled(boolean value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setIsGridPhaseCurrentLimitSettingEnabled(value);
      return this;
    }

    /**
     * <code>bool is_grid_phase_current_limit_setting_enabled = 1;</code>
     * @return This builder with the new value.
     */
    public Builder clearIsGridPhaseCurrentLimitSettingEnabled() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearIsGridPhaseCurrentLimitSettingEnabled();
      return this;
    }


    public Builder setGridPhaseCurrentLimitSetting(int value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setGridPhaseCurrentLimitSetting(value);
      return this;
    }

    /**
     * <code>uint32 grid_phase_current_limit_setting = 2;</code>
     * @return This builder with the new value.
     */
    public Builder clearGridPhaseCurrentLimitSetting() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearGridPhaseCurrentLimitSetting();
      return this;
    }


    public Builder setMinStateOfCharge(int value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setMinStateOfCharge(value);
      return this;
    }

    /**
     * <code>uint32 min_state_of_charge = 3;</code>
     * @return This builder with the new value.
     */
    public Builder clearMinStateOfCharge() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearMinStateOfCharge();
      return this;
    }


    public Builder setLocationAlias(String value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setLocationAlias(value);
      return this;
    }

    /**
     * <code>string location_alias = 4;</code>
     * @return This builder with the new value.
     */
    public Builder clearLocationAlias() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearLocationAlias();
      return this;
    }

    /**
     * <code>string location_alias = 4;</code>
     * @param value The UTF-8 bytes to set.
     * @return This builder with the new value.
     */
    public Builder setLocationAliasBytes(
        ByteString value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setLocationAliasBytes(value);
      return this;
    }

    public Builder setIsLocationViewSaved(boolean value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setIsLocationViewSaved(value);
      return this;
    }

    /**
     * <code>bool is_location_view_saved = 5;</code>
     * @return This builder with the new value.
     */
    public Builder clearIsLocationViewSaved() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearIsLocationViewSaved();
      return this;
    }


    public Builder setLocationDranoVo(int index, ChargingTimer value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setLocationDranoVo(index, value);
      return this;
    }

    public Builder addLocationDranoVo(ChargingTimer value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).addLocationDranoVo(value);
      return this;
    }

    public Builder addLocationDranoVo(int index, ChargingTimer value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).addLocationDranoVo(index, value);
      return this;
    }

    public Builder addAllLocationDranoVo(Iterable<? extends ChargingTimer> values) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).addAllLocationDranoVo(values);
      return this;
    }

    /**
     * <code>repeated ChargingTimer location_charge_timer = 6;</code>
     * @return This builder with the new value.
     */
    public Builder clearLocationDranoVo() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearLocationDranoVo();
      return this;
    }

    public Builder removeLocationDranoVo(int index) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).removeLocationDranoVo(index);
      return this;
    }


    public Builder setDepartureTime(int index, DepartureTime value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setDepartureTime(index, value);
      return this;
    }

    public Builder addDepartureTime(DepartureTime value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).addDepartureTime(value);
      return this;
    }

    public Builder addDepartureTime(int index, DepartureTime value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).addDepartureTime(index, value);
      return this;
    }

    public Builder addAllDepartureTime(Iterable<? extends DepartureTime> values) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).addAllDepartureTime(values);
      return this;
    }

    /**
     * <code>repeated DepartureTime departure_time = 7;</code>
     * @return This builder with the new value.
     */
    public Builder clearDepartureTime() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearDepartureTime();
      return this;
    }

    public Builder removeDepartureTime(int index) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).removeDepartureTime(index);
      return this;
    }


    public Builder setIsOptimisedChargingEnabled(boolean value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setIsOptimisedChargingEnabled(value);
      return this;
    }

    /**
     * <code>bool is_optimised_charging_enabled = 8;</code>
     * @return This builder with the new value.
     */
    public Builder clearIsOptimisedChargingEnabled() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearIsOptimisedChargingEnabled();
      return this;
    }


    public Builder setIsBidirectionalChargingEnabled(boolean value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setIsBidirectionalChargingEnabled(value);
      return this;
    }

    /**
     * <code>bool is_bidirectional_charging_enabled = 9;</code>
     * @return This builder with the new value.
     */
    public Builder clearIsBidirectionalChargingEnabled() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearIsBidirectionalChargingEnabled();
      return this;
    }


    public Builder setAvailableOptimisedChargingValue(int value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setAvailableOptimisedChargingValue(value);
      return this;
    }

    public Builder setAvailableOptimisedCharging(OptimisedChargingType value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setAvailableOptimisedCharging(value);
      return this;
    }

    /**
     * <code>OptimisedChargingType available_optimised_charging = 10;</code>
     * @return This builder with the new value.
     */
    public Builder clearAvailableOptimisedCharging() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearAvailableOptimisedCharging();
      return this;
    }


    public Builder setPosition(Position value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).setPosition(value);
      return this;
    }

    public Builder mergePosition(Position value) {
      copyOnWrite();
      ((ChargingLocationProperties) instance).mergePosition(value);
      return this;
    }

    /**
     * <code>Position position = 12;</code>
     * @return This builder with the new value.
     */
    public Builder clearPosition() {
      copyOnWrite();
      ((ChargingLocationProperties) instance).clearPosition();
      return this;
    }

}


  private static final ChargingLocationProperties DEFAULT_INSTANCE = new ChargingLocationProperties();

  static {
    GeneratedMessageLite.registerDefaultInstance(ChargingLocationProperties.class, DEFAULT_INSTANCE);
  }

  public static ChargingLocationProperties getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChargingLocationProperties> PARSER;

  public static Parser<ChargingLocationProperties> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
