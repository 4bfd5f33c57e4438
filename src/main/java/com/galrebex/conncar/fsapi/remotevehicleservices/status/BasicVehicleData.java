package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BasicVehicleData extends
    GeneratedMessageLite<
        BasicVehicleData, BasicVehicleData.Builder> implements
    MessageLiteOrBuilder {
  private BasicVehicleData() {
  }
  public static final int CAR_MODE_FIELD_NUMBER = 1;
  private int carMode_;
  /**
   * @return The enum numeric value on the wire for carMode.
   */
  public int getCarModeValue() {
    return carMode_;
  }
  /**
   * @return The carMode.
   */
  public com.galrebex.conncar.fsapi.remotevehicleservices.status.CarMode getCarMode() {
    com.galrebex.conncar.fsapi.remotevehicleservices.status.CarMode result = com.galrebex.conncar.fsapi.remotevehicleservices.status.CarMode.forNumber(carMode_);
    return result == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.CarMode.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for carMode to set.
   */
  private void setCarModeValue(int value) {
      carMode_ = value;
  }
  /**
   * @param value The carMode to set.
   */
  private void setCarMode(com.galrebex.conncar.fsapi.remotevehicleservices.status.CarMode value) {
    carMode_ = value.getNumber();
    
  }
  private void clearCarMode() {
    
    carMode_ = 0;
  }

  public static final int CAR_USAGE_MODES_FIELD_NUMBER = 2;
  private CarUsageModes carUsageModes_;
  /**
   * @return Whether the carUsageModes field is set.
   */
  public boolean hasCarUsageModes() {
    return carUsageModes_ != null;
  }
  /**
   * @return The carUsageModes.
   */
  public com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes getCarUsageModes() {
    return carUsageModes_ == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes.getDefaultInstance() : carUsageModes_;
  }
  private void setCarUsageModes(com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes value) {
    value.getClass();
  carUsageModes_ = value;
    
    }
  private void mergeCarUsageModes(com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes value) {
    value.getClass();
  if (carUsageModes_ != null &&
        carUsageModes_ != com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes.getDefaultInstance()) {
      carUsageModes_ =
        com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes.newBuilder(carUsageModes_).mergeFrom(value).buildPartial();
    } else {
      carUsageModes_ = value;
    }
    
  }
  private void clearCarUsageModes() {  carUsageModes_ = null;
    
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The enum numeric value on the wire for carMode to set.
     * @return This builder for chaining.
     */
    public Builder setCarModeValue(int value) {
      copyOnWrite();
      instance.setCarModeValue(value);
      return this;
    }
    /**
     * @param value The carMode to set.
     * @return This builder for chaining.
     */
    public Builder setCarMode(com.galrebex.conncar.fsapi.remotevehicleservices.status.CarMode value) {
      copyOnWrite();
      instance.setCarMode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCarMode() {
      copyOnWrite();
      instance.clearCarMode();
      return this;
    }

    public Builder setCarUsageModes(com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes value) {
      copyOnWrite();
      instance.setCarUsageModes(value);
      return this;
      }
    public Builder mergeCarUsageModes(com.galrebex.conncar.fsapi.remotevehicleservices.status.CarUsageModes value) {
      copyOnWrite();
      instance.mergeCarUsageModes(value);
      return this;
    }
    public Builder clearCarUsageModes() {  copyOnWrite();
      instance.clearCarUsageModes();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "carMode_",
            "carUsageModes_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData> parser = PARSER;
        if (parser == null) {
          synchronized (com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData>(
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


  private static final com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData DEFAULT_INSTANCE;
  static {
    BasicVehicleData defaultInstance = new BasicVehicleData();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BasicVehicleData.class, defaultInstance);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData> PARSER;

  public static com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
