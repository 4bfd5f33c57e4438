package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public final class TrackedKey extends
        com.google.protobuf.GeneratedMessageLite<
                TrackedKey, TrackedKey.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
  private TrackedKey() {
    keyId_ = "";
    keyFriendlyName_ = "";
    dateCreated_ = "";
    dateUpdated_ = "";
    dateTerminated_ = "";
  }

  // Presence bits: 1 = validity dates, 2 = entitlement, 4 = date terminated
  private int bitField0_;

  public static final int KEY_ID_FIELD_NUMBER = 1;
  private String keyId_;
  public String getKeyId() {
    return keyId_;
  }
  public com.google.protobuf.ByteString
      getKeyIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keyId_);
  }
  private void setKeyId(
      String value) {
    value.getClass();
  
    keyId_ = value;
  }
  private void clearKeyId() {
    
    keyId_ = getDefaultInstance().getKeyId();
  }
  private void setKeyIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    keyId_ = value.toStringUtf8();
    
  }

  public static final int KEY_TYPE_FIELD_NUMBER = 2;
  private int keyType_;
  public int getKeyTypeValue() {
    return keyType_;
  }
  public KeyType getKeyType() {
    KeyType result = KeyType.forNumber(keyType_);
    return result == null ? KeyType.UNRECOGNIZED : result;
  }
  private void setKeyTypeValue(int value) {
      keyType_ = value;
  }
  private void setKeyType(KeyType value) {
    keyType_ = value.getNumber();
    
  }
  private void clearKeyType() {
    
    keyType_ = 0;
  }

  public static final int DEVICE_OEM_ID_FIELD_NUMBER = 3;
  private int deviceOemId_;
  public int getDeviceOemIdValue() {
    return deviceOemId_;
  }
  public DeviceOemId getDeviceOemId() {
    DeviceOemId result = DeviceOemId.forNumber(deviceOemId_);
    return result == null ? DeviceOemId.UNRECOGNIZED : result;
  }
  private void setDeviceOemIdValue(int value) {
      deviceOemId_ = value;
  }
  private void setDeviceOemId(DeviceOemId value) {
    deviceOemId_ = value.getNumber();
    
  }
  private void clearDeviceOemId() {
    
    deviceOemId_ = 0;
  }

  public static final int DEVICE_TYPE_FIELD_NUMBER = 4;
  private int deviceType_;
  public int getDeviceTypeValue() {
    return deviceType_;
  }
  public DeviceType getDeviceType() {
    DeviceType result = DeviceType.forNumber(deviceType_);
    return result == null ? DeviceType.UNRECOGNIZED : result;
  }
  private void setDeviceTypeValue(int value) {
      deviceType_ = value;
  }
  private void setDeviceType(DeviceType value) {
    deviceType_ = value.getNumber();
    
  }
  private void clearDeviceType() {
    
    deviceType_ = 0;
  }

  public static final int STATUS_FIELD_NUMBER = 5;
  private int status_;
  public int getStatusValue() {
    return status_;
  }
  public KeyEvent getStatus() {
    KeyEvent result = KeyEvent.forNumber(status_);
    return result == null ? KeyEvent.UNRECOGNIZED : result;
  }
  private void setStatusValue(int value) {
      status_ = value;
  }
  private void setStatus(KeyEvent value) {
    status_ = value.getNumber();
    
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  public static final int KEY_FRIENDLY_NAME_FIELD_NUMBER = 6;
  private String keyFriendlyName_;
  public String getKeyFriendlyName() {
    return keyFriendlyName_;
  }
  public com.google.protobuf.ByteString
      getKeyFriendlyNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(keyFriendlyName_);
  }
  private void setKeyFriendlyName(
      String value) {
    value.getClass();
  
    keyFriendlyName_ = value;
  }
  private void clearKeyFriendlyName() {
    
    keyFriendlyName_ = getDefaultInstance().getKeyFriendlyName();
  }
  private void setKeyFriendlyNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    keyFriendlyName_ = value.toStringUtf8();
    
  }

  public static final int DIGITAL_KEY_VALIDITY_DATES_FIELD_NUMBER = 7;
  private KeyValidityDates digitalKeyValidityDates_;
  public boolean hasDigitalKeyValidityDates() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public KeyValidityDates getDigitalKeyValidityDates() {
    return digitalKeyValidityDates_ == null ? KeyValidityDates.getDefaultInstance() : digitalKeyValidityDates_;
  }
  private void setDigitalKeyValidityDates(KeyValidityDates value) {
    value.getClass();
  digitalKeyValidityDates_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergeDigitalKeyValidityDates(KeyValidityDates value) {
    value.getClass();
    if (digitalKeyValidityDates_ != null &&
        digitalKeyValidityDates_ != KeyValidityDates.getDefaultInstance()) {
      digitalKeyValidityDates_ =
        KeyValidityDates.newBuilder(digitalKeyValidityDates_).mergeFrom(value).buildPartial();
    } else {
      digitalKeyValidityDates_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearDigitalKeyValidityDates() {  digitalKeyValidityDates_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ENTITLEMENT_FIELD_NUMBER = 8;
  private Entitlement entitlement_;
  public boolean hasEntitlement() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public Entitlement getEntitlement() {
    return entitlement_ == null ? Entitlement.getDefaultInstance() : entitlement_;
  }
  private void setEntitlement(Entitlement value) {
    value.getClass();
  entitlement_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeEntitlement(Entitlement value) {
    value.getClass();
    if (entitlement_ != null &&
        entitlement_ != Entitlement.getDefaultInstance()) {
      entitlement_ =
        Entitlement.newBuilder(entitlement_).mergeFrom(value).buildPartial();
    } else {
      entitlement_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearEntitlement() {  entitlement_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int DATE_CREATED_FIELD_NUMBER = 9;
  private String dateCreated_;
  public String getDateCreated() {
    return dateCreated_;
  }
  public com.google.protobuf.ByteString
      getDateCreatedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dateCreated_);
  }
  private void setDateCreated(
      String value) {
    value.getClass();
  
    dateCreated_ = value;
  }
  private void clearDateCreated() {
    
    dateCreated_ = getDefaultInstance().getDateCreated();
  }
  private void setDateCreatedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    dateCreated_ = value.toStringUtf8();
    
  }

  public static final int DATE_UPDATED_FIELD_NUMBER = 10;
  private String dateUpdated_;
  public String getDateUpdated() {
    return dateUpdated_;
  }
  public com.google.protobuf.ByteString
      getDateUpdatedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dateUpdated_);
  }
  private void setDateUpdated(
      String value) {
    value.getClass();
  
    dateUpdated_ = value;
  }
  private void clearDateUpdated() {
    
    dateUpdated_ = getDefaultInstance().getDateUpdated();
  }
  private void setDateUpdatedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    dateUpdated_ = value.toStringUtf8();
    
  }

  public static final int DATE_TERMINATED_FIELD_NUMBER = 11;
  private String dateTerminated_;
  public boolean hasDateTerminated() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public String getDateTerminated() {
    return dateTerminated_;
  }
  public com.google.protobuf.ByteString
      getDateTerminatedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(dateTerminated_);
  }
  private void setDateTerminated(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    dateTerminated_ = value;
  }
  private void clearDateTerminated() {  bitField0_ = (bitField0_ & ~0x00000004);
    dateTerminated_ = getDefaultInstance().getDateTerminated();
  }
  private void setDateTerminatedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    dateTerminated_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
    
  }

  public static TrackedKey parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackedKey parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackedKey parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackedKey parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackedKey parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TrackedKey parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TrackedKey parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackedKey parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackedKey parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TrackedKey parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TrackedKey parseFrom(
      CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TrackedKey parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TrackedKey.Builder newBuilder() {
    return (TrackedKey.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TrackedKey.Builder newBuilder(TrackedKey prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TrackedKey, TrackedKey.Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.digitalkey.proto.entities.devicefacade.TrackedKey.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TrackedKey();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "keyId_",
            "keyType_",
            "deviceOemId_",
            "deviceType_",
            "status_",
            "keyFriendlyName_",
            "digitalKeyValidityDates_",
            "entitlement_",
            "dateCreated_",
            "dateUpdated_",
            "dateTerminated_",
          };
          String info =
              "\u0000\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0208\u0002\f" +
              "\u0003\f\u0004\f\u0005\f\u0006\u0208\u0007\u1009\u0000\b\u1009\u0001\t\u0208\n\u0208" +
              "\u000b\u1208\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TrackedKey> parser = PARSER;
        if (parser == null) {
          synchronized (TrackedKey.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TrackedKey>(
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


  private static final TrackedKey DEFAULT_INSTANCE;
  static {
    TrackedKey defaultInstance = new TrackedKey();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TrackedKey.class, defaultInstance);
  }

  public static TrackedKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TrackedKey> PARSER;

  public static com.google.protobuf.Parser<TrackedKey> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
