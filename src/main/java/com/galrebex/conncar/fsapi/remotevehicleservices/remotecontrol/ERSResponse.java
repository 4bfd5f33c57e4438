package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

/**
 * Protobuf lite message holding the response status of an ERS request.
 */
public final  class ERSResponse extends
        com.google.protobuf.GeneratedMessageLite<
                ERSResponse, ERSResponse.ERSResponseBuilder> implements
        MessageLiteOrBuilder {
    private ERSResponse() {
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

    public static ERSResponse parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ERSResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ERSResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ERSResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ERSResponse parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSResponse parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ERSResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSResponse parseFrom(ByteBuffer input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSResponse parseFrom(
            ByteBuffer input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ERSResponseBuilder newBuilder() {
        return (ERSResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ERSResponseBuilder newBuilder(ERSResponse prototype) {
        return (ERSResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ERSResponseBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ERSResponse, ERSResponseBuilder> implements
            MessageLiteOrBuilder {

        public ERSResponseBuilder() {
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
                return new ERSResponse();
            }
            case NEW_BUILDER: {
                return new ERSResponseBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "responseStatus_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ERSResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ERSResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite
                                            .DefaultInstanceBasedParser<ERSResponse>(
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


    private static final ERSResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ERSResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ERSResponse.class, DEFAULT_INSTANCE);
    }

    public static ERSResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ERSResponse> PARSER;

    public static com.google.protobuf.Parser<ERSResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
