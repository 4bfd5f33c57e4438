package com.galrebex.conncar.pnc.proto.pnc.enabled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code GetPncEnabledRequest}
 */
public final class GetPncEnabledRequest extends
        GeneratedMessageLite<GetPncEnabledRequest, GetPncEnabledRequest.Builder> implements
        MessageLiteOrBuilder {
    private GetPncEnabledRequest() {
    }

    public static GetPncEnabledRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static final int VIN_FIELD_NUMBER = 1;
    private java.lang.String vin_ = "";

    /**
     * <code>string vin = 1;</code>
     *
     * @return The vin.
     */
    public java.lang.String getVin() {
        return vin_;
    }

    /**
     * <code>string vin = 1;</code>
     *
     * @return The bytes for vin.
     */
    public com.google.protobuf.ByteString
    getVinBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vin_);
    }

    /**
     * <code>string vin = 1;</code>
     *
     * @param value The vin to set.
     */
    private void setVin(
            java.lang.String value) {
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
     *
     * @param value The bytes for vin to set.
     */
    private void setVinBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();

    }


    public static GetPncEnabledRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPncEnabledRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPncEnabledRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPncEnabledRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPncEnabledRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetPncEnabledRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetPncEnabledRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPncEnabledRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPncEnabledRequest parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPncEnabledRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetPncEnabledRequest parseFrom(
            CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetPncEnabledRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetPncEnabledRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetPncEnabledRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetPncEnabledRequest, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public java.lang.String getVin() {
            return instance.getVin();
        }

        /**
         * <code>string vin = 1;</code>
         *
         * @param value The vin to set.
         * @return This builder for chaining.
         */
        public Builder setVin(
                java.lang.String value) {
            copyOnWrite();
            applyVin(instance, value);
            return this;
        }
    }

    public static void applyVin(GetPncEnabledRequest builder, java.lang.String value) {
        builder.setVin(value);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetPncEnabledRequest();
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
                com.google.protobuf.Parser<GetPncEnabledRequest> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (GetPncEnabledRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            GetPncEnabledRequest>(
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


    private static final GetPncEnabledRequest DEFAULT_INSTANCE;

    static {
        GetPncEnabledRequest defaultInstance = new GetPncEnabledRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetPncEnabledRequest.class, defaultInstance);
    }

    public static GetPncEnabledRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GetPncEnabledRequest> PARSER;

    public static Parser<GetPncEnabledRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
