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

public final class Date extends
    GeneratedMessageLite<Date, Date.Builder> implements
    MessageLiteOrBuilder {
  private Date() {
  }

  public static final int YEAR_FIELD_NUMBER = 1;
  private int year_;
  /**
   *
   * @return The year.
   */
  public int getYear() {
    return year_;
  }
  /**
   *
   * @param value The year to set.
   */
  private void setYear(int value) {

    year_ = value;
  }
  private void clearYear() {

    year_ = 0;
  }

  public static final int MONTH_FIELD_NUMBER = 2;
  private int month_;
  /**
   *
   * @return The month.
   */
  public int getMonth() {
    return month_;
  }
  /**
   *
   * @param value The month to set.
   */
  private void setMonth(int value) {

    month_ = value;
  }
  private void clearMonth() {

    month_ = 0;
  }

  public static final int DAY_FIELD_NUMBER = 3;
  private int day_;
  /**
   *
   * @return The day.
   */
  public int getDay() {
    return day_;
  }
  /**
   *
   * @param value The day to set.
   */
  private void setDay(int value) {

    day_ = value;
  }
  private void clearDay() {

    day_ = 0;
  }

  public static void assignDay(Date date, int value) {
    date.setDay(value);
  }

  public static void assignMonth(Date date, int value) {
    date.setMonth(value);
  }

  public static void assignYear(Date date, int value) {
    date.setYear(value);
  }

  /**
   * Returns the default instance.
   */
  public static Date accessDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Date parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Date parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Date parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Date parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Date parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Date parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Date parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Date parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Date parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Date parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Date parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Date parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Date prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Date, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     *
     * @param value The year to set.
     * @return This builder for chaining.
     */
    public int getYear() {
      return instance.getYear();
    }

    public Builder setYear(int value) {
      copyOnWrite();
      assignYear(instance, value);
      return this;
    }

    /**
     *
     * @param value The month to set.
     * @return This builder for chaining.
     */
    public int getMonth() {
      return instance.getMonth();
    }

    public Builder setMonth(int value) {
      copyOnWrite();
      assignMonth(instance, value);
      return this;
    }

    /**
     *
     * @param value The day to set.
     * @return This builder for chaining.
     */
    public int getDay() {
      return instance.getDay();
    }

    public Builder setDay(int value) {
      copyOnWrite();
      assignDay(instance, value);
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
        return new Date();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "year_",
            "month_",
            "day_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
              "\u0003\u000b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Date> parser = PARSER;
        if (parser == null) {
          synchronized (Date.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Date>(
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


  private static final Date DEFAULT_INSTANCE;
  static {
    Date defaultInstance = new Date();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Date.class, defaultInstance);
  }

  public static Date getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Date> PARSER;

  public static Parser<Date> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
