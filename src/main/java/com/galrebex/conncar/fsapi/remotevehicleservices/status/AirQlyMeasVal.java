package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AirQlyMeasVal extends
    GeneratedMessageLite<
        AirQlyMeasVal, AirQlyMeasVal.Builder> implements
    MessageLiteOrBuilder {
  private AirQlyMeasVal() {
  }
  public static final int MEASD_CONC_FIELD_NUMBER = 1;
  private int measdConc_;
  /**
   * @return The measdConc.
   */
  public int getMeasdConc() {
    return measdConc_;
  }
  /**
   * @param value The measdConc to set.
   */
  private void setMeasdConc(int value) {
    
    measdConc_ = value;
  }
  private void clearMeasdConc() {
    
    measdConc_ = 0;
  }

  public static final int MEASD_TYPE_FIELD_NUMBER = 2;
  private int measdType_;
  /**
   * <pre>
   * Measured data type
   * </pre>
   *
   * @return The enum numeric value on the wire for measdType.
   */
  public int getMeasdTypeValue() {
    return measdType_;
  }
  /**
   * <pre>
   * Measured data type
   * </pre>
   *
   * @return The measdType.
   */
  public com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrDataTypMeasdType getMeasdType() {
    com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrDataTypMeasdType result = com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrDataTypMeasdType.forNumber(measdType_);
    return result == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrDataTypMeasdType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Measured data type
   * </pre>
   *
   * @param value The enum numeric value on the wire for measdType to set.
   */
  private void setMeasdTypeValue(int value) {
      measdType_ = value;
  }
  /**
   * <pre>
   * Measured data type
   * </pre>
   *
   * @param value The measdType to set.
   */
  private void setMeasdType(com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrDataTypMeasdType value) {
    measdType_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Measured data type
   * </pre>
   */
  private void clearMeasdType() {
    
    measdType_ = 0;
  }

  public static final int MEASD_LOCATION_FIELD_NUMBER = 3;
  private int measdLocation_;
  /**
   * @return The enum numeric value on the wire for measdLocation.
   */
  public int getMeasdLocationValue() {
    return measdLocation_;
  }
  /**
   * @return The measdLocation.
   */
  public com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrLocnMeasdType getMeasdLocation() {
    com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrLocnMeasdType result = com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrLocnMeasdType.forNumber(measdLocation_);
    return result == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrLocnMeasdType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for measdLocation to set.
   */
  private void setMeasdLocationValue(int value) {
      measdLocation_ = value;
  }
  /**
   * @param value The measdLocation to set.
   */
  private void setMeasdLocation(com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrLocnMeasdType value) {
    measdLocation_ = value.getNumber();
    
  }
  private void clearMeasdLocation() {
    
    measdLocation_ = 0;
  }

  public static final int MEASD_AQI_FIELD_NUMBER = 4;
  private int measdAqi_;
  /**
   * @return The measdAqi.
   */
  public int getMeasdAqi() {
    return measdAqi_;
  }
  /**
   * @param value The measdAqi to set.
   */
  private void setMeasdAqi(int value) {
    
    measdAqi_ = value;
  }
  private void clearMeasdAqi() {
    
    measdAqi_ = 0;
  }

  public static final int SENSOR_STATUS_FIELD_NUMBER = 5;
  private int sensorStatus_;
  /**
   * <pre>
   * Sensor status
   * </pre>
   *
   * @return The enum numeric value on the wire for sensorStatus.
   */
  public int getSensorStatusValue() {
    return sensorStatus_;
  }
  /**
   * <pre>
   * Sensor status
   * </pre>
   *
   * @return The sensorStatus.
   */
  public com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type getSensorStatus() {
    com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type result = com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type.forNumber(sensorStatus_);
    return result == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Sensor status
   * </pre>
   *
   * @param value The enum numeric value on the wire for sensorStatus to set.
   */
  private void setSensorStatusValue(int value) {
      sensorStatus_ = value;
  }
  /**
   * <pre>
   * Sensor status
   * </pre>
   *
   * @param value The sensorStatus to set.
   */
  private void setSensorStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type value) {
    sensorStatus_ = value.getNumber();
    
  }
  /**
   * <pre>
   * Sensor status
   * </pre>
   */
  private void clearSensorStatus() {
    
    sensorStatus_ = 0;
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      ByteBuffer data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The measdConc to set.
     * @return This builder for chaining.
     */
    public Builder setMeasdConc(int value) {
      copyOnWrite();
      instance.setMeasdConc(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMeasdConc() {
      copyOnWrite();
      instance.clearMeasdConc();
      return this;
    }

    /**
     * <pre>
     * Measured data type
     * </pre>
     *
     * @param value The enum numeric value on the wire for measdType to set.
     * @return This builder for chaining.
     */
    public Builder setMeasdTypeValue(int value) {
      copyOnWrite();
      instance.setMeasdTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Measured data type
     * </pre>
     *
     * @param value The measdType to set.
     * @return This builder for chaining.
     */
    public Builder setMeasdType(com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrDataTypMeasdType value) {
      copyOnWrite();
      instance.setMeasdType(value);
      return this;
    }
    /**
     * <pre>
     * Measured data type
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearMeasdType() {
      copyOnWrite();
      instance.clearMeasdType();
      return this;
    }

    /**
     * @param value The enum numeric value on the wire for measdLocation to set.
     * @return This builder for chaining.
     */
    public Builder setMeasdLocationValue(int value) {
      copyOnWrite();
      instance.setMeasdLocationValue(value);
      return this;
    }
    /**
     * @param value The measdLocation to set.
     * @return This builder for chaining.
     */
    public Builder setMeasdLocation(com.galrebex.conncar.fsapi.remotevehicleservices.status.AirMtrlSnsrLocnMeasdType value) {
      copyOnWrite();
      instance.setMeasdLocation(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMeasdLocation() {
      copyOnWrite();
      instance.clearMeasdLocation();
      return this;
    }

    /**
     * @param value The measdAqi to set.
     * @return This builder for chaining.
     */
    public Builder setMeasdAqi(int value) {
      copyOnWrite();
      instance.setMeasdAqi(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMeasdAqi() {
      copyOnWrite();
      instance.clearMeasdAqi();
      return this;
    }

    /**
     * <pre>
     * Sensor status
     * </pre>
     *
     * @param value The enum numeric value on the wire for sensorStatus to set.
     * @return This builder for chaining.
     */
    public Builder setSensorStatusValue(int value) {
      copyOnWrite();
      instance.setSensorStatusValue(value);
      return this;
    }
    /**
     * <pre>
     * Sensor status
     * </pre>
     *
     * @param value The sensorStatus to set.
     * @return This builder for chaining.
     */
    public Builder setSensorStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.SnsrAirQlySts25Type value) {
      copyOnWrite();
      instance.setSensorStatus(value);
      return this;
    }
    /**
     * <pre>
     * Sensor status
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearSensorStatus() {
      copyOnWrite();
      instance.clearSensorStatus();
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
        return new com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "measdConc_",
            "measdType_",
            "measdLocation_",
            "measdAqi_",
            "sensorStatus_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\f" +
              "\u0003\f\u0004\u000b\u0005\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal> parser = PARSER;
        if (parser == null) {
          synchronized (com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal>(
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


  private static final com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal DEFAULT_INSTANCE;
  static {
    AirQlyMeasVal defaultInstance = new AirQlyMeasVal();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AirQlyMeasVal.class, defaultInstance);
  }

  public static com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal> PARSER;

  public static com.google.protobuf.Parser<com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
