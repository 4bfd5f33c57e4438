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

/**
 * Request for the last known location of the vehicle with the given VIN.
 */
public final class LastKnownLocationRequest extends GeneratedMessageLite<LastKnownLocationRequest, LastKnownLocationRequest.Builder>
implements MessageLiteOrBuilder {
  private LastKnownLocationRequest() {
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

  public static LastKnownLocationRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastKnownLocationRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Builder for {@link LastKnownLocationRequest}.
   *
   * Constructed via {@link LastKnownLocationRequest#newBuilder()}
   */
  public static final class Builder extends
  com.google.protobuf.GeneratedMessageLite.Builder<
    LastKnownLocationRequest,
      Builder> implements
      MessageLiteOrBuilder {
    // Construct using LastKnownLocationRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getVin() {
        return instance.getVin();
    }
    public Builder setVin(
              String value) {
            copyOnWrite();
            withVin(
                    instance, value);
        return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE: {
        return new LastKnownLocationRequest();
      }
    case NEW_BUILDER: {
        return new Builder();
      }
    case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
          "vin_",
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
    case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
    case GET_PARSER: {
        Parser<LastKnownLocationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LastKnownLocationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<LastKnownLocationRequest>(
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

  public static void withVin(LastKnownLocationRequest l, String vin) {
    l.setVin(vin);
  }

  private static final LastKnownLocationRequest DEFAULT_INSTANCE;
  static {
    LastKnownLocationRequest defaultInstance = new LastKnownLocationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LastKnownLocationRequest.class, defaultInstance);
  }

  public static LastKnownLocationRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LastKnownLocationRequest> PARSER;

  public static LastKnownLocationRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastKnownLocationRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastKnownLocationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LastKnownLocationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LastKnownLocationRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LastKnownLocationRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LastKnownLocationRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LastKnownLocationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static LastKnownLocationRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LastKnownLocationRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LastKnownLocationRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  public static LastKnownLocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static Parser<LastKnownLocationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
