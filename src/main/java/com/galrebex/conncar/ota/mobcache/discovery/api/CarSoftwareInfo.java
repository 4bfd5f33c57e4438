package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Protobuf type {@code CarSoftwareInfo}
 */
public  final class CarSoftwareInfo extends
    com.google.protobuf.GeneratedMessageLite<
        CarSoftwareInfo, CarSoftwareInfo.Builder> implements
    MessageLiteOrBuilder {
  private CarSoftwareInfo() {
    softwareId_ = "";
    qbCode_ = "";
    newSwVersion_ = "";
  }
  private int bitField0_;
  public static final int SOFTWARE_ID_FIELD_NUMBER = 1;
  private String softwareId_;
  /**
   * <code>string software_id = 1;</code>
   */
  public String getSoftwareId() {
    return softwareId_;
  }
  /**
   * <code>string software_id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getSoftwareIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(softwareId_);
  }
  /**
   * <code>string software_id = 1;</code>
   * @param value The softwareId to set.
   */
  private void setSoftwareId(
      String value) {
    value.getClass();
  
    softwareId_ = value;
  }
  /**
   * <code>string software_id = 1;</code>
   */
  private void clearSoftwareId() {
    softwareId_ = getDefaultInstance().getSoftwareId();
  }
  /**
   * <code>string software_id = 1;</code>
   * @param value The bytes for softwareId to set.
   */
  private void setSoftwareIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    softwareId_ = value.toStringUtf8();
    
  }

  public static final int SW_DESCRIPTION_FIELD_NUMBER = 2;
  private SoftwareDescription swDescription_;
  /**
   * <code>SoftwareDescription sw_description = 2;</code>
   */
  public boolean hasSwDescription() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>SoftwareDescription sw_description = 2;</code>
   */
  public SoftwareDescription getSwDescription() {
    return swDescription_ == null ? SoftwareDescription.getDefaultInstance() : swDescription_;
  }
  /**
   * <code>SoftwareDescription sw_description = 2;</code>
   */
  private void setSwDescription(SoftwareDescription value) {
    value.getClass();
    swDescription_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>SoftwareDescription sw_description = 2;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSwDescription(SoftwareDescription value) {
    value.getClass();
    if (swDescription_ != null &&
        swDescription_ != SoftwareDescription.getDefaultInstance()) {
      swDescription_ =
        SoftwareDescription.newBuilder(swDescription_).mergeFrom(value).buildPartial();
    } else {
      swDescription_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>SoftwareDescription sw_description = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearSwDescription() {  swDescription_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int QB_CODE_FIELD_NUMBER = 3;
  private String qbCode_;
  /**
   * <code>string qb_code = 3;</code>
   */
  public boolean hasQbCode() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>string qb_code = 3;</code>
   */
  public String getQbCode() {
    return qbCode_;
  }
  /**
   * <code>string qb_code = 3;</code>
   */
  public com.google.protobuf.ByteString
      getQbCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(qbCode_);
  }
  /**
   * <code>string qb_code = 3;</code>
   * @param value The qbCode to set.
   */
  private void setQbCode(
      String value) {
    value.getClass();
  
    bitField0_ |= 0x00000002;
    qbCode_ = value;
  }
  /**
   * <code>string qb_code = 3;</code>
   */
  private void clearQbCode() {  bitField0_ = (bitField0_ & ~0x00000002);
    qbCode_ = getDefaultInstance().getQbCode();
  }
  /**
   * <code>string qb_code = 3;</code>
   * @param value The bytes for qbCode to set.
   */
  private void setQbCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    qbCode_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int STATE_FIELD_NUMBER = 4;
  private int state_;
  /**
   * <code>StateEnum state = 4;</code>
   * @return The enum numeric value on the wire for state.
   */
  
  public int getStateValue() {
    return state_;
  }
  /**
   * <code>StateEnum state = 4;</code>
   * @return The state.
   */
  
  public StateEnum getState() {
    StateEnum result = StateEnum.forNumber(state_);
    return result == null ? StateEnum.UNRECOGNIZED : result;
  }
  /**
   * <code>StateEnum state = 4;</code>
   * @param value The enum numeric value on the wire for state to set.
   */
  private void setStateValue(int value) {
      state_ = value;
  }
  /**
   * <code>StateEnum state = 4;</code>
   * @param value The state to set.
   */
  private void setState(StateEnum value) {
    state_ = value.getNumber();
    
  }
  /**
   * <code>StateEnum state = 4;</code>
   */
  private void clearState() {
    
    state_ = 0;
  }

  public static final int ESTIMATED_INSTALLATION_TIME_FIELD_NUMBER = 5;
  private Duration estimatedInstallationTime_;
  /**
   * <code>.google.protobuf.Duration estimated_installation_time = 5;</code>
   */
  public boolean hasEstimatedInstallationTime() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.google.protobuf.Duration estimated_installation_time = 5;</code>
   */
  public Duration getEstimatedInstallationTime() {
    return estimatedInstallationTime_ == null ? Duration.getDefaultInstance() : estimatedInstallationTime_;
  }
  /**
   * <code>.google.protobuf.Duration estimated_installation_time = 5;</code>
   */
  private void setEstimatedInstallationTime(Duration value) {
    value.getClass();
    estimatedInstallationTime_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>.google.protobuf.Duration estimated_installation_time = 5;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeEstimatedInstallationTime(Duration value) {
    value.getClass();
    if (estimatedInstallationTime_ != null &&
        estimatedInstallationTime_ != Duration.getDefaultInstance()) {
      estimatedInstallationTime_ =
        Duration.newBuilder(estimatedInstallationTime_).mergeFrom(value).buildPartial();
    } else {
      estimatedInstallationTime_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>.google.protobuf.Duration estimated_installation_time = 5;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearEstimatedInstallationTime() {  estimatedInstallationTime_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int NEW_SW_VERSION_FIELD_NUMBER = 6;
  private String newSwVersion_;
  /**
   * <code>string new_sw_version = 6;</code>
   */
  public String getNewSwVersion() {
    return newSwVersion_;
  }
  /**
   * <code>string new_sw_version = 6;</code>
   */
  public com.google.protobuf.ByteString
      getNewSwVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(newSwVersion_);
  }
  /**
   * <code>string new_sw_version = 6;</code>
   * @param value The newSwVersion to set.
   */
  private void setNewSwVersion(
      String value) {
    value.getClass();
  
    newSwVersion_ = value;
  }
  /**
   * <code>string new_sw_version = 6;</code>
   */
  private void clearNewSwVersion() {
    
    newSwVersion_ = getDefaultInstance().getNewSwVersion();
  }
  /**
   * <code>string new_sw_version = 6;</code>
   * @param value The bytes for newSwVersion to set.
   */
  private void setNewSwVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    newSwVersion_ = value.toStringUtf8();
    
  }

  public static final int ECOM_INFO_FIELD_NUMBER = 7;
  private EcomInfo ecomInfo_;
  /**
   * <code>EcomInfo ecom_info = 7;</code>
   */
  public boolean hasEcomInfo() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>EcomInfo ecom_info = 7;</code>
   */
  public EcomInfo getEcomInfo() {
    return ecomInfo_ == null ? EcomInfo.getDefaultInstance() : ecomInfo_;
  }
  /**
   * <code>EcomInfo ecom_info = 7;</code>
   */
  private void setEcomInfo(EcomInfo value) {
    value.getClass();
    ecomInfo_ = value;
    bitField0_ |= 0x00000008;
    }
  /**
   * <code>EcomInfo ecom_info = 7;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeEcomInfo(EcomInfo value) {
    value.getClass();
    if (ecomInfo_ != null &&
        ecomInfo_ != EcomInfo.getDefaultInstance()) {
      ecomInfo_ =
        EcomInfo.newBuilder(ecomInfo_).mergeFrom(value).buildPartial();
    } else {
      ecomInfo_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>EcomInfo ecom_info = 7;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearEcomInfo() {  ecomInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int SCHEDULE_INFO_FIELD_NUMBER = 8;
  private ScheduleInfo scheduleInfo_;
  /**
   * <code>ScheduleInfo schedule_info = 8;</code>
   */
  public boolean hasScheduleInfo() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>ScheduleInfo schedule_info = 8;</code>
   */
  public ScheduleInfo getScheduleInfo() {
    return scheduleInfo_ == null ? ScheduleInfo.getDefaultInstance() : scheduleInfo_;
  }
  /**
   * <code>ScheduleInfo schedule_info = 8;</code>
   */
  private void setScheduleInfo(ScheduleInfo value) {
    value.getClass();
    scheduleInfo_ = value;
    bitField0_ |= 0x00000010;
    }
  /**
   * <code>ScheduleInfo schedule_info = 8;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeScheduleInfo(ScheduleInfo value) {
    value.getClass();
    if (scheduleInfo_ != null &&
        scheduleInfo_ != ScheduleInfo.getDefaultInstance()) {
      scheduleInfo_ =
        ScheduleInfo.newBuilder(scheduleInfo_).mergeFrom(value).buildPartial();
    } else {
      scheduleInfo_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  /**
   * <code>ScheduleInfo schedule_info = 8;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearScheduleInfo() {  scheduleInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int SCHEDULING_RULES_FIELD_NUMBER = 9;
  private SchedulingRules schedulingRules_;
  /**
   * <code>SchedulingRules scheduling_rules = 9;</code>
   */
  public boolean hasSchedulingRules() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>SchedulingRules scheduling_rules = 9;</code>
   */
  public SchedulingRules getSchedulingRules() {
    return schedulingRules_ == null ? SchedulingRules.getDefaultInstance() : schedulingRules_;
  }
  /**
   * <code>SchedulingRules scheduling_rules = 9;</code>
   */
  private void setSchedulingRules(SchedulingRules value) {
    value.getClass();
    schedulingRules_ = value;
    bitField0_ |= 0x00000020;
    }
  /**
   * <code>SchedulingRules scheduling_rules = 9;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeSchedulingRules(SchedulingRules value) {
    value.getClass();
    if (schedulingRules_ != null &&
        schedulingRules_ != SchedulingRules.getDefaultInstance()) {
      schedulingRules_ =
        SchedulingRules.newBuilder(schedulingRules_).mergeFrom(value).buildPartial();
    } else {
      schedulingRules_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  /**
   * <code>SchedulingRules scheduling_rules = 9;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearSchedulingRules() {  schedulingRules_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int STATE_TIMESTAMP_FIELD_NUMBER = 10;
  private Timestamp stateTimestamp_;
  /**
   * <code>.google.protobuf.Timestamp state_timestamp = 10;</code>
   */
  public boolean hasStateTimestamp() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp state_timestamp = 10;</code>
   */
  public Timestamp getStateTimestamp() {
    return stateTimestamp_ == null ? Timestamp.getDefaultInstance() : stateTimestamp_;
  }
  /**
   * <code>.google.protobuf.Timestamp state_timestamp = 10;</code>
   */
  private void setStateTimestamp(Timestamp value) {
    value.getClass();
    stateTimestamp_ = value;
    bitField0_ |= 0x00000040;
    }
  /**
   * <code>.google.protobuf.Timestamp state_timestamp = 10;</code>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeStateTimestamp(Timestamp value) {
    value.getClass();
    if (stateTimestamp_ != null &&
        stateTimestamp_ != Timestamp.getDefaultInstance()) {
      stateTimestamp_ =
        Timestamp.newBuilder(stateTimestamp_).mergeFrom(value).buildPartial();
    } else {
      stateTimestamp_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  /**
   * <code>.google.protobuf.Timestamp state_timestamp = 10;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void clearStateTimestamp() {  stateTimestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static CarSoftwareInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarSoftwareInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarSoftwareInfo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarSoftwareInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarSoftwareInfo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarSoftwareInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarSoftwareInfo parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarSoftwareInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarSoftwareInfo parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CarSoftwareInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarSoftwareInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarSoftwareInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CarSoftwareInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CarSoftwareInfo}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CarSoftwareInfo, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.ota.mobcache.discovery.api.CarSoftwareInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CarSoftwareInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "softwareId_",
            "swDescription_",
            "qbCode_",
            "state_",
            "estimatedInstallationTime_",
            "newSwVersion_",
            "ecomInfo_",
            "scheduleInfo_",
            "schedulingRules_",
            "stateTimestamp_",
          };
          String info =
              "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000" +
              "\u0003\u1208\u0001\u0004\f\u0005\u1009\u0002\u0006\u0208\u0007\u1009\u0003\b\u1009" +
              "\u0004\t\u1009\u0005\n\u1009\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CarSoftwareInfo> parser = PARSER;
        if (parser == null) {
          synchronized (CarSoftwareInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CarSoftwareInfo>(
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


  private static final CarSoftwareInfo DEFAULT_INSTANCE;
  static {
    CarSoftwareInfo defaultInstance = new CarSoftwareInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CarSoftwareInfo.class, defaultInstance);
  }

  public static CarSoftwareInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CarSoftwareInfo> PARSER;

  public static com.google.protobuf.Parser<CarSoftwareInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
