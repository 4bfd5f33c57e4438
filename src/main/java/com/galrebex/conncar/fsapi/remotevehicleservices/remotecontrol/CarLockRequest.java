package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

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

public final class CarLockRequest extends
    GeneratedMessageLite<CarLockRequest, CarLockRequest.CarLockRequestBuilder> implements
    MessageLiteOrBuilder {
  private CarLockRequest() {
    uuid_ = "";
  }

  public enum AlarmLevel implements Internal.EnumLite {
    ALARM_LEVEL_UNSPECIFIED(0),
    ALARM_LEVEL_IDLE(1),
    ALARM_LEVEL_REDUCED(2),
    ALARM_LEVEL_NORMAL(3),
    UNRECOGNIZED(-1);
    
    public static final int ALARM_LEVEL_UNSPECIFIED_VALUE = 0;
    public static final int ALARM_LEVEL_IDLE_VALUE = 1;
    public static final int ALARM_LEVEL_REDUCED_VALUE = 2;
    public static final int ALARM_LEVEL_NORMAL_VALUE = 3;
    
    
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      } else {
          return value;
      }
    }
    
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AlarmLevel valueOf(int value) {
      return forNumber(value);
    }
    
    public static AlarmLevel forNumber(int value) {
      switch (value) {
        case 0: return ALARM_LEVEL_UNSPECIFIED;
        case 1: return ALARM_LEVEL_IDLE;
        case 2: return ALARM_LEVEL_REDUCED;
        case 3: return ALARM_LEVEL_NORMAL;
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap<AlarmLevel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        AlarmLevel> internalValueMap =
          new Internal.EnumLiteMap<AlarmLevel>() {
                public AlarmLevel findValueByNumber(int number) {
              return AlarmLevel.forNumber(number);
                }
              };
    
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return AlarmLevelVerifier.VERIFIER;
    }
    
    public static final class AlarmLevelVerifier implements 
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                VERIFIER = new AlarmLevelVerifier();
    
            @Override
            public boolean isInRange(int number) {
              return AlarmLevel.forNumber(number) != null;
            }
          };
    private final int value;
    
    private AlarmLevel(int value) {
      this.value = value;
    }
  }

  public enum Feedback implements Internal.EnumLite {
    FEEDBACK_UNSPECIFIED(0),
    FEEDBACK_IDLE(1),
    FEEDBACK_SILENT(2),
    FEEDBACK_NORMAL(3),
    UNRECOGNIZED(-1);
    
    public static final int FEEDBACK_UNSPECIFIED_VALUE = 0;
    public static final int FEEDBACK_IDLE_VALUE = 1;
    public static final int FEEDBACK_SILENT_VALUE = 2;
    public static final int FEEDBACK_NORMAL_VALUE = 3;
    
    
    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      } else {
          return value;
      }
    }
    
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Feedback valueOf(int value) {
      return forNumber(value);
    }
    
    public static Feedback forNumber(int value) {
      switch (value) {
        case 0: return FEEDBACK_UNSPECIFIED;
        case 1: return FEEDBACK_IDLE;
        case 2: return FEEDBACK_SILENT;
        case 3: return FEEDBACK_NORMAL;
        default: return null;
      }
    }
    
    public static Internal.EnumLiteMap<Feedback>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Feedback> internalValueMap =
          new Internal.EnumLiteMap<Feedback>() {
                public Feedback findValueByNumber(int number) {
              return Feedback.forNumber(number);
                }
              };
    
    public static Internal.EnumVerifier
        internalGetVerifier() {
      return FeedbackVerifier.VERIFIER;
    }
    
    public static final class FeedbackVerifier implements 
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                VERIFIER = new FeedbackVerifier();
    
            @Override
            public boolean isInRange(int number) {
              return Feedback.forNumber(number) != null;
            }
          };
    private final int value;
    
    private Feedback(int value) {
      this.value = value;
    }
  }
  
  public static final int FEEDBACK_FIELD_NUMBER = 1;
  private int feedback_;
  /**
   * @return The enum numeric value on the wire for feedback.
   */
  public int getFeedbackValue() {
    return feedback_;
  }
  /**
   * @return The feedback, or UNRECOGNIZED for an unknown wire value.
   */
  public Feedback getFeedback() {
    Feedback result = Feedback.forNumber(feedback_);
    return result == null ? Feedback.UNRECOGNIZED : result;
  }
  private void setFeedbackValue(int value) {
      feedback_ = value;
  }
  private void setFeedback(Feedback value) {
    feedback_ = value.getNumber();
    
  }
  private void clearFeedback() {
    
    feedback_ = 0;
  }
  
  public static final int ALARM_LEVEL_FIELD_NUMBER = 2;
  private int alarmLevel_;
  /**
   * @return The enum numeric value on the wire for alarmLevel.
   */
  public int getAlarmLevelValue() {
    return alarmLevel_;
  }
  /**
   * @return The alarmLevel, or UNRECOGNIZED for an unknown wire value.
   */
  public AlarmLevel getAlarmLevel() {
    AlarmLevel result = AlarmLevel.forNumber(alarmLevel_);
    return result == null ? AlarmLevel.UNRECOGNIZED : result;
  }
  private void setAlarmLevelValue(int value) {
      alarmLevel_ = value;
  }
  private void setAlarmLevel(AlarmLevel value) {
    alarmLevel_ = value.getNumber();
    
  }
  private void clearAlarmLevel() {
    
    alarmLevel_ = 0;
  }
  
  public static final int UUID_FIELD_NUMBER = 3;
  private String uuid_;
  /**
   * @return The uuid.
   */
  public String getUuid() {
    return uuid_;
  }
  /**
   * @return The bytes for uuid.
   */
  public ByteString
      getUuidBytes() {
    return ByteString.copyFromUtf8(uuid_);
  }
  private void setUuid(
      String value) {
    value.getClass();
  
    uuid_ = value;
  }
  private void clearUuid() {
    
    uuid_ = getDefaultInstance().getUuid();
  }
  private void setUuidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    uuid_ = value.toStringUtf8();
    
  }
  
  public static CarLockRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLockRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLockRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLockRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLockRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarLockRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLockRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CarLockRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLockRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarLockRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLockRequest parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLockRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static CarLockRequest.CarLockRequestBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static CarLockRequest.CarLockRequestBuilder newBuilder(CarLockRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static final class CarLockRequestBuilder extends
      GeneratedMessageLite.Builder<
        CarLockRequest, CarLockRequest.CarLockRequestBuilder>
        implements
      MessageLiteOrBuilder {
    public CarLockRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
    
    /**
     * @param value The feedback to set.
     * @return This builder for chaining.
     */
    public CarLockRequest.CarLockRequestBuilder setFeedback(Feedback value) {
      copyOnWrite();
      instance.setFeedback(value);
      return this;
    }
    
    /**
     * @param value The alarmLevel to set.
     * @return This builder for chaining.
     */
    public CarLockRequest.CarLockRequestBuilder setAlarmLevel(AlarmLevel value) {
      copyOnWrite();
      instance.setAlarmLevel(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CarLockRequest();
      }
      case NEW_BUILDER: {
        return new CarLockRequest.CarLockRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded schema string refers to them
          Object[] objects = new Object[] {
            "feedback_",
            "alarmLevel_",
            "uuid_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the shared parser with double-checked locking
        Parser<CarLockRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CarLockRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CarLockRequest>(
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
  
  
  private static final CarLockRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CarLockRequest();
    GeneratedMessageLite.registerDefaultInstance(CarLockRequest.class, DEFAULT_INSTANCE);
  }
  
  public static CarLockRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private static volatile Parser<CarLockRequest> PARSER;
  
  public static Parser<CarLockRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
