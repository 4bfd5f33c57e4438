package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel;

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRelOrBuilder;

/**
 * Get all charge locations a vehicle has.
 */
public final class GetChargeLocationsResponse extends GeneratedMessageLite<
        GetChargeLocationsResponse, GetChargeLocationsResponse.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private GetChargeLocationsResponse() {
    id_ = "";
    vin_ = "";
    chargeLocations_ = emptyProtobufList();
    pendingChargeLocations_ = emptyProtobufList();
    pendingDeleteChargeLocations_ = emptyProtobufList();
  }
  public static final int ID_FIELD_NUMBER = 1;
  private java.lang.String id_;
  public java.lang.String getId() {
    return id_;
  }
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  private void setId(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  id_ = value;
  }
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int VIN_FIELD_NUMBER = 2;
  private java.lang.String vin_;
  /**
   * \<br\> The vehicle identification number.
   */
  public java.lang.String getVin() {
    return vin_;
  }
  /**
   * \<br\> The vehicle identification number.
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
   * \<br\> The vehicle identification number.
   */
  private void clearVin() {
    
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * \<br\> The vehicle identification number.
   */
  private void setVinBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
    
  }

  public static final int CHARGE_LOCATIONS_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<EvteRel> chargeLocations_;
  public java.util.List<EvteRel> getChargeLocationsList() {
    return chargeLocations_;
  }
  public java.util.List<? extends EvteRelOrBuilder>
      getChargeLocationsOrBuilderList() {
    return chargeLocations_;
  }
  public int getChargeLocationsCount() {
    return chargeLocations_.size();
  }
  public EvteRel getChargeLocations(int index) {
    return chargeLocations_.get(index);
  }
  public EvteRelOrBuilder getChargeLocationsOrBuilder(
      int index) {
    return chargeLocations_.get(index);
  }
  private void ensureChargeLocationsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EvteRel> tmp = chargeLocations_;
    if (!tmp.isModifiable()) {
      chargeLocations_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setChargeLocations(
      int index, EvteRel value) {
    value.getClass();
  ensureChargeLocationsIsMutable();
    chargeLocations_.set(index, value);
  }
  private void addChargeLocations(EvteRel value) {
    value.getClass();
    ensureChargeLocationsIsMutable();
    chargeLocations_.add(value);
  }
  private void addChargeLocations(
      int index, EvteRel value) {
    value.getClass();
    ensureChargeLocationsIsMutable();
    chargeLocations_.add(index, value);
  }
  private void addAllChargeLocations(
      java.lang.Iterable<? extends EvteRel> values) {
    ensureChargeLocationsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, chargeLocations_);
  }
  private void clearChargeLocations() {
    chargeLocations_ = emptyProtobufList();
  }
  private void removeChargeLocations(int index) {
    ensureChargeLocationsIsMutable();
    chargeLocations_.remove(index);
  }

  public static final int PENDING_CHARGE_LOCATIONS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<EvteRel> pendingChargeLocations_;
  public java.util.List<EvteRel> getPendingChargeLocationsList() {
    return pendingChargeLocations_;
  }
  public java.util.List<? extends EvteRelOrBuilder>
      getPendingChargeLocationsOrBuilderList() {
    return pendingChargeLocations_;
  }
  public int getPendingChargeLocationsCount() {
    return pendingChargeLocations_.size();
  }
  public EvteRel getPendingChargeLocations(int index) {
    return pendingChargeLocations_.get(index);
  }
  public EvteRelOrBuilder getPendingChargeLocationsOrBuilder(
      int index) {
    return pendingChargeLocations_.get(index);
  }
  private void ensurePendingChargeLocationsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EvteRel> tmp = pendingChargeLocations_;
    if (!tmp.isModifiable()) {
      pendingChargeLocations_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPendingChargeLocations(
      int index, EvteRel value) {
    value.getClass();
  ensurePendingChargeLocationsIsMutable();
    pendingChargeLocations_.set(index, value);
  }
  private void addPendingChargeLocations(EvteRel value) {
    value.getClass();
    ensurePendingChargeLocationsIsMutable();
    pendingChargeLocations_.add(value);
  }
  private void addPendingChargeLocations(
      int index, EvteRel value) {
    value.getClass();
    ensurePendingChargeLocationsIsMutable();
    pendingChargeLocations_.add(index, value);
  }
  private void addAllPendingChargeLocations(
      java.lang.Iterable<? extends EvteRel> values) {
    ensurePendingChargeLocationsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, pendingChargeLocations_);
  }
  private void clearPendingChargeLocations() {
    pendingChargeLocations_ = emptyProtobufList();
  }
  private void removePendingChargeLocations(int index) {
    ensurePendingChargeLocationsIsMutable();
    pendingChargeLocations_.remove(index);
  }

  public static final int PENDING_DELETE_CHARGE_LOCATIONS_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<EvteRel> pendingDeleteChargeLocations_;
  public java.util.List<EvteRel> getPendingDeleteChargeLocationsList() {
    return pendingDeleteChargeLocations_;
  }
  public java.util.List<? extends EvteRelOrBuilder>
      getPendingDeleteChargeLocationsOrBuilderList() {
    return pendingDeleteChargeLocations_;
  }
  public int getPendingDeleteChargeLocationsCount() {
    return pendingDeleteChargeLocations_.size();
  }
  public EvteRel getPendingDeleteChargeLocations(int index) {
    return pendingDeleteChargeLocations_.get(index);
  }
  public EvteRelOrBuilder getPendingDeleteChargeLocationsOrBuilder(
      int index) {
    return pendingDeleteChargeLocations_.get(index);
  }
  private void ensurePendingDeleteChargeLocationsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<EvteRel> tmp = pendingDeleteChargeLocations_;
    if (!tmp.isModifiable()) {
      pendingDeleteChargeLocations_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setPendingDeleteChargeLocations(
      int index, EvteRel value) {
    value.getClass();
  ensurePendingDeleteChargeLocationsIsMutable();
    pendingDeleteChargeLocations_.set(index, value);
  }
  private void addPendingDeleteChargeLocations(EvteRel value) {
    value.getClass();
    ensurePendingDeleteChargeLocationsIsMutable();
    pendingDeleteChargeLocations_.add(value);
  }
  private void addPendingDeleteChargeLocations(
      int index, EvteRel value) {
    value.getClass();
    ensurePendingDeleteChargeLocationsIsMutable();
    pendingDeleteChargeLocations_.add(index, value);
  }
  private void addAllPendingDeleteChargeLocations(
      java.lang.Iterable<? extends EvteRel> values) {
    ensurePendingDeleteChargeLocationsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, pendingDeleteChargeLocations_);
  }
  private void clearPendingDeleteChargeLocations() {
    pendingDeleteChargeLocations_ = emptyProtobufList();
  }
  private void removePendingDeleteChargeLocations(int index) {
    ensurePendingDeleteChargeLocationsIsMutable();
    pendingDeleteChargeLocations_.remove(index);
  }

  public static GetChargeLocationsResponse parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static GetChargeLocationsResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChargeLocationsResponse parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static GetChargeLocationsResponse parseFrom(com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChargeLocationsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
  }
  public static GetChargeLocationsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetChargeLocationsResponse parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static GetChargeLocationsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChargeLocationsResponse parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetChargeLocationsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetChargeLocationsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input);
  }
  public static GetChargeLocationsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static GetChargeLocationsResponse.Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GetChargeLocationsResponse.Builder newBuilder(GetChargeLocationsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final GetChargeLocationsResponse DEFAULT_INSTANCE;
  static {
    GetChargeLocationsResponse defaultInstance = new GetChargeLocationsResponse();
      // New instances are implicitly immutable so no need to make
      // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetChargeLocationsResponse.class, defaultInstance);
  }

  public static GetChargeLocationsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetChargeLocationsResponse();
      }
      case NEW_BUILDER: {
        return new GetChargeLocationsResponse.Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "id_",
            "vin_",
            "chargeLocations_",
            EvteRel.class,
            "pendingChargeLocations_",
            EvteRel.class,
            "pendingDeleteChargeLocations_",
            EvteRel.class,
        };
        java.lang.String info =
            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u001b\u0004\u001b\u0005\u001b";
        return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<GetChargeLocationsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetChargeLocationsResponse.class) {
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

  /**
   * Get all charge locations a vehicle has.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GetChargeLocationsResponse, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Used by dynamicMethod; the argument is ignored.
    public Builder(BuilderAccessToken source) {
      this();
    }

    public Builder() {
      super(GetChargeLocationsResponse.defaultInstance());
    }
  }

  public static GetChargeLocationsResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<GetChargeLocationsResponse>
      PARSER;

  public static com.google.protobuf.Parser<GetChargeLocationsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
