package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code SetPrivacySettingStateRequest}
 */
public final class ServicesProtos$SetPrivacySettingStateRequest extends
        GeneratedMessageLite<
                ServicesProtos$SetPrivacySettingStateRequest,
                ServicesProtos$SetPrivacySettingStateRequest.Builder> implements
        MessageLiteOrBuilder {
    private ServicesProtos$SetPrivacySettingStateRequest() {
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
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            byte[] data) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseDelimitedFrom(
            InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$SetPrivacySettingStateRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServicesProtos$SetPrivacySettingStateRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SetPrivacySettingStateRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServicesProtos$SetPrivacySettingStateRequest, Builder> implements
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
            ServicesProtos$SetPrivacySettingStateRequest.applyVin(instance, value);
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
            ServicesProtos$SetPrivacySettingStateRequest.applyServiceId(instance, value);
            return this;
        }

        /**
         * <code>bool enabled = 3;</code>
         * @param value The enabled to set.
         * @return This builder for chaining.
         */
        public Builder setEnabled(boolean value) {
            copyOnWrite();
            ServicesProtos$SetPrivacySettingStateRequest.applyEnabled(instance, value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ServicesProtos$SetPrivacySettingStateRequest();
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
                Parser<ServicesProtos$SetPrivacySettingStateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicesProtos$SetPrivacySettingStateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ServicesProtos$SetPrivacySettingStateRequest>(DEFAULT_INSTANCE);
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


    private static final ServicesProtos$SetPrivacySettingStateRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ServicesProtos$SetPrivacySettingStateRequest();
        GeneratedMessageLite.registerDefaultInstance(
                ServicesProtos$SetPrivacySettingStateRequest.class, DEFAULT_INSTANCE);
    }

    public static ServicesProtos$SetPrivacySettingStateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServicesProtos$SetPrivacySettingStateRequest> PARSER;

    public static Parser<ServicesProtos$SetPrivacySettingStateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void applyVin(ServicesProtos$SetPrivacySettingStateRequest applier, String value) {
        applier.setVin(value);
    }
    private static void applyServiceId(ServicesProtos$SetPrivacySettingStateRequest applier, String value) {
        applier.setServiceId(value);
    }
    private static void applyEnabled(ServicesProtos$SetPrivacySettingStateRequest applier, boolean value) {
        applier.setEnabled(value);
    }
}
