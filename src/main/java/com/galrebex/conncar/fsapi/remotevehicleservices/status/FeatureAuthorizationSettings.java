package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Flags telling which remote vehicle features are authorized.
 */
public final class FeatureAuthorizationSettings extends
    GeneratedMessageLite<FeatureAuthorizationSettings, FeatureAuthorizationSettings.Builder> implements
    MessageLiteOrBuilder {
  private FeatureAuthorizationSettings() {
  }
  public static final int LAST_CHANGED_FIELD_NUMBER = 1;
  private CommonTypes.TimeStampShort lastChanged_;
  // <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
  public boolean hasLastChanged() {
    return lastChanged_ != null;
  }
  // <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
  @SuppressWarnings("WeakerAccess")
  public CommonTypes.TimeStampShort getLastChanged() {
    return lastChanged_ == null ? CommonTypes.TimeStampShort.getDefaultInstance() : lastChanged_;
  }
  // <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
  @SuppressWarnings("ConstantConditions")
  private void setLastChanged(CommonTypes.TimeStampShort value) {
    value.getClass();
  lastChanged_ = value;
    
  }
  // <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
  @SuppressWarnings("WeakerAccess")
  private void mergeLastChanged(CommonTypes.TimeStampShort value) {
    value.getClass();
  if (lastChanged_ != null &&
  lastChanged_ !=
        CommonTypes.TimeStampShort.getDefaultInstance()) {
    lastChanged_ =
      CommonTypes.TimeStampShort.newBuilder(lastChanged_).mergeFrom(value).buildPartial();
  } else {
    lastChanged_ = value;
  }
    
  }
  // <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearLastChanged() {  lastChanged_ = null;
    
  }

  public static final int BATTERY_CHARGE_CONTROL_FIELD_NUMBER = 2;
  private boolean batteryChargeControl_;
  // <code>bool battery_charge_control = 2;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getBatteryChargeControl() {
    return batteryChargeControl_;
  }
  // <code>bool battery_charge_control = 2;</code>
  @SuppressWarnings("WeakerAccess")
  private void setBatteryChargeControl(boolean value) {
    
    batteryChargeControl_ = value;
  }
  // <code>bool battery_charge_control = 2;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearBatteryChargeControl() {
    
    batteryChargeControl_ = false;
  }

  public static final int BATTERY_CHARGE_STATUS_FIELD_NUMBER = 3;
  private boolean batteryChargeStatus_;
  // <code>bool battery_charge_status = 3;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getBatteryChargeStatus() {
    return batteryChargeStatus_;
  }
  // <code>bool battery_charge_status = 3;</code>
  @SuppressWarnings("WeakerAccess")
  private void setBatteryChargeStatus(boolean value) {
    
    batteryChargeStatus_ = value;
  }
  // <code>bool battery_charge_status = 3;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearBatteryChargeStatus() {
    
    batteryChargeStatus_ = false;
  }

  public static final int CAR_LOCATION_HONK_FLASH_FIELD_NUMBER = 4;
  private boolean carLocationHonkFlash_;
  // <code>bool car_location_honk_flash = 4;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getCarLocationHonkFlash() {
    return carLocationHonkFlash_;
  }
  // <code>bool car_location_honk_flash = 4;</code>
  @SuppressWarnings("WeakerAccess")
  private void setCarLocationHonkFlash(boolean value) {
    
    carLocationHonkFlash_ = value;
  }
  // <code>bool car_location_honk_flash = 4;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearCarLocationHonkFlash() {
    
    carLocationHonkFlash_ = false;
  }

  public static final int CAR_LOCATION_POSITION_FIELD_NUMBER = 5;
  private boolean carLocationPosition_;
  // <code>bool car_location_position = 5;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getCarLocationPosition() {
    return carLocationPosition_;
  }
  // <code>bool car_location_position = 5;</code>
  @SuppressWarnings("WeakerAccess")
  private void setCarLocationPosition(boolean value) {
    
    carLocationPosition_ = value;
  }
  // <code>bool car_location_position = 5;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearCarLocationPosition() {
    
    carLocationPosition_ = false;
  }

  public static final int CLIMATE_DIRECT_START_STOP_FIELD_NUMBER = 6;
  private boolean climateDirectStartStop_;
  // <code>bool climate_direct_start_stop = 6;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getClimateDirectStartStop() {
    return climateDirectStartStop_;
  }
  // <code>bool climate_direct_start_stop = 6;</code>
  @SuppressWarnings("WeakerAccess")
  private void setClimateDirectStartStop(boolean value) {
    
    climateDirectStartStop_ = value;
  }
  // <code>bool climate_direct_start_stop = 6;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearClimateDirectStartStop() {
    
    climateDirectStartStop_ = false;
  }

  public static final int CLIMATE_STATUS_FIELD_NUMBER = 7;
  private boolean climateStatus_;
  // <code>bool climate_status = 7;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getClimateStatus() {
    return climateStatus_;
  }
  // <code>bool climate_status = 7;</code>
  @SuppressWarnings("WeakerAccess")
  private void setClimateStatus(boolean value) {
    
    climateStatus_ = value;
  }
  // <code>bool climate_status = 7;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearClimateStatus() {
    
    climateStatus_ = false;
  }

  public static final int CLIMATE_TIMER_FIELD_NUMBER = 8;
  private boolean cyviVex_;
  // <code>bool climate_timer = 8;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getCyviVex() {
    return cyviVex_;
  }
  // <code>bool climate_timer = 8;</code>
  @SuppressWarnings("WeakerAccess")
  private void setCyviVex(boolean value) {
    
    cyviVex_ = value;
  }
  // <code>bool climate_timer = 8;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearCyviVex() {
    
    cyviVex_ = false;
  }

  public static final int CURRENT_CAR_STATE_FIELD_NUMBER = 9;
  private boolean currentCarState_;
  // <code>bool current_car_state = 9;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getCurrentCarState() {
    return currentCarState_;
  }
  // <code>bool current_car_state = 9;</code>
  @SuppressWarnings("WeakerAccess")
  private void setCurrentCarState(boolean value) {
    
    currentCarState_ = value;
  }
  // <code>bool current_car_state = 9;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearCurrentCarState() {
    
    currentCarState_ = false;
  }

  public static final int DASHBOARD_FIELD_NUMBER = 10;
  private boolean dashboard_;
  // <code>bool dashboard = 10;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getDashboard() {
    return dashboard_;
  }
  // <code>bool dashboard = 10;</code>
  @SuppressWarnings("WeakerAccess")
  private void setDashboard(boolean value) {
    
    dashboard_ = value;
  }
  // <code>bool dashboard = 10;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearDashboard() {
    
    dashboard_ = false;
  }

  public static final int EXTERIOR_STATUS_FIELD_NUMBER = 11;
  private boolean zalriNia_;
  // <code>bool exterior_status = 11;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getZalriNia() {
    return zalriNia_;
  }
  // <code>bool exterior_status = 11;</code>
  @SuppressWarnings("WeakerAccess")
  private void setZalriNia(boolean value) {
    
    zalriNia_ = value;
  }
  // <code>bool exterior_status = 11;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearZalriNia() {
    
    zalriNia_ = false;
  }

  public static final int FACTORY_RESET_OWNER_CHANGE_FIELD_NUMBER = 12;
  private boolean factoryResetOwnerChange_;
  // <code>bool factory_reset_owner_change = 12;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getFactoryResetOwnerChange() {
    return factoryResetOwnerChange_;
  }
  // <code>bool factory_reset_owner_change = 12;</code>
  @SuppressWarnings("WeakerAccess")
  private void setFactoryResetOwnerChange(boolean value) {
    
    factoryResetOwnerChange_ = value;
  }
  // <code>bool factory_reset_owner_change = 12;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearFactoryResetOwnerChange() {
    
    factoryResetOwnerChange_ = false;
  }

  public static final int PRE_CLEANING_FIELD_NUMBER = 13;
  private boolean preCleaning_;
  // <code>bool pre_cleaning = 13;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getPreCleaning() {
    return preCleaning_;
  }
  // <code>bool pre_cleaning = 13;</code>
  @SuppressWarnings("WeakerAccess")
  private void setPreCleaning(boolean value) {
    
    preCleaning_ = value;
  }
  // <code>bool pre_cleaning = 13;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearPreCleaning() {
    
    preCleaning_ = false;
  }

  public static final int REMOTE_DOOR_LOCK_FIELD_NUMBER = 14;
  private boolean remoteDoorLock_;
  // <code>bool remote_door_lock = 14;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getRemoteDoorLock() {
    return remoteDoorLock_;
  }
  // <code>bool remote_door_lock = 14;</code>
  @SuppressWarnings("WeakerAccess")
  private void setRemoteDoorLock(boolean value) {
    
    remoteDoorLock_ = value;
  }
  // <code>bool remote_door_lock = 14;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearRemoteDoorLock() {
    
    remoteDoorLock_ = false;
  }

  public static final int REMOTE_DOOR_UNLOCK_FIELD_NUMBER = 15;
  private boolean remoteDoorUnlock_;
  // <code>bool remote_door_unlock = 15;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getRemoteDoorUnlock() {
    return remoteDoorUnlock_;
  }
  // <code>bool remote_door_unlock = 15;</code>
  @SuppressWarnings("WeakerAccess")
  private void setRemoteDoorUnlock(boolean value) {
    
    remoteDoorUnlock_ = value;
  }
  // <code>bool remote_door_unlock = 15;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearRemoteDoorUnlock() {
    
    remoteDoorUnlock_ = false;
  }

  public static final int REMOTE_PARKING_FIELD_NUMBER = 16;
  private boolean remoteParking_;
  // <code>bool remote_parking = 16;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getRemoteParking() {
    return remoteParking_;
  }
  // <code>bool remote_parking = 16;</code>
  @SuppressWarnings("WeakerAccess")
  private void setRemoteParking(boolean value) {
    
    remoteParking_ = value;
  }
  // <code>bool remote_parking = 16;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearRemoteParking() {
    
    remoteParking_ = false;
  }

  public static final int UNLOCKED_REMINDER_FIELD_NUMBER = 17;
  private boolean unlockedReminder_;
  // <code>bool unlocked_reminder = 17;</code>
  @SuppressWarnings("WeakerAccess")
  public boolean getUnlockedReminder() {
    return unlockedReminder_;
  }
  // <code>bool unlocked_reminder = 17;</code>
  @SuppressWarnings("WeakerAccess")
  private void setUnlockedReminder(boolean value) {
    
    unlockedReminder_ = value;
  }
  // <code>bool unlocked_reminder = 17;</code>
  @SuppressWarnings("WeakerAccess")
  private void clearUnlockedReminder() {
    
    unlockedReminder_ = false;
  }

  public static FeatureAuthorizationSettings parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FeatureAuthorizationSettings parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FeatureAuthorizationSettings parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FeatureAuthorizationSettings parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static FeatureAuthorizationSettings parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FeatureAuthorizationSettings parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FeatureAuthorizationSettings parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FeatureAuthorizationSettings parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FeatureAuthorizationSettings parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FeatureAuthorizationSettings parseFrom(
      CodedInputStream data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FeatureAuthorizationSettings parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FeatureAuthorizationSettings parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FeatureAuthorizationSettings prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link FeatureAuthorizationSettings}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FeatureAuthorizationSettings, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
     */
    public Builder setLastChanged(CommonTypes.TimeStampShort value) {
      copyOnWrite();
      instance.setLastChanged(value);
      return this;
      }
    /**
     * <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder mergeLastChanged(CommonTypes.TimeStampShort value) {
      copyOnWrite();
      instance.mergeLastChanged(value);
      return this;
    }
    /**
     * <code>.com.galrebex.api.common.TimeStampShort last_changed = 1;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearLastChanged() {  copyOnWrite();
      instance.clearLastChanged();
      return this;
    }

    /**
     * <code>bool battery_charge_control = 2;</code>
     */
    public Builder setBatteryChargeControl(boolean value) {
      copyOnWrite();
      instance.setBatteryChargeControl(value);
      return this;
      }
    /**
     * <code>bool battery_charge_control = 2;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearBatteryChargeControl() {  copyOnWrite();
      instance.clearBatteryChargeControl();
      return this;
    }

    /**
     * <code>bool battery_charge_status = 3;</code>
     */
    public Builder setBatteryChargeStatus(boolean value) {
      copyOnWrite();
      instance.setBatteryChargeStatus(value);
      return this;
      }
    /**
     * <code>bool battery_charge_status = 3;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearBatteryChargeStatus() {  copyOnWrite();
      instance.clearBatteryChargeStatus();
      return this;
    }

    /**
     * <code>bool car_location_honk_flash = 4;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setCarLocationHonkFlash(boolean value) {
      copyOnWrite();
      instance.setCarLocationHonkFlash(value);
      return this;
      }
    /**
     * <code>bool car_location_honk_flash = 4;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearCarLocationHonkFlash() {  copyOnWrite();
      instance.clearCarLocationHonkFlash();
      return this;
    }

    /**
     * <code>bool car_location_position = 5;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setCarLocationPosition(boolean value) {
      copyOnWrite();
      instance.setCarLocationPosition(value);
      return this;
      }
    /**
     * <code>bool car_location_position = 5;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearCarLocationPosition() {  copyOnWrite();
      instance.clearCarLocationPosition();
      return this;
    }

    /**
     * <code>bool climate_direct_start_stop = 6;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setClimateDirectStartStop(boolean value) {
      copyOnWrite();
      instance.setClimateDirectStartStop(value);
      return this;
      }
    /**
     * <code>bool climate_direct_start_stop = 6;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearClimateDirectStartStop() {  copyOnWrite();
      instance.clearClimateDirectStartStop();
      return this;
    }

    /**
     * <code>bool climate_status = 7;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setClimateStatus(boolean value) {
      copyOnWrite();
      instance.setClimateStatus(value);
      return this;
      }
    /**
     * <code>bool climate_status = 7;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearClimateStatus() {  copyOnWrite();
      instance.clearClimateStatus();
      return this;
    }

    /**
     * <code>bool climate_timer = 8;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setCyviVex(boolean value) {
      copyOnWrite();
      instance.setCyviVex(value);
      return this;
      }
    /**
     * <code>bool climate_timer = 8;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearCyviVex() {  copyOnWrite();
      instance.clearCyviVex();
      return this;
    }

    /**
     * <code>bool current_car_state = 9;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setCurrentCarState(boolean value) {
      copyOnWrite();
      instance.setCurrentCarState(value);
      return this;
      }
    /**
     * <code>bool current_car_state = 9;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearCurrentCarState() {  copyOnWrite();
      instance.clearCurrentCarState();
      return this;
    }

    /**
     * <code>bool dashboard = 10;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setDashboard(boolean value) {
      copyOnWrite();
      instance.setDashboard(value);
      return this;
      }
    /**
     * <code>bool dashboard = 10;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearDashboard() {  copyOnWrite();
      instance.clearDashboard();
      return this;
    }

    /**
     * <code>bool exterior_status = 11;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setZalriNia(boolean value) {
      copyOnWrite();
      instance.setZalriNia(value);
      return this;
      }
    /**
     * <code>bool exterior_status = 11;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearZalriNia() {  copyOnWrite();
      instance.clearZalriNia();
      return this;
    }

    /**
     * <code>bool factory_reset_owner_change = 12;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setFactoryResetOwnerChange(boolean value) {
      copyOnWrite();
      instance.setFactoryResetOwnerChange(value);
      return this;
      }
    /**
     * <code>bool factory_reset_owner_change = 12;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearFactoryResetOwnerChange() {  copyOnWrite();
      instance.clearFactoryResetOwnerChange();
      return this;
    }

    /**
     * <code>bool pre_cleaning = 13;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setPreCleaning(boolean value) {
      copyOnWrite();
      instance.setPreCleaning(value);
      return this;
      }
    /**
     * <code>bool pre_cleaning = 13;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearPreCleaning() {  copyOnWrite();
      instance.clearPreCleaning();
      return this;
    }

    /**
     * <code>bool remote_door_lock = 14;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setRemoteDoorLock(boolean value) {
      copyOnWrite();
      instance.setRemoteDoorLock(value);
      return this;
      }
    /**
     * <code>bool remote_door_lock = 14;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearRemoteDoorLock() {  copyOnWrite();
      instance.clearRemoteDoorLock();
      return this;
    }

    /**
     * <code>bool remote_door_unlock = 15;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setRemoteDoorUnlock(boolean value) {
      copyOnWrite();
      instance.setRemoteDoorUnlock(value);
      return this;
      }
    /**
     * <code>bool remote_door_unlock = 15;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearRemoteDoorUnlock() {  copyOnWrite();
      instance.clearRemoteDoorUnlock();
      return this;
    }

    /**
     * <code>bool remote_parking = 16;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setRemoteParking(boolean value) {
      copyOnWrite();
      instance.setRemoteParking(value);
      return this;
      }
    /**
     * <code>bool remote_parking = 16;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearRemoteParking() {  copyOnWrite();
      instance.clearRemoteParking();
      return this;
    }

    /**
     * <code>bool unlocked_reminder = 17;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder setUnlockedReminder(boolean value) {
      copyOnWrite();
      instance.setUnlockedReminder(value);
      return this;
      }
    /**
     * <code>bool unlocked_reminder = 17;</code>
     */
    @SuppressWarnings("WeakerAccess")
    public Builder clearUnlockedReminder() {  copyOnWrite();
      instance.clearUnlockedReminder();
      return this;
    }
  }
  @Override
  @SuppressWarnings("WeakerAccess")
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FeatureAuthorizationSettings();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] { 
            "lastChanged_",
            "batteryChargeControl_",
            "batteryChargeStatus_",
            "carLocationHonkFlash_",
            "carLocationPosition_",
            "climateDirectStartStop_",
            "climateStatus_",
            "cyviVex_",
            "currentCarState_",
            "dashboard_",
            "zalriNia_",
            "factoryResetOwnerChange_",
            "preCleaning_",
            "remoteDoorLock_",
            "remoteDoorUnlock_",
            "remoteParking_",
            "unlockedReminder_",
          };
          String info =
              "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\t\u0002\u0007\u0003" +
              "\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b" +
              "\u0007\f\u0007\r\u0007\u000e\u0007\u000f\u0007\u0010\u0007\u0011\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FeatureAuthorizationSettings> parser = PARSER;
        if (parser == null) {
          synchronized (FeatureAuthorizationSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FeatureAuthorizationSettings>(DEFAULT_INSTANCE);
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


  private static final FeatureAuthorizationSettings DEFAULT_INSTANCE;
  static {
    FeatureAuthorizationSettings defaultInstance = new FeatureAuthorizationSettings();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FeatureAuthorizationSettings.class, defaultInstance);
  }

  public static FeatureAuthorizationSettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FeatureAuthorizationSettings> PARSER;

  public static Parser<FeatureAuthorizationSettings> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
