package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public final class InsuranceProtos {
    private InsuranceProtos() {}

    public static final class GetInsuranceConsentsRequest extends
        com.google.protobuf.GeneratedMessageLite<
            InsuranceProtos.GetInsuranceConsentsRequest, InsuranceProtos.GetInsuranceConsentsRequest.GetInsuranceConsentsRequestBuilder> implements
        MessageLiteOrBuilder {
      private GetInsuranceConsentsRequest() {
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

      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.GetInsuranceConsentsRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static GetInsuranceConsentsRequestBuilder newBuilder() {
        return (GetInsuranceConsentsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static GetInsuranceConsentsRequestBuilder newBuilder(InsuranceProtos.GetInsuranceConsentsRequest prototype) {
        return (GetInsuranceConsentsRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class GetInsuranceConsentsRequestBuilder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            InsuranceProtos.GetInsuranceConsentsRequest, GetInsuranceConsentsRequestBuilder>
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
            return new InsuranceProtos.GetInsuranceConsentsRequest();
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
            com.google.protobuf.Parser<InsuranceProtos.GetInsuranceConsentsRequest> parser = PARSER;
            if (parser == null) {
              synchronized (InsuranceProtos.GetInsuranceConsentsRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InsuranceProtos.GetInsuranceConsentsRequest>(DEFAULT_INSTANCE);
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


      private static final InsuranceProtos.GetInsuranceConsentsRequest DEFAULT_INSTANCE;
      static {
        InsuranceProtos.GetInsuranceConsentsRequest defaultInstance = new InsuranceProtos.GetInsuranceConsentsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          InsuranceProtos.GetInsuranceConsentsRequest.class, defaultInstance);
      }

      public static InsuranceProtos.GetInsuranceConsentsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<InsuranceProtos.GetInsuranceConsentsRequest> PARSER;

      public static com.google.protobuf.Parser<InsuranceProtos.GetInsuranceConsentsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
      public static void applyVin(InsuranceProtos.GetInsuranceConsentsRequest requestBuilder, String vin) {
        requestBuilder.setVin(vin);
      }
      public static void applyLocale(InsuranceProtos.GetInsuranceConsentsRequest requestBuilder, String locale) {
        requestBuilder.setLocale(locale);
      }
        public static InsuranceProtos.GetInsuranceConsentsRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class GetInsuranceConsentsResponse extends
        com.google.protobuf.GeneratedMessageLite<
            InsuranceProtos.GetInsuranceConsentsResponse, InsuranceProtos.GetInsuranceConsentsResponse.GetInsuranceConsentsResponseBuilder> implements
        MessageLiteOrBuilder {
      private GetInsuranceConsentsResponse() {
        consents_ = emptyProtobufList();
      }
      public interface InsuranceCompanyConsentOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
      }
      public static final class InsuranceCompanyConsent extends
          com.google.protobuf.GeneratedMessageLite<
              InsuranceCompanyConsent, InsuranceCompanyConsent.InsuranceCompanyConsentBuilder> implements
          InsuranceCompanyConsentOrBuilder {
        private InsuranceCompanyConsent() {
          insuranceCompanyName_ = "";
          thirdPartyId_ = "";
          consents_ = emptyProtobufList();
        }
        public static final int INSURANCECOMPANYNAME_FIELD_NUMBER = 1;
        private String insuranceCompanyName_;
        /**
         * name of insurance company
         * @return The insuranceCompanyName.
         */
        public String getInsuranceCompanyName() {
          return insuranceCompanyName_;
        }
        /**
         * name of insurance company
         * @return The bytes for insuranceCompanyName.
         */
        public com.google.protobuf.ByteString
            getInsuranceCompanyNameBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(insuranceCompanyName_);
        }
        /**
         * name of insurance company
         * @param value The insuranceCompanyName to set.
         */
        private void setInsuranceCompanyName(
            String value) {
          value.getClass();

          insuranceCompanyName_ = value;
        }
        /**
         * name of insurance company
         * Clears the field as if it was never set.
         */
        private void clearInsuranceCompanyName() {
          insuranceCompanyName_ = getDefaultInstance().getInsuranceCompanyName();
        }
        /**
         * name of insurance company
         * @param value The bytes for insuranceCompanyName to set.
         */
        private void setInsuranceCompanyNameBytes(
            com.google.protobuf.ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          insuranceCompanyName_ = value.toStringUtf8();

        }

        public static final int THIRDPARTYID_FIELD_NUMBER = 2;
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

        public static final int CONSENTS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<InsuranceConsent> consents_;
        /**
         * a list of consents
         */
        public List<InsuranceConsent> getConsentsList() {
          return consents_;
        }
        public List<? extends InsuranceProtos.GetInsuranceConsentsResponse.InsuranceConsentOrBuilder>
            getConsentsOrBuilderList() {
          return consents_;
        }
        /**
         * a list of consents
         */
        public int getConsentsCount() {
          return consents_.size();
        }
        /**
         * a list of consents
         */
        public InsuranceConsent getConsents(int index) {
          return consents_.get(index);
        }
        public InsuranceProtos.GetInsuranceConsentsResponse.InsuranceConsentOrBuilder getConsentsOrBuilder(
            int index) {
          return consents_.get(index);
        }
        private void ensureConsentsIsMutable() {
          Internal.ProtobufList<InsuranceConsent> tmp = consents_;
          if (!tmp.isModifiable()) {
            consents_ =
                mutableCopy(tmp);
           }
        }
        /**
         * a list of consents
         */
        private void setConsents(
            int index, InsuranceConsent value) {
          value.getClass();
      ensureConsentsIsMutable();
          consents_.set(index, value);
        }
        /**
         * a list of consents
         */
        private void addConsents(InsuranceConsent value) {
          value.getClass();
      ensureConsentsIsMutable();
          consents_.add(value);
        }
        /**
         * a list of consents
         */
        private void addConsents(
            int index, InsuranceConsent value) {
          value.getClass();
      ensureConsentsIsMutable();
          consents_.add(index, value);
        }
        /**
         * a list of consents
         */
        private void addAllConsents(
            Iterable<? extends InsuranceConsent> values) {
          ensureConsentsIsMutable();
          AbstractMessageLite.addAll(values, consents_);
        }
        /**
         * a list of consents
         */
        private void clearConsents() {
          consents_ = emptyProtobufList();
        }
        /**
         * a list of consents
         */
        private void removeConsents(int index) {
          ensureConsentsIsMutable();
          consents_.remove(index);
        }

        public static InsuranceCompanyConsent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static InsuranceCompanyConsent parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InsuranceCompanyConsent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static InsuranceCompanyConsent parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InsuranceCompanyConsent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static InsuranceCompanyConsent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InsuranceCompanyConsent parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static InsuranceCompanyConsent parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InsuranceCompanyConsent parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InsuranceCompanyConsent parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InsuranceCompanyConsent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static InsuranceCompanyConsent parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InsuranceCompanyConsent.InsuranceCompanyConsentBuilder newBuilder() {
          return (InsuranceCompanyConsent.InsuranceCompanyConsentBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static InsuranceCompanyConsent.InsuranceCompanyConsentBuilder newBuilder(InsuranceCompanyConsent prototype) {
          return (InsuranceCompanyConsent.InsuranceCompanyConsentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class InsuranceCompanyConsentBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              InsuranceCompanyConsent, InsuranceCompanyConsent.InsuranceCompanyConsentBuilder>
            implements
            InsuranceProtos.GetInsuranceConsentsResponse.InsuranceCompanyConsentOrBuilder {
          public InsuranceCompanyConsentBuilder() {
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
              return new InsuranceCompanyConsent();
            }
            case NEW_BUILDER: {
              return new InsuranceCompanyConsentBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "insuranceCompanyName_",
                  "thirdPartyId_",
                  "consents_",
                  InsuranceConsent.class,
                };
                String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
                    "\u0003\u001b";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<InsuranceCompanyConsent> parser = PARSER;
              if (parser == null) {
                synchronized (InsuranceCompanyConsent.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<InsuranceCompanyConsent>(DEFAULT_INSTANCE);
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


        private static final InsuranceCompanyConsent DEFAULT_INSTANCE;
        static {
          InsuranceCompanyConsent defaultInstance = new InsuranceCompanyConsent();
          DEFAULT_INSTANCE = defaultInstance;
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            InsuranceCompanyConsent.class, defaultInstance);
        }

        public static InsuranceCompanyConsent getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InsuranceCompanyConsent> PARSER;

        public static com.google.protobuf.Parser<InsuranceCompanyConsent> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
        public static InsuranceCompanyConsent defaultInstance() {
              return DEFAULT_INSTANCE;
          }
      }
      public interface InsuranceConsentOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {
      }
      public static final class InsuranceConsent extends
          com.google.protobuf.GeneratedMessageLite<
              InsuranceConsent, InsuranceConsent.InsuranceConsentBuilder> implements
          InsuranceConsentOrBuilder {
        private InsuranceConsent() {
          consentTypeId_ = "";
          consentTitle_ = "";
          consentDescription_ = "";
        }
        public static final int CONSENTED_FIELD_NUMBER = 1;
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
        private void setConsented(boolean value) {

          consented_ = value;
        }
        /**
         * whether the user has given consent
         * Clears the field as if it was never set.
         */
        private void clearConsented() {

          consented_ = false;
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

        public static final int CONSENTTITLE_FIELD_NUMBER = 3;
        private String consentTitle_;
        /**
         * @return The consentTitle.
         */
        public String getConsentTitle() {
          return consentTitle_;
        }
        /**
         * @return The bytes for consentTitle.
         */
        public com.google.protobuf.ByteString
            getConsentTitleBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(consentTitle_);
        }
        /**
         * @param value The consentTitle to set.
         */
        private void setConsentTitle(
            String value) {
          value.getClass();

          consentTitle_ = value;
        }
        /**
         * Clears the field as if it was never set.
         */
        private void clearConsentTitle() {
          consentTitle_ = getDefaultInstance().getConsentTitle();
        }
        /**
         * @param value The bytes for consentTitle to set.
         */
        private void setConsentTitleBytes(
            com.google.protobuf.ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          consentTitle_ = value.toStringUtf8();

        }

        public static final int CONSENTDESCRIPTION_FIELD_NUMBER = 4;
        private String consentDescription_;
        /**
         * @return The consentDescription.
         */
        public String getConsentDescription() {
          return consentDescription_;
        }
        /**
         * @return The bytes for consentDescription.
         */
        public com.google.protobuf.ByteString
            getConsentDescriptionBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(consentDescription_);
        }
        /**
         * @param value The consentDescription to set.
         */
        private void setConsentDescription(
            String value) {
          value.getClass();

          consentDescription_ = value;
        }
        /**
         * Clears the field as if it was never set.
         */
        private void clearConsentDescription() {
          consentDescription_ = getDefaultInstance().getConsentDescription();
        }
        /**
         * @param value The bytes for consentDescription to set.
         */
        private void setConsentDescriptionBytes(
            com.google.protobuf.ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          consentDescription_ = value.toStringUtf8();

        }

        public static InsuranceConsent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static InsuranceConsent parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InsuranceConsent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static InsuranceConsent parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InsuranceConsent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
        }
        public static InsuranceConsent parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static InsuranceConsent parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static InsuranceConsent parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InsuranceConsent parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static InsuranceConsent parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static InsuranceConsent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
        }
        public static InsuranceConsent parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InsuranceConsent.InsuranceConsentBuilder newBuilder() {
          return (InsuranceConsent.InsuranceConsentBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static InsuranceConsent.InsuranceConsentBuilder newBuilder(InsuranceConsent prototype) {
          return (InsuranceConsent.InsuranceConsentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class InsuranceConsentBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              InsuranceConsent, InsuranceConsent.InsuranceConsentBuilder>
            implements
            InsuranceProtos.GetInsuranceConsentsResponse.InsuranceConsentOrBuilder {
          public InsuranceConsentBuilder() {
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
              return new InsuranceConsent();
            }
            case NEW_BUILDER: {
              return new InsuranceConsentBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "consented_",
                  "consentTypeId_",
                  "consentTitle_",
                  "consentDescription_",
                };
                String info =
                    "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0208" +
                    "\u0003\u0208\u0004\u0208";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                    DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
              return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
              com.google.protobuf.Parser<InsuranceConsent> parser = PARSER;
              if (parser == null) {
                synchronized (InsuranceConsent.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser =
                        new DefaultInstanceBasedParser<InsuranceConsent>(DEFAULT_INSTANCE);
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


        private static final InsuranceConsent DEFAULT_INSTANCE;
        static {
          InsuranceConsent defaultInstance = new InsuranceConsent();
          DEFAULT_INSTANCE = defaultInstance;
          com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
            InsuranceConsent.class, defaultInstance);
        }

        public static InsuranceConsent getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<InsuranceConsent> PARSER;

        public static com.google.protobuf.Parser<InsuranceConsent> parser() {
          return DEFAULT_INSTANCE.getParserForType();
        }
        public static InsuranceConsent defaultInstance() {
              return DEFAULT_INSTANCE;
          }
      }

      public static final class PrivacyNotice extends
          com.google.protobuf.GeneratedMessageLite<
              PrivacyNotice, PrivacyNotice.ResponsePrivacyNoticeBuilder> implements
          MessageLiteOrBuilder {
        private PrivacyNotice() {
          privacyUrl_ = "";
          documentName_ = "";
          documentType_ = "";
          version_ = "";
          market_ = "";
          language_ = "";
        }
        public static final int PRIVACYURL_FIELD_NUMBER = 1;
        private String privacyUrl_;
        /**
         * @return The privacyUrl.
         */
        public String getPrivacyUrl() {
          return privacyUrl_;
        }
        /**
         * @return The bytes for privacyUrl.
         */
        public com.google.protobuf.ByteString
            getPrivacyUrlBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(privacyUrl_);
        }
        /**
         * @param value The privacyUrl to set.
         */
        private void setPrivacyUrl(
            String value) {
          value.getClass();

          privacyUrl_ = value;
        }
        /**
         * Clears the field as if it was never set.
         */
        private void clearPrivacyUrl() {
          privacyUrl_ = getDefaultInstance().getPrivacyUrl();
        }
        /**
         * @param value The bytes for privacyUrl to set.
         */
        private void setPrivacyUrlBytes(
            com.google.protobuf.ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          privacyUrl_ = value.toStringUtf8();

        }

        public static final int DOCUMENTNAME_FIELD_NUMBER = 2;
        private String documentName_;
        /**
         * document name
         * @return The documentName.
         */
        public String getDocumentName() {
          return documentName_;
        }
        /**
         * document name
         * @return The bytes for documentName.
         */
        public com.google.protobuf.ByteString
            getDocumentNameBytes() {
          return com.google.protobuf.ByteString.copyFromUtf8(documentName_);
        }
        /**
         * document name
         * @param value The documentName to set.
         */
        private void setDocumentName(
            String value) {
          value.getClass();

          documentName_ = value;
        }
        /**
         * document name
         * Clears the field as if it was never set.
         */
        private void clearDocumentName() {
          documentName_ = getDefaultInstance().getDocumentName();
        }
        /**
         * document name
         * @param value The bytes for documentName to set.
         */
        private void setDocumentNameBytes(
            com.google.protobuf.ByteString value) {
          AbstractMessageLite.checkByteStringIsUtf8(value);
          documentName_ = value.toStringUtf8();

        }

        public static final int DOCUMENTTYPE_FIELD_NUMBER = 3;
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

        public static final int VERSION_FIELD_NUMBER = 4;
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

        public static final int MARKET_FIELD_NUMBER = 5;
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

        public static final int LANGUAGE_FIELD_NUMBER = 6;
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

        public static ResponsePrivacyNoticeBuilder newBuilder() {
          return (ResponsePrivacyNoticeBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static ResponsePrivacyNoticeBuilder newBuilder(PrivacyNotice prototype) {
          return (ResponsePrivacyNoticeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class ResponsePrivacyNoticeBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
              PrivacyNotice, ResponsePrivacyNoticeBuilder>
            implements
            MessageLiteOrBuilder {
          public ResponsePrivacyNoticeBuilder() {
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
              return new ResponsePrivacyNoticeBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                  "privacyUrl_",
                  "documentName_",
                  "documentType_",
                  "version_",
                  "market_",
                  "language_",
                };
                String info =
                    "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                    "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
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

      public static final int CONSENTS_FIELD_NUMBER = 1;
      private Internal.ProtobufList<InsuranceCompanyConsent> consents_;
      /**
       * a list of insurance company consents
       */
      public List<InsuranceCompanyConsent> getConsentsList() {
        return consents_;
      }
      public List<? extends InsuranceProtos.GetInsuranceConsentsResponse.InsuranceCompanyConsentOrBuilder>
          getConsentsOrBuilderList() {
        return consents_;
      }
      /**
       * a list of insurance company consents
       */
      public int getConsentsCount() {
        return consents_.size();
      }
      /**
       * a list of insurance company consents
       */
      public InsuranceCompanyConsent getConsents(int index) {
        return consents_.get(index);
      }
      public InsuranceProtos.GetInsuranceConsentsResponse.InsuranceCompanyConsentOrBuilder getConsentsOrBuilder(
          int index) {
        return consents_.get(index);
      }
      private void ensureConsentsIsMutable() {
        Internal.ProtobufList<InsuranceCompanyConsent> tmp = consents_;
        if (!tmp.isModifiable()) {
          consents_ =
              mutableCopy(tmp);
         }
      }
      /**
       * a list of insurance company consents
       */
      private void setConsents(
          int index, InsuranceCompanyConsent value) {
        value.getClass();
      ensureConsentsIsMutable();
        consents_.set(index, value);
      }
      /**
       * a list of insurance company consents
       */
      private void addConsents(InsuranceCompanyConsent value) {
        value.getClass();
      ensureConsentsIsMutable();
        consents_.add(value);
      }
      /**
       * a list of insurance company consents
       */
      private void addConsents(
          int index, InsuranceCompanyConsent value) {
        value.getClass();
      ensureConsentsIsMutable();
        consents_.add(index, value);
      }
      /**
       * a list of insurance company consents
       */
      private void addAllConsents(
          Iterable<? extends InsuranceCompanyConsent> values) {
        ensureConsentsIsMutable();
        AbstractMessageLite.addAll(values, consents_);
      }
      /**
       * a list of insurance company consents
       */
      private void clearConsents() {
        consents_ = emptyProtobufList();
      }
      /**
       * a list of insurance company consents
       */
      private void removeConsents(int index) {
        ensureConsentsIsMutable();
        consents_.remove(index);
      }

      public static final int PRIVACYNOTICE_FIELD_NUMBER = 2;
      private PrivacyNotice privacyNotice_;
      public boolean hasPrivacyNotice() {
        return ((bitField0_ & 0x00000001) != 0);
      }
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

      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.GetInsuranceConsentsResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static GetInsuranceConsentsResponseBuilder newBuilder() {
        return (GetInsuranceConsentsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static GetInsuranceConsentsResponseBuilder newBuilder(InsuranceProtos.GetInsuranceConsentsResponse prototype) {
        return (GetInsuranceConsentsResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class GetInsuranceConsentsResponseBuilder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            InsuranceProtos.GetInsuranceConsentsResponse, GetInsuranceConsentsResponseBuilder>
          implements
          MessageLiteOrBuilder {
        public GetInsuranceConsentsResponseBuilder() {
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
            return new InsuranceProtos.GetInsuranceConsentsResponse();
          }
          case NEW_BUILDER: {
            return new GetInsuranceConsentsResponseBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "consents_",
                InsuranceCompanyConsent.class,
                "privacyNotice_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009" +
                  "\u0000";
              return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                  DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<InsuranceProtos.GetInsuranceConsentsResponse> parser = PARSER;
            if (parser == null) {
              synchronized (InsuranceProtos.GetInsuranceConsentsResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InsuranceProtos.GetInsuranceConsentsResponse>(DEFAULT_INSTANCE);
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


      private int bitField0_;
      private static final InsuranceProtos.GetInsuranceConsentsResponse DEFAULT_INSTANCE;
      static {
        InsuranceProtos.GetInsuranceConsentsResponse defaultInstance = new InsuranceProtos.GetInsuranceConsentsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          InsuranceProtos.GetInsuranceConsentsResponse.class, defaultInstance);
      }

      public static InsuranceProtos.GetInsuranceConsentsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<InsuranceProtos.GetInsuranceConsentsResponse> PARSER;

      public static com.google.protobuf.Parser<InsuranceProtos.GetInsuranceConsentsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
        public static InsuranceProtos.GetInsuranceConsentsResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class SetInsuranceConsentRequest extends
        com.google.protobuf.GeneratedMessageLite<
            InsuranceProtos.SetInsuranceConsentRequest, InsuranceProtos.SetInsuranceConsentRequest.SetInsuranceConsentRequestBuilder> implements
        MessageLiteOrBuilder {
      private SetInsuranceConsentRequest() {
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

      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(java.io.InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseDelimitedFrom(java.io.InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static InsuranceProtos.SetInsuranceConsentRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static SetInsuranceConsentRequestBuilder newBuilder() {
        return (SetInsuranceConsentRequestBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static SetInsuranceConsentRequestBuilder newBuilder(InsuranceProtos.SetInsuranceConsentRequest prototype) {
        return (SetInsuranceConsentRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class SetInsuranceConsentRequestBuilder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            InsuranceProtos.SetInsuranceConsentRequest, SetInsuranceConsentRequestBuilder>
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
            return new InsuranceProtos.SetInsuranceConsentRequest();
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
            com.google.protobuf.Parser<InsuranceProtos.SetInsuranceConsentRequest> parser = PARSER;
            if (parser == null) {
              synchronized (InsuranceProtos.SetInsuranceConsentRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InsuranceProtos.SetInsuranceConsentRequest>(DEFAULT_INSTANCE);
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
      private static final InsuranceProtos.SetInsuranceConsentRequest DEFAULT_INSTANCE;
      static {
        InsuranceProtos.SetInsuranceConsentRequest defaultInstance = new InsuranceProtos.SetInsuranceConsentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          InsuranceProtos.SetInsuranceConsentRequest.class, defaultInstance);
      }

      public static InsuranceProtos.SetInsuranceConsentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<InsuranceProtos.SetInsuranceConsentRequest> PARSER;

      public static com.google.protobuf.Parser<InsuranceProtos.SetInsuranceConsentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
      public static void applyVin(InsuranceProtos.SetInsuranceConsentRequest requestBuilder, String vin) {
        requestBuilder.setVin(vin);
      }
      public static void applyConsentTypeId(InsuranceProtos.SetInsuranceConsentRequest requestBuilder, String consentTypeId) {
        requestBuilder.setConsentTypeId(consentTypeId);
      }
      public static void applyThirdPartyId(InsuranceProtos.SetInsuranceConsentRequest requestBuilder, String thirdPartyId) {
        requestBuilder.setThirdPartyId(thirdPartyId);
      }
      public static void applyConsented(InsuranceProtos.SetInsuranceConsentRequest requestBuilder, boolean consented) {
        requestBuilder.setConsented(consented);
      }
        public static InsuranceProtos.SetInsuranceConsentRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
