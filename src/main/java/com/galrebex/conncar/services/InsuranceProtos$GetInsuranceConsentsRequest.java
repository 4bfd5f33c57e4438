package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsuranceProtos$GetInsuranceConsentsRequest extends
    com.google.protobuf.GeneratedMessageLite<
        InsuranceProtos$GetInsuranceConsentsRequest, InsuranceProtos$GetInsuranceConsentsRequest.GetInsuranceConsentsRequestBuilder> implements
    MessageLiteOrBuilder {
  private InsuranceProtos$GetInsuranceConsentsRequest() {
    vin_ = "";
    locale_ = "";
  }
  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_;
  /**
   * @return The vin.
   */
  public String getVin() {
    return vin_;
  }
  /**
   * @return The bytes for vin.
   */
  public com.google.protobuf.ByteString
      getVinBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vin_);
  }
  /**
   * @param value The vin to set.
   */
  private void setVin(
      String value) {
    value.getClass();

    vin_ = value;
  }
  /**
   * Clears the field as if it was never set.
   */
  private void clearVin() {
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * @param value The bytes for vin to set.
   */
  private void setVinBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();

  }

  public static final int LOCALE_FIELD_NUMBER = 2;
  private String locale_;
  /**
   * @return The locale.
   */
  public String getLocale() {
    return locale_;
  }
  /**
   * @return The bytes for locale.
   */
  public com.google.protobuf.ByteString
      getLocaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(locale_);
  }
  /**
   * @param value The locale to set.
   */
  private void setLocale(
      String value) {
    value.getClass();

    locale_ = value;
  }
  /**
   * Clears the field as if it was never set.
   */
  private void clearLocale() {
    locale_ = getDefaultInstance().getLocale();
  }
  /**
   * @param value The bytes for locale to set.
   */
  private void setLocaleBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    locale_ = value.toStringUtf8();

  }

  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(byte[] data) {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseDelimitedFrom(java.io.InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InsuranceProtos$GetInsuranceConsentsRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetInsuranceConsentsRequestBuilder newBuilder() {
    return (GetInsuranceConsentsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GetInsuranceConsentsRequestBuilder newBuilder(InsuranceProtos$GetInsuranceConsentsRequest prototype) {
    return (GetInsuranceConsentsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class GetInsuranceConsentsRequestBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        InsuranceProtos$GetInsuranceConsentsRequest, GetInsuranceConsentsRequestBuilder>
      implements
      MessageLiteOrBuilder {
    public GetInsuranceConsentsRequestBuilder() {
      super(defaultInstance());
    }


    /**
     * @param value The vin to set.
     * @return This builder for chaining.
     */
    public GetInsuranceConsentsRequestBuilder setVin(
        String value) {
      copyOnWrite();
      applyVin(instance, value);
      return this;
    }

    /**
     * @param value The locale to set.
     * @return This builder for chaining.
     */
    public GetInsuranceConsentsRequestBuilder setLocale(
        String value) {
      copyOnWrite();
      applyLocale(instance, value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InsuranceProtos$GetInsuranceConsentsRequest();
      }
      case NEW_BUILDER: {
        return new GetInsuranceConsentsRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "vin_",
            "locale_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InsuranceProtos$GetInsuranceConsentsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (InsuranceProtos$GetInsuranceConsentsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InsuranceProtos$GetInsuranceConsentsRequest>(DEFAULT_INSTANCE);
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


  private static final InsuranceProtos$GetInsuranceConsentsRequest DEFAULT_INSTANCE;
  static {
    InsuranceProtos$GetInsuranceConsentsRequest defaultInstance = new InsuranceProtos$GetInsuranceConsentsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InsuranceProtos$GetInsuranceConsentsRequest.class, defaultInstance);
  }

  public static InsuranceProtos$GetInsuranceConsentsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InsuranceProtos$GetInsuranceConsentsRequest> PARSER;

  public static com.google.protobuf.Parser<InsuranceProtos$GetInsuranceConsentsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static void applyVin(InsuranceProtos$GetInsuranceConsentsRequest requestBuilder, String vin) {
    requestBuilder.setVin(vin);
  }
  public static void applyLocale(InsuranceProtos$GetInsuranceConsentsRequest requestBuilder, String locale) {
    requestBuilder.setLocale(locale);
  }
    public static InsuranceProtos$GetInsuranceConsentsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
