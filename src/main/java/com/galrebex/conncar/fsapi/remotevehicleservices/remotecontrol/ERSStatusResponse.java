package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

/**
 * Protobuf lite message holding the response status and the ERS status.
 */
public final  class ERSStatusResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ERSStatusResponse, ERSStatusResponse.ERSStatusResponseBuilder> implements
        MessageLiteOrBuilder {
    private ERSStatusResponse() {
    }
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private com.galrebex.api.common.ResponseStatus responseStatus_;

    public boolean hasResponseStatus() {
        return responseStatus_ != null;
    }

    public com.galrebex.api.common.ResponseStatus getResponseStatus() {
        return responseStatus_ == null ? com.galrebex.api.common.ResponseStatus.getDefaultInstance() : responseStatus_;
    }

    private void setResponseStatus(com.galrebex.api.common.ResponseStatus value) {
        value.getClass();
        responseStatus_ = value;

    }

    private void mergeResponseStatus(com.galrebex.api.common.ResponseStatus value) {
        value.getClass();
        if (responseStatus_ != null &&
                responseStatus_ != com.galrebex.api.common.ResponseStatus.getDefaultInstance()) {
            responseStatus_ =
                    com.galrebex.api.common.ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
        } else {
            responseStatus_ = value;
        }

    }

    private void clearResponseStatus() {  responseStatus_ = null;

    }

    public static final int ERS_STATUS_FIELD_NUMBER = 2;
    private com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus ersStatus_;

    public boolean hasErsStatus() {
        return ersStatus_ != null;
    }

    public com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus getErsStatus() {
        return ersStatus_ == null ? com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus.getDefaultInstance() : ersStatus_;
    }

    private void setErsStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus value) {
        value.getClass();
        ersStatus_ = value;

    }

    private void mergeErsStatus(com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus value) {
        value.getClass();
        if (ersStatus_ != null &&
                ersStatus_ != com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus.getDefaultInstance()) {
            ersStatus_ =
                    com.galrebex.conncar.fsapi.remotevehicleservices.status.ErsStatus.newBuilder(ersStatus_).mergeFrom(value).buildPartial();
        } else {
            ersStatus_ = value;
        }

    }

    private void clearErsStatus() {  ersStatus_ = null;

    }

    public static ERSStatusResponse parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ERSStatusResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ERSStatusResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ERSStatusResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ERSStatusResponse parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSStatusResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSStatusResponse parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ERSStatusResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSStatusResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSStatusResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSStatusResponse parseFrom(ByteBuffer input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSStatusResponse parseFrom(
            ByteBuffer input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ERSStatusResponseBuilder newBuilder() {
        return (ERSStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ERSStatusResponseBuilder newBuilder(ERSStatusResponse prototype) {
        return (ERSStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ERSStatusResponseBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ERSStatusResponse, ERSStatusResponseBuilder> implements
            MessageLiteOrBuilder {

        public ERSStatusResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ERSStatusResponse();
            }
            case NEW_BUILDER: {
                return new ERSStatusResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "responseStatus_",
                        "ersStatus_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ERSStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ERSStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite
                                            .DefaultInstanceBasedParser<ERSStatusResponse>(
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


    private static final ERSStatusResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ERSStatusResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ERSStatusResponse.class, DEFAULT_INSTANCE);
    }

    public static ERSStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ERSStatusResponse> PARSER;

    public static com.google.protobuf.Parser<ERSStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
