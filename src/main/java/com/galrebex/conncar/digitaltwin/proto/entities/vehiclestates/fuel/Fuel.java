package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.fuel;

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
 * Fuel and distance to empty data in the vehicle.
 * </pre>
 */
@SuppressWarnings("all")
public final class Fuel extends
    GeneratedMessageLite<
        Fuel, Fuel.FuelBuilder> implements
    MessageLiteOrBuilder {
  private Fuel() {
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private Timestamp timestamp_;
  /**
   * <pre>
   * The timestamp of this fuel data.
   * </pre>
   */
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The timestamp of this fuel data.
   * </pre>
   */
  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * The timestamp of this fuel data.
   * </pre>
   */
  private void setTimestamp(Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The timestamp of this fuel data.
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
   * The timestamp of this fuel data.
   * </pre>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DISTANCE_TO_EMPTY_KM_FIELD_NUMBER = 2;
  private int distanceToEmptyKm_;
  /**
   * <pre>
   * Estimated Distance To Empty in kilometers
   * </pre>
   *
   * @return Whether the distanceToEmptyKm field is set.
   */
  public boolean hasDistanceToEmptyKm() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Estimated Distance To Empty in kilometers
   * </pre>
   *
   * @return The distanceToEmptyKm.
   */
  public int getDistanceToEmptyKm() {
    return distanceToEmptyKm_;
  }
  /**
   * <pre>
   * Estimated Distance To Empty in kilometers
   * </pre>
   *
   * @param value The distanceToEmptyKm to set.
   */
  private void setDistanceToEmptyKm(int value) {
    bitField0_ |= 0x00000002;
    distanceToEmptyKm_ = value;
  }
  /**
   * <pre>
   * Estimated Distance To Empty in kilometers
   * </pre>
   */
  private void clearDistanceToEmptyKm() {
    bitField0_ = (bitField0_ & ~0x00000002);
    distanceToEmptyKm_ = 0;
  }

  public static final int AVERAGE_FUEL_CONSUMPTION_LITERS_PER_100_KM_FIELD_NUMBER = 3;
  private double averageFuelConsumptionLitersPer100Km_;
  /**
   * <pre>
   * The value of average fuel consumption (l/100km).
   * </pre>
   *
   * @return Whether the averageFuelConsumptionLitersPer100Km field is set.
   */
  public boolean hasAverageFuelConsumptionLitersPer100Km() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * The value of average fuel consumption (l/100km).
   * </pre>
   *
   * @return The averageFuelConsumptionLitersPer100Km.
   */
  public double getAverageFuelConsumptionLitersPer100Km() {
    return averageFuelConsumptionLitersPer100Km_;
  }
  /**
   * <pre>
   * The value of average fuel consumption (l/100km).
   * </pre>
   *
   * @param value The averageFuelConsumptionLitersPer100Km to set.
   */
  private void setAverageFuelConsumptionLitersPer100Km(double value) {
    bitField0_ |= 0x00000004;
    averageFuelConsumptionLitersPer100Km_ = value;
  }
  /**
   * <pre>
   * The value of average fuel consumption (l/100km).
   * </pre>
   */
  private void clearAverageFuelConsumptionLitersPer100Km() {
    bitField0_ = (bitField0_ & ~0x00000004);
    averageFuelConsumptionLitersPer100Km_ = 0D;
  }

  public static final int FUEL_AMOUNT_LITERS_FIELD_NUMBER = 4;
  private float fuelAmountLiters_;
  /**
   * <pre>
   * Estimated current fuel amount in liters
   * </pre>
   *
   * @return Whether the fuelAmountLiters field is set.
   */
  public boolean hasFuelAmountLiters() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Estimated current fuel amount in liters
   * </pre>
   *
   * @return The fuelAmountLiters.
   */
  public float getFuelAmountLiters() {
    return fuelAmountLiters_;
  }
  /**
   * <pre>
   * Estimated current fuel amount in liters
   * </pre>
   *
   * @param value The fuelAmountLiters to set.
   */
  private void setFuelAmountLiters(float value) {
    bitField0_ |= 0x00000008;
    fuelAmountLiters_ = value;
  }
  /**
   * <pre>
   * Estimated current fuel amount in liters
   * </pre>
   */
  private void clearFuelAmountLiters() {
    bitField0_ = (bitField0_ & ~0x00000008);
    fuelAmountLiters_ = 0F;
  }

  public static final int DISTANCE_TO_EMPTY_MILES_FIELD_NUMBER = 5;
  private int distanceToEmptyMiles_;
  /**
   * <pre>
   * Estimated Distance To Empty in miles
   * </pre>
   *
   * @return Whether the distanceToEmptyMiles field is set.
   */
  public boolean hasDistanceToEmptyMiles() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * Estimated Distance To Empty in miles
   * </pre>
   *
   * @return The distanceToEmptyMiles.
   */
  public int getDistanceToEmptyMiles() {
    return distanceToEmptyMiles_;
  }
  /**
   * <pre>
   * Estimated Distance To Empty in miles
   * </pre>
   *
   * @param value The distanceToEmptyMiles to set.
   */
  private void setDistanceToEmptyMiles(int value) {
    bitField0_ |= 0x00000010;
    distanceToEmptyMiles_ = value;
  }
  /**
   * <pre>
   * Estimated Distance To Empty in miles
   * </pre>
   */
  private void clearDistanceToEmptyMiles() {
    bitField0_ = (bitField0_ & ~0x00000010);
    distanceToEmptyMiles_ = 0;
  }

  public static final int AVERAGE_FUEL_CONSUMPTION_LITERS_PER_100_KM_AUTOMATIC_FIELD_NUMBER = 6;
  private double averageFuelConsumptionLitersPer100KmAutomatic_;
  /**
   * <pre>
   * The value of average fuel consumption (l/100km), calculated automatically.
   * </pre>
   *
   * @return Whether the averageFuelConsumptionLitersPer100KmAutomatic field is set.
   */
  public boolean hasAverageFuelConsumptionLitersPer100KmAutomatic() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * The value of average fuel consumption (l/100km), calculated automatically.
   * </pre>
   *
   * @return The averageFuelConsumptionLitersPer100KmAutomatic.
   */
  public double getAverageFuelConsumptionLitersPer100KmAutomatic() {
    return averageFuelConsumptionLitersPer100KmAutomatic_;
  }
  /**
   * <pre>
   * The value of average fuel consumption (l/100km), calculated automatically.
   * </pre>
   *
   * @param value The averageFuelConsumptionLitersPer100KmAutomatic to set.
   */
  private void setAverageFuelConsumptionLitersPer100KmAutomatic(double value) {
    bitField0_ |= 0x00000020;
    averageFuelConsumptionLitersPer100KmAutomatic_ = value;
  }
  /**
   * <pre>
   * The value of average fuel consumption (l/100km), calculated automatically.
   * </pre>
   */
  private void clearAverageFuelConsumptionLitersPer100KmAutomatic() {
    bitField0_ = (bitField0_ & ~0x00000020);
    averageFuelConsumptionLitersPer100KmAutomatic_ = 0D;
  }

  public static Fuel parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Fuel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fuel parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fuel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fuel parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Fuel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Fuel parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Fuel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fuel parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Fuel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Fuel parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Fuel parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static final class FuelBuilder extends
      GeneratedMessageLite.Builder<
        Fuel, Fuel.FuelBuilder> implements
      MessageLiteOrBuilder {
    public FuelBuilder() {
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
        return new Fuel();
      }
      case NEW_BUILDER: {
        return new Fuel.FuelBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "distanceToEmptyKm_",
            "averageFuelConsumptionLitersPer100Km_",
            "fuelAmountLiters_",
            "distanceToEmptyMiles_",
            "averageFuelConsumptionLitersPer100KmAutomatic_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u100b\u0001\u0003\u1000\u0002\u0004\u1001\u0003\u0005\u100b\u0004\u0006\u1000" +
              "\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Fuel> parser = PARSER;
        if (parser == null) {
          synchronized (Fuel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Fuel>(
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
  private static final Fuel DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Fuel();
    GeneratedMessageLite.registerDefaultInstance(
      Fuel.class, DEFAULT_INSTANCE);
  }
  public static FuelBuilder newBuilder() {
    return (FuelBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static FuelBuilder newBuilder(Fuel prototype) {
    return (FuelBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static volatile Parser<Fuel> PARSER;
  public static Parser<Fuel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Fuel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
