package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InsuranceProtos$SetInsuranceConsentRequest extends
    com.google.protobuf.GeneratedMessageLite<
        InsuranceProtos$SetInsuranceConsentRequest, InsuranceProtos$SetInsuranceConsentRequest.SetInsuranceConsentRequestBuilder> implements
    MessageLiteOrBuilder {
  private InsuranceProtos$SetInsuranceConsentRequest() {
    vin_ = "";
    consentTypeId_ = "";
    thirdPartyId_ = "";
  }
  public static final int VIN_FIELD_NUMBER = 1;
  private String vin_;
  /**
   * vehicle identification number
   * @return The vin.
   */
  public String getVin() {
    return vin_;
  }
  /**
   * vehicle identification number
   * @return The bytes for vin.
   */
  public com.google.protobuf.ByteString
      getVinBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vin_);
  }
  /**
   * vehicle identification number
   * @param value The vin to set.
   */
  private void setVin(
      String value) {
    value.getClass();

    vin_ = value;
  }
  /**
   * vehicle identification number
   * Clears the field as if it was never set.
   */
  private void clearVin() {
    vin_ = getDefaultInstance().getVin();
  }
  /**
   * vehicle identification number
   * @param value The bytes for vin to set.
   */
  private void setVinBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    vin_ = value.toStringUtf8();

  }

  public static final int CONSENTTYPEID_FIELD_NUMBER = 2;
  private String consentTypeId_;
  /**
   * @return The consentTypeId.
   */
  public String getConsentTypeId() {
    return consentTypeId_;
  }
  /**
   * @return The bytes for consentTypeId.
   */
  public com.google.protobuf.ByteString
      getConsentTypeIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(consentTypeId_);
  }
  /**
   * @param value The consentTypeId to set.
   */
  private void setConsentTypeId(
      String value) {
    value.getClass();

    consentTypeId_ = value;
  }
  /**
   * Clears the field as if it was never set.
   */
  private void clearConsentTypeId() {
    consentTypeId_ = getDefaultInstance().getConsentTypeId();
  }
  /**
   * @param value The bytes for consentTypeId to set.
   */
  private void setConsentTypeIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    consentTypeId_ = value.toStringUtf8();

  }

  public static final int THIRDPARTYID_FIELD_NUMBER = 3;
  private String thirdPartyId_;
  /**
   * @return The thirdPartyId.
   */
  public String getThirdPartyId() {
    return thirdPartyId_;
  }
  /**
   * @return The bytes for thirdPartyId.
   */
  public com.google.protobuf.ByteString
      getThirdPartyIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thirdPartyId_);
  }
  /**
   * @param value The thirdPartyId to set.
   */
  private void setThirdPartyId(
      String value) {
    value.getClass();

    thirdPartyId_ = value;
  }
  /**
   * Clears the field as if it was never set.
   */
  private void clearThirdPartyId() {
    thirdPartyId_ = getDefaultInstance().getThirdPartyId();
  }
  /**
   * @param value The bytes for thirdPartyId to set.
   */
  private void setThirdPartyIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    thirdPartyId_ = value.toStringUtf8();

  }

  public static final int CONSENTED_FIELD_NUMBER = 4;
  private boolean consented_;
  /**
   * whether the user has given consent
   * @return The consented.
   */
  public boolean getConsented() {
    return consented_;
  }
  /**
   * whether the user has given consent
   * @param value The consented to set.
   */
  private void setConsented(
      boolean value) {

    consented_ = value;
  }
  /**
   * whether the user has given consent
   * Clears the field as if it was never set.
   */
  private void clearConsented() {

    consented_ = false;
  }

  public static final int PRIVACYNOTICE_FIELD_NUMBER = 5;
  private PrivacyNotice privacyNotice_;
  /**
   * @return Whether the privacyNotice field is set.
   */
  public boolean hasPrivacyNotice() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The privacyNotice.
   */
  public PrivacyNotice getPrivacyNotice() {
    return privacyNotice_ == null ? PrivacyNotice.getDefaultInstance() : privacyNotice_;
  }
  private void setPrivacyNotice(PrivacyNotice value) {
    value.getClass();
  privacyNotice_ = value;
      bitField0_ |= 0x00000001;
    }
  private void clearPrivacyNotice() {
    privacyNotice_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
  }
  private void mergePrivacyNotice(PrivacyNotice value) {
    value.getClass();
  if (privacyNotice_ != null &&
        privacyNotice_ != PrivacyNotice.getDefaultInstance()) {
      privacyNotice_ =
        PrivacyNotice.newBuilder(privacyNotice_).mergeFrom(value).buildPartial();
    } else {
      privacyNotice_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(byte[] data) {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseDelimitedFrom(java.io.InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InsuranceProtos$SetInsuranceConsentRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SetInsuranceConsentRequestBuilder newBuilder() {
    return (SetInsuranceConsentRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SetInsuranceConsentRequestBuilder newBuilder(InsuranceProtos$SetInsuranceConsentRequest prototype) {
    return (SetInsuranceConsentRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class SetInsuranceConsentRequestBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        InsuranceProtos$SetInsuranceConsentRequest, SetInsuranceConsentRequestBuilder>
      implements
      MessageLiteOrBuilder {
    public SetInsuranceConsentRequestBuilder() {
      super(defaultInstance());
    }


    /**
     * vehicle identification number
     * @param value The vin to set.
     * @return This builder for chaining.
     */
    public SetInsuranceConsentRequestBuilder setVin(
        String value) {
      copyOnWrite();
      applyVin(instance, value);
      return this;
    }

    /**
     * @param value The consentTypeId to set.
     * @return This builder for chaining.
     */
    public SetInsuranceConsentRequestBuilder setConsentTypeId(
        String value) {
      copyOnWrite();
      applyConsentTypeId(instance, value);
      return this;
    }

    /**
     * @param value The thirdPartyId to set.
     * @return This builder for chaining.
     */
    public SetInsuranceConsentRequestBuilder setThirdPartyId(
        String value) {
      copyOnWrite();
      applyThirdPartyId(instance, value);
      return this;
    }

    /**
     * whether the user has given consent
     * @param value The consented to set.
     * @return This builder for chaining.
     */
    public SetInsuranceConsentRequestBuilder setConsented(
        boolean value) {
      copyOnWrite();
      applyConsented(instance, value);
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
        return new InsuranceProtos$SetInsuranceConsentRequest();
      }
      case NEW_BUILDER: {
        return new SetInsuranceConsentRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "vin_",
            "consentTypeId_",
            "thirdPartyId_",
            "consented_",
            "privacyNotice_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0007\u0005\u1009\u0000";
          return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InsuranceProtos$SetInsuranceConsentRequest> parser = PARSER;
        if (parser == null) {
          synchronized (InsuranceProtos$SetInsuranceConsentRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InsuranceProtos$SetInsuranceConsentRequest>(DEFAULT_INSTANCE);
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


  public static final class PrivacyNotice extends
      com.google.protobuf.GeneratedMessageLite<
          PrivacyNotice, PrivacyNotice.SetInsuranceConsentPrivacyNoticeBuilder> implements
      MessageLiteOrBuilder {
    private PrivacyNotice() {
      documentType_ = "";
      version_ = "";
      market_ = "";
      language_ = "";
    }
    public static final int DOCUMENTTYPE_FIELD_NUMBER = 1;
    private String documentType_;
    /**
     * @return The documentType.
     */
    public String getDocumentType() {
      return documentType_;
    }
    /**
     * @return The bytes for documentType.
     */
    public com.google.protobuf.ByteString
        getDocumentTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(documentType_);
    }
    /**
     * @param value The documentType to set.
     */
    private void setDocumentType(
        String value) {
      value.getClass();

      documentType_ = value;
    }
    /**
     * Clears the field as if it was never set.
     */
    private void clearDocumentType() {
      documentType_ = getDefaultInstance().getDocumentType();
    }
    /**
     * @param value The bytes for documentType to set.
     */
    private void setDocumentTypeBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      documentType_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private String version_;
    /**
     * privacy notice document version.
     * @return The version.
     */
    public String getVersion() {
      return version_;
    }
    /**
     * privacy notice document version.
     * @return The bytes for version.
     */
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * privacy notice document version.
     * @param value The version to set.
     */
    private void setVersion(
        String value) {
      value.getClass();

      version_ = value;
    }
    /**
     * privacy notice document version.
     * Clears the field as if it was never set.
     */
    private void clearVersion() {
      version_ = getDefaultInstance().getVersion();
    }
    /**
     * privacy notice document version.
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();

    }

    public static final int MARKET_FIELD_NUMBER = 3;
    private String market_;
    /**
     * market .
     * @return The market.
     */
    public String getMarket() {
      return market_;
    }
    /**
     * market .
     * @return The bytes for market.
     */
    public com.google.protobuf.ByteString
        getMarketBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(market_);
    }
    /**
     * market .
     * @param value The market to set.
     */
    private void setMarket(
        String value) {
      value.getClass();

      market_ = value;
    }
    /**
     * market .
     * Clears the field as if it was never set.
     */
    private void clearMarket() {
      market_ = getDefaultInstance().getMarket();
    }
    /**
     * market .
     * @param value The bytes for market to set.
     */
    private void setMarketBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      market_ = value.toStringUtf8();

    }

    public static final int LANGUAGE_FIELD_NUMBER = 4;
    private String language_;
    /**
     * language.
     * @return The language.
     */
    public String getLanguage() {
      return language_;
    }
    /**
     * language.
     * @return The bytes for language.
     */
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * language.
     * @param value The language to set.
     */
    private void setLanguage(
        String value) {
      value.getClass();

      language_ = value;
    }
    /**
     * language.
     * Clears the field as if it was never set.
     */
    private void clearLanguage() {
      language_ = getDefaultInstance().getLanguage();
    }
    /**
     * language.
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
        com.google.protobuf.ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      language_ = value.toStringUtf8();

    }

    public static PrivacyNotice parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PrivacyNotice parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrivacyNotice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PrivacyNotice parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrivacyNotice parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PrivacyNotice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrivacyNotice parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PrivacyNotice parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrivacyNotice parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PrivacyNotice parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrivacyNotice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PrivacyNotice parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetInsuranceConsentPrivacyNoticeBuilder newBuilder() {
      return (SetInsuranceConsentPrivacyNoticeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static SetInsuranceConsentPrivacyNoticeBuilder newBuilder(PrivacyNotice prototype) {
      return (SetInsuranceConsentPrivacyNoticeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class SetInsuranceConsentPrivacyNoticeBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PrivacyNotice, SetInsuranceConsentPrivacyNoticeBuilder>
        implements
        MessageLiteOrBuilder {
      public SetInsuranceConsentPrivacyNoticeBuilder() {
        super(defaultInstance());
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PrivacyNotice();
        }
        case NEW_BUILDER: {
          return new SetInsuranceConsentPrivacyNoticeBuilder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "documentType_",
              "version_",
              "market_",
              "language_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PrivacyNotice> parser = PARSER;
          if (parser == null) {
            synchronized (PrivacyNotice.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PrivacyNotice>(DEFAULT_INSTANCE);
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


    private static final PrivacyNotice DEFAULT_INSTANCE;
    static {
      PrivacyNotice defaultInstance = new PrivacyNotice();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PrivacyNotice.class, defaultInstance);
    }

    public static PrivacyNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PrivacyNotice> PARSER;

    public static com.google.protobuf.Parser<PrivacyNotice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    public static PrivacyNotice defaultInstance() {
          return DEFAULT_INSTANCE;
      }
  }

  private int bitField0_;
  private static final InsuranceProtos$SetInsuranceConsentRequest DEFAULT_INSTANCE;
  static {
    InsuranceProtos$SetInsuranceConsentRequest defaultInstance = new InsuranceProtos$SetInsuranceConsentRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      InsuranceProtos$SetInsuranceConsentRequest.class, defaultInstance);
  }

  public static InsuranceProtos$SetInsuranceConsentRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InsuranceProtos$SetInsuranceConsentRequest> PARSER;

  public static com.google.protobuf.Parser<InsuranceProtos$SetInsuranceConsentRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  public static void applyVin(InsuranceProtos$SetInsuranceConsentRequest requestBuilder, String vin) {
    requestBuilder.setVin(vin);
  }
  public static void applyConsentTypeId(InsuranceProtos$SetInsuranceConsentRequest requestBuilder, String consentTypeId) {
    requestBuilder.setConsentTypeId(consentTypeId);
  }
  public static void applyThirdPartyId(InsuranceProtos$SetInsuranceConsentRequest requestBuilder, String thirdPartyId) {
    requestBuilder.setThirdPartyId(thirdPartyId);
  }
  public static void applyConsented(InsuranceProtos$SetInsuranceConsentRequest requestBuilder, boolean consented) {
    requestBuilder.setConsented(consented);
  }
    public static InsuranceProtos$SetInsuranceConsentRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
