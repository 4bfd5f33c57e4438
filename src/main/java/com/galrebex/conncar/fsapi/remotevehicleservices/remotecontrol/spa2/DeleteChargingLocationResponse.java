package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;

/**
 * Protobuf type {@code DeleteChargingLocationResponse}
 */
public final class DeleteChargingLocationResponse extends
        GeneratedMessageLite < DeleteChargingLocationResponse, DeleteChargingLocationResponse.Builder > implements
        MessageLiteOrBuilder {
    private DeleteChargingLocationResponse() {}
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private ResponseStatus responseStatus_;

    public boolean hasResponseStatus() {
        return responseStatus_ != null;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        responseStatus_ = value;

    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        if (responseStatus_ != null &&
                responseStatus_ != ResponseStatus.getDefaultInstance()) {
            responseStatus_ =
                    ResponseStatus.newBuilder(responseStatus_).mergeFrom(value)
                            .buildPartial();
        } else {
            responseStatus_ = value;
        }

    }

    private void clearResponseStatus() { responseStatus_ = null; }

    public static DeleteChargingLocationResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Builder for type {@code DeleteChargingLocationResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder <
                    DeleteChargingLocationResponse, Builder> implements
            MessageLiteOrBuilder {
        // Construct using DeleteChargingLocationResponse.newBuilder()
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
                return new DeleteChargingLocationResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "responseStatus_",
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser < DeleteChargingLocationResponse > parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteChargingLocationResponse.class) {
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


    private static final DeleteChargingLocationResponse DEFAULT_INSTANCE;

    static {
        DeleteChargingLocationResponse defaultInstance = new DeleteChargingLocationResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DeleteChargingLocationResponse.class, defaultInstance);
    }

    public static DeleteChargingLocationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser < DeleteChargingLocationResponse > PARSER;

    public static Parser < DeleteChargingLocationResponse > parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Creates a new builder for type {@code DeleteChargingLocationResponse}
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            DeleteChargingLocationResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeleteChargingLocationResponse parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeleteChargingLocationResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteChargingLocationResponse parseFrom(
            java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeleteChargingLocationResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteChargingLocationResponse parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationResponse parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteChargingLocationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteChargingLocationResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DeleteChargingLocationResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

}
