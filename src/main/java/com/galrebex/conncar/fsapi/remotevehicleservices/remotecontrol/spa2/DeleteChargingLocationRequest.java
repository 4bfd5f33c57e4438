package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Protobuf type {@code DeleteChargingLocationRequest}
 */
public final class DeleteChargingLocationRequest extends
        GeneratedMessageLite < DeleteChargingLocationRequest, DeleteChargingLocationRequest.Builder > implements
        MessageLiteOrBuilder {
    private DeleteChargingLocationRequest() {}
    public static final int LOCATION_ITEM_ID_FIELD_NUMBER = 1;
    private int locationItemId_;
    /**
     * <pre>
     * Delete location item id
     * </pre>
     *
     * @return The locationItemId.
     */
    public int getLocationItemId() {
        return locationItemId_;
    }

    /**
     * <pre>
     * Delete location item id
     * </pre>
     *
     * @param value The locationItemId to set.
     */
    private void setLocationItemId(int value) {
        locationItemId_ = value;
    }
    /**
     * <pre>
     * Delete location item id
     * </pre>
     */
    private void clearLocationItemId() {

        locationItemId_ = 0;
    }

    public static DeleteChargingLocationRequest parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationRequest parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Builder for type {@code DeleteChargingLocationRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder <
                    DeleteChargingLocationRequest, Builder> implements
            MessageLiteOrBuilder {
        // Construct using DeleteChargingLocationRequest.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteChargingLocationRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "locationItemId_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser < DeleteChargingLocationRequest > parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteChargingLocationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser <>(DEFAULT_INSTANCE);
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


    private static final DeleteChargingLocationRequest DEFAULT_INSTANCE;

    static {
        DeleteChargingLocationRequest defaultInstance = new DeleteChargingLocationRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteChargingLocationRequest.class, defaultInstance);
    }

    public static DeleteChargingLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser < DeleteChargingLocationRequest > PARSER;

    public static Parser < DeleteChargingLocationRequest > parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Creates a new builder for type {@code DeleteChargingLocationRequest}
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            DeleteChargingLocationRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeleteChargingLocationRequest parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeleteChargingLocationRequest parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteChargingLocationRequest parseFrom(
            java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeleteChargingLocationRequest parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteChargingLocationRequest parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationRequest parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteChargingLocationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteChargingLocationRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

}
