package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability;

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

public final class GetAvailabilityRequest extends
        GeneratedMessageLite<GetAvailabilityRequest, GetAvailabilityRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest DEFAULT_INSTANCE;
    private static volatile Parser<com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest> PARSER;

    /**
     * <code>string id = 1;</code>
     */
    private String id_;

    /**
     * <code>string vin = 2;</code>
     */
    private String vin_;

    private GetAvailabilityRequest() {
        id_ = "";
        vin_ = "";
    }

    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
        return id_;
    }

    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }

    /**
     * <code>string id = 1;</code>
     */
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    /**
     * <code>string vin = 2;</code>
     */
    public String getVin() {
        return vin_;
    }

    private void setVin(
            String value) {
        value.getClass();

        vin_ = value;
    }

    /**
     * <code>string vin = 2;</code>
     */
    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }

    private void clearVin() {

        vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignVin(com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest instance, String vin) {
        instance.setVin(vin);
    }

    public static Parser<com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "id_",
                        "vin_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        DEFAULT_INSTANCE = new com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest();
        registerDefaultInstance(com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability.GetAvailabilityRequest, Builder> implements
            MessageLiteOrBuilder {
        // Creates the Builder from the default instance
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>string vin = 2;</code>
         */

        public String getVin() {
            return instance.getVin();
        }

        public Builder setVin(
                String value) {
            copyOnWrite();
            GetAvailabilityRequest.assignVin(instance, value);
            return this;
        }
    }
}
