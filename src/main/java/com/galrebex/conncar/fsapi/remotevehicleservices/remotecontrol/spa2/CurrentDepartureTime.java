package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

/**
 * Protobuf type {@code CurrentDepartureTime}
 */
public final class CurrentDepartureTime extends
    GeneratedMessageLite<CurrentDepartureTime, CurrentDepartureTime.CurrentDepartureTimeBuilder>
implements
    MessageLiteOrBuilder {
  private CurrentDepartureTime() {
  }
  public static final int DEPARTURE_HOUR_FIELD_NUMBER = 1;
  private int departureHour_;
  /**
   * <code>uint32 departureHour = 1;</code>
   * @return The departureHour.
   */
  public int getDepartureHour() {
    return departureHour_;
  }
  /**
   * <code>uint32 departureHour = 1;</code>
   * @param value The departureHour to set.
   */
  private void setDepartureHour(int value) {
    
    departureHour_ = value;
  }
  /**
   * <code>uint32 departureHour = 1;</code>
   */
  private void clearDepartureHour() {
    
    departureHour_ = 0;
  }

  public static final int DEPARTURE_MINUTE_FIELD_NUMBER = 2;
  private int departureMinute_;
  /**
   * <code>uint32 departureMinute = 2;</code>
   * @return The departureMinute.
   */
  public int getDepartureMinute() {
    return departureMinute_;
  }
  /**
   * <code>uint32 departureMinute = 2;</code>
   * @param value The departureMinute to set.
   */
  private void setDepartureMinute(int value) {
    
    departureMinute_ = value;
  }
  /**
   * <code>uint32 departureMinute = 2;</code>
   */
  private void clearDepartureMinute() {
    
    departureMinute_ = 0;
  }

  public static final int DAY_FIELD_NUMBER = 3;
  private ActiveDays day_;
  /**
   * <code>.ActiveDays day = 3;</code>
   */
  public boolean hasDay() {
    return day_ != null;
  }
  /**
   * <code>.ActiveDays day = 3;</code>
   */
  public ActiveDays getDay() {
    return day_ == null ? ActiveDays.getDefaultInstance() : day_;
  }
  /**
   * <code>.ActiveDays day = 3;</code>
   */
  private void setDay(ActiveDays value) {
    value.getClass();
  day_ = value;
    
    }
  /**
   * <code>.ActiveDays day = 3;</code>
   */
  private void mergeDay(ActiveDays value) {
    value.getClass();
  if (day_ != null &&
      day_ != ActiveDays.getDefaultInstance()) {
    day_ =
      ActiveDays.newBuilder(day_).mergeFrom(value).buildPartial();
  } else {
    day_ = value;
  }
    
  }
  /**
   * <code>.ActiveDays day = 3;</code>
   */
  private void clearDay() {  day_ = null;
    
  }

  public static CurrentDepartureTime parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentDepartureTime parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentDepartureTime parseFrom(
      ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentDepartureTime parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentDepartureTime parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CurrentDepartureTime parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CurrentDepartureTime parseFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CurrentDepartureTime parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrentDepartureTime parseDelimitedFrom(InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentDepartureTime parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CurrentDepartureTime parseFrom(
      CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static CurrentDepartureTime parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CurrentDepartureTimeBuilder newBuilder() {
    return (CurrentDepartureTimeBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static CurrentDepartureTimeBuilder newBuilder(CurrentDepartureTime prototype) {
    return (CurrentDepartureTimeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CurrentDepartureTime}
   */
  public static final class CurrentDepartureTimeBuilder extends
      GeneratedMessageLite.Builder<
        CurrentDepartureTime, CurrentDepartureTimeBuilder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2.CurrentDepartureTime.newBuilder()
    public CurrentDepartureTimeBuilder() {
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
        return new CurrentDepartureTime();
      }
      case NEW_BUILDER: {
        return new CurrentDepartureTimeBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "departureHour_",
            "departureMinute_",
            "day_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CurrentDepartureTime> parser = PARSER;
        if (parser == null) {
          synchronized (CurrentDepartureTime.class) {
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


  private static final CurrentDepartureTime DEFAULT_INSTANCE;
  static {
    CurrentDepartureTime defaultInstance = new CurrentDepartureTime();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CurrentDepartureTime.class, defaultInstance);
  }

  /**
   * @return the default instance of this message.
   */
  public static CurrentDepartureTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CurrentDepartureTime> PARSER;

  /**
   * @return parser for this message. Required by the protobuf runtime.
   */
  public static Parser<CurrentDepartureTime> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
