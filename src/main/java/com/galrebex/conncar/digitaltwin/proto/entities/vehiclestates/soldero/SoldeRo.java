package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;

@SuppressWarnings("ALL")
public final class SoldeRo extends
  GeneratedMessageLite<SoldeRo, SoldeRo.Builder> implements
  MessageLiteOrBuilder {
  private SoldeRo() {
  }

  /** Possible Error Types */
  public enum ErrorType implements Internal.EnumLite {
    ERROR_TYPE_UNSPECIFIED(0),
    ERROR_TYPE_EXCEEDED_MAX_ATTEMPT(1),
    ERROR_TYPE_CAR_UNLOCKED(2),
    ERROR_TYPE_KEY_IN_CAR(3),
    ERROR_TYPE_DOOR_OPEN(4),
    ERROR_TYPE_HOOD_OPEN(5),
    ERROR_TYPE_INCORRECT_GEAR(6),
    ERROR_TYPE_PERSON_IN_CAR(7),
    ERROR_TYPE_PEDAL_PRESSED(8),
    ERROR_TYPE_LOW_FUEL(9),
    ERROR_TYPE_LOW_BATTERY(10),
    ERROR_TYPE_LOW_BATTERY_AND_FUEL(11),
    ERROR_TYPE_CHARGER_PLUGGED(12),
    ERROR_TYPE_ENGINE_COOLANT_FAULT(13),
    ERROR_TYPE_BATTERY_COOLANT_FAULT(14),
    ERROR_TYPE_SERVICE_REQUIRED(15),
    ERROR_TYPE_OTHER(16),
    UNRECOGNIZED(-1),
    ;

    /** ERROR_TYPE_UNSPECIFIED = 0; */
    public static final int ERROR_TYPE_UNSPECIFIED_VALUE = 0;

    /** ERROR_TYPE_EXCEEDED_MAX_ATTEMPT = 1; */
    public static final int ERROR_TYPE_EXCEEDED_MAX_ATTEMPT_VALUE = 1;

    /** ERROR_TYPE_CAR_UNLOCKED = 2; */
    public static final int ERROR_TYPE_CAR_UNLOCKED_VALUE = 2;

    /** ERROR_TYPE_KEY_IN_CAR = 3; */
    public static final int ERROR_TYPE_KEY_IN_CAR_VALUE = 3;

    /** ERROR_TYPE_DOOR_OPEN = 4; */
    public static final int ERROR_TYPE_DOOR_OPEN_VALUE = 4;

    /** ERROR_TYPE_HOOD_OPEN = 5; */
    public static final int ERROR_TYPE_HOOD_OPEN_VALUE = 5;

    /** ERROR_TYPE_INCORRECT_GEAR = 6; */
    public static final int ERROR_TYPE_INCORRECT_GEAR_VALUE = 6;

    /** ERROR_TYPE_PERSON_IN_CAR = 7; */
    public static final int ERROR_TYPE_PERSON_IN_CAR_VALUE = 7;

    /** ERROR_TYPE_PEDAL_PRESSED = 8; */
    public static final int ERROR_TYPE_PEDAL_PRESSED_VALUE = 8;

    /** ERROR_TYPE_LOW_FUEL = 9; */
    public static final int ERROR_TYPE_LOW_FUEL_VALUE = 9;

    /** ERROR_TYPE_LOW_BATTERY = 10; */
    public static final int ERROR_TYPE_LOW_BATTERY_VALUE = 10;

    /** ERROR_TYPE_LOW_BATTERY_AND_FUEL = 11; */
    public static final int ERROR_TYPE_LOW_BATTERY_AND_FUEL_VALUE = 11;

    /** ERROR_TYPE_CHARGER_PLUGGED = 12; */
    public static final int ERROR_TYPE_CHARGER_PLUGGED_VALUE = 12;

    /** ERROR_TYPE_ENGINE_COOLANT_FAULT = 13; */
    public static final int ERROR_TYPE_ENGINE_COOLANT_FAULT_VALUE = 13;

    /** ERROR_TYPE_BATTERY_COOLANT_FAULT = 14; */
    public static final int ERROR_TYPE_BATTERY_COOLANT_FAULT_VALUE = 14;

    /** ERROR_TYPE_SERVICE_REQUIRED = 15; */
    public static final int ERROR_TYPE_SERVICE_REQUIRED_VALUE = 15;

    /** ERROR_TYPE_OTHER = 16; */
    public static final int ERROR_TYPE_OTHER_VALUE = 16;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
    * @param value The number of the enum to look for.
    * @return The enum associated with the given number.
    * @deprecated Use {@link #forNumber(int)} instead.
    */
    @Deprecated
    public static ErrorType valueOf(int value) {
      return forNumber(value);
    }

    public static ErrorType forNumber(int value) {
      switch (value) {
        case 0: return ERROR_TYPE_UNSPECIFIED;
        case 1: return ERROR_TYPE_EXCEEDED_MAX_ATTEMPT;
        case 2: return ERROR_TYPE_CAR_UNLOCKED;
        case 3: return ERROR_TYPE_KEY_IN_CAR;
        case 4: return ERROR_TYPE_DOOR_OPEN;
        case 5: return ERROR_TYPE_HOOD_OPEN;
        case 6: return ERROR_TYPE_INCORRECT_GEAR;
        case 7: return ERROR_TYPE_PERSON_IN_CAR;
        case 8: return ERROR_TYPE_PEDAL_PRESSED;
        case 9: return ERROR_TYPE_LOW_FUEL;
        case 10: return ERROR_TYPE_LOW_BATTERY;
        case 11: return ERROR_TYPE_LOW_BATTERY_AND_FUEL;
        case 12: return ERROR_TYPE_CHARGER_PLUGGED;
        case 13: return ERROR_TYPE_ENGINE_COOLANT_FAULT;
        case 14: return ERROR_TYPE_BATTERY_COOLANT_FAULT;
        case 15: return ERROR_TYPE_SERVICE_REQUIRED;
        case 16: return ERROR_TYPE_OTHER;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ErrorType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<ErrorType>
        internalValueMap =
          new Internal.EnumLiteMap<ErrorType>() {
            @Override
            public ErrorType findValueByNumber(int number) {
              return ErrorType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier internalGetVerifier() {
      return ErrorTypeVerifier.INSTANCE;
    }

    public static final class ErrorTypeVerifier implements
         Internal.EnumVerifier {
      public static final Internal.EnumVerifier
          INSTANCE = new ErrorTypeVerifier();
      @Override
      public boolean isInRange(int number) {
        return ErrorType.forNumber(number) != null;
      }
    };

    private final int value;

    private ErrorType(int value) {
      this.value = value;
    }
  }

  /** Possible Running Status */
  public enum RunningStatus implements Internal.EnumLite {
    RUNNING_STATUS_UNSPECIFIED(0),
    RUNNING_STATUS_OFF(1),
    RUNNING_STATUS_STARTING(2),
    RUNNING_STATUS_RUNNING(3),
    RUNNING_STATUS_STOPPING(4),
    UNRECOGNIZED(-1),
    ;

    /** RUNNING_STATUS_UNSPECIFIED = 0; */
    public static final int RUNNING_STATUS_UNSPECIFIED_VALUE = 0;

    /** RUNNING_STATUS_OFF = 1; */
    public static final int RUNNING_STATUS_OFF_VALUE = 1;

    /** RUNNING_STATUS_STARTING = 2; */
    public static final int RUNNING_STATUS_STARTING_VALUE = 2;

    /** RUNNING_STATUS_RUNNING = 3; */
    public static final int RUNNING_STATUS_RUNNING_VALUE = 3;

    /** RUNNING_STATUS_STOPPING = 4; */
    public static final int RUNNING_STATUS_STOPPING_VALUE = 4;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
    * @param value The number of the enum to look for.
    * @return The enum associated with the given number.
    * @deprecated Use {@link #forNumber(int)} instead.
    */
    @Deprecated
    public static RunningStatus valueOf(int value) {
      return forNumber(value);
    }

    public static RunningStatus forNumber(int value) {
      switch (value) {
        case 0: return RUNNING_STATUS_UNSPECIFIED;
        case 1: return RUNNING_STATUS_OFF;
        case 2: return RUNNING_STATUS_STARTING;
        case 3: return RUNNING_STATUS_RUNNING;
        case 4: return RUNNING_STATUS_STOPPING;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<RunningStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<RunningStatus>
        internalValueMap =
          new Internal.EnumLiteMap<RunningStatus>() {
            @Override
            public RunningStatus findValueByNumber(int number) {
              return RunningStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier internalGetVerifier() {
      return RunningStatusVerifier.INSTANCE;
    }

    public static final class RunningStatusVerifier implements
         Internal.EnumVerifier {
      public static final Internal.EnumVerifier
          INSTANCE = new RunningStatusVerifier();
      @Override
      public boolean isInRange(int number) {
        return RunningStatus.forNumber(number) != null;
      }
    };

    private final int value;

    private RunningStatus(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings("unused")
private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
        Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  @SuppressWarnings("unused")
private void clearTimestamp()  {
    timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static final int RUNNING_STATUS_FIELD_NUMBER = 2;
  private int runningStatus_;
  /** RemoteStart running status */
  public RunningStatus getRunningStatus() {
    RunningStatus result = RunningStatus.forNumber(runningStatus_);
    return result == null ? RunningStatus.UNRECOGNIZED : result;
  }
  /** RemoteStart running status */
  public int getRunningStatusValue() {
    return runningStatus_;
  }
  /** RemoteStart running status */
  private void setRunningStatus(RunningStatus value) {
        runningStatus_ = value.getNumber();

  }
  /** RemoteStart running status */
  @SuppressWarnings("unused")
private void setRunningStatusValue(int value) {
      runningStatus_ = value;
  }
  /** RemoteStart running status */
  @SuppressWarnings("unused")
private void clearRunningStatus() {

    runningStatus_ = 0;
  }

  public static final int ERROR_FIELD_NUMBER = 3;
  private int error_;
  public ErrorType getError() {
    ErrorType result = ErrorType.forNumber(error_);
    return result == null ? ErrorType.UNRECOGNIZED : result;
  }
  public int getErrorValue() {
    return error_;
  }
  private void setError(ErrorType value) {
        error_ = value.getNumber();

  }
  @SuppressWarnings("unused")
private void setErrorValue(int value) {
      error_ = value;
  }
  @SuppressWarnings("unused")
private void clearError() {

    error_ = 0;
  }

  public static final int STARTED_AT_FIELD_NUMBER = 4;
  private Timestamp startedAt_;
  public Timestamp getStartedAt() {
    return startedAt_ == null ? Timestamp.getDefaultInstance() : startedAt_;
  }
  private void setStartedAt(Timestamp value) {
    value.getClass();
  startedAt_ = value;
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("unused")
private void mergeStartedAt(Timestamp value) {
    value.getClass();
  if (startedAt_ != null &&
        startedAt_ != Timestamp.getDefaultInstance()) {
      startedAt_ =
        Timestamp.newBuilder(startedAt_).mergeFrom(value).buildPartial();
    } else {
      startedAt_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  @SuppressWarnings("unused")
private void clearStartedAt()  {
    startedAt_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
public boolean hasStartedAt() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public static final int ENDING_AT_FIELD_NUMBER = 5;
  private Timestamp endingAt_;
  public Timestamp getEndingAt() {
    return endingAt_ == null ? Timestamp.getDefaultInstance() : endingAt_;
  }
  private void setEndingAt(Timestamp value) {
    value.getClass();
  endingAt_ = value;
    bitField0_ |= 0x00000004;
  }
  @SuppressWarnings("unused")
private void mergeEndingAt(Timestamp value) {
    value.getClass();
  if (endingAt_ != null &&
        endingAt_ != Timestamp.getDefaultInstance()) {
      endingAt_ =
        Timestamp.newBuilder(endingAt_).mergeFrom(value).buildPartial();
    } else {
      endingAt_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  @SuppressWarnings("unused")
private void clearEndingAt()  {
    endingAt_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }
public boolean hasEndingAt() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public static SoldeRo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SoldeRo parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SoldeRo parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SoldeRo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SoldeRo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SoldeRo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SoldeRo parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SoldeRo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SoldeRo parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SoldeRo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SoldeRo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SoldeRo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SoldeRo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SoldeRo, Builder> implements
      MessageLiteOrBuilder {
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
        return new SoldeRo();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "runningStatus_",
            "error_",
            "startedAt_",
            "endingAt_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000" +
              "\u0001\u1009\u0000\u0002\f\u0003\f\u0004\u1009\u0001\u0005" +
              "\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SoldeRo> parser = PARSER;
        if (parser == null) {
          synchronized (SoldeRo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SoldeRo>(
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


  private static final SoldeRo DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    SoldeRo defaultInstance = new SoldeRo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      SoldeRo.class, defaultInstance);
  }

  public static SoldeRo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SoldeRo> PARSER;

  public static Parser<SoldeRo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
