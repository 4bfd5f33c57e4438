package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Parking Solveza information
 * </pre>
 */
public  final class ParkingSolvezaInfo extends
    GeneratedMessageLite<ParkingSolvezaInfo,
        ParkingSolvezaInfo.Builder> implements
    MessageLiteOrBuilder {
  private ParkingSolvezaInfo() {
  }
  public static final int RUNNING_STATUS_FIELD_NUMBER = 1;
  private int runningStatus_;
  /**
   * <pre>
   * Parking solveza Running status
   * </pre>
   */
  public int getRunningStatusValue() {
    return runningStatus_;
  }
  /**
   * <pre>
   * Parking solveza Running status
   * </pre>
   */
  public ParkingSolvezaRunningStatus getRunningStatus() {
    ParkingSolvezaRunningStatus result = ParkingSolvezaRunningStatus.forNumber(runningStatus_);
    return result == null ? ParkingSolvezaRunningStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Parking solveza Running status
   * </pre>
   */
  private void setRunningStatusValue(int value) {
      runningStatus_ = value;
  }
  /**
   * <pre>
   * Parking solveza Running status
   * </pre>
   */
  private void setRunningStatus(ParkingSolvezaRunningStatus value) {
    runningStatus_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Parking solveza Running status
   * </pre>
   */
  private void clearRunningStatus() {
    
    runningStatus_ = 0;
  }

  public static final int REQUEST_TYPE_FIELD_NUMBER = 2;
  private int requestType_;
  /**
   * <pre>
   * Parking solveza Request type
   * </pre>
   */
  public int getRequestTypeValue() {
    return requestType_;
  }
  /**
   * <pre>
   * Parking solveza Request type
   * </pre>
   */
  public ParkingSolvezaRequestType getRequestType() {
    ParkingSolvezaRequestType result = ParkingSolvezaRequestType.forNumber(requestType_);
    return result == null ? ParkingSolvezaRequestType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Parking solveza Request type
   * </pre>
   */
  private void setRequestTypeValue(int value) {
      requestType_ = value;
  }
  /**
   * <pre>
   * Parking solveza Request type
   * </pre>
   */
  private void setRequestType(ParkingSolvezaRequestType value) {
    requestType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Parking solveza Request type
   * </pre>
   */
  private void clearRequestType() {
    
    requestType_ = 0;
  }

  public static final int TIME_REMAINING_FIELD_NUMBER = 3;
  private int timeRemaining_;
  /**
   * <pre>
   * Parking solveza duration remaining
   * </pre>
   */
  public int getTimeRemaining() {
    return timeRemaining_;
  }
  /**
   * <pre>
   * Parking solveza duration remaining
   * </pre>
   */
  private void setTimeRemaining(int value) {
    
    timeRemaining_ = value;
  }
  /**
   * <pre>
   * Parking solveza duration remaining
   * </pre>
   */
  private void clearTimeRemaining() {
    
    timeRemaining_ = 0;
  }

  public static final int HEATING_OR_COOLING_ACTION_FIELD_NUMBER = 4;
  private int heatingOrCoolingAction_;
  /**
   * <pre>
   * Action to be taken for heating or cooling
   * </pre>
   */
  public int getHeatingOrCoolingActionValue() {
    return heatingOrCoolingAction_;
  }
  /**
   * <pre>
   * Action to be taken for heating or cooling
   * </pre>
   */
  public ParkingSolvezaHeatOrCoolAction getHeatingOrCoolingAction() {
    ParkingSolvezaHeatOrCoolAction result = ParkingSolvezaHeatOrCoolAction.forNumber(heatingOrCoolingAction_);
    return result == null ? ParkingSolvezaHeatOrCoolAction.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Action to be taken for heating or cooling
   * </pre>
   */
  private void setHeatingOrCoolingActionValue(int value) {
      heatingOrCoolingAction_ = value;
  }
  /**
   * <pre>
   * Action to be taken for heating or cooling
   * </pre>
   */
  private void setHeatingOrCoolingAction(ParkingSolvezaHeatOrCoolAction value) {
    heatingOrCoolingAction_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Action to be taken for heating or cooling
   * </pre>
   */
  private void clearHeatingOrCoolingAction() {
    
    heatingOrCoolingAction_ = 0;
  }

  public static final int PRKG_CLIMA_TMR_RECVD_FIELD_NUMBER = 5;
  private int prkgClimaTmrRecvd_;
  /**
   * <pre>
   * Parking solveza timer received or not
   * </pre>
   */
  public int getPrkgClimaTmrRecvdValue() {
    return prkgClimaTmrRecvd_;
  }
  /**
   * <pre>
   * Parking solveza timer received or not
   * </pre>
   */
  public UndefdTrueFalse1 getPrkgClimaTmrRecvd() {
    UndefdTrueFalse1 result = UndefdTrueFalse1.forNumber(prkgClimaTmrRecvd_);
    return result == null ? UndefdTrueFalse1.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Parking solveza timer received or not
   * </pre>
   */
  private void setPrkgClimaTmrRecvdValue(int value) {
      prkgClimaTmrRecvd_ = value;
  }
  /**
   * <pre>
   * Parking solveza timer received or not
   * </pre>
   */
  private void setPrkgClimaTmrRecvd(UndefdTrueFalse1 value) {
    prkgClimaTmrRecvd_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Parking solveza timer received or not
   * </pre>
   */
  private void clearPrkgClimaTmrRecvd() {
    
    prkgClimaTmrRecvd_ = 0;
  }


  public static ParkingSolvezaInfo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static ParkingSolvezaInfo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static ParkingSolvezaInfo parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static ParkingSolvezaInfo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static ParkingSolvezaInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static ParkingSolvezaInfo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static ParkingSolvezaInfo parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input);
  }
  public static ParkingSolvezaInfo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input,
        extensionRegistry);
  }
  public static ParkingSolvezaInfo parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ParkingSolvezaInfo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ParkingSolvezaInfo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ParkingSolvezaInfo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ParkingSolvezaInfo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Parking Solveza information
   * </pre>
   */
  public  static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ParkingSolvezaInfo, Builder> implements
    MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaInfo.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Parking solveza Running status
     * </pre>
     */
    public Builder setRunningStatusValue(int value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setRunningStatusValue(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza Running status
     * </pre>
     */
    public Builder setRunningStatus(ParkingSolvezaRunningStatus value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setRunningStatus(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza Running status
     * </pre>
     */
    public Builder clearRunningStatus() {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).clearRunningStatus();
      return this;
    }

    /**
     * <pre>
     * Parking solveza Request type
     * </pre>
     */
    public Builder setRequestTypeValue(int value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setRequestTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza Request type
     * </pre>
     */
    public Builder setRequestType(ParkingSolvezaRequestType value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setRequestType(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza Request type
     * </pre>
     */
    public Builder clearRequestType() {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).clearRequestType();
      return this;
    }

    /**
     * <pre>
     * Parking solveza duration remaining
     * </pre>
     */
    public Builder setTimeRemaining(int value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setTimeRemaining(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza duration remaining
     * </pre>
     */
    public Builder clearTimeRemaining() {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).clearTimeRemaining();
      return this;
    }

    /**
     * <pre>
     * Action to be taken for heating or cooling
     * </pre>
     */
    public Builder setHeatingOrCoolingActionValue(int value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setHeatingOrCoolingActionValue(value);
      return this;
    }
    /**
     * <pre>
     * Action to be taken for heating or cooling
     * </pre>
     */
    public Builder setHeatingOrCoolingAction(ParkingSolvezaHeatOrCoolAction value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setHeatingOrCoolingAction(value);
      return this;
    }
    /**
     * <pre>
     * Action to be taken for heating or cooling
     * </pre>
     */
    public Builder clearHeatingOrCoolingAction() {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).clearHeatingOrCoolingAction();
      return this;
    }

    /**
     * <pre>
     * Parking solveza timer received or not
     * </pre>
     */
    public Builder setPrkgClimaTmrRecvdValue(int value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setPrkgClimaTmrRecvdValue(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza timer received or not
     * </pre>
     */
    public Builder setPrkgClimaTmrRecvd(UndefdTrueFalse1 value) {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).setPrkgClimaTmrRecvd(value);
      return this;
    }
    /**
     * <pre>
     * Parking solveza timer received or not
     * </pre>
     */
    public Builder clearPrkgClimaTmrRecvd() {
      copyOnWrite();
      ((ParkingSolvezaInfo) instance).clearPrkgClimaTmrRecvd();
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParkingSolvezaInfo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "runningStatus_",
            "requestType_",
            "timeRemaining_",
            "heatingOrCoolingAction_",
            "prkgClimaTmrRecvd_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002" +
                  "\f\u0003\u000b\u0004\f\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ParkingSolvezaInfo> parser = PARSER;
        if (parser == null) {
          synchronized (ParkingSolvezaInfo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final ParkingSolvezaInfo DEFAULT_INSTANCE;
  static {
    ParkingSolvezaInfo defaultInstance = new ParkingSolvezaInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ParkingSolvezaInfo.class, defaultInstance);
  }

  public static ParkingSolvezaInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ParkingSolvezaInfo> PARSER;

  public static com.google.protobuf.Parser<ParkingSolvezaInfo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
