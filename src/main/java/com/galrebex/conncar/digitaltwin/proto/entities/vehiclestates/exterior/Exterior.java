package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior;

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

/**
 * <pre>
 * Encompasses the entire exterior state of the vehicle.
 * </pre>
 */
public final class Exterior extends
    GeneratedMessageLite<Exterior, Exterior.Builder> implements
    MessageLiteOrBuilder {
  private Exterior() {
  }


  public enum LockStatus implements Internal.EnumLite {
    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>LOCK_STATUS_UNSPECIFIED = 0;</code>
     */
    LOCK_STATUS_UNSPECIFIED(0),
    /**
     * <pre>
     * When the lock is unlocked.
     * </pre>
     *
     * <code>LOCK_STATUS_UNLOCKED = 1;</code>
     */
    LOCK_STATUS_UNLOCKED(1),
    /**
     * <pre>
     * When the lock is locked.
     * </pre>
     *
     * <code>LOCK_STATUS_LOCKED = 2;</code>
     */
    LOCK_STATUS_LOCKED(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>LOCK_STATUS_UNSPECIFIED = 0;</code>
     */
    public static final int LOCK_STATUS_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * When the lock is unlocked.
     * </pre>
     *
     * <code>LOCK_STATUS_UNLOCKED = 1;</code>
     */
    public static final int LOCK_STATUS_UNLOCKED_VALUE = 1;
    /**
     * <pre>
     * When the lock is locked.
     * </pre>
     *
     * <code>LOCK_STATUS_LOCKED = 2;</code>
     */
    public static final int LOCK_STATUS_LOCKED_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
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
    public static LockStatus valueOf(int value) {
      return forNumber(value);
    }

    public static LockStatus forNumber(int value) {
      switch (value) {
        case 0: return LOCK_STATUS_UNSPECIFIED;
        case 1: return LOCK_STATUS_UNLOCKED;
        case 2: return LOCK_STATUS_LOCKED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<LockStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LockStatus> internalValueMap =
          new Internal.EnumLiteMap<LockStatus>() {
            @Override
            public LockStatus findValueByNumber(int number) {
              return LockStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return LockStatusVerifier.INSTANCE;
    }

    public static final class LockStatusVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new LockStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              return LockStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private LockStatus(int value) {
      this.value = value;
    }
  }

  public enum OpenStatus implements Internal.EnumLite {
    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>OPEN_STATUS_UNSPECIFIED = 0;</code>
     */
    OPEN_STATUS_UNSPECIFIED(0),
    /**
     * <pre>
     * If the status is open.
     * </pre>
     *
     * <code>OPEN_STATUS_OPEN = 1;</code>
     */
    OPEN_STATUS_OPEN(1),
    /**
     * <pre>
     * If the status is closed.
     * </pre>
     *
     * <code>OPEN_STATUS_CLOSED = 2;</code>
     */
    OPEN_STATUS_CLOSED(2),
    /**
     * <pre>
     * If the status is open, but not fully open.
     * </pre>
     *
     * <code>OPEN_STATUS_AJAR = 3;</code>
     */
    OPEN_STATUS_AJAR(3),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * Default value.
     * </pre>
     *
     * <code>OPEN_STATUS_UNSPECIFIED = 0;</code>
     */
    public static final int OPEN_STATUS_UNSPECIFIED_VALUE = 0;
    /**
     * <pre>
     * If the status is open.
     * </pre>
     *
     * <code>OPEN_STATUS_OPEN = 1;</code>
     */
    public static final int OPEN_STATUS_OPEN_VALUE = 1;
    /**
     * <pre>
     * If the status is closed.
     * </pre>
     *
     * <code>OPEN_STATUS_CLOSED = 2;</code>
     */
    public static final int OPEN_STATUS_CLOSED_VALUE = 2;
    /**
     * <pre>
     * If the status is open, but not fully open.
     * </pre>
     *
     * <code>OPEN_STATUS_AJAR = 3;</code>
     */
    public static final int OPEN_STATUS_AJAR_VALUE = 3;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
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
    public static OpenStatus valueOf(int value) {
      return forNumber(value);
    }

    public static OpenStatus forNumber(int value) {
      switch (value) {
        case 0: return OPEN_STATUS_UNSPECIFIED;
        case 1: return OPEN_STATUS_OPEN;
        case 2: return OPEN_STATUS_CLOSED;
        case 3: return OPEN_STATUS_AJAR;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<OpenStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        OpenStatus> internalValueMap =
          new Internal.EnumLiteMap<OpenStatus>() {
            @Override
            public OpenStatus findValueByNumber(int number) {
              return OpenStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier 
        internalGetVerifier() {
      return OpenStatusVerifier.INSTANCE;
    }

    public static final class OpenStatusVerifier implements 
         Internal.EnumVerifier { 
            public static final Internal.EnumVerifier           INSTANCE = new OpenStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              return OpenStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private OpenStatus(int value) {
      this.value = value;
    }
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;
  /**
   * <pre>
   * Defines the timestamp.
   * </pre>
   *
   * @return whether the timestamp field is set.
   */
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }
  /**
   * <pre>
   * Defines the timestamp.
   * </pre>
   *
   * @return the timestamp.
   */
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * Defines the timestamp.
   * </pre>
   */
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    
    }
  /**
   * <pre>
   * Defines the timestamp.
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
        Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    
  }
  /**
   * <pre>
   * Defines the timestamp.
   * </pre>
   */
  private void clearTimestamp() {  timestamp_ = null;
    
  }

  public static final int CENTRAL_LOCK_FIELD_NUMBER = 2;
  private int dradaFen_;
  /**
   * <pre>
   * Defines the central lock status.
   * </pre>
   *
   * @return The enum numeric value on the wire for dradaFen.
   */
  @SuppressWarnings("deprecation")
  public int getDradaFenValue() {
    return dradaFen_;
  }
  /**
   * <pre>
   * Defines the central lock status.
   * </pre>
   *
   * @return The dradaFen.
   */
  @SuppressWarnings("deprecation")
  public LockStatus getDradaFen() {
    LockStatus result = LockStatus.forNumber(dradaFen_);
    return result == null ? LockStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the central lock status.
   * </pre>
   *
   * @param value The enum numeric value on the wire for dradaFen to set.
   */
  private void setDradaFenValue(int value) {
      dradaFen_ = value;
  }
  /**
   * <pre>
   * Defines the central lock status.
   * </pre>
   *
   * @param value The dradaFen to set.
   */
  @SuppressWarnings("deprecation")
  private void setDradaFen(LockStatus value) {
    dradaFen_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the central lock status.
   * </pre>
   */
  private void clearDradaFen() {
    
    dradaFen_ = 0;
  }

  public static final int FRONT_LEFT_DOOR_FIELD_NUMBER = 3;
  private int frontLeftDoor_;
  /**
   * <pre>
   * Defines the open state of the left front door.
   * </pre>
   *
   * @return The enum numeric value on the wire for frontLeftDoor.
   */
  @SuppressWarnings("deprecation")
  public int getFrontLeftDoorValue() {
    return frontLeftDoor_;
  }
  /**
   * <pre>
   * Defines the open state of the left front door.
   * </pre>
   *
   * @return The frontLeftDoor.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getFrontLeftDoor() {
    OpenStatus result = OpenStatus.forNumber(frontLeftDoor_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the left front door.
   * </pre>
   *
   * @param value The enum numeric value on the wire for frontLeftDoor to set.
   */
  private void setFrontLeftDoorValue(int value) {
      frontLeftDoor_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the left front door.
   * </pre>
   *
   * @param value The frontLeftDoor to set.
   */
  @SuppressWarnings("deprecation")
  private void setFrontLeftDoor(OpenStatus value) {
    frontLeftDoor_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the left front door.
   * </pre>
   */
  private void clearFrontLeftDoor() {
    
    frontLeftDoor_ = 0;
  }

  public static final int FRONT_RIGHT_DOOR_FIELD_NUMBER = 4;
  private int frontRightDoor_;
  /**
   * <pre>
   * Defines the open state of the right front door.
   * </pre>
   *
   * @return The enum numeric value on the wire for frontRightDoor.
   */
  @SuppressWarnings("deprecation")
  public int getFrontRightDoorValue() {
    return frontRightDoor_;
  }
  /**
   * <pre>
   * Defines the open state of the right front door.
   * </pre>
   *
   * @return The frontRightDoor.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getFrontRightDoor() {
    OpenStatus result = OpenStatus.forNumber(frontRightDoor_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the right front door.
   * </pre>
   *
   * @param value The enum numeric value on the wire for frontRightDoor to set.
   */
  private void setFrontRightDoorValue(int value) {
      frontRightDoor_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the right front door.
   * </pre>
   *
   * @param value The frontRightDoor to set.
   */
  @SuppressWarnings("deprecation")
  private void setFrontRightDoor(OpenStatus value) {
    frontRightDoor_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the right front door.
   * </pre>
   */
  private void clearFrontRightDoor() {
    
    frontRightDoor_ = 0;
  }

  public static final int REAR_LEFT_DOOR_FIELD_NUMBER = 5;
  private int rearLeftDoor_;
  /**
   * <pre>
   * Defines the open state of the left rear door.
   * </pre>
   *
   * @return The enum numeric value on the wire for rearLeftDoor.
   */
  @SuppressWarnings("deprecation")
  public int getRearLeftDoorValue() {
    return rearLeftDoor_;
  }
  /**
   * <pre>
   * Defines the open state of the left rear door.
   * </pre>
   *
   * @return The rearLeftDoor.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getRearLeftDoor() {
    OpenStatus result = OpenStatus.forNumber(rearLeftDoor_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the left rear door.
   * </pre>
   *
   * @param value The enum numeric value on the wire for rearLeftDoor to set.
   */
  private void setRearLeftDoorValue(int value) {
      rearLeftDoor_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the left rear door.
   * </pre>
   *
   * @param value The rearLeftDoor to set.
   */
  @SuppressWarnings("deprecation")
  private void setRearLeftDoor(OpenStatus value) {
    rearLeftDoor_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the left rear door.
   * </pre>
   */
  private void clearRearLeftDoor() {
    
    rearLeftDoor_ = 0;
  }

  public static final int REAR_RIGHT_DOOR_FIELD_NUMBER = 6;
  private int rearRightDoor_;
  /**
   * <pre>
   * Defines the open state of the right rear door.
   * </pre>
   *
   * @return The enum numeric value on the wire for rearRightDoor.
   */
  @SuppressWarnings("deprecation")
  public int getRearRightDoorValue() {
    return rearRightDoor_;
  }
  /**
   * <pre>
   * Defines the open state of the right rear door.
   * </pre>
   *
   * @return The rearRightDoor.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getRearRightDoor() {
    OpenStatus result = OpenStatus.forNumber(rearRightDoor_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the right rear door.
   * </pre>
   *
   * @param value The enum numeric value on the wire for rearRightDoor to set.
   */
  private void setRearRightDoorValue(int value) {
      rearRightDoor_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the right rear door.
   * </pre>
   *
   * @param value The rearRightDoor to set.
   */
  @SuppressWarnings("deprecation")
  private void setRearRightDoor(OpenStatus value) {
    rearRightDoor_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the right rear door.
   * </pre>
   */
  private void clearRearRightDoor() {
    
    rearRightDoor_ = 0;
  }

  public static final int FRONT_LEFT_WINDOW_FIELD_NUMBER = 7;
  private int frontLeftWindow_;
  /**
   * <pre>
   * Defines the open state of the left front window.
   * </pre>
   *
   * @return The enum numeric value on the wire for frontLeftWindow.
   */
  @SuppressWarnings("deprecation")
  public int getFrontLeftWindowValue() {
    return frontLeftWindow_;
  }
  /**
   * <pre>
   * Defines the open state of the left front window.
   * </pre>
   *
   * @return The frontLeftWindow.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getFrontLeftWindow() {
    OpenStatus result = OpenStatus.forNumber(frontLeftWindow_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the left front window.
   * </pre>
   *
   * @param value The enum numeric value on the wire for frontLeftWindow to set.
   */
  private void setFrontLeftWindowValue(int value) {
      frontLeftWindow_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the left front window.
   * </pre>
   *
   * @param value The frontLeftWindow to set.
   */
  @SuppressWarnings("deprecation")
  private void setFrontLeftWindow(OpenStatus value) {
    frontLeftWindow_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the left front window.
   * </pre>
   */
  private void clearFrontLeftWindow() {
    
    frontLeftWindow_ = 0;
  }

  public static final int FRONT_RIGHT_WINDOW_FIELD_NUMBER = 8;
  private int frontRightWindow_;
  /**
   * <pre>
   * Defines the open state of the right front window.
   * </pre>
   *
   * @return The enum numeric value on the wire for frontRightWindow.
   */
  @SuppressWarnings("deprecation")
  public int getFrontRightWindowValue() {
    return frontRightWindow_;
  }
  /**
   * <pre>
   * Defines the open state of the right front window.
   * </pre>
   *
   * @return The frontRightWindow.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getFrontRightWindow() {
    OpenStatus result = OpenStatus.forNumber(frontRightWindow_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the right front window.
   * </pre>
   *
   * @param value The enum numeric value on the wire for frontRightWindow to set.
   */
  private void setFrontRightWindowValue(int value) {
      frontRightWindow_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the right front window.
   * </pre>
   *
   * @param value The frontRightWindow to set.
   */
  @SuppressWarnings("deprecation")
  private void setFrontRightWindow(OpenStatus value) {
    frontRightWindow_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the right front window.
   * </pre>
   */
  private void clearFrontRightWindow() {
    
    frontRightWindow_ = 0;
  }

  public static final int REAR_LEFT_WINDOW_FIELD_NUMBER = 9;
  private int rearLeftWindow_;
  /**
   * <pre>
   * Defines the open state of the left rear window.
   * </pre>
   *
   * @return The enum numeric value on the wire for rearLeftWindow.
   */
  @SuppressWarnings("deprecation")
  public int getRearLeftWindowValue() {
    return rearLeftWindow_;
  }
  /**
   * <pre>
   * Defines the open state of the left rear window.
   * </pre>
   *
   * @return The rearLeftWindow.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getRearLeftWindow() {
    OpenStatus result = OpenStatus.forNumber(rearLeftWindow_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the left rear window.
   * </pre>
   *
   * @param value The enum numeric value on the wire for rearLeftWindow to set.
   */
  private void setRearLeftWindowValue(int value) {
      rearLeftWindow_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the left rear window.
   * </pre>
   *
   * @param value The rearLeftWindow to set.
   */
  @SuppressWarnings("deprecation")
  private void setRearLeftWindow(OpenStatus value) {
    rearLeftWindow_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the left rear window.
   * </pre>
   */
  private void clearRearLeftWindow() {
    
    rearLeftWindow_ = 0;
  }

  public static final int REAR_RIGHT_WINDOW_FIELD_NUMBER = 10;
  private int rearRightWindow_;
  /**
   * <pre>
   * Defines the open state of the right rear window.
   * </pre>
   *
   * @return The enum numeric value on the wire for rearRightWindow.
   */
  @SuppressWarnings("deprecation")
  public int getRearRightWindowValue() {
    return rearRightWindow_;
  }
  /**
   * <pre>
   * Defines the open state of the right rear window.
   * </pre>
   *
   * @return The rearRightWindow.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getRearRightWindow() {
    OpenStatus result = OpenStatus.forNumber(rearRightWindow_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the right rear window.
   * </pre>
   *
   * @param value The enum numeric value on the wire for rearRightWindow to set.
   */
  private void setRearRightWindowValue(int value) {
      rearRightWindow_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the right rear window.
   * </pre>
   *
   * @param value The rearRightWindow to set.
   */
  @SuppressWarnings("deprecation")
  private void setRearRightWindow(OpenStatus value) {
    rearRightWindow_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the right rear window.
   * </pre>
   */
  private void clearRearRightWindow() {
    
    rearRightWindow_ = 0;
  }

  public static final int HOOD_FIELD_NUMBER = 11;
  private int hood_;
  /**
   * <pre>
   * Defines the open state of the hood.
   * </pre>
   *
   * @return The enum numeric value on the wire for hood.
   */
  @SuppressWarnings("deprecation")
  public int getHoodValue() {
    return hood_;
  }
  /**
   * <pre>
   * Defines the open state of the hood.
   * </pre>
   *
   * @return The hood.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getHood() {
    OpenStatus result = OpenStatus.forNumber(hood_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the hood.
   * </pre>
   *
   * @param value The enum numeric value on the wire for hood to set.
   */
  private void setHoodValue(int value) {
      hood_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the hood.
   * </pre>
   *
   * @param value The hood to set.
   */
  @SuppressWarnings("deprecation")
  private void setHood(OpenStatus value) {
    hood_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the hood.
   * </pre>
   */
  private void clearHood() {
    
    hood_ = 0;
  }

  public static final int TAILGATE_FIELD_NUMBER = 12;
  private int tailgate_;
  /**
   * <pre>
   * Defines the open state of the tailgate.
   * </pre>
   *
   * @return The enum numeric value on the wire for tailgate.
   */
  @SuppressWarnings("deprecation")
  public int getTailgateValue() {
    return tailgate_;
  }
  /**
   * <pre>
   * Defines the open state of the tailgate.
   * </pre>
   *
   * @return The tailgate.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getTailgate() {
    OpenStatus result = OpenStatus.forNumber(tailgate_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the tailgate.
   * </pre>
   *
   * @param value The enum numeric value on the wire for tailgate to set.
   */
  private void setTailgateValue(int value) {
      tailgate_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the tailgate.
   * </pre>
   *
   * @param value The tailgate to set.
   */
  @SuppressWarnings("deprecation")
  private void setTailgate(OpenStatus value) {
    tailgate_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the tailgate.
   * </pre>
   */
  private void clearTailgate() {
    
    tailgate_ = 0;
  }

  public static final int TANK_LID_FIELD_NUMBER = 13;
  private int tankLid_;
  /**
   * <pre>
   * Defines the open state of the tank lid.
   * </pre>
   *
   * @return The enum numeric value on the wire for tankLid.
   */
  @SuppressWarnings("deprecation")
  public int getTankLidValue() {
    return tankLid_;
  }
  /**
   * <pre>
   * Defines the open state of the tank lid.
   * </pre>
   *
   * @return The tankLid.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getTankLid() {
    OpenStatus result = OpenStatus.forNumber(tankLid_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the tank lid.
   * </pre>
   *
   * @param value The enum numeric value on the wire for tankLid to set.
   */
  private void setTankLidValue(int value) {
      tankLid_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the tank lid.
   * </pre>
   *
   * @param value The tankLid to set.
   */
  @SuppressWarnings("deprecation")
  private void setTankLid(OpenStatus value) {
    tankLid_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the tank lid.
   * </pre>
   */
  private void clearTankLid() {
    
    tankLid_ = 0;
  }

  public static final int SUNROOF_FIELD_NUMBER = 14;
  private int sunroof_;
  /**
   * <pre>
   * Defines the open state of the sunroof.
   * </pre>
   *
   * @return The enum numeric value on the wire for sunroof.
   */
  @SuppressWarnings("deprecation")
  public int getSunroofValue() {
    return sunroof_;
  }
  /**
   * <pre>
   * Defines the open state of the sunroof.
   * </pre>
   *
   * @return The sunroof.
   */
  @SuppressWarnings("deprecation")
  public OpenStatus getSunroof() {
    OpenStatus result = OpenStatus.forNumber(sunroof_);
    return result == null ? OpenStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Defines the open state of the sunroof.
   * </pre>
   *
   * @param value The enum numeric value on the wire for sunroof to set.
   */
  private void setSunroofValue(int value) {
      sunroof_ = value;
  }
  /**
   * <pre>
   * Defines the open state of the sunroof.
   * </pre>
   *
   * @param value The sunroof to set.
   */
  @SuppressWarnings("deprecation")
  private void setSunroof(OpenStatus value) {
    sunroof_ = value.getNumber();
      
  }
  /**
   * <pre>
   * Defines the open state of the sunroof.
   * </pre>
   */
  private void clearSunroof() {
    
    sunroof_ = 0;
  }

  public static Exterior parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Exterior parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Exterior parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Exterior parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Exterior parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Exterior parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Exterior parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Exterior parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Exterior parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Exterior parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Exterior parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Exterior parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Exterior prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Encompasses the entire exterior state of the vehicle.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Exterior, Builder> implements
      MessageLiteOrBuilder {
    // Construct using Exterior.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Exterior();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "dradaFen_",
            "frontLeftDoor_",
            "frontRightDoor_",
            "rearLeftDoor_",
            "rearRightDoor_",
            "frontLeftWindow_",
            "frontRightWindow_",
            "rearLeftWindow_",
            "rearRightWindow_",
            "hood_",
            "tailgate_",
            "tankLid_",
            "sunroof_",
          };
          String info =
              "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\t\u0002\f\u0003\f" +
              "\u0004\f\u0005\f\u0006\f\u0007\f\b\f\t\f\n\f\u000b\f\f\f\r\f\u000e\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Exterior> parser = PARSER;
        if (parser == null) {
          synchronized (Exterior.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Exterior>(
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


  private static final Exterior DEFAULT_INSTANCE;
  static {
    Exterior defaultInstance = new Exterior();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Exterior.class, defaultInstance);
  }

  public static Exterior getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Exterior> PARSER;

  public static Parser<Exterior> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
