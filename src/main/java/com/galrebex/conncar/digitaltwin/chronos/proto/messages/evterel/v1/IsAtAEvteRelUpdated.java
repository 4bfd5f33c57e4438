package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.GeneratedMessageLite;


public final class IsAtAEvteRelUpdated extends GeneratedMessageLite<
        IsAtAEvteRelUpdated, IsAtAEvteRelUpdated.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private IsAtAEvteRelUpdated() {
    id_ = "";
    vin_ = "";
    locationId_ = "";
    arrivedAtTimestamp_ = 0L;
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  /**
   * <code>string id = 1;</code>
   */
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int VIN_FIELD_NUMBER = 2;
  private java.lang.String vin_;
  /**
   * <pre>
   * The vehicle identification number.
   * </pre>
   *
   * <code>string vin = 2;</code>
   */
  public java.lang.String getVin() {
    return vin_;
  }
  /**
   * <pre>
   * The vehicle identification number.
   * </pre>
   *
   * <code>string vin = 2;</code>
   */
  public com.google.protobuf.ByteString
      getVinBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vin_);
  }
  private void setVin(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  vin_ = value;
  }
  /**
   * <pre>
   * The vehicle identification number.
   * </pre>
   *
   * <code>string vin = 2;</code>
   */
  private void clearVin() {
    
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * <pre>
   * The vehicle identification number.
   * </pre>
   *
   * <code>string vin = 2;</code>
   */
  private void setVinBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
    
  }

  public static final int LOCATION_ID_FIELD_NUMBER = 3;
  private java.lang.String locationId_;
  /**
   * <pre>
   * The id of the charge location that the vehicle
   * is currently arrived at
   * </pre>
   *
   * <code>string location_id = 3;</code>
   */
  public java.lang.String getLocationId() {
    return locationId_;
  }
  /**
   * <pre>
   * The id of the charge location that the vehicle
   * is currently arrived at
   * </pre>
   *
   * <code>string location_id = 3;</code>
   */
  public com.google.protobuf.ByteString
      getLocationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locationId_);
  }
  private void setLocationId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  locationId_ = value;
  }
  /**
   * <pre>
   * The id of the charge location that the vehicle
   * is currently arrived at
   * </pre>
   *
   * <code>string location_id = 3;</code>
   */
  private void clearLocationId() {
    
    locationId_ = getDefaultInstance().getLocationId();
  }
  /**
   * <pre>
   * The id of the charge location that the vehicle
   * is currently arrived at
   * </pre>
   *
   * <code>string location_id = 3;</code>
   */
  private void setLocationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    locationId_ = value.toStringUtf8();
    
  }

  public static final int ARRIVED_AT_TIMESTAMP_FIELD_NUMBER = 4;
  private long arrivedAtTimestamp_;
  /**
   * <pre>
   * Time vehicle has arrived to this location
   * </pre>
   *
   * <code>int64 arrived_at_timestamp = 4;</code>
   */
  public long getArrivedAtTimestamp() {
    return arrivedAtTimestamp_;
  }
  /**
   * <pre>
   * Time vehicle has arrived to this location
   * </pre>
   *
   * <code>int64 arrived_at_timestamp = 4;</code>
   */
  private void setArrivedAtTimestamp(long value) {
    
    arrivedAtTimestamp_ = value;
  }
  /**
   * <pre>
   * Time vehicle has arrived to this location
   * </pre>
   *
   * <code>int64 arrived_at_timestamp = 4;</code>
   */
  private void clearArrivedAtTimestamp() {

    arrivedAtTimestamp_ = 0L;
  }

  public static IsAtAEvteRelUpdated parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsAtAEvteRelUpdated parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static IsAtAEvteRelUpdated parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IsAtAEvteRelUpdated parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static IsAtAEvteRelUpdated parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static IsAtAEvteRelUpdated parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static IsAtAEvteRelUpdated.Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static IsAtAEvteRelUpdated.Builder newBuilder(IsAtAEvteRelUpdated prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final IsAtAEvteRelUpdated DEFAULT_INSTANCE;
  static {
    IsAtAEvteRelUpdated defaultInstance = new IsAtAEvteRelUpdated();
      // New instances are implicitly immutable so no need to make
      // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      IsAtAEvteRelUpdated.class, defaultInstance);
  }

  public static IsAtAEvteRelUpdated getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IsAtAEvteRelUpdated defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IsAtAEvteRelUpdated();
      }
      case NEW_BUILDER: {
        return new IsAtAEvteRelUpdated.Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "vin_",
            "locationId_",
            "arrivedAtTimestamp_",
        };
        java.lang.String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208\u0004\u0003";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<IsAtAEvteRelUpdated> parser = PARSER;
        if (parser == null) {
          synchronized (IsAtAEvteRelUpdated.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        IsAtAEvteRelUpdated, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Used by dynamicMethod; the argument is ignored.
    public Builder(BuilderAccessToken source) {
      this();
    }

    public Builder() {
      super(IsAtAEvteRelUpdated.defaultInstance());
    }
  }
  private static volatile com.google.protobuf.Parser<IsAtAEvteRelUpdated>
      PARSER;

  public static com.google.protobuf.Parser<IsAtAEvteRelUpdated> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
