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
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SoldeRoUpdated extends GeneratedMessageLite<SoldeRoUpdated, SoldeRoUpdated.Builder> implements MessageLiteOrBuilder {
  private int bitField0_;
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
    return ((bitField0_ & 0x00000001) != 0);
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
    bitField0_ |= 0x00000001;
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
    bitField0_ |= 0x00000001;
  }
  private void clearEventTimestamp() {  eventTimestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ENGINE_REMOTE_START_FIELD_NUMBER = 4;
  private SoldeRo soldeRo_;
  public boolean hasSoldeRo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The soldeRo.
   */
  public SoldeRo getSoldeRo() {
    return soldeRo_ == null ? SoldeRo.getDefaultInstance() : soldeRo_;
  }
  private void setSoldeRo(SoldeRo value) {
    value.getClass();
  soldeRo_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeSoldeRo(SoldeRo value) {
    value.getClass();
  if (soldeRo_ != null &&
        soldeRo_ != SoldeRo.getDefaultInstance()) {
      soldeRo_ =
        SoldeRo.newBuilder(soldeRo_).mergeFrom(value).buildPartial();
    } else {
      soldeRo_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearSoldeRo() {  soldeRo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static SoldeRoUpdated parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SoldeRoUpdated parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SoldeRoUpdated parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SoldeRoUpdated parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SoldeRoUpdated parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SoldeRoUpdated parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SoldeRoUpdated parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SoldeRoUpdated parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SoldeRoUpdated parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SoldeRoUpdated parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SoldeRoUpdated parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SoldeRoUpdated parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SoldeRoUpdated prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SoldeRoUpdated, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.galrebex.conncar.digitaltwin.proto.events.SoldeRoUpdated.newBuilder()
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
        return new SoldeRoUpdated();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "vin_",
            "eventTimestamp_",
            "soldeRo_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u1009\u0000\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<SoldeRoUpdated> parser = PARSER;
        if (parser == null) {
          synchronized (SoldeRoUpdated.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER =
                      new DefaultInstanceBasedParser<SoldeRoUpdated>(DEFAULT_INSTANCE);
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


  private static final SoldeRoUpdated DEFAULT_INSTANCE;
  static {
        SoldeRoUpdated defaultInstance = new SoldeRoUpdated();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          SoldeRoUpdated.class, defaultInstance);
  }

  /**
   * Returns the default instance of this class.
   */
  public static SoldeRoUpdated getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<SoldeRoUpdated> PARSER;

  public static Parser<SoldeRoUpdated> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
