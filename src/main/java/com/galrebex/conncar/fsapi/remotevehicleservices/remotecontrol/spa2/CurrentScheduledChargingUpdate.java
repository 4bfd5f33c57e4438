package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * Protobuf type {@code CurrentScheduledChargingUpdate}
 */
public final class CurrentScheduledChargingUpdate extends
    GeneratedMessageLite<CurrentScheduledChargingUpdate, CurrentScheduledChargingUpdate.CurrentScheduledChargingUpdateBuilder>
implements
    MessageLiteOrBuilder {
  private CurrentScheduledChargingUpdate() {
  }
  public static final int CURRENT_DEPARTURE_TIME_FIELD_NUMBER = 1;
  private CurrentDepartureTime currentDepartureTime_;
  /**
   * <code>.CurrentDepartureTime currentDepartureTime = 1;</code>
   */
  public boolean hasCurrentDepartureTime() {
    return currentDepartureTime_ != null;
  }
  /**
   * <code>.CurrentDepartureTime currentDepartureTime = 1;</code>
   */
  public CurrentDepartureTime getCurrentDepartureTime() {
    return currentDepartureTime_ == null ? CurrentDepartureTime.getDefaultInstance() : currentDepartureTime_;
  }
  /**
   * <code>.CurrentDepartureTime currentDepartureTime = 1;</code>
   */
  private void setCurrentDepartureTime(CurrentDepartureTime value) {
    value.getClass();
  currentDepartureTime_ = value;
    
    }
  /**
   * <code>.CurrentDepartureTime currentDepartureTime = 1;</code>
   */
  private void mergeCurrentDepartureTime(CurrentDepartureTime value) {
    value.getClass();
  if (currentDepartureTime_ != null &&
      currentDepartureTime_ != CurrentDepartureTime.getDefaultInstance()) {
    currentDepartureTime_ =
      CurrentDepartureTime.newBuilder(currentDepartureTime_).mergeFrom(value).buildPartial();
  } else {
    currentDepartureTime_ = value;
  }
    
  }
  /**
   * <code>.CurrentDepartureTime currentDepartureTime = 1;</code>
   */
  private void clearCurrentDepartureTime() {  currentDepartureTime_ = null;
    
  }

  public static final int CURRENT_CHARGING_TIMER_FIELD_NUMBER = 2;
  private CurrentChargingTimer currentChargingTimer_;
  /**
   * <code>.CurrentChargingTimer currentChargingTimer = 2;</code>
   */
  public boolean hasCurrentChargingTimer() {
    return currentChargingTimer_ != null;
  }
  /**
   * <code>.CurrentChargingTimer currentChargingTimer = 2;</code>
   */
  public CurrentChargingTimer getCurrentChargingTimer() {
    return currentChargingTimer_ == null ? CurrentChargingTimer.getDefaultInstance() : currentChargingTimer_;
  }
  /**
   * <code>.CurrentChargingTimer currentChargingTimer = 2;</code>
   */
  private void setCurrentChargingTimer(CurrentChargingTimer value) {
    value.getClass();
  currentChargingTimer_ = value;
    
    }
  /**
   * <code>.CurrentChargingTimer currentChargingTimer = 2;</code>
   */
  private void mergeCurrentChargingTimer(CurrentChargingTimer value) {
    value.getClass();
  if (currentChargingTimer_ != null &&
      currentChargingTimer_ != CurrentChargingTimer.getDefaultInstance()) {
    currentChargingTimer_ =
      CurrentChargingTimer.newBuilder(currentChargingTimer_).mergeFrom(value).buildPartial();
  } else {
    currentChargingTimer_ = value;
  }
    
  }
  /**
   * <code>.CurrentChargingTimer currentChargingTimer = 2;</code>
   */
  private void clearCurrentChargingTimer() {  currentChargingTimer_ = null;
    
  }

  public static CurrentScheduledChargingUpdate parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentScheduledChargingUpdate parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentScheduledChargingUpdate parseFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrentScheduledChargingUpdate parseDelimitedFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentScheduledChargingUpdate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentScheduledChargingUpdate parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CurrentScheduledChargingUpdateBuilder newBuilder() {
    return (CurrentScheduledChargingUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CurrentScheduledChargingUpdateBuilder newBuilder(CurrentScheduledChargingUpdate prototype) {
    return (CurrentScheduledChargingUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CurrentScheduledChargingUpdate}
   */
  public static final class CurrentScheduledChargingUpdateBuilder extends
      GeneratedMessageLite.Builder<
        CurrentScheduledChargingUpdate, CurrentScheduledChargingUpdateBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.CurrentScheduledChargingUpdate.newBuilder()
    public CurrentScheduledChargingUpdateBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CurrentScheduledChargingUpdate();
      }
      case NEW_BUILDER: {
        return new CurrentScheduledChargingUpdateBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "currentDepartureTime_",
            "currentChargingTimer_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CurrentScheduledChargingUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (CurrentScheduledChargingUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(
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


  private static final CurrentScheduledChargingUpdate DEFAULT_INSTANCE;
  static {
    CurrentScheduledChargingUpdate defaultInstance = new CurrentScheduledChargingUpdate();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CurrentScheduledChargingUpdate.class, defaultInstance);
  }

  /**
   * @return the default instance of this message.
   */
  public static CurrentScheduledChargingUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CurrentScheduledChargingUpdate> PARSER;

  /**
   * @return parser for this message. Required by the protobuf runtime.
   */
  public static Parser<CurrentScheduledChargingUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
