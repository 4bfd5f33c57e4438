package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ValdaDex;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetValdaDexResponse extends GeneratedMessageLite<GetValdaDexResponse, GetValdaDexResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_CHARGE_TIMER_FIELD_NUMBER = 2;
    private static final GetValdaDexResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetValdaDexResponse> PARSER;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private ValdaDex valdaDex_;
    private ResponseStatus responseStatus_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetValdaDexResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetValdaDexResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GetValdaDexResponse getValdaDexResponse = new GetValdaDexResponse();
        DEFAULT_INSTANCE = getValdaDexResponse;
        GeneratedMessageLite.registerDefaultInstance(GetValdaDexResponse.class, getValdaDexResponse);
    }

    private GetValdaDexResponse() {
    }

    private void clearValdaDex() {
        this.valdaDex_ = null;
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public static GetValdaDexResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeValdaDex(ValdaDex value) {
        value.getClass();
        ValdaDex valdaDex = this.valdaDex_;
        if (valdaDex == null || valdaDex == ValdaDex.getDefaultInstance()) {
            this.valdaDex_ = value;
        } else {
            this.valdaDex_ = ValdaDex.newBuilder(this.valdaDex_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        ResponseStatus responseStatus = this.responseStatus_;
        if (responseStatus == null || responseStatus == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = value;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetValdaDexResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetValdaDexResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetValdaDexResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValdaDex(ValdaDex value) {
        value.getClass();
        this.valdaDex_ = value;
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new GetValdaDexResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"responseStatus_", "valdaDex_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetValdaDexResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetValdaDexResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ValdaDex getValdaDex() {
        ValdaDex valdaDex = this.valdaDex_;
        return valdaDex == null ? ValdaDex.getDefaultInstance() : valdaDex;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public boolean hasValdaDex() {
        return this.valdaDex_ != null;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public static Builder newBuilder(GetValdaDexResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetValdaDexResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetValdaDexResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetValdaDexResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetValdaDexResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetValdaDexResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetValdaDexResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetValdaDexResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetValdaDexResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetValdaDexResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetValdaDexResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
