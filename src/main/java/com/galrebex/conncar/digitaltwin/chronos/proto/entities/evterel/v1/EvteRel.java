package com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel}
 */
public final class EvteRel extends
        GeneratedMessageLite<EvteRel, EvteRel.Builder> implements
        // @@protoc_insertion_point(message_implements:com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel)
        EvteRelOrBuilder {
  private EvteRel() {
    locationId_ = "";
    locationAlias_ = "";
    chargeTimers_ = emptyProtobufList();
    departureTimes_ = emptyProtobufList();
  }

  private int bitField0_;
  public static final int METADATA_FIELD_NUMBER = 1;
  private Metadata metadata_;

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata metadata = 1[json_name = "metadata"];</code>
   */
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata metadata = 1[json_name = "metadata"];</code>
   */
  public Metadata getMetadata() {
    return metadata_ == null ? Metadata.getDefaultInstance() : metadata_;
  }

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata metadata = 1[json_name = "metadata"];</code>
   */
  private void setMetadata(Metadata value) {
    value.getClass();
    metadata_ = value;
    bitField0_ |= 0x00000001;
    }

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata metadata = 1[json_name = "metadata"];</code>
   */
  @SuppressWarnings("unused")
  private void mergeMetadata(Metadata value) {
    value.getClass();
  Metadata currentVal = metadata_;
    if (currentVal != null && currentVal != Metadata.getDefaultInstance()) {
      metadata_ =
        Metadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
    } else {
      metadata_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Metadata metadata = 1[json_name = "metadata"];</code>
   */
  @SuppressWarnings("unused")
  private void clearMetadata() {  metadata_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int LOCATION_ID_FIELD_NUMBER = 2;
  private String locationId_;
  /**
   * <code>string location_id = 2[json_name = "locationId"];</code>
   * @return The locationId.
   */
  public String getLocationId() {
    return locationId_;
  }
  /**
   * <code>string location_id = 2[json_name = "locationId"];</code>
   * @return The bytes for locationId.
   */
  public ByteString
      getLocationIdBytes() {
    return ByteString.copyFromUtf8(locationId_);
  }
  /**
   * <code>string location_id = 2[json_name = "locationId"];</code>
   * @param value The locationId to set.
   */
  private void setLocationId(
      String value) {
    value.getClass();
  locationId_ = value;
  }
  /**
   * <code>string location_id = 2[json_name = "locationId"];</code>
   */
  @SuppressWarnings("unused")
  private void clearLocationId() {
    
    locationId_ = getDefaultInstance().getLocationId();
  }
  /**
   * <code>string location_id = 2[json_name = "locationId"];</code>
   * @param value The bytes for locationId to set.
   */
  private void setLocationIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    locationId_ = value.toStringUtf8();
  }

  public static final int LOCATION_ALIAS_FIELD_NUMBER = 3;
  private String locationAlias_;
  /**
   * <code>string location_alias = 3[json_name = "locationAlias"];</code>
   * @return The locationAlias.
   */
  public String getLocationAlias() {
    return locationAlias_;
  }
  /**
   * <code>string location_alias = 3[json_name = "locationAlias"];</code>
   * @return The bytes for locationAlias.
   */
  public ByteString
      getLocationAliasBytes() {
    return ByteString.copyFromUtf8(locationAlias_);
  }
  /**
   * <code>string location_alias = 3[json_name = "locationAlias"];</code>
   * @param value The locationAlias to set.
   */
  private void setLocationAlias(
      String value) {
    value.getClass();
  locationAlias_ = value;
  }
  /**
   * <code>string location_alias = 3[json_name = "locationAlias"];</code>
   */
  @SuppressWarnings("unused")
  private void clearLocationAlias() {
    
    locationAlias_ = getDefaultInstance().getLocationAlias();
  }
  /**
   * <code>string location_alias = 3[json_name = "locationAlias"];</code>
   * @param value The bytes for locationAlias to set.
   */
  private void setLocationAliasBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    locationAlias_ = value.toStringUtf8();
  }

  public static final int COORDINATE_FIELD_NUMBER = 4;
  private Coordinate coordinate_;

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate coordinate = 4[json_name = "coordinate"];</code>
   */
  public boolean hasCoordinate() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate coordinate = 4[json_name = "coordinate"];</code>
   */
  public Coordinate getCoordinate() {
    return coordinate_ == null ? Coordinate.getDefaultInstance() : coordinate_;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate coordinate = 4[json_name = "coordinate"];</code>
   */
  private void setCoordinate(Coordinate value) {
    value.getClass();
    coordinate_ = value;
    bitField0_ |= 0x00000002;
    }

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate coordinate = 4[json_name = "coordinate"];</code>
   */
  @SuppressWarnings("unused")
  private void mergeCoordinate(Coordinate value) {
    value.getClass();
  Coordinate currentVal = coordinate_;
    if (currentVal != null && currentVal != Coordinate.getDefaultInstance()) {
      coordinate_ =
        Coordinate.newBuilder(coordinate_).mergeFrom(value).buildPartial();
    } else {
      coordinate_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate coordinate = 4[json_name = "coordinate"];</code>
   */
  @SuppressWarnings("unused")
  private void clearCoordinate() {  coordinate_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int AMP_LIMIT_FIELD_NUMBER = 5;
  private int ampLimit_;
  /**
   * <code>uint32 amp_limit = 5[json_name = "ampLimit"];</code>
   * @return The ampLimit.
   */
  public int getAmpLimit() {
    return ampLimit_;
  }
  /**
   * <code>uint32 amp_limit = 5[json_name = "ampLimit"];</code>
   * @param value The ampLimit to set.
   */
  private void setAmpLimit(int value) {
    
    ampLimit_ = value;
  }
  /**
   * <code>uint32 amp_limit = 5[json_name = "ampLimit"];</code>
   */
  @SuppressWarnings("unused")
  private void clearAmpLimit() {
    
    ampLimit_ = 0;
  }

  public static final int MINIMUM_SOC_FIELD_NUMBER = 6;
  private int minimumSoc_;
  /**
   * <code>uint32 minimum_soc = 6[json_name = "minimumSoc"];</code>
   * @return The minimumSoc.
   */
  public int getMinimumSoc() {
    return minimumSoc_;
  }
  /**
   * <code>uint32 minimum_soc = 6[json_name = "minimumSoc"];</code>
   * @param value The minimumSoc to set.
   */
  private void setMinimumSoc(int value) {
    
    minimumSoc_ = value;
  }
  /**
   * <code>uint32 minimum_soc = 6[json_name = "minimumSoc"];</code>
   */
  @SuppressWarnings("unused")
  private void clearMinimumSoc() {
    
    minimumSoc_ = 0;
  }

  public static final int IS_OPTIMISED_CHARGING_ENABLED_FIELD_NUMBER = 7;
  private boolean isOptimisedChargingEnabled_;
  /**
   * <code>bool is_optimised_charging_enabled = 7[json_name = "isOptimisedChargingEnabled"];</code>
   * @return Whether the isOptimisedChargingEnabled field is set.
   */
  public boolean hasIsOptimisedChargingEnabled() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>bool is_optimised_charging_enabled = 7[json_name = "isOptimisedChargingEnabled"];</code>
   * @return The isOptimisedChargingEnabled.
   */
  public boolean getIsOptimisedChargingEnabled() {
    return isOptimisedChargingEnabled_;
  }
  /**
   * <code>bool is_optimised_charging_enabled = 7[json_name = "isOptimisedChargingEnabled"];</code>
   * @param value The isOptimisedChargingEnabled to set.
   */
  private void setIsOptimisedChargingEnabled(boolean value) {
    bitField0_ |= 0x00000004;
    isOptimisedChargingEnabled_ = value;
  }
  /**
   * <code>bool is_optimised_charging_enabled = 7[json_name = "isOptimisedChargingEnabled"];</code>
   */
  @SuppressWarnings("unused")
  private void clearIsOptimisedChargingEnabled() {
    bitField0_ = (bitField0_ & ~0x00000004);
    isOptimisedChargingEnabled_ = false;
  }

  public static final int IS_BIDIRECTIONAL_CHARGING_ENABLED_FIELD_NUMBER = 8;
  private boolean isBidirectionalChargingEnabled_;
  /**
   * <code>bool is_bidirectional_charging_enabled = 8[json_name = "isBidirectionalChargingEnabled"];</code>
   * @return Whether the isBidirectionalChargingEnabled field is set.
   */
  public boolean hasIsBidirectionalChargingEnabled() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>bool is_bidirectional_charging_enabled = 8[json_name = "isBidirectionalChargingEnabled"];</code>
   * @return The isBidirectionalChargingEnabled.
   */
  public boolean getIsBidirectionalChargingEnabled() {
    return isBidirectionalChargingEnabled_;
  }
  /**
   * <code>bool is_bidirectional_charging_enabled = 8[json_name = "isBidirectionalChargingEnabled"];</code>
   * @param value The isBidirectionalChargingEnabled to set.
   */
  private void setIsBidirectionalChargingEnabled(boolean value) {
    bitField0_ |= 0x00000008;
    isBidirectionalChargingEnabled_ = value;
  }
  /**
   * <code>bool is_bidirectional_charging_enabled = 8[json_name = "isBidirectionalChargingEnabled"];</code>
   */
  @SuppressWarnings("unused")
  private void clearIsBidirectionalChargingEnabled() {
    bitField0_ = (bitField0_ & ~0x00000008);
    isBidirectionalChargingEnabled_ = false;
  }

  public static final int AVAILABLE_OPTIMISED_CHARGING_FIELD_NUMBER = 9;
  private int availableOptimisedCharging_;
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.OptimisedChargingType available_optimised_charging = 9[json_name = "availableOptimisedCharging"];</code>
   * @return The enum numeric value on the wire for availableOptimisedCharging.
   */
  public int getAvailableOptimisedChargingValue() {
    return availableOptimisedCharging_;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.OptimisedChargingType available_optimised_charging = 9[json_name = "availableOptimisedCharging"];</code>
   * @return The availableOptimisedCharging.
   */
  public OptimisedChargingType getAvailableOptimisedCharging() {
    OptimisedChargingType result = OptimisedChargingType.forNumber(availableOptimisedCharging_);
    return result == null ? OptimisedChargingType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.OptimisedChargingType available_optimised_charging = 9[json_name = "availableOptimisedCharging"];</code>
   * @param value The enum numeric value on the wire for availableOptimisedCharging to set.
   */
  private void setAvailableOptimisedChargingValue(int value) {
      availableOptimisedCharging_ = value;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.OptimisedChargingType available_optimised_charging = 9[json_name = "availableOptimisedCharging"];</code>
   * @param value The availableOptimisedCharging to set.
   */
  private void setAvailableOptimisedCharging(OptimisedChargingType value) {
    availableOptimisedCharging_ = value.getNumber();
    
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.OptimisedChargingType available_optimised_charging = 9[json_name = "availableOptimisedCharging"];</code>
   */
  @SuppressWarnings("unused")
  private void clearAvailableOptimisedCharging() {
    
    availableOptimisedCharging_ = 0;
  }

  public static final int CHARGE_TIMERS_FIELD_NUMBER = 10;
  private Internal.ProtobufList<DranoVo> chargeTimers_;
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  public List<DranoVo> getChargeTimersList() {
    return chargeTimers_;
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  public List<? extends DranoVoOrBuilder> 
      getChargeTimersOrBuilderList() {
    return chargeTimers_;
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  public int getChargeTimersCount() {
    return chargeTimers_.size();
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  public DranoVo getChargeTimers(int index) {
    return chargeTimers_.get(index);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  public DranoVoOrBuilder getChargeTimersOrBuilder(
      int index) {
    return chargeTimers_.get(index);
  }
  private void ensureChargeTimersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DranoVo> tmp = chargeTimers_;
    if (!tmp.isModifiable()) {
      chargeTimers_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  private void setChargeTimers(
      int index, DranoVo value) {
    value.getClass();
  ensureChargeTimersIsMutable();
    chargeTimers_.set(index, value);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  @SuppressWarnings("unused")
  private void addChargeTimers(DranoVo value) {
    value.getClass();
  ensureChargeTimersIsMutable();
    chargeTimers_.add(value);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  @SuppressWarnings("unused")
  private void addChargeTimers(
      int index, DranoVo value) {
    value.getClass();
  ensureChargeTimersIsMutable();
    chargeTimers_.add(index, value);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  private void addAllChargeTimers(
      Iterable<? extends DranoVo> values) {
    ensureChargeTimersIsMutable();
    AbstractMessageLite.addAll(
        values, chargeTimers_);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  @SuppressWarnings("unused")
  private void clearChargeTimers() {
    chargeTimers_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo charge_timers = 10[json_name = "chargeTimers"];</code>
   */
  @SuppressWarnings("unused")
  private void removeChargeTimers(int index) {
    ensureChargeTimersIsMutable();
    chargeTimers_.remove(index);
  }

  public static final int DEPARTURE_TIMES_FIELD_NUMBER = 11;
  private Internal.ProtobufList<DepartureTime> departureTimes_;
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  public List<DepartureTime> getDepartureTimesList() {
    return departureTimes_;
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  public List<? extends DepartureTimeOrBuilder> 
      getDepartureTimesOrBuilderList() {
    return departureTimes_;
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  public int getDepartureTimesCount() {
    return departureTimes_.size();
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  public DepartureTime getDepartureTimes(int index) {
    return departureTimes_.get(index);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  public DepartureTimeOrBuilder getDepartureTimesOrBuilder(
      int index) {
    return departureTimes_.get(index);
  }
  private void ensureDepartureTimesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<DepartureTime> tmp = departureTimes_;
    if (!tmp.isModifiable()) {
      departureTimes_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  @SuppressWarnings("unused")
  private void setDepartureTimes(
      int index, DepartureTime value) {
    value.getClass();
  ensureDepartureTimesIsMutable();
    departureTimes_.set(index, value);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  @SuppressWarnings("unused")
  private void addDepartureTimes(DepartureTime value) {
    value.getClass();
  ensureDepartureTimesIsMutable();
    departureTimes_.add(value);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  @SuppressWarnings("unused")
  private void addDepartureTimes(
      int index, DepartureTime value) {
    value.getClass();
  ensureDepartureTimesIsMutable();
    departureTimes_.add(index, value);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  private void addAllDepartureTimes(
      Iterable<? extends DepartureTime> values) {
    ensureDepartureTimesIsMutable();
    AbstractMessageLite.addAll(
        values, departureTimes_);
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  @SuppressWarnings("unused")
  private void clearDepartureTimes() {
    departureTimes_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DepartureTime departure_times = 11[json_name = "departureTimes"];</code>
   */
  private void removeDepartureTimes(int index) {
    ensureDepartureTimesIsMutable();
    departureTimes_.remove(index);
  }

  public static final int LOCATION_TYPE_FIELD_NUMBER = 12;
  private int locationType_;
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType location_type = 12[json_name = "locationType"];</code>
   * @return The enum numeric value on the wire for locationType.
   */
  public int getLocationTypeValue() {
    return locationType_;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType location_type = 12[json_name = "locationType"];</code>
   * @return The locationType.
   */
  public LocationType getLocationType() {
    LocationType result = LocationType.forNumber(locationType_);
    return result == null ? LocationType.UNRECOGNIZED : result;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType location_type = 12[json_name = "locationType"];</code>
   * @param value The enum numeric value on the wire for locationType to set.
   */
  private void setLocationTypeValue(int value) {
      locationType_ = value;
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType location_type = 12[json_name = "locationType"];</code>
   * @param value The locationType to set.
   */
  private void setLocationType(LocationType value) {
    locationType_ = value.getNumber();
    
  }
  /**
   * <code>.com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.LocationType location_type = 12[json_name = "locationType"];</code>
   */
  @SuppressWarnings("unused")
  private void clearLocationType() {
    
    locationType_ = 0;
  }

  public static EvteRel parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EvteRel parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EvteRel parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EvteRel parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EvteRel parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static EvteRel parseFrom(CodedInputStream data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static EvteRel parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EvteRel parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EvteRel prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EvteRel, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel)
      EvteRelOrBuilder {
    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    // @@protoc_insertion_point(builder_scope:com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel)
  }
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EvteRel();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "metadata_",
            "locationId_",
            "locationAlias_",
            "coordinate_",
            "ampLimit_",
            "minimumSoc_",
            "isOptimisedChargingEnabled_",
            "isBidirectionalChargingEnabled_",
            "availableOptimisedCharging_",
            "chargeTimers_",
            DranoVo.class,
            "departureTimes_",
            DepartureTime.class,
            "locationType_",
          };
          String info =
              "\u0000\f\u0000\u0001\u0001\f\f\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u0208\u0003" +
              "\u0208\u0004\u1009\u0001\u0005\u000b\u0006\u000b\u0007\u1007\u0002\b\u1007\u0003" +
              "\t\f\n\u001b\u000b\u001b\f\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<EvteRel> parser = PARSER;
        if (parser == null) {
          synchronized (EvteRel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EvteRel>(DEFAULT_INSTANCE);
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


  // @@protoc_insertion_point(class_scope:com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel)
  private static final EvteRel DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new EvteRel();
    GeneratedMessageLite.registerDefaultInstance(
      EvteRel.class, DEFAULT_INSTANCE);
  }

  public static EvteRel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EvteRel> PARSER;

  public static Parser<EvteRel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
