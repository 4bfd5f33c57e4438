package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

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
 * Protobuf type {@code com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate}
 */
public  final class CarLeftUnlockedUpdate extends
        GeneratedMessageLite<
                CarLeftUnlockedUpdate, CarLeftUnlockedUpdate.Builder>
    implements
        // @@protoc_insertion_point(message_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate)
        MessageLiteOrBuilder {
  private CarLeftUnlockedUpdate() {
  }
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private CommonTypes.TimeStampShort timestamp_;
  /**
   * <code>.com.galrebex.api.common.TimeStampShort timestamp = 1;</code>
   */
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }
  /**
   * <code>.com.galrebex.api.common.TimeStampShort timestamp = 1;</code>
   */
  public CommonTypes.TimeStampShort getTimestamp() {
    return timestamp_ == null ? CommonTypes.TimeStampShort.getDefaultInstance() : timestamp_;
  }
  /**
   * <code>.com.galrebex.api.common.TimeStampShort timestamp = 1;</code>
   */
  private void setTimestamp(CommonTypes.TimeStampShort value) {
    value.getClass();
  timestamp_ = value;
    
    }
  /**
   * <code>.com.galrebex.api.common.TimeStampShort timestamp = 1;</code>
   */
  private void mergeTimestamp(CommonTypes.TimeStampShort value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != CommonTypes.TimeStampShort.getDefaultInstance()) {
      timestamp_ =
        CommonTypes.TimeStampShort.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    
  }
  /**
   * <code>.com.galrebex.api.common.TimeStampShort timestamp = 1;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    
  }

  public static final int MINUTES_UNLOCKED_FIELD_NUMBER = 2;
  private int minutesUnlocked_;
  /**
   * <code>int32 minutes_unlocked = 2;</code>
   */
  public int getMinutesUnlocked() {
    return minutesUnlocked_;
  }
  /**
   * <code>int32 minutes_unlocked = 2;</code>
   */
  private void setMinutesUnlocked(int value) {
    
    minutesUnlocked_ = value;
  }
  /**
   * <code>int32 minutes_unlocked = 2;</code>
   */
  private void clearMinutesUnlocked() {
    
    minutesUnlocked_ = 0;
  }

  public static CarLeftUnlockedUpdate parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLeftUnlockedUpdate parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLeftUnlockedUpdate parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLeftUnlockedUpdate parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CarLeftUnlockedUpdate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarLeftUnlockedUpdate parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CarLeftUnlockedUpdate prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          CarLeftUnlockedUpdate, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate)
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CarLeftUnlockedUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "minutesUnlocked_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CarLeftUnlockedUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (CarLeftUnlockedUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<CarLeftUnlockedUpdate>(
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


  // @@protoc_insertion_point(class_scope:com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.CarLeftUnlockedUpdate)
  private static final CarLeftUnlockedUpdate DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new CarLeftUnlockedUpdate();
    GeneratedMessageLite.registerDefaultInstance(
      CarLeftUnlockedUpdate.class, DEFAULT_INSTANCE);
  }

  public static CarLeftUnlockedUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CarLeftUnlockedUpdate> PARSER;

  public static Parser<CarLeftUnlockedUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
