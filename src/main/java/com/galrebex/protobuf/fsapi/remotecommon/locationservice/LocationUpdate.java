package com.galrebex.protobuf.fsapi.remotecommon.locationservice;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationUpdate extends
    GeneratedMessageLite<LocationUpdate, LocationUpdate.Builder> implements
    LocationUpdateOrBuilder {
  private LocationUpdate() {
    messageId_ = "";
  }

  public enum Trigger implements Internal.EnumLite {
    /**
     * <code>TRIGGER_UNSPECIFIED = 0;</code>
     */
    TRIGGER_UNSPECIFIED(0),
    /**
     * <code>TRIGGER_STOLEN_VEHICLE_TRACKING = 1;</code>
     */
    TRIGGER_STOLEN_VEHICLE_TRACKING(1),
    /**
     * <code>TRIGGER_START_OF_TRIP = 2;</code>
     */
    TRIGGER_START_OF_TRIP(2),
    /**
     * <code>TRIGGER_END_OF_TRIP = 4;</code>
     */
    TRIGGER_END_OF_TRIP(4),
    /**
     * <code>TRIGGER_CHARGE_LOCATION = 8;</code>
     */
    TRIGGER_CHARGE_LOCATION(8),
    /**
     * <code>TRIGGER_REAL_TIME_LOCATION_FLEET = 16;</code>
     */
    TRIGGER_REAL_TIME_LOCATION_FLEET(16),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>TRIGGER_UNSPECIFIED = 0;</code>
     */
    public static final int TRIGGER_UNSPECIFIED_VALUE = 0;
    /**
     * <code>TRIGGER_STOLEN_VEHICLE_TRACKING = 1;</code>
     */
    public static final int TRIGGER_STOLEN_VEHICLE_TRACKING_VALUE = 1;
    /**
     * <code>TRIGGER_START_OF_TRIP = 2;</code>
     */
    public static final int TRIGGER_START_OF_TRIP_VALUE = 2;
    /**
     * <code>TRIGGER_END_OF_TRIP = 4;</code>
     */
    public static final int TRIGGER_END_OF_TRIP_VALUE = 4;
    /**
     * <code>TRIGGER_CHARGE_LOCATION = 8;</code>
     */
    public static final int TRIGGER_CHARGE_LOCATION_VALUE = 8;
    /**
     * <code>TRIGGER_REAL_TIME_LOCATION_FLEET = 16;</code>
     */
    public static final int TRIGGER_REAL_TIME_LOCATION_FLEET_VALUE = 16;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Trigger valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Trigger forNumber(int value) {
      switch (value) {
        case 0: return TRIGGER_UNSPECIFIED;
        case 1: return TRIGGER_STOLEN_VEHICLE_TRACKING;
        case 2: return TRIGGER_START_OF_TRIP;
        case 4: return TRIGGER_END_OF_TRIP;
        case 8: return TRIGGER_CHARGE_LOCATION;
        case 16: return TRIGGER_REAL_TIME_LOCATION_FLEET;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<Trigger>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        Trigger> internalValueMap =
          new Internal.EnumLiteMap<Trigger>() {
            @Override
            public Trigger findValueByNumber(int number) {
              return Trigger.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return TriggerVerifier.INSTANCE;
    }

    public static final class TriggerVerifier implements
         Internal.EnumVerifier {
      static final Internal.EnumVerifier
          INSTANCE = new TriggerVerifier();

      private TriggerVerifier() {}

      @Override
      public boolean isInRange(int number) {
        return Trigger.forNumber(number) != null;
      }
    };


    private final int value;

    private Trigger(int value) {
      this.value = value;
    }
  }

  public interface CoordinateOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    double getLongitude();

    double getLatitude();

    @Override
    boolean isInitialized();
  }

  public static final class Coordinate extends
      GeneratedMessageLite<
        Coordinate, Coordinate.Builder> implements
      CoordinateOrBuilder {
    private Coordinate() {
    }
    public static final int LONGITUDE_FIELD_NUMBER = 1;
    private double longitude_;

    @Override
    public double getLongitude() {
      return longitude_;
    }

    private void setLongitude(double value) {

      longitude_ = value;
    }

    private void clearLongitude() {

      longitude_ = 0D;
    }

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private double latitude_;

    @Override
    public double getLatitude() {
      return latitude_;
    }

    private void setLatitude(double value) {

      latitude_ = value;
    }

    private void clearLatitude() {

      latitude_ = 0D;
    }

    public static Coordinate parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Coordinate parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Coordinate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinate parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Coordinate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Coordinate parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Coordinate parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Coordinate parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Coordinate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Coordinate parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Coordinate parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Coordinate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          Coordinate, Builder> implements
        CoordinateOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public double getLongitude() {
        return instance.getLongitude();
      }

      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }

      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      @Override
      public double getLatitude() {
        return instance.getLatitude();
      }

      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }

      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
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
          return new Coordinate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout for the lite runtime; objects names the backing fields in field order.
            Object[] objects = new Object[] {
              "longitude_",
              "latitude_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002" +
                "\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<Coordinate> parser = PARSER;
          if (parser == null) {
            synchronized (Coordinate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<Coordinate>(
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


    private static final Coordinate DEFAULT_INSTANCE;
    static {
      Coordinate defaultInstance = new Coordinate();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        Coordinate.class, defaultInstance);
    }

    public static Coordinate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Coordinate> PARSER;

    public static Parser<Coordinate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int BITMASKEDTRIGGER_FIELD_NUMBER = 1;
  private int bitmaskedTrigger_;

  @Override
  public int getBitmaskedTrigger() {
    return bitmaskedTrigger_;
  }

  private void setBitmaskedTrigger(int value) {

    bitmaskedTrigger_ = value;
  }

  private void clearBitmaskedTrigger() {

    bitmaskedTrigger_ = 0;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 2;
  private CommonTypes.TimeStamp timestamp_;

  @Override
  public boolean hasTimestamp() {
    return timestamp_ != null;
  }

  @Override
  public CommonTypes.TimeStamp getTimestamp() {
    return timestamp_ == null ? CommonTypes.TimeStamp.getDefaultInstance() : timestamp_;
  }

  private void setTimestamp(CommonTypes.TimeStamp value) {
    value.getClass();
    timestamp_ = value;
  }

  private void mergeTimestamp(CommonTypes.TimeStamp value) {
    value.getClass();
    if (timestamp_ != null &&
        timestamp_ != CommonTypes.TimeStamp.getDefaultInstance()) {
      timestamp_ =
        CommonTypes.TimeStamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
  }

  private void clearTimestamp() {
    timestamp_ = null;
  }

  public static final int COORDINATE_FIELD_NUMBER = 3;
  private Coordinate coordinate_;

  @Override
  public boolean hasCoordinate() {
    return coordinate_ != null;
  }

  @Override
  public Coordinate getCoordinate() {
    return coordinate_ == null ? Coordinate.getDefaultInstance() : coordinate_;
  }

  private void setCoordinate(Coordinate value) {
    value.getClass();
    coordinate_ = value;
  }

  private void mergeCoordinate(Coordinate value) {
    value.getClass();
    if (coordinate_ != null &&
        coordinate_ != Coordinate.getDefaultInstance()) {
      coordinate_ =
        Coordinate.newBuilder(coordinate_).mergeFrom(value).buildPartial();
    } else {
      coordinate_ = value;
    }
  }

  private void clearCoordinate() {
    coordinate_ = null;
  }

  public static final int ALTITUDE_FIELD_NUMBER = 4;
  private long altitude_;

  @Override
  public long getAltitude() {
    return altitude_;
  }

  private void setAltitude(long value) {

    altitude_ = value;
  }

  private void clearAltitude() {

    altitude_ = 0L;
  }

  public static final int HEADING_FIELD_NUMBER = 5;
  private int heading_;

  @Override
  public int getHeading() {
    return heading_;
  }

  private void setHeading(int value) {

    heading_ = value;
  }

  private void clearHeading() {

    heading_ = 0;
  }

  public static final int SPEED_FIELD_NUMBER = 6;
  private long speed_;

  @Override
  public long getSpeed() {
    return speed_;
  }

  private void setSpeed(long value) {

    speed_ = value;
  }

  private void clearSpeed() {

    speed_ = 0L;
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 7;
  private String messageId_;

  @Override
  public String getMessageId() {
    return messageId_;
  }

  @Override
  public ByteString
      getMessageIdBytes() {
    return ByteString.copyFromUtf8(messageId_);
  }

  private void setMessageId(
      String value) {
    value.getClass();

    messageId_ = value;
  }

  private void clearMessageId() {

    messageId_ = getDefaultInstance().getMessageId();
  }

  private void setMessageIdBytes(
      ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
  }

  public static LocationUpdate parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocationUpdate parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationUpdate parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocationUpdate parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationUpdate parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocationUpdate parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocationUpdate parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocationUpdate parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationUpdate parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocationUpdate parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocationUpdate parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocationUpdate parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocationUpdate prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LocationUpdate, Builder> implements
      LocationUpdateOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getBitmaskedTrigger() {
      return instance.getBitmaskedTrigger();
    }

    public Builder setBitmaskedTrigger(int value) {
      copyOnWrite();
      instance.setBitmaskedTrigger(value);
      return this;
    }

    public Builder clearBitmaskedTrigger() {
      copyOnWrite();
      instance.clearBitmaskedTrigger();
      return this;
    }

    @Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }

    @Override
    public CommonTypes.TimeStamp getTimestamp() {
      return instance.getTimestamp();
    }

    public Builder setTimestamp(CommonTypes.TimeStamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }

    public Builder setTimestamp(
        CommonTypes.TimeStamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }

    public Builder mergeTimestamp(CommonTypes.TimeStamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }

    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    @Override
    public boolean hasCoordinate() {
      return instance.hasCoordinate();
    }

    @Override
    public Coordinate getCoordinate() {
      return instance.getCoordinate();
    }

    public Builder setCoordinate(Coordinate value) {
      copyOnWrite();
      instance.setCoordinate(value);
      return this;
    }

    public Builder setCoordinate(
        Coordinate.Builder builderForValue) {
      copyOnWrite();
      instance.setCoordinate(builderForValue.build());
      return this;
    }

    public Builder mergeCoordinate(Coordinate value) {
      copyOnWrite();
      instance.mergeCoordinate(value);
      return this;
    }

    public Builder clearCoordinate() {
      copyOnWrite();
      instance.clearCoordinate();
      return this;
    }

    @Override
    public long getAltitude() {
      return instance.getAltitude();
    }

    public Builder setAltitude(long value) {
      copyOnWrite();
      instance.setAltitude(value);
      return this;
    }

    public Builder clearAltitude() {
      copyOnWrite();
      instance.clearAltitude();
      return this;
    }

    @Override
    public int getHeading() {
      return instance.getHeading();
    }

    public Builder setHeading(int value) {
      copyOnWrite();
      instance.setHeading(value);
      return this;
    }

    public Builder clearHeading() {
      copyOnWrite();
      instance.clearHeading();
      return this;
    }

    @Override
    public long getSpeed() {
      return instance.getSpeed();
    }

    public Builder setSpeed(long value) {
      copyOnWrite();
      instance.setSpeed(value);
      return this;
    }

    public Builder clearSpeed() {
      copyOnWrite();
      instance.clearSpeed();
      return this;
    }

    @Override
    public String getMessageId() {
      return instance.getMessageId();
    }

    @Override
    public ByteString
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }

    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }

    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }

    public Builder setMessageIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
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
        return new LocationUpdate();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field layout for the lite runtime; objects names the backing fields in field order.
          Object[] objects = new Object[] {
            "bitmaskedTrigger_",
            "timestamp_",
            "coordinate_",
            "altitude_",
            "heading_",
            "speed_",
            "messageId_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002" +
              "\t\u0003\t\u0004\u0002\u0005\u0004\u0006\u0002\u0007\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LocationUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (LocationUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<LocationUpdate>(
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


  private static final LocationUpdate DEFAULT_INSTANCE;
  static {
    LocationUpdate defaultInstance = new LocationUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LocationUpdate.class, defaultInstance);
  }

  public static LocationUpdate getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LocationUpdate> PARSER;

  public static Parser<LocationUpdate> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
