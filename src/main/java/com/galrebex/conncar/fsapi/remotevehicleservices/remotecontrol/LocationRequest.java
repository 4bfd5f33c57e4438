package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationRequest extends GeneratedMessageLite<
    LocationRequest, LocationRequest.Builder> implements
    MessageLiteOrBuilder {
  private LocationRequest() {
  }

  public enum LocationType implements Internal.EnumLite {
    /**
     * <code>LOCATION_TYPE_UNDEFINED = 0;</code>
     */
    LOCATION_TYPE_UNDEFINED(0),
    /**
     * <code>LOCATION_TYPE_NORMAL = 1;</code>
     */
    LOCATION_TYPE_NORMAL(1),
    /**
     * <code>LOCATION_TYPE_EXTENDED = 2;</code>
     */
    LOCATION_TYPE_EXTENDED(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LOCATION_TYPE_UNDEFINED = 0;</code>
     */
    public static final int LOCATION_TYPE_UNDEFINED_VALUE = 0;
    /**
     * <code>LOCATION_TYPE_NORMAL = 1;</code>
     */
    public static final int LOCATION_TYPE_NORMAL_VALUE = 1;
    /**
     * <code>LOCATION_TYPE_EXTENDED = 2;</code>
     */
    public static final int LOCATION_TYPE_EXTENDED_VALUE = 2;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LocationType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static LocationType forNumber(int value) {
      switch (value) {
        case 0: return LOCATION_TYPE_UNDEFINED;
        case 1: return LOCATION_TYPE_NORMAL;
        case 2: return LOCATION_TYPE_EXTENDED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<LocationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        LocationType> internalValueMap =
          new Internal.EnumLiteMap<LocationType>() {
            @Override
            public LocationType findValueByNumber(int number) {
              return LocationType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return RangeVerifier.verifier;
    }

    public static final class RangeVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier verifier = new RangeVerifier();
      @Override
      public boolean isInRange(int number) {
        return LocationType.forNumber(number) != null;
      }
    };


    private final int value;

    private LocationType(int value) {
      this.value = value;
    }
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * @return The enum numeric value on the wire for type.
   */
  public int getTypeValue() {
    return type_;
  }
  /**
   * @return The type.
   */
  public LocationType getType() {
    LocationType result = LocationType.forNumber(type_);
    return result == null ? LocationType.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for type to set.
   */
  private void setTypeValue(int value) {
      type_ = value;
  }
  /**
   * @param value The type to set.
   */
  private void setType(LocationType value) {
    type_ = value.getNumber();

  }

  private void clearType() {

    type_ = 0;
  }

  public static LocationRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LocationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocationRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LocationRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.LocationRequest.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The type for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      copyOnWrite();
      ((LocationRequest) instance).setTypeValue(value);
      return this;
    }
    /**
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(LocationType value) {
      copyOnWrite();
      ((LocationRequest) instance).setType(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      ((LocationRequest) instance).clearType();
      return this;
    }
  }
  @Override
  @SuppressWarnings({"dynamic", "unchecked", "unused"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocationRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object info =
            GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f",
                new Object[] { "type_", });
        return info;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LocationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LocationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<LocationRequest>(DEFAULT_INSTANCE);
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


  private static final LocationRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized as per their normal defaults,
    // so we don't need to explicitly initialize any fields.
    LocationRequest defaultInstance = new LocationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LocationRequest.class, defaultInstance);
  }

  public static LocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LocationRequest> PARSER;

  public static Parser<LocationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
