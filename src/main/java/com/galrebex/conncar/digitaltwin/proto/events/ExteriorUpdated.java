package com.galrebex.conncar.digitaltwin.proto.events;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExteriorUpdated extends GeneratedMessageLite<ExteriorUpdated, ExteriorUpdated.Builder> implements MessageLiteOrBuilder {
  public static final int ID_FIELD_NUMBER = 1;
  private String id_ = "";
  /**
   * @return The id.
   */
  public String getId() {
    return id_;
  }
  /**
   * @return The bytes for id.
   */
  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
    id_ = value;
  }
  private void clearId() {
    id_ = getDefaultInstance().getId();
  }
  /**
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
  }

  public static final int VIN_FIELD_NUMBER = 2;
  private String vin_ = "";
  /**
   * @return The vin.
   */
  public String getVin() {
    return vin_;
  }
  /**
   * @return The bytes for vin.
   */
  public ByteString getVinBytes() {
    return ByteString.copyFromUtf8(vin_);
  }
  /**
   * @param value The vin to set.
   */
  private void setVin(
      String value) {
    value.getClass();
    vin_ = value;
  }
  private void clearVin() {
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * @param value The bytes for vin to set.
   */
  private void setVinBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
  }

  public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 3;
  private Timestamp eventTimestamp_;
  public boolean hasEventTimestamp() {
    return eventTimestamp_ != null;
  }
  /**
   * @return The eventTimestamp.
   */
  public Timestamp getEventTimestamp() {
    return eventTimestamp_ == null ? Timestamp.getDefaultInstance() : eventTimestamp_;
  }
  private void setEventTimestamp(Timestamp value) {
    value.getClass();
  eventTimestamp_ = value;
    }
  private void mergeEventTimestamp(Timestamp value) {
    value.getClass();
  if (eventTimestamp_ != null &&
        eventTimestamp_ != Timestamp.getDefaultInstance()) {
      eventTimestamp_ =
        Timestamp.newBuilder(eventTimestamp_).mergeFrom(value).buildPartial();
    } else {
      eventTimestamp_ = value;
    }
  }
  private void clearEventTimestamp() {  eventTimestamp_ = null;
  }

  public static final int EXTERIOR_FIELD_NUMBER = 4;
  private Exterior exterior_;
  public boolean hasExterior() {
    return exterior_ != null;
  }
  /**
   * @return The exterior.
   */
  public Exterior getExterior() {
    return exterior_ == null ? Exterior.getDefaultInstance() : exterior_;
  }
  private void setExterior(Exterior value) {
    value.getClass();
  exterior_ = value;
    }
  private void mergeExterior(Exterior value) {
    value.getClass();
  if (exterior_ != null &&
        exterior_ != Exterior.getDefaultInstance()) {
      exterior_ =
        Exterior.newBuilder(exterior_).mergeFrom(value).buildPartial();
    } else {
      exterior_ = value;
    }
  }
  private void clearExterior() {  exterior_ = null;
  }

  public static ExteriorUpdated parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExteriorUpdated parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExteriorUpdated parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExteriorUpdated parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExteriorUpdated parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ExteriorUpdated parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ExteriorUpdated parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExteriorUpdated parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExteriorUpdated parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ExteriorUpdated parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ExteriorUpdated parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ExteriorUpdated parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ExteriorUpdated prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ExteriorUpdated, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.digitaltwin.proto.events.ExteriorUpdated.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough", "unused"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ExteriorUpdated();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "vin_",
            "eventTimestamp_",
            "exterior_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\t\u0004\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ExteriorUpdated> parser = PARSER;
        if (parser == null) {
          synchronized (ExteriorUpdated.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER =
                      new DefaultInstanceBasedParser<ExteriorUpdated>(DEFAULT_INSTANCE);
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


  private static final ExteriorUpdated DEFAULT_INSTANCE;
  static {
        ExteriorUpdated defaultInstance = new ExteriorUpdated();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          ExteriorUpdated.class, defaultInstance);
  }

  /**
   * Returns the default instance of this class.
   */
  public static ExteriorUpdated getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ExteriorUpdated> PARSER;

  public static Parser<ExteriorUpdated> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
