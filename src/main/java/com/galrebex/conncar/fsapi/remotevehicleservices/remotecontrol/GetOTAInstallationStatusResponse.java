package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.OTAInstallationStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetOTAInstallationStatusResponse extends GeneratedMessageLite<GetOTAInstallationStatusResponse, GetOTAInstallationStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final int OTA_STATUS_FIELD_NUMBER = 2;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private static final GetOTAInstallationStatusResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetOTAInstallationStatusResponse> PARSER;
    private OTAInstallationStatus otaStatus_;
    private ResponseStatus responseStatus_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetOTAInstallationStatusResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetOTAInstallationStatusResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GetOTAInstallationStatusResponse defaultInstance = new GetOTAInstallationStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetOTAInstallationStatusResponse.class, defaultInstance);
    }

    private GetOTAInstallationStatusResponse() {
    }

    private void clearOtaStatus() {
        this.otaStatus_ = null;
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public static GetOTAInstallationStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOtaStatus(OTAInstallationStatus value) {
        value.getClass();
        OTAInstallationStatus otaInstallationStatus = this.otaStatus_;
        if (otaInstallationStatus != null && otaInstallationStatus != OTAInstallationStatus.getDefaultInstance()) {
            this.otaStatus_ = OTAInstallationStatus.newBuilder(this.otaStatus_).mergeFrom(value).buildPartial();
        } else {
            this.otaStatus_ = value;
        }
    }

    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        ResponseStatus responseStatus = this.responseStatus_;
        if (responseStatus != null && responseStatus != ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
        } else {
            this.responseStatus_ = value;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetOTAInstallationStatusResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetOTAInstallationStatusResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOTAInstallationStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOTAInstallationStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOTAInstallationStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOTAInstallationStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOTAInstallationStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOTAInstallationStatusResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetOTAInstallationStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetOTAInstallationStatusResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOTAInstallationStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetOTAInstallationStatusResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetOTAInstallationStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetOTAInstallationStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOtaStatus(OTAInstallationStatus value) {
        value.getClass();
        this.otaStatus_ = value;
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetOTAInstallationStatusResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"responseStatus_", "otaStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetOTAInstallationStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetOTAInstallationStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public OTAInstallationStatus getOtaStatus() {
        OTAInstallationStatus otaInstallationStatus = this.otaStatus_;
        return otaInstallationStatus == null ? OTAInstallationStatus.getDefaultInstance() : otaInstallationStatus;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public boolean hasOtaStatus() {
        return this.otaStatus_ != null;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }
}
