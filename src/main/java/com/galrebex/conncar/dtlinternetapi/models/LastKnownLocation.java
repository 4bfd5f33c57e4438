package com.galrebex.conncar.dtlinternetapi.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LastKnownLocation extends GeneratedMessageLite<LastKnownLocation, LastKnownLocation.Builder>
implements MessageLiteOrBuilder {
  private LastKnownLocation() {
  }
  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_ = "";
  /**
   * @return The vin.
   */
  public String getVin() {
    return vin_;
  }
  /**
   * @return The bytes for vin.
   */
  public ByteString getVinBytes() {
    return ByteString.copyFromUtf8(vin_);
  }
  /**
   * @param value The vin to set.
   */
  private void setVin(
      String value) {
    value.getClass();

    vin_ = value;
  }
  /**
   * Clears the field.
   */
  private void clearVin() {

    vin_ = getDefaultInstance().getVin();
  }
  /**
   * @param value The bytes for vin to set.
   */
  private void setVinBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();

  }

  public static final int LONGITUDE_FIELD_NUMBER = 2;
  private double longitude_;
  /**
   * @return The longitude.
   */
  public double getLongitude() {
    return longitude_;
  }
  /**
   * @param value The longitude to set.
   */
  private void setLongitude(double value) {
    
    longitude_ = value;
  }
  /**
   * Clears the field.
   */
  private void clearLongitude() {
    
    longitude_ = 0D;
  }

  public static final int LATITUDE_FIELD_NUMBER = 3;
  private double latitude_;
  /**
   * @return The latitude.
   */
  public double getLatitude() {
    return latitude_;
  }
  /**
   * @param value The latitude to set.
   */
  private void setLatitude(double value) {
    
    latitude_ = value;
  }
  /**
   * Clears the field.
   */
  private void clearLatitude() {
    
    latitude_ = 0D;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  private long timestamp_;
  /**
   * @return The timestamp.
   */
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    
    timestamp_ = value;
  }
  /**
   * Clears the field.
   */
  private void clearTimestamp() {
    
    timestamp_ = 0L;
  }

  public static LastKnownLocation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastKnownLocation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Constructed via {@link LastKnownLocation#newBuilder()}
   */
  public static final class Builder extends
  GeneratedMessageLite.Builder<
    LastKnownLocation,
      Builder> implements
      MessageLiteOrBuilder {
    // Construct using LastKnownLocation.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE: {
        return new LastKnownLocation();
      }
    case NEW_BUILDER: {
        return new Builder();
      }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "vin_",
          "longitude_",
          "latitude_",
          "timestamp_",
        };
        String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\u0000\u0003\u0000\u0004" +
            "\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
    case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    case GET_PARSER: {
        Parser<LastKnownLocation> parser = PARSER;
        if (parser == null) {
          synchronized (LastKnownLocation.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LastKnownLocation>(
                      DEFAULT_INSTANCE);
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

  private static final LastKnownLocation DEFAULT_INSTANCE;
  static {
    LastKnownLocation defaultInstance = new LastKnownLocation();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LastKnownLocation.class, defaultInstance);
  }

  public static LastKnownLocation defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LastKnownLocation> PARSER;

  public static LastKnownLocation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastKnownLocation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastKnownLocation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastKnownLocation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastKnownLocation parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LastKnownLocation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastKnownLocation parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LastKnownLocation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static LastKnownLocation parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LastKnownLocation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LastKnownLocation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  public static LastKnownLocation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static Parser<LastKnownLocation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
