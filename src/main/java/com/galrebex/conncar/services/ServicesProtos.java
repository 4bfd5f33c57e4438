package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServicesProtos {
    private ServicesProtos() {}

    /**
     * Protobuf type {@code GetPrivacySettingsV2StreamRequest}
     */
    public static final class GetPrivacySettingsV2StreamRequest extends
            GeneratedMessageLite<
                    ServicesProtos.GetPrivacySettingsV2StreamRequest,
                    ServicesProtos.GetPrivacySettingsV2StreamRequest.Builder> implements
            MessageLiteOrBuilder {
        private GetPrivacySettingsV2StreamRequest() {
            vin_ = "";
        }
        public static final int VIN_FIELD_NUMBER = 1;
        private String vin_;
        /**
         * <code>string vin = 1;</code>
         * @return The vin.
         */
        public String getVin() {
            return vin_;
        }
        /**
         * <code>string vin = 1;</code>
         * @return The bytes for vin.
         */
        public ByteString
                getVinBytes() {
            return ByteString.copyFromUtf8(vin_);
        }
        /**
         * <code>string vin = 1;</code>
         * @param value The vin to set.
         */
        private void setVin(
                String value) {
            value.getClass();
            vin_ = value;
        }
        /**
         * <code>string vin = 1;</code>
         */
        private void clearVin() {
            vin_ = getDefaultInstance().getVin();
        }
        /**
         * <code>string vin = 1;</code>
         * @param value The bytes for vin to set.
         */
        private void setVinBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            vin_ = value.toStringUtf8();

        }

        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseDelimitedFrom(
                InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.GetPrivacySettingsV2StreamRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServicesProtos.GetPrivacySettingsV2StreamRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code GetPrivacySettingsV2StreamRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ServicesProtos.GetPrivacySettingsV2StreamRequest, Builder> implements
                MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string vin = 1;</code>
             * @param value The vin to set.
             * @return This builder for chaining.
             */
            public Builder setVin(
                    String value) {
                copyOnWrite();
                ServicesProtos.GetPrivacySettingsV2StreamRequest.applyVin(instance, value);
                return this;
            }

            public String getVin() {
                return instance.getVin();
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServicesProtos.GetPrivacySettingsV2StreamRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "vin_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ServicesProtos.GetPrivacySettingsV2StreamRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServicesProtos.GetPrivacySettingsV2StreamRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                ServicesProtos.GetPrivacySettingsV2StreamRequest>(DEFAULT_INSTANCE);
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


        private static final ServicesProtos.GetPrivacySettingsV2StreamRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new ServicesProtos.GetPrivacySettingsV2StreamRequest();
            GeneratedMessageLite.registerDefaultInstance(
                    ServicesProtos.GetPrivacySettingsV2StreamRequest.class, DEFAULT_INSTANCE);
        }

        public static ServicesProtos.GetPrivacySettingsV2StreamRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ServicesProtos.GetPrivacySettingsV2StreamRequest> PARSER;

        public static Parser<ServicesProtos.GetPrivacySettingsV2StreamRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static void applyVin(ServicesProtos.GetPrivacySettingsV2StreamRequest applier, String value) {
            applier.setVin(value);
        }
    }

    /**
     * Protobuf type {@code GetRemoteFunctionDataSharingRequest}
     */
    public static final class GetRemoteFunctionDataSharingRequest extends
            GeneratedMessageLite<
                    ServicesProtos.GetRemoteFunctionDataSharingRequest,
                    ServicesProtos.GetRemoteFunctionDataSharingRequest.Builder> implements
            MessageLiteOrBuilder {
        private GetRemoteFunctionDataSharingRequest() {
            vin_ = "";
        }
        public static final int VIN_FIELD_NUMBER = 1;
        private String vin_;
        /**
         * <code>string vin = 1;</code>
         * @return The vin.
         */
        public String getVin() {
            return vin_;
        }
        /**
         * <code>string vin = 1;</code>
         * @return The bytes for vin.
         */
        public ByteString
                getVinBytes() {
            return ByteString.copyFromUtf8(vin_);
        }
        /**
         * <code>string vin = 1;</code>
         * @param value The vin to set.
         */
        private void setVin(
                String value) {
            value.getClass();
            vin_ = value;
        }
        /**
         * <code>string vin = 1;</code>
         */
        private void clearVin() {
            vin_ = getDefaultInstance().getVin();
        }
        /**
         * <code>string vin = 1;</code>
         * @param value The bytes for vin to set.
         */
        private void setVinBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            vin_ = value.toStringUtf8();

        }

        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseDelimitedFrom(
                InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.GetRemoteFunctionDataSharingRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServicesProtos.GetRemoteFunctionDataSharingRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code GetRemoteFunctionDataSharingRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ServicesProtos.GetRemoteFunctionDataSharingRequest, Builder> implements
                MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string vin = 1;</code>
             * @param value The vin to set.
             * @return This builder for chaining.
             */
            public Builder setVin(
                    String value) {
                copyOnWrite();
                ServicesProtos.GetRemoteFunctionDataSharingRequest.applyVin(instance, value);
                return this;
            }

            public String getVin() {
                return instance.getVin();
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServicesProtos.GetRemoteFunctionDataSharingRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "vin_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ServicesProtos.GetRemoteFunctionDataSharingRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServicesProtos.GetRemoteFunctionDataSharingRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                ServicesProtos.GetRemoteFunctionDataSharingRequest>(DEFAULT_INSTANCE);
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


        private static final ServicesProtos.GetRemoteFunctionDataSharingRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new ServicesProtos.GetRemoteFunctionDataSharingRequest();
            GeneratedMessageLite.registerDefaultInstance(
                    ServicesProtos.GetRemoteFunctionDataSharingRequest.class, DEFAULT_INSTANCE);
        }

        public static ServicesProtos.GetRemoteFunctionDataSharingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ServicesProtos.GetRemoteFunctionDataSharingRequest> PARSER;

        public static Parser<ServicesProtos.GetRemoteFunctionDataSharingRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static void applyVin(ServicesProtos.GetRemoteFunctionDataSharingRequest applier, String value) {
            applier.setVin(value);
        }
    }

    /**
     * Protobuf type {@code PrivacySettingsV2StreamResponse}
     */
    public static final class PrivacySettingsV2StreamResponse extends
            GeneratedMessageLite<
                    ServicesProtos.PrivacySettingsV2StreamResponse,
                    ServicesProtos.PrivacySettingsV2StreamResponse.Builder> implements
            MessageLiteOrBuilder {
        private PrivacySettingsV2StreamResponse() {
            serviceId_ = "";
        }
        private int bitField0_;
        public static final int SETTINGTYPE_FIELD_NUMBER = 1;
        private int settingType_;
        /**
         * <code>SettingType settingType = 1;</code>
         * @return The enum numeric value on the wire for settingType.
         */
        public int getSettingTypeValue() {
            return settingType_;
        }
        /**
         * <code>SettingType settingType = 1;</code>
         * @return The settingType.
         */
        public ServicesProtos.SettingType getSettingType() {
            ServicesProtos.SettingType result = ServicesProtos.SettingType.forNumber(settingType_);
            return result == null ? ServicesProtos.SettingType.UNRECOGNIZED : result;
        }
        /**
         * <code>SettingType settingType = 1;</code>
         * @param value The enum numeric value on the wire for settingType to set.
         */
        private void setSettingTypeValue(int value) {
            settingType_ = value;
        }
        /**
         * <code>SettingType settingType = 1;</code>
         * @param value The settingType to set.
         */
        private void setSettingType(ServicesProtos.SettingType value) {
            settingType_ = value.getNumber();

        }
        /**
         * <code>SettingType settingType = 1;</code>
         */
        private void clearSettingType() {
            settingType_ = 0;
        }

        public static final int SERVICEID_FIELD_NUMBER = 2;
        private String serviceId_;
        /**
         * <code>optional string serviceId = 2;</code>
         * @return Whether the serviceId field is set.
         */
        public boolean hasServiceId() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional string serviceId = 2;</code>
         * @return The serviceId.
         */
        public String getServiceId() {
            return serviceId_;
        }
        /**
         * <code>optional string serviceId = 2;</code>
         * @return The bytes for serviceId.
         */
        public ByteString
                getServiceIdBytes() {
            return ByteString.copyFromUtf8(serviceId_);
        }
        /**
         * <code>optional string serviceId = 2;</code>
         * @param value The serviceId to set.
         */
        private void setServiceId(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            serviceId_ = value;
        }
        /**
         * <code>optional string serviceId = 2;</code>
         */
        private void clearServiceId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            serviceId_ = getDefaultInstance().getServiceId();
        }
        /**
         * <code>optional string serviceId = 2;</code>
         * @param value The bytes for serviceId to set.
         */
        private void setServiceIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            serviceId_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int ENABLED_FIELD_NUMBER = 3;
        private boolean enabled_;
        /**
         * <code>bool enabled = 3;</code>
         * @return The enabled.
         */
        public boolean getEnabled() {
            return enabled_;
        }
        /**
         * <code>bool enabled = 3;</code>
         * @param value The enabled to set.
         */
        private void setEnabled(boolean value) {

            enabled_ = value;
        }
        /**
         * <code>bool enabled = 3;</code>
         */
        private void clearEnabled() {

            enabled_ = false;
        }

        public static final int READONLY_FIELD_NUMBER = 4;
        private boolean readOnly_;
        /**
         * <code>bool readOnly = 4;</code>
         * @return The readOnly.
         */
        public boolean getReadOnly() {
            return readOnly_;
        }
        /**
         * <code>bool readOnly = 4;</code>
         * @param value The readOnly to set.
         */
        private void setReadOnly(boolean value) {

            readOnly_ = value;
        }
        /**
         * <code>bool readOnly = 4;</code>
         */
        private void clearReadOnly() {

            readOnly_ = false;
        }

        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseDelimitedFrom(
                InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.PrivacySettingsV2StreamResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServicesProtos.PrivacySettingsV2StreamResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code PrivacySettingsV2StreamResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ServicesProtos.PrivacySettingsV2StreamResponse, Builder> implements
                MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServicesProtos.PrivacySettingsV2StreamResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "settingType_",
                            "serviceId_",
                            "enabled_",
                            "readOnly_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u1208\u0000\u0003\u0007\u0004\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ServicesProtos.PrivacySettingsV2StreamResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServicesProtos.PrivacySettingsV2StreamResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                ServicesProtos.PrivacySettingsV2StreamResponse>(DEFAULT_INSTANCE);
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


        private static final ServicesProtos.PrivacySettingsV2StreamResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new ServicesProtos.PrivacySettingsV2StreamResponse();
            GeneratedMessageLite.registerDefaultInstance(
                    ServicesProtos.PrivacySettingsV2StreamResponse.class, DEFAULT_INSTANCE);
        }

        public static ServicesProtos.PrivacySettingsV2StreamResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ServicesProtos.PrivacySettingsV2StreamResponse> PARSER;

        public static Parser<ServicesProtos.PrivacySettingsV2StreamResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code RemoteFunctionDataSharingResponse}
     */
    public static final class RemoteFunctionDataSharingResponse extends
            GeneratedMessageLite<
                    ServicesProtos.RemoteFunctionDataSharingResponse,
                    ServicesProtos.RemoteFunctionDataSharingResponse.Builder> implements
            MessageLiteOrBuilder {
        private RemoteFunctionDataSharingResponse() {
        }
        public static final int ENABLED_FIELD_NUMBER = 1;
        private boolean enabled_;
        /**
         * <code>bool enabled = 1;</code>
         * @return The enabled.
         */
        public boolean getEnabled() {
            return enabled_;
        }
        /**
         * <code>bool enabled = 1;</code>
         * @param value The enabled to set.
         */
        private void setEnabled(boolean value) {

            enabled_ = value;
        }
        /**
         * <code>bool enabled = 1;</code>
         */
        private void clearEnabled() {

            enabled_ = false;
        }

        public static final int CARINSYNC_FIELD_NUMBER = 2;
        private boolean carInSync_;
        /**
         * <code>bool carInSync = 2;</code>
         * @return The carInSync.
         */
        public boolean getCarInSync() {
            return carInSync_;
        }
        /**
         * <code>bool carInSync = 2;</code>
         * @param value The carInSync to set.
         */
        private void setCarInSync(boolean value) {

            carInSync_ = value;
        }
        /**
         * <code>bool carInSync = 2;</code>
         */
        private void clearCarInSync() {

            carInSync_ = false;
        }

        public static final int READONLY_FIELD_NUMBER = 3;
        private boolean readOnly_;
        /**
         * <code>bool readOnly = 3;</code>
         * @return The readOnly.
         */
        public boolean getReadOnly() {
            return readOnly_;
        }
        /**
         * <code>bool readOnly = 3;</code>
         * @param value The readOnly to set.
         */
        private void setReadOnly(boolean value) {

            readOnly_ = value;
        }
        /**
         * <code>bool readOnly = 3;</code>
         */
        private void clearReadOnly() {

            readOnly_ = false;
        }

        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseDelimitedFrom(
                InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.RemoteFunctionDataSharingResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServicesProtos.RemoteFunctionDataSharingResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code RemoteFunctionDataSharingResponse}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ServicesProtos.RemoteFunctionDataSharingResponse, Builder> implements
                MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServicesProtos.RemoteFunctionDataSharingResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "enabled_",
                            "carInSync_",
                            "readOnly_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ServicesProtos.RemoteFunctionDataSharingResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServicesProtos.RemoteFunctionDataSharingResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                ServicesProtos.RemoteFunctionDataSharingResponse>(DEFAULT_INSTANCE);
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


        private static final ServicesProtos.RemoteFunctionDataSharingResponse DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new ServicesProtos.RemoteFunctionDataSharingResponse();
            GeneratedMessageLite.registerDefaultInstance(
                    ServicesProtos.RemoteFunctionDataSharingResponse.class, DEFAULT_INSTANCE);
        }

        public static ServicesProtos.RemoteFunctionDataSharingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ServicesProtos.RemoteFunctionDataSharingResponse> PARSER;

        public static Parser<ServicesProtos.RemoteFunctionDataSharingResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Protobuf type {@code SetPrivacySettingStateRequest}
     */
    public static final class SetPrivacySettingStateRequest extends
            GeneratedMessageLite<
                    ServicesProtos.SetPrivacySettingStateRequest,
                    ServicesProtos.SetPrivacySettingStateRequest.Builder> implements
            MessageLiteOrBuilder {
        private SetPrivacySettingStateRequest() {
            vin_ = "";
            serviceId_ = "";
        }
        private int bitField0_;
        public static final int VIN_FIELD_NUMBER = 1;
        private String vin_;
        /**
         * <code>string vin = 1;</code>
         * @return The vin.
         */
        public String getVin() {
            return vin_;
        }
        /**
         * <code>string vin = 1;</code>
         * @return The bytes for vin.
         */
        public ByteString
                getVinBytes() {
            return ByteString.copyFromUtf8(vin_);
        }
        /**
         * <code>string vin = 1;</code>
         * @param value The vin to set.
         */
        private void setVin(
                String value) {
            value.getClass();
            vin_ = value;
        }
        /**
         * <code>string vin = 1;</code>
         */
        private void clearVin() {
            vin_ = getDefaultInstance().getVin();
        }
        /**
         * <code>string vin = 1;</code>
         * @param value The bytes for vin to set.
         */
        private void setVinBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            vin_ = value.toStringUtf8();

        }

        public static final int SERVICEID_FIELD_NUMBER = 2;
        private String serviceId_;
        /**
         * <code>string serviceId = 2;</code>
         * @return The serviceId.
         */
        public String getServiceId() {
            return serviceId_;
        }
        /**
         * <code>string serviceId = 2;</code>
         * @return The bytes for serviceId.
         */
        public ByteString
                getServiceIdBytes() {
            return ByteString.copyFromUtf8(serviceId_);
        }
        /**
         * <code>string serviceId = 2;</code>
         * @param value The serviceId to set.
         */
        private void setServiceId(
                String value) {
            value.getClass();
            serviceId_ = value;
        }
        /**
         * <code>string serviceId = 2;</code>
         */
        private void clearServiceId() {
            serviceId_ = getDefaultInstance().getServiceId();
        }
        /**
         * <code>string serviceId = 2;</code>
         * @param value The bytes for serviceId to set.
         */
        private void setServiceIdBytes(
                ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            serviceId_ = value.toStringUtf8();

        }

        public static final int ENABLED_FIELD_NUMBER = 3;
        private boolean enabled_;
        /**
         * <code>bool enabled = 3;</code>
         * @return The enabled.
         */
        public boolean getEnabled() {
            return enabled_;
        }
        /**
         * <code>bool enabled = 3;</code>
         * @param value The enabled to set.
         */
        private void setEnabled(boolean value) {

            enabled_ = value;
        }
        /**
         * <code>bool enabled = 3;</code>
         */
        private void clearEnabled() {

            enabled_ = false;
        }

        public static final int EXPIRYTIME_FIELD_NUMBER = 4;
        private Timestamp expiryTime_;
        /**
         * <code>.google.protobuf.Timestamp expiryTime = 4;</code>
         */
        public boolean hasExpiryTime() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>.google.protobuf.Timestamp expiryTime = 4;</code>
         */
        public Timestamp getExpiryTime() {
            return expiryTime_ == null ? Timestamp.getDefaultInstance() : expiryTime_;
        }
        /**
         * <code>.google.protobuf.Timestamp expiryTime = 4;</code>
         */
        private void setExpiryTime(Timestamp value) {
            value.getClass();
            expiryTime_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.google.protobuf.Timestamp expiryTime = 4;</code>
         */
        @SuppressWarnings("ReferenceEquality")
        private void mergeExpiryTime(Timestamp value) {
            value.getClass();
            if (expiryTime_ != null &&
                    expiryTime_ != Timestamp.getDefaultInstance()) {
                expiryTime_ =
                        Timestamp.newBuilder(expiryTime_).mergeFrom(value).buildPartial();
            } else {
                expiryTime_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>.google.protobuf.Timestamp expiryTime = 4;</code>
         */
        private void clearExpiryTime() {  expiryTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseDelimitedFrom(
                InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static
        ServicesProtos.SetPrivacySettingStateRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ServicesProtos.SetPrivacySettingStateRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code SetPrivacySettingStateRequest}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ServicesProtos.SetPrivacySettingStateRequest, Builder> implements
                MessageLiteOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>string vin = 1;</code>
             * @param value The vin to set.
             * @return This builder for chaining.
             */
            public Builder setVin(
                    String value) {
                copyOnWrite();
                ServicesProtos.SetPrivacySettingStateRequest.applyVin(instance, value);
                return this;
            }

            /**
             * <code>string serviceId = 2;</code>
             * @param value The serviceId to set.
             * @return This builder for chaining.
             */
            public Builder setServiceId(
                    String value) {
                copyOnWrite();
                ServicesProtos.SetPrivacySettingStateRequest.applyServiceId(instance, value);
                return this;
            }

            /**
             * <code>bool enabled = 3;</code>
             * @param value The enabled to set.
             * @return This builder for chaining.
             */
            public Builder setEnabled(boolean value) {
                copyOnWrite();
                ServicesProtos.SetPrivacySettingStateRequest.applyEnabled(instance, value);
                return this;
            }

            public String getVin() {
                return instance.getVin();
            }

            public String getServiceId() {
                return instance.getServiceId();
            }

            public boolean getEnabled() {
                return instance.getEnabled();
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServicesProtos.SetPrivacySettingStateRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "vin_",
                            "serviceId_",
                            "enabled_",
                            "expiryTime_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004" +
                                    "\u1009\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }

                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ServicesProtos.SetPrivacySettingStateRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServicesProtos.SetPrivacySettingStateRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                ServicesProtos.SetPrivacySettingStateRequest>(DEFAULT_INSTANCE);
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


        private static final ServicesProtos.SetPrivacySettingStateRequest DEFAULT_INSTANCE;
        static {
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = new ServicesProtos.SetPrivacySettingStateRequest();
            GeneratedMessageLite.registerDefaultInstance(
                    ServicesProtos.SetPrivacySettingStateRequest.class, DEFAULT_INSTANCE);
        }

        public static ServicesProtos.SetPrivacySettingStateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ServicesProtos.SetPrivacySettingStateRequest> PARSER;

        public static Parser<ServicesProtos.SetPrivacySettingStateRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private static void applyVin(ServicesProtos.SetPrivacySettingStateRequest applier, String value) {
            applier.setVin(value);
        }
        private static void applyServiceId(ServicesProtos.SetPrivacySettingStateRequest applier, String value) {
            applier.setServiceId(value);
        }
        private static void applyEnabled(ServicesProtos.SetPrivacySettingStateRequest applier, boolean value) {
            applier.setEnabled(value);
        }
    }

    /**
     * <pre>
     * Represents what setting we are referring to.
     * </pre>
     *
     * Protobuf enum {@code SettingType}
     */
    public enum SettingType implements Internal.EnumLite {
        /**
         * <code>UNSPECIFIED = 0;</code>
         */
        UNSPECIFIED(0),
        /**
         * <code>PRIVACY_SETTING = 1;</code>
         */
        PRIVACY_SETTING(1),
        /**
         * <code>VEHICLE_LOCATION_SHARING = 2;</code>
         */
        VEHICLE_LOCATION_SHARING(2),
        /**
         * <code>VEHICLE_DATA_SHARING = 3;</code>
         */
        VEHICLE_DATA_SHARING(3),
        /**
         * This stands for wire values with no constant here. The raw number is still kept in
         * settingType_ and read through getSettingTypeValue.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNSPECIFIED = 0;</code>
         */
        public static final int UNSPECIFIED_VALUE = 0;
        /**
         * <code>PRIVACY_SETTING = 1;</code>
         */
        public static final int PRIVACY_SETTING_VALUE = 1;
        /**
         * <code>VEHICLE_LOCATION_SHARING = 2;</code>
         */
        public static final int VEHICLE_LOCATION_SHARING_VALUE = 2;
        /**
         * <code>VEHICLE_DATA_SHARING = 3;</code>
         */
        public static final int VEHICLE_DATA_SHARING_VALUE = 3;


        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so this throws instead of returning -1. Passing it to
            // setSettingType fails here.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ServicesProtos.SettingType valueOf(int value) {
            // This behaves like forNumber, including the null result.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static ServicesProtos.SettingType forNumber(int value) {
            switch (value) {
                case 0: return UNSPECIFIED;
                case 1: return PRIVACY_SETTING;
                case 2: return VEHICLE_LOCATION_SHARING;
                case 3: return VEHICLE_DATA_SHARING;
                // Unknown numbers give null, not UNRECOGNIZED; for example, forNumber(7) and
                // forNumber(-1) both return null. getSettingType in the response turns that null into
                // UNRECOGNIZED, and isInRange depends on it.
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<ServicesProtos.SettingType>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                ServicesProtos.SettingType> internalValueMap =
                new Internal.EnumLiteMap<ServicesProtos.SettingType>() {
                    @Override
                    public ServicesProtos.SettingType findValueByNumber(int number) {
                        return ServicesProtos.SettingType.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SettingTypeVerifier.VERIFIER;
        }

        public static final class SettingTypeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER =
                    new SettingTypeVerifier();
            @Override
            public boolean isInRange(int number) {
                // Only 0 to 3 are accepted, the same set that forNumber maps.
                return ServicesProtos.SettingType.forNumber(number) != null;
            }
        };

        private final int value;

        private SettingType(int value) {
            this.value = value;
        }
    }
}
