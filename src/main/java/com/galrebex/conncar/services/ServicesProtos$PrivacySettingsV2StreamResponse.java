package com.galrebex.conncar.services;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code PrivacySettingsV2StreamResponse}
 */
public final class ServicesProtos$PrivacySettingsV2StreamResponse extends
        GeneratedMessageLite<
                ServicesProtos$PrivacySettingsV2StreamResponse,
                ServicesProtos$PrivacySettingsV2StreamResponse.Builder> implements
        MessageLiteOrBuilder {
    private ServicesProtos$PrivacySettingsV2StreamResponse() {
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
    public ServicesProtos$SettingType getSettingType() {
        ServicesProtos$SettingType result = ServicesProtos$SettingType.forNumber(settingType_);
        return result == null ? ServicesProtos$SettingType.UNRECOGNIZED : result;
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
    private void setSettingType(ServicesProtos$SettingType value) {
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
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            byte[] data) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseDelimitedFrom(
            InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$PrivacySettingsV2StreamResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServicesProtos$PrivacySettingsV2StreamResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code PrivacySettingsV2StreamResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServicesProtos$PrivacySettingsV2StreamResponse, Builder> implements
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
                return new ServicesProtos$PrivacySettingsV2StreamResponse();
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
                Parser<ServicesProtos$PrivacySettingsV2StreamResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicesProtos$PrivacySettingsV2StreamResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ServicesProtos$PrivacySettingsV2StreamResponse>(DEFAULT_INSTANCE);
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


    private static final ServicesProtos$PrivacySettingsV2StreamResponse DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ServicesProtos$PrivacySettingsV2StreamResponse();
        GeneratedMessageLite.registerDefaultInstance(
                ServicesProtos$PrivacySettingsV2StreamResponse.class, DEFAULT_INSTANCE);
    }

    public static ServicesProtos$PrivacySettingsV2StreamResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServicesProtos$PrivacySettingsV2StreamResponse> PARSER;

    public static Parser<ServicesProtos$PrivacySettingsV2StreamResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
