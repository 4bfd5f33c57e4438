package com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DailyTime extends
    GeneratedMessageLite<DailyTime, DailyTime.Builder> implements
    MessageLiteOrBuilder{
  private DailyTime() {
  }

  public static final int HOUR_FIELD_NUMBER = 1;
  private int hour_;
  /**
   *
   * @return The hour.
   */
  public int getHour() {
    return hour_;
  }
  /**
   *
   * @param value The hour to set.
   */
  private void setHour(int value) {

    hour_ = value;
  }
  private void clearHour() {

    hour_ = 0;
  }

  public static final int MINUTE_FIELD_NUMBER = 2;
  private int minute_;
  /**
   *
   * @return The minute.
   */
  public int getMinute() {
    return minute_;
  }
  /**
   *
   * @param value The minute to set.
   */
  private void setMinute(int value) {

    minute_ = value;
  }
  private void clearMinute() {

    minute_ = 0;
  }

  public static void assignHour(DailyTime time, int value) {
    time.setHour(value);
  }

  public static void assignMinute(DailyTime time, int value) {
    time.setMinute(value);
  }

  /**
   * Returns the default instance.
   */
  public static DailyTime accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DailyTime parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyTime parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyTime parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyTime parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyTime parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DailyTime parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DailyTime parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyTime parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyTime parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyTime parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DailyTime parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DailyTime parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DailyTime prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DailyTime, Builder> implements
      MessageLiteOrBuilder{
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     *
     * @param value The hour to set.
     * @return This builder for chaining.
     */
    public Builder setHour(int value) {
      copyOnWrite();
      assignHour(instance, value);
      return this;
    }

    /**
     *
     * @param value The minute to set.
     * @return This builder for chaining.
     */
    public Builder setMinute(int value) {
      copyOnWrite();
      assignMinute(instance, value);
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
        return new DailyTime();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "hour_",
            "minute_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DailyTime> parser = PARSER;
        if (parser == null) {
          synchronized (DailyTime.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DailyTime>(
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


  private static final DailyTime DEFAULT_INSTANCE;
  static {
    DailyTime defaultInstance = new DailyTime();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DailyTime.class, defaultInstance);
  }

  public static DailyTime getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DailyTime> PARSER;

  public static Parser<DailyTime> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
