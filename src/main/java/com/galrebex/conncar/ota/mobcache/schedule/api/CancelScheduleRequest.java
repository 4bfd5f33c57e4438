package com.galrebex.conncar.ota.mobcache.schedule.api;

public final class CancelScheduleRequest
    extends com.google.protobuf.GeneratedMessageLite<
        CancelScheduleRequest, CancelScheduleRequest.Builder> implements
    com.google.protobuf.MessageLiteOrBuilder {
  private CancelScheduleRequest() {
    vin_ = "";
    softwareId_ = "";
  }

  // Lets the builder set the software id on its instance.
  public static void applySoftwareId(CancelScheduleRequest request, String value) {
    request.setSoftwareId(value);
  }

  // Lets the builder set the vin on its instance.
  public static void applyVin(CancelScheduleRequest request, String value) {
    request.setVin(value);
  }

  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_;
  /**
   * <pre>
   * Vehicle identification number
   * </pre>
   *
   * <code>string vin = 1;</code>
   * @return The vin.
   */
  public String getVin() {
    return vin_;
  }
  /**
   * <pre>
   * Vehicle identification number
   * </pre>
   *
   * <code>string vin = 1;</code>
   * @return The bytes for vin.
   */
  public com.google.protobuf.ByteString
      getVinBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vin_);
  }
  /**
   * <pre>
   * Vehicle identification number
   * </pre>
   *
   * <code>string vin = 1;</code>
   * @param value The vin to set.
   */
  private void setVin(
      String value) {
    value.getClass();
  vin_ = value;
  }
  /**
   * <pre>
   * Vehicle identification number
   * </pre>
   *
   * <code>string vin = 1;</code>
   */
  private void clearVin() {
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * <pre>
   * Vehicle identification number
   * </pre>
   *
   * <code>string vin = 1;</code>
   * @param value The bytes for vin to set.
   */
  private void setVinBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();
  }

  public static final int SOFTWAREID_FIELD_NUMBER = 2;
  private String softwareId_;
  /**
   * <pre>
   * id of software
   * </pre>
   *
   * <code>string softwareId = 2;</code>
   * @return The softwareId.
   */
  public String getSoftwareId() {
    return softwareId_;
  }
  /**
   * <pre>
   * id of software
   * </pre>
   *
   * <code>string softwareId = 2;</code>
   * @return The bytes for softwareId.
   */
  public com.google.protobuf.ByteString
      getSoftwareIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(softwareId_);
  }
  /**
   * <pre>
   * id of software
   * </pre>
   *
   * <code>string softwareId = 2;</code>
   * @param value The softwareId to set.
   */
  private void setSoftwareId(
      String value) {
    value.getClass();
  softwareId_ = value;
  }
  /**
   * <pre>
   * id of software
   * </pre>
   *
   * <code>string softwareId = 2;</code>
   */
  private void clearSoftwareId() {
    softwareId_ = getDefaultInstance().getSoftwareId();
  }
  /**
   * <pre>
   * id of software
   * </pre>
   *
   * <code>string softwareId = 2;</code>
   * @param value The bytes for softwareId to set.
   */
  private void setSoftwareIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    softwareId_ = value.toStringUtf8();
  }

  public static CancelScheduleRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CancelScheduleRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelScheduleRequest parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CancelScheduleRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelScheduleRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CancelScheduleRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CancelScheduleRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CancelScheduleRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelScheduleRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CancelScheduleRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CancelScheduleRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CancelScheduleRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CancelScheduleRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CancelScheduleRequest, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    public Builder(BuilderAccessToken tag) {
      this();
    }

    public Builder() {
      super(CancelScheduleRequest.getSharedDefaultInstance());
    }

    /**
     * <pre>
     * Vehicle identification number
     * </pre>
     *
     * <code>string vin = 1;</code>
     * @param value The vin to set.
     * @return This builder for chaining.
     */
    public Builder setVin(
        String value) {
      copyOnWrite();
      CancelScheduleRequest.applyVin(instance, value);
      return this;
    }

    /**
     * <pre>
     * id of software
     * </pre>
     *
     * <code>string softwareId = 2;</code>
     * @param value The softwareId to set.
     * @return This builder for chaining.
     */
    public Builder setSoftwareId(
        String value) {
      copyOnWrite();
      CancelScheduleRequest.applySoftwareId(instance, value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CancelScheduleRequest();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "vin_",
            "softwareId_",
          };
          String info =
              "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CancelScheduleRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CancelScheduleRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<CancelScheduleRequest>(
                          DEFAULT_INSTANCE);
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

  public static CancelScheduleRequest getSharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.galrebex.conncar.ota.mobcache.schedule.api.CancelScheduleRequest DEFAULT_INSTANCE;
  static {
    CancelScheduleRequest defaultInstance = new CancelScheduleRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
    com.galrebex.conncar.ota.mobcache.schedule.api.CancelScheduleRequest.class, defaultInstance);
  }

  public static CancelScheduleRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CancelScheduleRequest> PARSER;

  public static com.google.protobuf.Parser<CancelScheduleRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
