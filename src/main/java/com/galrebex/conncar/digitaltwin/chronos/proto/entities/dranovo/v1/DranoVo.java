package com.galrebex.conncar.digitaltwin.chronos.proto.entities.dranovo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DranoVo extends
    GeneratedMessageLite<
        DranoVo, DranoVo.DranoVoBuilder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private DranoVo() {
    source_ = "";
    id_ = "";
  }
  public static final int START_FIELD_NUMBER = 2;
  private int start_;
  /**
   * <code>uint32 start = 2;</code>
   * @return The start.
   */
  public int getStart() {
    return start_;
  }
  /**
   * <code>uint32 start = 2;</code>
   * @param value The start to set.
   */
  private void setStart(int value) {
    
    start_ = value;
  }
  /**
   * <code>uint32 start = 2;</code>
   */
  private void clearStart() {

    start_ = 0;
  }

  public static final int STOP_FIELD_NUMBER = 3;
  private int stop_;
  /**
   * <code>uint32 stop = 3;</code>
   * @return The stop.
   */
  public int getStop() {
    return stop_;
  }
  /**
   * <code>uint32 stop = 3;</code>
   * @param value The stop to set.
   */
  private void setStop(int value) {
    
    stop_ = value;
  }
  /**
   * <code>uint32 stop = 3;</code>
   */
  private void clearStop() {

    stop_ = 0;
  }

  public static final int ACTIVATED_FIELD_NUMBER = 4;
  private boolean activated_;
  /**
   * <code>bool activated = 4;</code>
   * @return The activated.
   */
  public boolean getActivated() {
    return activated_;
  }
  /**
   * <code>bool activated = 4;</code>
   * @param value The activated to set.
   */
  private void setActivated(boolean value) {
    
    activated_ = value;
  }
  /**
   * <code>bool activated = 4;</code>
   */
  private void clearActivated() {

    activated_ = false;
  }

  public static final int CAR_TIMEZONE_OFFSET_FIELD_NUMBER = 5;
  private int carTimezoneOffset_;
  /**
   * <code>sint32 car_timezone_offset = 5;</code>
   * @return The carTimezoneOffset.
   */
  public int getCarTimezoneOffset() {
    return carTimezoneOffset_;
  }
  /**
   * <code>sint32 car_timezone_offset = 5;</code>
   * @param value The carTimezoneOffset to set.
   */
  private void setCarTimezoneOffset(int value) {
    
    carTimezoneOffset_ = value;
  }
  /**
   * <code>sint32 car_timezone_offset = 5;</code>
   */
  private void clearCarTimezoneOffset() {

    carTimezoneOffset_ = 0;
  }

  public static final int SOURCE_FIELD_NUMBER = 8;
  private java.lang.String source_;
  /**
   * <code>string source = 8;</code>
   * @return The source.
   */
  public java.lang.String getSource() {
    return source_;
  }
  /**
   * <code>string source = 8;</code>
   * @return The bytes for source.
   */
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 8;</code>
   * @param value The source to set.
   */
  private void setSource(
      java.lang.String value) {
    value.getClass();
  
    source_ = value;
  }
  /**
   * <code>string source = 8;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 8;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int UPDATED_AT_FIELD_NUMBER = 9;
  private long updatedAt_;
  /**
   * <code>uint64 updated_at = 9;</code>
   * @return The updatedAt.
   */
  public long getUpdatedAt() {
    return updatedAt_;
  }
  /**
   * <code>uint64 updated_at = 9;</code>
   * @param value The updatedAt to set.
   */
  private void setUpdatedAt(long value) {
    
    updatedAt_ = value;
  }
  /**
   * <code>uint64 updated_at = 9;</code>
   */
  private void clearUpdatedAt() {

    updatedAt_ = 0L;
  }

  public static final int ID_FIELD_NUMBER = 10;
  private java.lang.String id_;
  /**
   * <code>string id = 10;</code>
   * @return The id.
   */
  public java.lang.String getId() {
    return id_;
  }
  /**
   * <code>string id = 10;</code>
   * @return The bytes for id.
   */
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 10;</code>
   * @param value The id to set.
   */
  private void setId(
      java.lang.String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <code>string id = 10;</code>
   */
  private void clearId() {

    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 10;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();

  }

  public static DranoVo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DranoVo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DranoVo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DranoVo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DranoVo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DranoVo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DranoVo parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DranoVo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DranoVo parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DranoVo parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DranoVo parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DranoVo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DranoVo.DranoVoBuilder newBuilder() {
    return (DranoVo.DranoVoBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DranoVo.DranoVoBuilder newBuilder(DranoVo prototype) {
    return (DranoVo.DranoVoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class DranoVoBuilder extends
      GeneratedMessageLite.Builder<
          DranoVo, DranoVoBuilder>
      implements
    com.google.protobuf.MessageLiteOrBuilder {
    public DranoVoBuilder(BuilderAccessToken marker) {
      this();
    }

    public DranoVoBuilder() {
      super(DranoVo.defaultInstance());
    }

  }
  @java.lang.Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DranoVo();
      }
      case NEW_BUILDER: {
        return new DranoVo.DranoVoBuilder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "start_",
            "stop_",
            "activated_",
            "carTimezoneOffset_",
            "source_",
            "updatedAt_",
            "id_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0002\n\u0007\u0000\u0000\u0000\u0002\u000b\u0003\u000b" +
              "\u0004\u0007\u0005\u000f\b\u0208\t\u0003\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DranoVo> parser =
            PARSER;
        if (parser == null) {
          synchronized (DranoVo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      break;
    }
    default: {
      throw new UnsupportedOperationException();
    }
    }
    return null;
  }

  private static final DranoVo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DranoVo();
    GeneratedMessageLite.registerDefaultInstance(DranoVo.class, DEFAULT_INSTANCE);
  }

  public static DranoVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Gives the builder access to the default instance.
   */
  public static DranoVo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DranoVo> PARSER;

  public static Parser<DranoVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
