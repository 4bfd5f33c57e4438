package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization;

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
import java.util.List;

/**
 * Proto message holding the parking solveza related data of a vehicle.
 */
public final class ParkingSolveza extends
        GeneratedMessageLite<
                ParkingSolveza, com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza.Builder>
        implements
        MessageLiteOrBuilder {
  // Use ParkingSolveza.newBuilder() to construct.
  private ParkingSolveza() {
    runningStatus_ = 0;
    errors_ = emptyIntList();
    warnings_ = emptyIntList();
    ventilation_ = 0;
    requestedFrontLeftSeat_ = 0;
    requestedFrontRightSeat_ = 0;
    requestedRearLeftSeat_ = 0;
    requestedRearRightSeat_ = 0;
    requestedSteeringWheelHeating_ = 0;
  }

  public static ParkingSolveza defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Enumeration describing the possible running statuses.
   */
  public enum RunningStatus implements Internal.EnumLite {
    /**
     * <code>RUNNING_STATUS_UNSPECIFIED = 0;</code>
     */
    RUNNING_STATUS_UNSPECIFIED(0),
    /**
     * <code>RUNNING_STATUS_ON = 1;</code>
     */
    RUNNING_STATUS_ON(1),
    /**
     * <code>RUNNING_STATUS_OFF = 2;</code>
     */
    RUNNING_STATUS_OFF(2),
    /**
     * <code>RUNNING_STATUS_PENDING = 3;</code>
     */
    RUNNING_STATUS_PENDING(3),
    UNRECOGNIZED(-1),;

    /**
     * <code>RUNNING_STATUS_UNSPECIFIED = 0;</code>
     */
    public static final int RUNNING_STATUS_UNSPECIFIED_VALUE = 0;
    /**
     * <code>RUNNING_STATUS_ON = 1;</code>
     */
    public static final int RUNNING_STATUS_ON_VALUE = 1;
    /**
     * <code>RUNNING_STATUS_OFF = 2;</code>
     */
    public static final int RUNNING_STATUS_OFF_VALUE = 2;
    /**
     * <code>RUNNING_STATUS_PENDING = 3;</code>
     */
    public static final int RUNNING_STATUS_PENDING_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RunningStatus valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RunningStatus forNumber(int value) {
      switch (value) {
        case 0:
          return RUNNING_STATUS_UNSPECIFIED;
        case 1:
          return RUNNING_STATUS_ON;
        case 2:
          return RUNNING_STATUS_OFF;
        case 3:
          return RUNNING_STATUS_PENDING;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<RunningStatus> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<RunningStatus> internalValueMap = new Internal.EnumLiteMap<RunningStatus>() {

      @java.lang.Override
      public RunningStatus findValueByNumber(int number) {
        return RunningStatus.forNumber(number);
      }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
      return RunningStatusVerifier.INSTANCE;
    }


    public static final class RunningStatusVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new RunningStatusVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return RunningStatus.forNumber(number) != null;
      }
    }

    private final int value;

    private RunningStatus(int value) {
      this.value = value;
    }
  }

  /**
   * Enumeration describing the possible heating intensities.
   */
  public enum HeatingIntensity implements Internal.EnumLite {
    /**
     * <code>HEATING_INTENSITY_UNSPECIFIED = 0;</code>
     */
    HEATING_INTENSITY_UNSPECIFIED(0),
    /**
     * <code>HEATING_INTENSITY_OFF = 1;</code>
     */
    HEATING_INTENSITY_OFF(1),
    /**
     * <code>HEATING_INTENSITY_LOW = 2;</code>
     */
    HEATING_INTENSITY_LOW(2),
    /**
     * <code>HEATING_INTENSITY_MEDIUM = 3;</code>
     */
    HEATING_INTENSITY_MEDIUM(3),
    /**
     * <code>HEATING_INTENSITY_HIGH = 4;</code>
     */
    HEATING_INTENSITY_HIGH(4),
    UNRECOGNIZED(-1),;

    /**
     * <code>HEATING_INTENSITY_UNSPECIFIED = 0;</code>
     */
    public static final int HEATING_INTENSITY_UNSPECIFIED_VALUE = 0;
    /**
     * <code>HEATING_INTENSITY_OFF = 1;</code>
     */
    public static final int HEATING_INTENSITY_OFF_VALUE = 1;
    /**
     * <code>HEATING_INTENSITY_LOW = 2;</code>
     */
    public static final int HEATING_INTENSITY_LOW_VALUE = 2;
    /**
     * <code>HEATING_INTENSITY_MEDIUM = 3;</code>
     */
    public static final int HEATING_INTENSITY_MEDIUM_VALUE = 3;
    /**
     * <code>HEATING_INTENSITY_HIGH = 4;</code>
     */
    public static final int HEATING_INTENSITY_HIGH_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HeatingIntensity valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static HeatingIntensity forNumber(int value) {
      switch (value) {
        case 0:
          return HEATING_INTENSITY_UNSPECIFIED;
        case 1:
          return HEATING_INTENSITY_OFF;
        case 2:
          return HEATING_INTENSITY_LOW;
        case 3:
          return HEATING_INTENSITY_MEDIUM;
        case 4:
          return HEATING_INTENSITY_HIGH;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<HeatingIntensity> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<HeatingIntensity> internalValueMap = new Internal.EnumLiteMap<HeatingIntensity>() {

      @java.lang.Override
      public HeatingIntensity findValueByNumber(int number) {
        return HeatingIntensity.forNumber(number);
      }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
      return HeatingIntensityVerifier.INSTANCE;
    }


    public static final class HeatingIntensityVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new HeatingIntensityVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return HeatingIntensity.forNumber(number) != null;
      }
    }

    private final int value;

    private HeatingIntensity(int value) {
      this.value = value;
    }
  }

  /**
   * Enumeration describing the possible start reasons.
   */
  public enum StartReason implements Internal.EnumLite {
    /**
     * <code>START_REASON_UNSPECIFIED = 0;</code>
     */
    START_REASON_UNSPECIFIED(0),
    /**
     * <code>START_REASON_MANUALLY_FROM_CAR = 1;</code>
     */
    START_REASON_MANUALLY_FROM_CAR(1),
    /**
     * <code>START_REASON_REMOTE = 2;</code>
     */
    START_REASON_REMOTE(2),
    /**
     * <code>START_REASON_TIMER = 3;</code>
     */
    START_REASON_TIMER(3),
    /**
     * <code>START_REASON_KEEP_CLIMATE = 4;</code>
     */
    START_REASON_KEEP_CLIMATE(4),
    UNRECOGNIZED(-1),;

    /**
     * <code>START_REASON_UNSPECIFIED = 0;</code>
     */
    public static final int START_REASON_UNSPECIFIED_VALUE = 0;
    /**
     * <code>START_REASON_MANUALLY_FROM_CAR = 1;</code>
     */
    public static final int START_REASON_MANUALLY_FROM_CAR_VALUE = 1;
    /**
     * <code>START_REASON_REMOTE = 2;</code>
     */
    public static final int START_REASON_REMOTE_VALUE = 2;
    /**
     * <code>START_REASON_TIMER = 3;</code>
     */
    public static final int START_REASON_TIMER_VALUE = 3;
    /**
     * <code>START_REASON_KEEP_CLIMATE = 4;</code>
     */
    public static final int START_REASON_KEEP_CLIMATE_VALUE = 4;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static StartReason valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StartReason forNumber(int value) {
      switch (value) {
        case 0:
          return START_REASON_UNSPECIFIED;
        case 1:
          return START_REASON_MANUALLY_FROM_CAR;
        case 2:
          return START_REASON_REMOTE;
        case 3:
          return START_REASON_TIMER;
        case 4:
          return START_REASON_KEEP_CLIMATE;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<StartReason> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<StartReason> internalValueMap = new Internal.EnumLiteMap<StartReason>() {

      @java.lang.Override
      public StartReason findValueByNumber(int number) {
        return StartReason.forNumber(number);
      }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
      return StartReasonVerifier.INSTANCE;
    }


    public static final class StartReasonVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new StartReasonVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return StartReason.forNumber(number) != null;
      }
    }

    private final int value;

    private StartReason(int value) {
      this.value = value;
    }
  }

  /**
   * Enumeration describing the possible error types.
   */
  public enum ErrorType implements Internal.EnumLite {
    /**
     * <code>ERROR_TYPE_UNSPECIFIED = 0;</code>
     */
    ERROR_TYPE_UNSPECIFIED(0),
    /**
     * <code>ERROR_TYPE_FUEL_LOW = 1;</code>
     */
    ERROR_TYPE_FUEL_LOW(1),
    /**
     * <code>ERROR_TYPE_BATTERY_LOW = 2;</code>
     */
    ERROR_TYPE_BATTERY_LOW(2),
    /**
     * <code>ERROR_TYPE_NOT_CONNECTED_TO_POWER = 3;</code>
     */
    ERROR_TYPE_NOT_CONNECTED_TO_POWER(3),
    /**
     * <code>ERROR_TYPE_NO_START_NEEDED = 4;</code>
     */
    ERROR_TYPE_NO_START_NEEDED(4),
    /**
     * <code>ERROR_TYPE_SERVICE_REQUIRED = 5;</code>
     */
    ERROR_TYPE_SERVICE_REQUIRED(5),
    /**
     * <code>ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE = 6;</code>
     */
    ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE(6),
    /**
     * <code>ERROR_TYPE_PERSISTENT_ERROR_DETECTED = 7;</code>
     */
    ERROR_TYPE_PERSISTENT_ERROR_DETECTED(7),
    /**
     * <code>ERROR_TYPE_REACHED_MAX_RUNTIME = 8;</code>
     */
    ERROR_TYPE_REACHED_MAX_RUNTIME(8),
    UNRECOGNIZED(-1),;

    /**
     * <code>ERROR_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int ERROR_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>ERROR_TYPE_FUEL_LOW = 1;</code>
     */
    public static final int ERROR_TYPE_FUEL_LOW_VALUE = 1;
    /**
     * <code>ERROR_TYPE_BATTERY_LOW = 2;</code>
     */
    public static final int ERROR_TYPE_BATTERY_LOW_VALUE = 2;
    /**
     * <code>ERROR_TYPE_NOT_CONNECTED_TO_POWER = 3;</code>
     */
    public static final int ERROR_TYPE_NOT_CONNECTED_TO_POWER_VALUE = 3;
    /**
     * <code>ERROR_TYPE_NO_START_NEEDED = 4;</code>
     */
    public static final int ERROR_TYPE_NO_START_NEEDED_VALUE = 4;
    /**
     * <code>ERROR_TYPE_SERVICE_REQUIRED = 5;</code>
     */
    public static final int ERROR_TYPE_SERVICE_REQUIRED_VALUE = 5;
    /**
     * <code>ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE = 6;</code>
     */
    public static final int ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE_VALUE = 6;
    /**
     * <code>ERROR_TYPE_PERSISTENT_ERROR_DETECTED = 7;</code>
     */
    public static final int ERROR_TYPE_PERSISTENT_ERROR_DETECTED_VALUE = 7;
    /**
     * <code>ERROR_TYPE_REACHED_MAX_RUNTIME = 8;</code>
     */
    public static final int ERROR_TYPE_REACHED_MAX_RUNTIME_VALUE = 8;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ErrorType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ErrorType forNumber(int value) {
      switch (value) {
        case 0:
          return ERROR_TYPE_UNSPECIFIED;
        case 1:
          return ERROR_TYPE_FUEL_LOW;
        case 2:
          return ERROR_TYPE_BATTERY_LOW;
        case 3:
          return ERROR_TYPE_NOT_CONNECTED_TO_POWER;
        case 4:
          return ERROR_TYPE_NO_START_NEEDED;
        case 5:
          return ERROR_TYPE_SERVICE_REQUIRED;
        case 6:
          return ERROR_TYPE_TEMPORARILY_NOT_AVAILABLE;
        case 7:
          return ERROR_TYPE_PERSISTENT_ERROR_DETECTED;
        case 8:
          return ERROR_TYPE_REACHED_MAX_RUNTIME;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<ErrorType> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<ErrorType> internalValueMap = new Internal.EnumLiteMap<ErrorType>() {

      @java.lang.Override
      public ErrorType findValueByNumber(int number) {
        return ErrorType.forNumber(number);
      }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
      return ErrorTypeVerifier.INSTANCE;
    }


    public static final class ErrorTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new ErrorTypeVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return ErrorType.forNumber(number) != null;
      }
    }

    private final int value;

    private ErrorType(int value) {
      this.value = value;
    }
  }

  /**
   * Enumeration describing the possible ventilation values.
   */
  public enum Ventilation implements Internal.EnumLite {
    /**
     * <code>VENTILATION_UNSPECIFIED = 0;</code>
     */
    VENTILATION_UNSPECIFIED(0),
    /**
     * <code>VENTILATION_COOLING = 1;</code>
     */
    VENTILATION_COOLING(1),
    /**
     * <code>VENTILATION_HEATING = 2;</code>
     */
    VENTILATION_HEATING(2),
    /**
     * <code>VENTILATION_NEUTRAL = 3;</code>
     */
    VENTILATION_NEUTRAL(3),
    UNRECOGNIZED(-1),;

    /**
     * <code>VENTILATION_UNSPECIFIED = 0;</code>
     */
    public static final int VENTILATION_UNSPECIFIED_VALUE = 0;
    /**
     * <code>VENTILATION_COOLING = 1;</code>
     */
    public static final int VENTILATION_COOLING_VALUE = 1;
    /**
     * <code>VENTILATION_HEATING = 2;</code>
     */
    public static final int VENTILATION_HEATING_VALUE = 2;
    /**
     * <code>VENTILATION_NEUTRAL = 3;</code>
     */
    public static final int VENTILATION_NEUTRAL_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static Ventilation valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Ventilation forNumber(int value) {
      switch (value) {
        case 0:
          return VENTILATION_UNSPECIFIED;
        case 1:
          return VENTILATION_COOLING;
        case 2:
          return VENTILATION_HEATING;
        case 3:
          return VENTILATION_NEUTRAL;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<Ventilation> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<Ventilation> internalValueMap = new Internal.EnumLiteMap<Ventilation>() {

      @java.lang.Override
      public Ventilation findValueByNumber(int number) {
        return Ventilation.forNumber(number);
      }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
      return VentilationVerifier.INSTANCE;
    }


    public static final class VentilationVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new VentilationVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return Ventilation.forNumber(number) != null;
      }
    }

    private final int value;

    private Ventilation(int value) {
      this.value = value;
    }
  }

  /**
   * Enumeration describing the possible warning types.
   */
  public enum WarningType implements Internal.EnumLite {
    /**
     * <code>WARNING_TYPE_UNSPECIFIED = 0;</code>
     */
    WARNING_TYPE_UNSPECIFIED(0),
    /**
     * <code>WARNING_TYPE_BATTERY_LOW = 1;</code>
     */
    WARNING_TYPE_BATTERY_LOW(1),
    /**
     * <code>WARNING_TYPE_RUN_TIME_NEARING_LIMIT = 2;</code>
     */
    WARNING_TYPE_RUN_TIME_NEARING_LIMIT(2),
    UNRECOGNIZED(-1),;

    /**
     * <code>WARNING_TYPE_UNSPECIFIED = 0;</code>
     */
    public static final int WARNING_TYPE_UNSPECIFIED_VALUE = 0;
    /**
     * <code>WARNING_TYPE_BATTERY_LOW = 1;</code>
     */
    public static final int WARNING_TYPE_BATTERY_LOW_VALUE = 1;
    /**
     * <code>WARNING_TYPE_RUN_TIME_NEARING_LIMIT = 2;</code>
     */
    public static final int WARNING_TYPE_RUN_TIME_NEARING_LIMIT_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static WarningType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static WarningType forNumber(int value) {
      switch (value) {
        case 0:
          return WARNING_TYPE_UNSPECIFIED;
        case 1:
          return WARNING_TYPE_BATTERY_LOW;
        case 2:
          return WARNING_TYPE_RUN_TIME_NEARING_LIMIT;
        default:
          return null;
      }
    }

    public static Internal.EnumLiteMap<WarningType> internalGetValueMap() {
      return internalValueMap;
    }

    private static final Internal.EnumLiteMap<WarningType> internalValueMap = new Internal.EnumLiteMap<WarningType>() {

      @java.lang.Override
      public WarningType findValueByNumber(int number) {
        return WarningType.forNumber(number);
      }
    };

    public static Internal.EnumVerifier internalGetVerifier() {
      return WarningTypeVerifier.INSTANCE;
    }


    public static final class WarningTypeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier INSTANCE = new WarningTypeVerifier();

      @java.lang.Override
      public boolean isInRange(int number) {
        return WarningType.forNumber(number) != null;
      }
    }

    private final int value;

    private WarningType(int value) {
      this.value = value;
    }
  }

  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;

  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }

  private void setTimestamp(
      Timestamp value) {
    value.getClass();
    timestamp_ = value;
    bitField0_ |= 0x00000001;
  }

  private void clearTimestamp() {
    timestamp_ = null;
    bitField0_ &= ~0x00000001;
  }

  private void mergeTimestamp(Timestamp value) {
    value.getClass();
    if (timestamp_ != null
        && timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
          Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int RUNNING_STATUS_FIELD_NUMBER = 2;
  private int runningStatus_;

  /**
   * @return The enum numeric value on the wire for runningStatus.
   */
  public int getRunningStatusValue() {
    return runningStatus_;
  }

  /**
   * @return The runningStatus.
   */
  public RunningStatus getRunningStatus() {
    RunningStatus result = RunningStatus.forNumber(runningStatus_);
    return result == null ? RunningStatus.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for runningStatus to set.
   */
  private void setRunningStatusValue(int value) {
    runningStatus_ = value;
  }

  /**
   * @param value The enum to set.
   */
  private void setRunningStatus(RunningStatus value) {
    runningStatus_ = value.getNumber();
  }

  private void clearRunningStatus() {
    runningStatus_ = 0;
  }

  public static final int RUNTIME_LEFT_MINUTES_FIELD_NUMBER = 3;
  // Remaining parking solveza run time in minutes.
  private int runtimeLeftMinutes_;

  /**
   * @return Whether the runtimeLeftMinutes field is set.
   */
  public boolean hasRuntimeLeftMinutes() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * @return The runtimeLeftMinutes.
   */
  public int getRuntimeLeftMinutes() {
    return runtimeLeftMinutes_;
  }

  /**
   * @param value The runtimeLeftMinutes to set.
   */
  private void setRuntimeLeftMinutes(int value) {
    bitField0_ |= 0x00000002;
    runtimeLeftMinutes_ = value;
  }

  private void clearRuntimeLeftMinutes() {
    bitField0_ &= ~0x00000002;
    runtimeLeftMinutes_ = 0;
  }

  public static final int ERRORS_FIELD_NUMBER = 4;
  private Internal.IntList errors_;
  private int errorsMemoizedSerializedSize;

  private static final Internal.ListAdapter.Converter<Integer, ErrorType> errors_converter_ = new Internal.ListAdapter.Converter<Integer, ErrorType>() {
        @Override
        public ErrorType convert(final Integer from) {
          ErrorType result = ErrorType.forNumber(from);
          return result == null ? ErrorType.UNRECOGNIZED : result;
        }
      };

  /**
   * @return A list containing the errors.
   */
  public List<ErrorType> getErrorsList() {
    return new Internal.ListAdapter<Integer, ErrorType>(errors_, errors_converter_);
  }

  /**
   * @return The count of errors.
   */
  public int getErrorsCount() {
    return errors_.size();
  }

  /**
   * @param index The index of the element to return.
   * @return The errors at the given index.
   */
  public ErrorType getErrors(int index) {
    ErrorType result = ErrorType.forNumber(errors_.getInt(index));
    return result == null ? ErrorType.UNRECOGNIZED : result;
  }

  /**
   * @param index The index to set the value at.
   * @param value The errors to set.
   */
  private void setErrors(
      int index,
      ErrorType value) {
    value.getClass();
    ensureErrorsIsMutable();
    errors_.setInt(index, value.getNumber());
  }

  /**
   * @param value The errors to add.
   */
  private void addErrors(ErrorType value) {
    value.getClass();
    ensureErrorsIsMutable();
    errors_.addInt(value.getNumber());
  }

  /**
   * @param values The errors to add.
   */
  private void addAllErrors(
      Iterable<? extends ErrorType> values) {
    ensureErrorsIsMutable();
    for (ErrorType value : values) {
      errors_.addInt(value.getNumber());
    }
  }

  private void clearErrors() {
    errors_ = emptyIntList();
  }

  /**
   * @return A list containing the enum numeric values on the wire for errors.
   */
  public List<Integer>
      getErrorsValueList() {
    return errors_;
  }

  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of errors at the given index.
   */
  public int getErrorsValue(int index) {
    return errors_.getInt(index);
  }

  /**
   * @param index The index of the value to return.
   * @param value The enum numeric value on the wire of errors to set.
   */
  private void setErrorsValue(
      int index, int value) {
    ensureErrorsIsMutable();
    errors_.setInt(index, value);
  }

  /**
   * @param value The enum numeric value on the wire for errors to add.
   */
  private void addErrorsValue(int value) {
    ensureErrorsIsMutable();
    errors_.addInt(value);
  }

  /**
   * @param values The enum numeric values on the wire for errors to add.
   */
  private void addAllErrorsValue(
      Iterable<Integer> values) {
    ensureErrorsIsMutable();
    for (int value : values) {
      errors_.addInt(value);
    }
  }

  private void ensureErrorsIsMutable() {
    Internal.IntList tmp = errors_;
    if (!tmp.isModifiable()) {
      errors_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int WARNINGS_FIELD_NUMBER = 5;
  private Internal.IntList warnings_;
  private int warningsMemoizedSerializedSize;

  private static final Internal.ListAdapter.Converter<Integer, WarningType> warnings_converter_ = new Internal.ListAdapter.Converter<Integer, WarningType>() {
        @Override
        public WarningType convert(final Integer from) {
          WarningType result = WarningType.forNumber(from);
          return result == null ? WarningType.UNRECOGNIZED : result;
        }
      };

  /**
   * @return A list containing the warnings.
   */
  public List<WarningType> getWarningsList() {
    return new Internal.ListAdapter<Integer, WarningType>(warnings_, warnings_converter_);
  }

  /**
   * @return The count of warnings.
   */
  public int getWarningsCount() {
    return warnings_.size();
  }

  /**
   * @param index The index of the element to return.
   * @return The warnings at the given index.
   */
  public WarningType getWarnings(int index) {
    WarningType result = WarningType.forNumber(warnings_.getInt(index));
    return result == null ? WarningType.UNRECOGNIZED : result;
  }

  /**
   * @param index The index to set the value at.
   * @param value The warnings to set.
   */
  private void setWarnings(
      int index,
      WarningType value) {
    value.getClass();
    ensureWarningsIsMutable();
    warnings_.setInt(index, value.getNumber());
  }

  /**
   * @param value The warnings to add.
   */
  private void addWarnings(WarningType value) {
    value.getClass();
    ensureWarningsIsMutable();
    warnings_.addInt(value.getNumber());
  }

  /**
   * @param values The warnings to add.
   */
  private void addAllWarnings(
      Iterable<? extends WarningType> values) {
    ensureWarningsIsMutable();
    for (WarningType value : values) {
      warnings_.addInt(value.getNumber());
    }
  }

  private void clearWarnings() {
    warnings_ = emptyIntList();
  }

  /**
   * @return A list containing the enum numeric values on the wire for warnings.
   */
  public List<Integer>
      getWarningsValueList() {
    return warnings_;
  }

  /**
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire of warnings at the given index.
   */
  public int getWarningsValue(int index) {
    return warnings_.getInt(index);
  }

  /**
   * @param index The index of the value to return.
   * @param value The enum numeric value on the wire of warnings to set.
   */
  private void setWarningsValue(
      int index, int value) {
    ensureWarningsIsMutable();
    warnings_.setInt(index, value);
  }

  /**
   * @param value The enum numeric value on the wire for warnings to add.
   */
  private void addWarningsValue(int value) {
    ensureWarningsIsMutable();
    warnings_.addInt(value);
  }

  /**
   * @param values The enum numeric values on the wire for warnings to add.
   */
  private void addAllWarningsValue(
      Iterable<Integer> values) {
    ensureWarningsIsMutable();
    for (int value : values) {
      warnings_.addInt(value);
    }
  }

  private void ensureWarningsIsMutable() {
    Internal.IntList tmp = warnings_;
    if (!tmp.isModifiable()) {
      warnings_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  public static final int VENTILATION_FIELD_NUMBER = 6;
  private int ventilation_;

  /**
   * @return The enum numeric value on the wire for ventilation.
   */
  public int getVentilationValue() {
    return ventilation_;
  }

  /**
   * @return The ventilation.
   */
  public Ventilation getVentilation() {
    Ventilation result = Ventilation.forNumber(ventilation_);
    return result == null ? Ventilation.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for ventilation to set.
   */
  private void setVentilationValue(int value) {
    ventilation_ = value;
  }

  /**
   * @param value The enum to set.
   */
  private void setVentilation(Ventilation value) {
    ventilation_ = value.getNumber();
  }

  private void clearVentilation() {
    ventilation_ = 0;
  }

  public static final int CURRENT_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 7;
  // Current compartment temperature in degrees Celsius.
  private float currentCompartmentTemperatureCelsius_;

  /**
   * @return Whether the currentCompartmentTemperatureCelsius field is set.
   */
  public boolean hasCurrentCompartmentTemperatureCelsius() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  /**
   * @return The currentCompartmentTemperatureCelsius.
   */
  public float getCurrentCompartmentTemperatureCelsius() {
    return currentCompartmentTemperatureCelsius_;
  }

  /**
   * @param value The currentCompartmentTemperatureCelsius to set.
   */
  private void setCurrentCompartmentTemperatureCelsius(float value) {
    bitField0_ |= 0x00000004;
    currentCompartmentTemperatureCelsius_ = value;
  }

  private void clearCurrentCompartmentTemperatureCelsius() {
    bitField0_ &= ~0x00000004;
    currentCompartmentTemperatureCelsius_ = 0F;
  }

  public static final int REQUESTED_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 8;
  // Target compartment temperature in degrees Celsius.
  private float requestedCompartmentTemperatureCelsius_;

  /**
   * @return Whether the requestedCompartmentTemperatureCelsius field is set.
   */
  public boolean hasRequestedCompartmentTemperatureCelsius() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  /**
   * @return The requestedCompartmentTemperatureCelsius.
   */
  public float getRequestedCompartmentTemperatureCelsius() {
    return requestedCompartmentTemperatureCelsius_;
  }

  /**
   * @param value The requestedCompartmentTemperatureCelsius to set.
   */
  private void setRequestedCompartmentTemperatureCelsius(float value) {
    bitField0_ |= 0x00000008;
    requestedCompartmentTemperatureCelsius_ = value;
  }

  private void clearRequestedCompartmentTemperatureCelsius() {
    bitField0_ &= ~0x00000008;
    requestedCompartmentTemperatureCelsius_ = 0F;
  }

  public static final int REQUESTED_FRONT_LEFT_SEAT_FIELD_NUMBER = 9;
  // Target heating intensity for the front left seat.
  private int requestedFrontLeftSeat_;

  /**
   * @return Whether the requestedFrontLeftSeat field is set.
   */
  public boolean hasRequestedFrontLeftSeat() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  /**
   * @return The enum numeric value on the wire for requestedFrontLeftSeat.
   */
  public int getRequestedFrontLeftSeatValue() {
    return requestedFrontLeftSeat_;
  }

  /**
   * @return The requestedFrontLeftSeat.
   */
  public HeatingIntensity getRequestedFrontLeftSeat() {
    HeatingIntensity result = HeatingIntensity.forNumber(requestedFrontLeftSeat_);
    return result == null ? HeatingIntensity.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for requestedFrontLeftSeat to set.
   */
  private void setRequestedFrontLeftSeatValue(int value) {
    bitField0_ |= 0x00000010;
    requestedFrontLeftSeat_ = value;
  }

  /**
   * @param value The requestedFrontLeftSeat to set.
   */
  private void setRequestedFrontLeftSeat(HeatingIntensity value) {
    requestedFrontLeftSeat_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }

  private void clearRequestedFrontLeftSeat() {
    bitField0_ &= ~0x00000010;
    requestedFrontLeftSeat_ = 0;
  }

  public static final int REQUESTED_FRONT_RIGHT_SEAT_FIELD_NUMBER = 10;
  // Target heating intensity for the front right seat.
  private int requestedFrontRightSeat_;

  /**
   * @return Whether the requestedFrontRightSeat field is set.
   */
  public boolean hasRequestedFrontRightSeat() {
    return ((bitField0_ & 0x00000020) != 0);
  }

  /**
   * @return The enum numeric value on the wire for requestedFrontRightSeat.
   */
  public int getRequestedFrontRightSeatValue() {
    return requestedFrontRightSeat_;
  }

  /**
   * @return The requestedFrontRightSeat.
   */
  public HeatingIntensity getRequestedFrontRightSeat() {
    HeatingIntensity result = HeatingIntensity.forNumber(requestedFrontRightSeat_);
    return result == null ? HeatingIntensity.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for requestedFrontRightSeat to set.
   */
  private void setRequestedFrontRightSeatValue(int value) {
    bitField0_ |= 0x00000020;
    requestedFrontRightSeat_ = value;
  }

  /**
   * @param value The requestedFrontRightSeat to set.
   */
  private void setRequestedFrontRightSeat(HeatingIntensity value) {
    requestedFrontRightSeat_ = value.getNumber();
    bitField0_ |= 0x00000020;
  }

  private void clearRequestedFrontRightSeat() {
    bitField0_ &= ~0x00000020;
    requestedFrontRightSeat_ = 0;
  }

  public static final int REQUESTED_REAR_LEFT_SEAT_FIELD_NUMBER = 11;
  // Target heating intensity for the rear left seat.
  private int requestedRearLeftSeat_;

  /**
   * @return Whether the requestedRearLeftSeat field is set.
   */
  public boolean hasRequestedRearLeftSeat() {
    return ((bitField0_ & 0x00000040) != 0);
  }

  /**
   * @return The enum numeric value on the wire for requestedRearLeftSeat.
   */
  public int getRequestedRearLeftSeatValue() {
    return requestedRearLeftSeat_;
  }

  /**
   * @return The requestedRearLeftSeat.
   */
  public HeatingIntensity getRequestedRearLeftSeat() {
    HeatingIntensity result = HeatingIntensity.forNumber(requestedRearLeftSeat_);
    return result == null ? HeatingIntensity.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for requestedRearLeftSeat to set.
   */
  private void setRequestedRearLeftSeatValue(int value) {
    bitField0_ |= 0x00000040;
    requestedRearLeftSeat_ = value;
  }

  /**
   * @param value The requestedRearLeftSeat to set.
   */
  private void setRequestedRearLeftSeat(HeatingIntensity value) {
    requestedRearLeftSeat_ = value.getNumber();
    bitField0_ |= 0x00000040;
  }

  private void clearRequestedRearLeftSeat() {
    bitField0_ &= ~0x00000040;
    requestedRearLeftSeat_ = 0;
  }

  public static final int REQUESTED_REAR_RIGHT_SEAT_FIELD_NUMBER = 12;
  // Target heating intensity for the rear right seat.
  private int requestedRearRightSeat_;

  /**
   * @return Whether the requestedRearRightSeat field is set.
   */
  public boolean hasRequestedRearRightSeat() {
    return ((bitField0_ & 0x00000080) != 0);
  }

  /**
   * @return The enum numeric value on the wire for requestedRearRightSeat.
   */
  public int getRequestedRearRightSeatValue() {
    return requestedRearRightSeat_;
  }

  /**
   * @return The requestedRearRightSeat.
   */
  public HeatingIntensity getRequestedRearRightSeat() {
    HeatingIntensity result = HeatingIntensity.forNumber(requestedRearRightSeat_);
    return result == null ? HeatingIntensity.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for requestedRearRightSeat to set.
   */
  private void setRequestedRearRightSeatValue(int value) {
    bitField0_ |= 0x00000080;
    requestedRearRightSeat_ = value;
  }

  /**
   * @param value The requestedRearRightSeat to set.
   */
  private void setRequestedRearRightSeat(HeatingIntensity value) {
    requestedRearRightSeat_ = value.getNumber();
    bitField0_ |= 0x00000080;
  }

  private void clearRequestedRearRightSeat() {
    bitField0_ &= ~0x00000080;
    requestedRearRightSeat_ = 0;
  }

  public static final int REQUESTED_STEERING_WHEEL_HEATING_FIELD_NUMBER = 13;
  // Target heating intensity for the steering wheel.
  private int requestedSteeringWheelHeating_;

  /**
   * @return Whether the requestedSteeringWheelHeating field is set.
   */
  public boolean hasRequestedSteeringWheelHeating() {
    return ((bitField0_ & 0x00000100) != 0);
  }

  /**
   * @return The enum numeric value on the wire for requestedSteeringWheelHeating.
   */
  public int getRequestedSteeringWheelHeatingValue() {
    return requestedSteeringWheelHeating_;
  }

  /**
   * @return The requestedSteeringWheelHeating.
   */
  public HeatingIntensity getRequestedSteeringWheelHeating() {
    HeatingIntensity result = HeatingIntensity.forNumber(requestedSteeringWheelHeating_);
    return result == null ? HeatingIntensity.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for requestedSteeringWheelHeating to set.
   */
  private void setRequestedSteeringWheelHeatingValue(int value) {
    bitField0_ |= 0x00000100;
    requestedSteeringWheelHeating_ = value;
  }

  /**
   * @param value The requestedSteeringWheelHeating to set.
   */
  private void setRequestedSteeringWheelHeating(HeatingIntensity value) {
    requestedSteeringWheelHeating_ = value.getNumber();
    bitField0_ |= 0x00000100;
  }

  private void clearRequestedSteeringWheelHeating() {
    bitField0_ &= ~0x00000100;
    requestedSteeringWheelHeating_ = 0;
  }

  public static final int STARTED_AT_FIELD_NUMBER = 14;
  private Timestamp startedAt_;

  public boolean hasStartedAt() {
    return ((bitField0_ & 0x00000200) != 0);
  }

  public Timestamp getStartedAt() {
    return startedAt_ == null ? Timestamp.getDefaultInstance() : startedAt_;
  }

  private void setStartedAt(
      Timestamp value) {
    value.getClass();
    startedAt_ = value;
    bitField0_ |= 0x00000200;
  }

  private void clearStartedAt() {
    startedAt_ = null;
    bitField0_ &= ~0x00000200;
  }

  private void mergeStartedAt(Timestamp value) {
    value.getClass();
    if (startedAt_ != null
        && startedAt_ != Timestamp.getDefaultInstance()) {
      startedAt_ =
          Timestamp.newBuilder(startedAt_).mergeFrom(value).buildPartial();
    } else {
      startedAt_ = value;
    }
    bitField0_ |= 0x00000200;
  }

  public static final int START_REASON_FIELD_NUMBER = 15;
  private int startReason_;

  /**
   * @return The enum numeric value on the wire for startReason.
   */
  public int getStartReasonValue() {
    return startReason_;
  }

  /**
   * @return The startReason.
   */
  public StartReason getStartReason() {
    StartReason result = StartReason.forNumber(startReason_);
    return result == null ? StartReason.UNRECOGNIZED : result;
  }

  /**
   * @param value The enum numeric value on the wire for startReason to set.
   */
  private void setStartReasonValue(int value) {
    startReason_ = value;
  }

  /**
   * @param value The enum to set.
   */
  private void setStartReason(StartReason value) {
    startReason_ = value.getNumber();
  }

  private void clearStartReason() {
    startReason_ = 0;
  }

  public static final int ENDING_AT_FIELD_NUMBER = 16;
  // Expected end time of the solveza.
  private Timestamp endingAt_;

  public boolean hasEndingAt() {
    return ((bitField0_ & 0x00000400) != 0);
  }

  public Timestamp getEndingAt() {
    return endingAt_ == null ? Timestamp.getDefaultInstance() : endingAt_;
  }

  private void setEndingAt(
      Timestamp value) {
    value.getClass();
    endingAt_ = value;
    bitField0_ |= 0x00000400;
  }

  private void clearEndingAt() {
    endingAt_ = null;
    bitField0_ &= ~0x00000400;
  }

  private void mergeEndingAt(Timestamp value) {
    value.getClass();
    if (endingAt_ != null
        && endingAt_ != Timestamp.getDefaultInstance()) {
      endingAt_ =
          Timestamp.newBuilder(endingAt_).mergeFrom(value).buildPartial();
    } else {
      endingAt_ = value;
    }
    bitField0_ |= 0x00000400;
  }

  public static ParkingSolveza parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ParkingSolveza parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ParkingSolveza parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ParkingSolveza parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ParkingSolveza parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ParkingSolveza parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ParkingSolveza parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ParkingSolveza parseFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ParkingSolveza parseDelimitedFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ParkingSolveza parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ParkingSolveza parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ParkingSolveza parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ParkingSolveza prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization.ParkingSolveza, Builder>
      implements
      MessageLiteOrBuilder {
    public Builder(BuilderAccessToken marker) {
      this();
    }

    public Builder() {
      super(ParkingSolveza.defaultInstance());
    }

  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ParkingSolveza();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        // Field names must match the declared fields; the lite runtime resolves them reflectively.
        java.lang.Object[] objects = new java.lang.Object[] {"bitField0_", "timestamp_", "runningStatus_",
            "runtimeLeftMinutes_", "errors_", "warnings_", "ventilation_",
            "currentCompartmentTemperatureCelsius_", "requestedCompartmentTemperatureCelsius_",
            "requestedFrontLeftSeat_", "requestedFrontRightSeat_", "requestedRearLeftSeat_",
            "requestedRearRightSeat_", "requestedSteeringWheelHeating_", "startedAt_", "startReason_",
            "endingAt_",};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0010\0\u0001\u0001\u0010\u0010\0\u0002\0\u0001\u1009\0\u0002\f\u0003\u1004\u0001\u0004,\u0005,\u0006\f\u0007\u1001\u0002\b\u1001\u0003\t\u100c\u0004\n\u100c\u0005\u000b\u100c\u0006\f\u100c\u0007\r\u100c\b\u000e\u1009\t\u000f\f\u0010\u1009\n",
            objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ParkingSolveza> parser = PARSER;
        if (parser == null) {
          synchronized (ParkingSolveza.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ParkingSolveza>(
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
      default:
        throw new UnsupportedOperationException();
    }
  }

  private static final ParkingSolveza DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ParkingSolveza();
    GeneratedMessageLite.registerDefaultInstance(ParkingSolveza.class, DEFAULT_INSTANCE);
  }

  public static ParkingSolveza getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ParkingSolveza> PARSER;

  public static Parser<ParkingSolveza> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
