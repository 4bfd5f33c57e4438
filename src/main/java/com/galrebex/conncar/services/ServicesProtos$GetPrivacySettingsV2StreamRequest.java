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
 * Protobuf type {@code GetPrivacySettingsV2StreamRequest}
 */
public final class ServicesProtos$GetPrivacySettingsV2StreamRequest extends
        GeneratedMessageLite<
                ServicesProtos$GetPrivacySettingsV2StreamRequest,
                ServicesProtos$GetPrivacySettingsV2StreamRequest.Builder> implements
        MessageLiteOrBuilder {
    private ServicesProtos$GetPrivacySettingsV2StreamRequest() {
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
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            byte[] data) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseDelimitedFrom(
            InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$GetPrivacySettingsV2StreamRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServicesProtos$GetPrivacySettingsV2StreamRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetPrivacySettingsV2StreamRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServicesProtos$GetPrivacySettingsV2StreamRequest, Builder> implements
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
            ServicesProtos$GetPrivacySettingsV2StreamRequest.applyVin(instance, value);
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
                return new ServicesProtos$GetPrivacySettingsV2StreamRequest();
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
                Parser<ServicesProtos$GetPrivacySettingsV2StreamRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicesProtos$GetPrivacySettingsV2StreamRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ServicesProtos$GetPrivacySettingsV2StreamRequest>(DEFAULT_INSTANCE);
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


    private static final ServicesProtos$GetPrivacySettingsV2StreamRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ServicesProtos$GetPrivacySettingsV2StreamRequest();
        GeneratedMessageLite.registerDefaultInstance(
                ServicesProtos$GetPrivacySettingsV2StreamRequest.class, DEFAULT_INSTANCE);
    }

    public static ServicesProtos$GetPrivacySettingsV2StreamRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServicesProtos$GetPrivacySettingsV2StreamRequest> PARSER;

    public static Parser<ServicesProtos$GetPrivacySettingsV2StreamRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void applyVin(ServicesProtos$GetPrivacySettingsV2StreamRequest applier, String value) {
        applier.setVin(value);
    }
}
