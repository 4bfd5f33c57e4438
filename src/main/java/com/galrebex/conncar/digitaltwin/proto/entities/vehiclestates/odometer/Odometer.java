package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.odometer;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Odometer data in the vehicle.
 * </pre>
 */
@SuppressWarnings("all")
public final class Odometer extends
    GeneratedMessageLite<
        Odometer, Odometer.OdometerBuilder> implements
    MessageLiteOrBuilder {
  private Odometer() {
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;
  /**
   * <pre>
   * The timestamp of this odometer data.
   * </pre>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The timestamp of this odometer data.
   * </pre>
   */
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * The timestamp of this odometer data.
   * </pre>
   */
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The timestamp of this odometer data.
   * </pre>
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeTimestamp(Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != Timestamp.getDefaultInstance()) {
      timestamp_ =
        Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * The timestamp of this odometer data.
   * </pre>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ODOMETER_METERS_FIELD_NUMBER = 2;
  private int odometerMeters_;
  /**
   * <pre>
   * The value of total distance travelled, in meters
   * </pre>
   *
   * @return Whether the odometerMeters field is set.
   */
  public boolean hasOdometerMeters() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * The value of total distance travelled, in meters
   * </pre>
   *
   * @return The odometerMeters.
   */
  public int getOdometerMeters() {
    return odometerMeters_;
  }
  /**
   * <pre>
   * The value of total distance travelled, in meters
   * </pre>
   *
   * @param value The odometerMeters to set.
   */
  private void setOdometerMeters(int value) {
    bitField0_ |= 0x00000002;
    odometerMeters_ = value;
  }
  /**
   * <pre>
   * The value of total distance travelled, in meters
   * </pre>
   */
  private void clearOdometerMeters() {
    bitField0_ = (bitField0_ & ~0x00000002);
    odometerMeters_ = 0;
  }

  public static final int TRIP_METER_MANUAL_KM_FIELD_NUMBER = 3;
  private float tripMeterManualKm_;
  /**
   * <pre>
   * The value of distance travelled for a trip, reset manually
   * </pre>
   *
   * @return Whether the tripMeterManualKm field is set.
   */
  public boolean hasTripMeterManualKm() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * The value of distance travelled for a trip, reset manually
   * </pre>
   *
   * @return The tripMeterManualKm.
   */
  public float getTripMeterManualKm() {
    return tripMeterManualKm_;
  }
  /**
   * <pre>
   * The value of distance travelled for a trip, reset manually
   * </pre>
   *
   * @param value The tripMeterManualKm to set.
   */
  private void setTripMeterManualKm(float value) {
    bitField0_ |= 0x00000004;
    tripMeterManualKm_ = value;
  }
  /**
   * <pre>
   * The value of distance travelled for a trip, reset manually
   * </pre>
   */
  private void clearTripMeterManualKm() {
    bitField0_ = (bitField0_ & ~0x00000004);
    tripMeterManualKm_ = 0F;
  }

  public static final int TRIP_METER_AUTOMATIC_KM_FIELD_NUMBER = 4;
  private float tripMeterAutomaticKm_;
  /**
   * <pre>
   * The value of distance travelled for a trip, reset automatically
   * </pre>
   *
   * @return Whether the tripMeterAutomaticKm field is set.
   */
  public boolean hasTripMeterAutomaticKm() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * The value of distance travelled for a trip, reset automatically
   * </pre>
   *
   * @return The tripMeterAutomaticKm.
   */
  public float getTripMeterAutomaticKm() {
    return tripMeterAutomaticKm_;
  }
  /**
   * <pre>
   * The value of distance travelled for a trip, reset automatically
   * </pre>
   *
   * @param value The tripMeterAutomaticKm to set.
   */
  private void setTripMeterAutomaticKm(float value) {
    bitField0_ |= 0x00000010;
    tripMeterAutomaticKm_ = value;
  }
  /**
   * <pre>
   * The value of distance travelled for a trip, reset automatically
   * </pre>
   */
  private void clearTripMeterAutomaticKm() {
    bitField0_ = (bitField0_ & ~0x00000010);
    tripMeterAutomaticKm_ = 0F;
  }

  public static final int AVERAGE_SPEED_KM_PER_HOUR_FIELD_NUMBER = 5;
  private int averageSpeedKmPerHour_;
  /**
   * <pre>
   * The value of average speed (km/h) for a trip
   * </pre>
   *
   * @return Whether the averageSpeedKmPerHour field is set.
   */
  public boolean hasAverageSpeedKmPerHour() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * The value of average speed (km/h) for a trip
   * </pre>
   *
   * @return The averageSpeedKmPerHour.
   */
  public int getAverageSpeedKmPerHour() {
    return averageSpeedKmPerHour_;
  }
  /**
   * <pre>
   * The value of average speed (km/h) for a trip
   * </pre>
   *
   * @param value The averageSpeedKmPerHour to set.
   */
  private void setAverageSpeedKmPerHour(int value) {
    bitField0_ |= 0x00000008;
    averageSpeedKmPerHour_ = value;
  }
  /**
   * <pre>
   * The value of average speed (km/h) for a trip
   * </pre>
   */
  private void clearAverageSpeedKmPerHour() {
    bitField0_ = (bitField0_ & ~0x00000008);
    averageSpeedKmPerHour_ = 0;
  }

  public static final int AVERAGE_SPEED_KM_PER_HOUR_AUTOMATIC_FIELD_NUMBER = 6;
  private int averageSpeedKmPerHourAutomatic_;
  /**
   * <pre>
   * The value of average speed (km/h) for a trip, reset automatically
   * </pre>
   *
   * @return Whether the averageSpeedKmPerHourAutomatic field is set.
   */
  public boolean hasAverageSpeedKmPerHourAutomatic() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * The value of average speed (km/h) for a trip, reset automatically
   * </pre>
   *
   * @return The averageSpeedKmPerHourAutomatic.
   */
  public int getAverageSpeedKmPerHourAutomatic() {
    return averageSpeedKmPerHourAutomatic_;
  }
  /**
   * <pre>
   * The value of average speed (km/h) for a trip, reset automatically
   * </pre>
   *
   * @param value The averageSpeedKmPerHourAutomatic to set.
   */
  private void setAverageSpeedKmPerHourAutomatic(int value) {
    bitField0_ |= 0x00000020;
    averageSpeedKmPerHourAutomatic_ = value;
  }
  /**
   * <pre>
   * The value of average speed (km/h) for a trip, reset automatically
   * </pre>
   */
  private void clearAverageSpeedKmPerHourAutomatic() {
    bitField0_ = (bitField0_ & ~0x00000020);
    averageSpeedKmPerHourAutomatic_ = 0;
  }

  public static final int TRIP_METER_SINCE_CHARGE_KM_FIELD_NUMBER = 7;
  private float tripMeterSinceChargeKm_;
  /**
   * <pre>
   * The value of distance travelled since the last charge
   * </pre>
   *
   * @return Whether the tripMeterSinceChargeKm field is set.
   */
  public boolean hasTripMeterSinceChargeKm() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * The value of distance travelled since the last charge
   * </pre>
   *
   * @return The tripMeterSinceChargeKm.
   */
  public float getTripMeterSinceChargeKm() {
    return tripMeterSinceChargeKm_;
  }
  /**
   * <pre>
   * The value of distance travelled since the last charge
   * </pre>
   *
   * @param value The tripMeterSinceChargeKm to set.
   */
  private void setTripMeterSinceChargeKm(float value) {
    bitField0_ |= 0x00000040;
    tripMeterSinceChargeKm_ = value;
  }
  /**
   * <pre>
   * The value of distance travelled since the last charge
   * </pre>
   */
  private void clearTripMeterSinceChargeKm() {
    bitField0_ = (bitField0_ & ~0x00000040);
    tripMeterSinceChargeKm_ = 0F;
  }

  public static final int AVERAGE_SPEED_KM_PER_HOUR_SINCE_CHARGE_FIELD_NUMBER = 8;
  private int averageSpeedKmPerHourSinceCharge_;
  /**
   * <pre>
   * The value of average speed (km/h) since the last charge
   * </pre>
   *
   * @return Whether the averageSpeedKmPerHourSinceCharge field is set.
   */
  public boolean hasAverageSpeedKmPerHourSinceCharge() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * The value of average speed (km/h) since the last charge
   * </pre>
   *
   * @return The averageSpeedKmPerHourSinceCharge.
   */
  public int getAverageSpeedKmPerHourSinceCharge() {
    return averageSpeedKmPerHourSinceCharge_;
  }
  /**
   * <pre>
   * The value of average speed (km/h) since the last charge
   * </pre>
   *
   * @param value The averageSpeedKmPerHourSinceCharge to set.
   */
  private void setAverageSpeedKmPerHourSinceCharge(int value) {
    bitField0_ |= 0x00000080;
    averageSpeedKmPerHourSinceCharge_ = value;
  }
  /**
   * <pre>
   * The value of average speed (km/h) since the last charge
   * </pre>
   */
  private void clearAverageSpeedKmPerHourSinceCharge() {
    bitField0_ = (bitField0_ & ~0x00000080);
    averageSpeedKmPerHourSinceCharge_ = 0;
  }

  public static Odometer parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Odometer parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Odometer parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Odometer parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Odometer parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Odometer parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Odometer parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Odometer parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Odometer parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Odometer parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Odometer parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Odometer parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static final class OdometerBuilder extends
      GeneratedMessageLite.Builder<
        Odometer, Odometer.OdometerBuilder> implements
      MessageLiteOrBuilder {
    public OdometerBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Odometer();
      }
      case NEW_BUILDER: {
        return new Odometer.OdometerBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "odometerMeters_",
            "tripMeterManualKm_",
            "tripMeterAutomaticKm_",
            "averageSpeedKmPerHour_",
            "averageSpeedKmPerHourAutomatic_",
            "tripMeterSinceChargeKm_",
            "averageSpeedKmPerHourSinceCharge_",
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001" +
              "\u0003\u1001\u0002\u0004\u1001\u0004\u0005\u1004\u0003\u0006\u1004\u0005\u0007" +
              "\u1001\u0006\b\u1004\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Odometer> parser = PARSER;
        if (parser == null) {
          synchronized (Odometer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Odometer>(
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
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  private static final Odometer DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Odometer();
    GeneratedMessageLite.registerDefaultInstance(
      Odometer.class, DEFAULT_INSTANCE);
  }
  public static OdometerBuilder newBuilder() {
    return (OdometerBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static OdometerBuilder newBuilder(Odometer prototype) {
    return (OdometerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static volatile Parser<Odometer> PARSER;
  public static Parser<Odometer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Odometer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
