package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia;

import java.io.InputStream;

public final class ZalriNiaResponse extends
        GeneratedMessageLite<
                ZalriNiaResponse, ZalriNiaResponse.Builder> implements
        MessageLiteOrBuilder {
    private ZalriNiaResponse() {
    }
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private ResponseStatus responseStatus_;
    public boolean hasResponseStatus() {
        return responseStatus_ != null;
    }
    /**
     * @return The responseStatus.
     */
    public ResponseStatus getResponseStatus() {
        return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
    }
    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        responseStatus_ = value;
    }
    private void clearResponseStatus() { responseStatus_ = null; }

    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        if (responseStatus_ != null
                && responseStatus_ != ResponseStatus.getDefaultInstance()) {
            responseStatus_ =
                    ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
        } else {
            responseStatus_ = value;
        }
    }

    public static final int EXTERIOR_STATUS_FIELD_NUMBER = 2;
    private ZalriNia zalriNia_;
    public boolean hasZalriNia() {
        return zalriNia_ != null;
    }
    /**
     * @return The zalriNia.
     */
    public ZalriNia getZalriNia() {
        return zalriNia_ == null ? ZalriNia.getDefaultInstance() : zalriNia_;
    }
    private void setZalriNia(ZalriNia value) {
        value.getClass();
        zalriNia_ = value;
    }
    private void clearZalriNia() { zalriNia_ = null; }

    private void mergeZalriNia(ZalriNia value) {
        value.getClass();
        if (zalriNia_ != null
                && zalriNia_ != ZalriNia.getDefaultInstance()) {
            zalriNia_ =
                    ZalriNia.newBuilder(zalriNia_).mergeFrom(value).buildPartial();
        } else {
            zalriNia_ = value;
        }
    }

    public static ZalriNiaResponse parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ZalriNiaResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ZalriNiaResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ZalriNiaResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ZalriNiaResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ZalriNiaResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ZalriNiaResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ZalriNiaResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ZalriNiaResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ZalriNiaResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ZalriNiaResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ZalriNiaResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Creates a new builder, pre-initialized with the given message.
     */
    public static Builder newBuilder(ZalriNiaResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ZalriNiaResponse, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.status.ZalriNiaResponse.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ZalriNiaResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "responseStatus_",
                        "zalriNia_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t"
                                + "\u0002\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ZalriNiaResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ZalriNiaResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            ZalriNiaResponse>(DEFAULT_INSTANCE);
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
            }default: {
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ZalriNiaResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ZalriNiaResponse();
        GeneratedMessageLite.registerDefaultInstance(
                ZalriNiaResponse.class, DEFAULT_INSTANCE);
    }

    public static ZalriNiaResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ZalriNiaResponse> PARSER;

    public static Parser<
            ZalriNiaResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
