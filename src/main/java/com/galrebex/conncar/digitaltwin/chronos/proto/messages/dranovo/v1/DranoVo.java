package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;


public final class DranoVo extends
    com.google.protobuf.GeneratedMessageLite<
        DranoVo, DranoVo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private DranoVo() {
    source_ = "";
    id_ = "";
  }
  public static final int START_FIELD_NUMBER = 2;
  private int start_;
  public int getStart() {
    return start_;
  }
  private void setStart(int value) {

    start_ = value;
  }
  private void clearStart() {

    start_ = 0;
  }

  public static final int STOP_FIELD_NUMBER = 3;
  private int stop_;
  public int getStop() {
    return stop_;
  }
  private void setStop(int value) {

    stop_ = value;
  }
  private void clearStop() {

    stop_ = 0;
  }

  public static final int ACTIVATED_FIELD_NUMBER = 4;
  private boolean activated_;
  public boolean getActivated() {
    return activated_;
  }
  private void setActivated(boolean value) {

    activated_ = value;
  }
  private void clearActivated() {

    activated_ = false;
  }

  public static final int CAR_TIMEZONE_OFFSET_FIELD_NUMBER = 5;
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

  public static final int SOURCE_FIELD_NUMBER = 8;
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
    // Throws on null.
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

  public static final int UPDATED_AT_FIELD_NUMBER = 9;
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

  public static final int ID_FIELD_NUMBER = 10;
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

  public static DranoVo parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DranoVo parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DranoVo parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DranoVo parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DranoVo parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DranoVo parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DranoVo parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DranoVo parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DranoVo parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DranoVo parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DranoVo parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DranoVo parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DranoVo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        DranoVo, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Used by NEW_BUILDER in dynamicMethod.
    public Builder(BuilderAccessToken marker) {
      this();
    }

    public Builder() {
      super(DranoVo.defaultInstance());
    }
  }
  @java.lang.Override
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DranoVo();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "start_",
            "stop_",
            "activated_",
            "carTimezoneOffset_",
            "source_",
            "updatedAt_",
            "id_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0000\u0002\n\u0007\u0000\u0000\u0000\u0002\u000b\u0003\u000b" +
              "\u0004\u0007\u0005\u000f\b\u0208\t\u0003\n\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<DranoVo> parser = PARSER;
        if (parser == null) {
          synchronized (DranoVo.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DranoVo>(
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


  private static final DranoVo DEFAULT_INSTANCE;
  static {
    DranoVo defaultInstance = new DranoVo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      DranoVo.class, defaultInstance);
  }

  public static DranoVo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DranoVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<DranoVo> PARSER;

  public static com.google.protobuf.Parser<DranoVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
