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
 * Protobuf type {@code GetRemoteFunctionDataSharingRequest}
 */
public final class ServicesProtos$GetRemoteFunctionDataSharingRequest extends
        GeneratedMessageLite<
                ServicesProtos$GetRemoteFunctionDataSharingRequest,
                ServicesProtos$GetRemoteFunctionDataSharingRequest.Builder> implements
        MessageLiteOrBuilder {
    private ServicesProtos$GetRemoteFunctionDataSharingRequest() {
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
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            byte[] data) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseDelimitedFrom(
            InputStream input) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static
    ServicesProtos$GetRemoteFunctionDataSharingRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ServicesProtos$GetRemoteFunctionDataSharingRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetRemoteFunctionDataSharingRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ServicesProtos$GetRemoteFunctionDataSharingRequest, Builder> implements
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
            ServicesProtos$GetRemoteFunctionDataSharingRequest.applyVin(instance, value);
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
                return new ServicesProtos$GetRemoteFunctionDataSharingRequest();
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
                Parser<ServicesProtos$GetRemoteFunctionDataSharingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ServicesProtos$GetRemoteFunctionDataSharingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            ServicesProtos$GetRemoteFunctionDataSharingRequest>(DEFAULT_INSTANCE);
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


    private static final ServicesProtos$GetRemoteFunctionDataSharingRequest DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ServicesProtos$GetRemoteFunctionDataSharingRequest();
        GeneratedMessageLite.registerDefaultInstance(
                ServicesProtos$GetRemoteFunctionDataSharingRequest.class, DEFAULT_INSTANCE);
    }

    public static ServicesProtos$GetRemoteFunctionDataSharingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ServicesProtos$GetRemoteFunctionDataSharingRequest> PARSER;

    public static Parser<ServicesProtos$GetRemoteFunctionDataSharingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static void applyVin(ServicesProtos$GetRemoteFunctionDataSharingRequest applier, String value) {
        applier.setVin(value);
    }
}
