package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;


public final class EvteRel extends
    com.google.protobuf.GeneratedMessageLite<
        EvteRel, EvteRel.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private EvteRel() {
    locationLatLongId_ = "";
    dranoVo_ = emptyProtobufList();
    departureTime_ = emptyProtobufList();
    source_ = "";
    id_ = "";
  }
  public static final int LOCATION_ID_FIELD_NUMBER = 2;
  private int locationId_;
  public int getLocationId() {
    return locationId_;
  }
  private void setLocationId(int value) {

    locationId_ = value;
  }
  private void clearLocationId() {

    locationId_ = 0;
  }

  public static final int LOCATION_LAT_LONG_ID_FIELD_NUMBER = 3;
  private java.lang.String locationLatLongId_;
  public java.lang.String getLocationLatLongId() {
    return locationLatLongId_;
  }
  public com.google.protobuf.ByteString
      getLocationLatLongIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locationLatLongId_);
  }
  private void setLocationLatLongId(
      java.lang.String value) {
    // Throws on null.
    value.getClass();

    locationLatLongId_ = value;
  }
  private void clearLocationLatLongId() {

    locationLatLongId_ = getDefaultInstance().getLocationLatLongId();
  }
  private void setLocationLatLongIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    locationLatLongId_ = value.toStringUtf8();

  }

  public static final int CHARGE_TIMER_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<
      LocationDranoVo> dranoVo_;
  public java.util.List<LocationDranoVo> getDranoVoList() {
    return dranoVo_;
  }
  public java.util.List<? extends LocationDranoVo>
      getDranoVoOrBuilderList() {
    return dranoVo_;
  }
  public int getDranoVoCount() {
    return dranoVo_.size();
  }
  public LocationDranoVo getDranoVo(int index) {
    return dranoVo_.get(index);
  }
  public LocationDranoVo getDranoVoOrBuilder(
      int index) {
    return dranoVo_.get(index);
  }
  private void ensureDranoVoIsMutable() {
    com.google.protobuf.Internal.ProtobufList<
        LocationDranoVo> tmp = dranoVo_;
    if (!tmp.isModifiable()) {
      dranoVo_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setDranoVo(
      int index, LocationDranoVo value) {
    value.getClass();
  ensureDranoVoIsMutable();
    dranoVo_.set(index, value);
  }
  private void addDranoVo(LocationDranoVo value) {
    value.getClass();
  ensureDranoVoIsMutable();
    dranoVo_.add(value);
  }
  private void addDranoVo(
      int index, LocationDranoVo value) {
    value.getClass();
  ensureDranoVoIsMutable();
    dranoVo_.add(index, value);
  }
  private void addAllDranoVo(
      java.lang.Iterable<? extends LocationDranoVo> values) {
    ensureDranoVoIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, dranoVo_);
  }
  private void clearDranoVo() {
    dranoVo_ = emptyProtobufList();
  }
  private void removeDranoVo(int index) {
    ensureDranoVoIsMutable();
    dranoVo_.remove(index);
  }

  public static final int DEPARTURE_TIME_FIELD_NUMBER = 5;
  private com.google.protobuf.Internal.ProtobufList<
      DepartureTime> departureTime_;
  public java.util.List<DepartureTime> getDepartureTimeList() {
    return departureTime_;
  }
  public java.util.List<? extends DepartureTime>
      getDepartureTimeOrBuilderList() {
    return departureTime_;
  }
  public int getDepartureTimeCount() {
    return departureTime_.size();
  }
  public DepartureTime getDepartureTime(int index) {
    return departureTime_.get(index);
  }
  public DepartureTime getDepartureTimeOrBuilder(
      int index) {
    return departureTime_.get(index);
  }
  private void ensureDepartureTimeIsMutable() {
    com.google.protobuf.Internal.ProtobufList<
        DepartureTime> tmp = departureTime_;
    if (!tmp.isModifiable()) {
      departureTime_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setDepartureTime(
      int index, DepartureTime value) {
    value.getClass();
  ensureDepartureTimeIsMutable();
    departureTime_.set(index, value);
  }
  private void addDepartureTime(DepartureTime value) {
    value.getClass();
  ensureDepartureTimeIsMutable();
    departureTime_.add(value);
  }
  private void addDepartureTime(
      int index, DepartureTime value) {
    value.getClass();
  ensureDepartureTimeIsMutable();
    departureTime_.add(index, value);
  }
  private void addAllDepartureTime(
      java.lang.Iterable<? extends DepartureTime> values) {
    ensureDepartureTimeIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, departureTime_);
  }
  private void clearDepartureTime() {
    departureTime_ = emptyProtobufList();
  }
  private void removeDepartureTime(int index) {
    ensureDepartureTimeIsMutable();
    departureTime_.remove(index);
  }

  public static final int CAR_TIMEZONE_OFFSET_FIELD_NUMBER = 6;
  private int carTimezoneOffset_;
  public int getCarTimezoneOffset() {
    return carTimezoneOffset_;
  }
  private void setCarTimezoneOffset(int value) {

    carTimezoneOffset_ = value;
  }
  private void clearCarTimezoneOffset() {

    carTimezoneOffset_ = 0;
  }

  public static final int SOURCE_FIELD_NUMBER = 7;
  private java.lang.String source_;
  public java.lang.String getSource() {
    return source_;
  }
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  private void setSource(
      java.lang.String value) {
    value.getClass();

    source_ = value;
  }
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int UPDATED_AT_FIELD_NUMBER = 8;
  private long updatedAt_;
  public long getUpdatedAt() {
    return updatedAt_;
  }
  private void setUpdatedAt(long value) {

    updatedAt_ = value;
  }
  private void clearUpdatedAt() {

    updatedAt_ = 0L;
  }

  public static final int ID_FIELD_NUMBER = 9;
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
    value.getClass();

    id_ = value;
  }
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static EvteRel parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EvteRel parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EvteRel parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EvteRel parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EvteRel parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EvteRel parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EvteRel parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EvteRel parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EvteRel parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EvteRel parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(EvteRel prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        EvteRel, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Used by NEW_BUILDER in dynamicMethod.
    public Builder(BuilderAccessToken marker) {
      this();
    }

    public Builder() {
      super(EvteRel.defaultInstance());
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EvteRel();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "locationId_",
            "locationLatLongId_",
            "dranoVo_",
            LocationDranoVo.class,
            "departureTime_",
            DepartureTime.class,
            "carTimezoneOffset_",
            "source_",
            "updatedAt_",
            "id_",
          };
          java.lang.String info =
              "\u0000\u0008\u0000\u0000\u0002\t\b\u0000\u0002\u0000\u0002\u000b\u0003\u0208\u0004" +
              "\u001b\u0005\u001b\u0006\u000f\u0007\u0208\b\u0003\t\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<EvteRel> parser = PARSER;
        if (parser == null) {
          synchronized (EvteRel.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<EvteRel>(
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


  private static final EvteRel DEFAULT_INSTANCE;
  static {
    EvteRel defaultInstance = new EvteRel();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EvteRel.class, defaultInstance);
  }

  public static EvteRel defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EvteRel getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EvteRel> PARSER;

  public static com.google.protobuf.Parser<EvteRel> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
