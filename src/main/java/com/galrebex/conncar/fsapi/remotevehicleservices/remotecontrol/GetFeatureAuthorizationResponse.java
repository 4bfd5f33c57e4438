package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.FeatureAuthorizationSettings;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetFeatureAuthorizationResponse extends GeneratedMessageLite<GetFeatureAuthorizationResponse, GetFeatureAuthorizationResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetFeatureAuthorizationResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetFeatureAuthorizationResponse> PARSER;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    public static final int SETTINGS_FIELD_NUMBER = 2;
    private ResponseStatus responseStatus_;
    private FeatureAuthorizationSettings settings_;

    private GetFeatureAuthorizationResponse() {
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    private void clearSettings() {
        this.settings_ = null;
    }

    public static GetFeatureAuthorizationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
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

    private void mergeSettings(FeatureAuthorizationSettings value) {
        value.getClass();
        FeatureAuthorizationSettings featureAuthorizationSettings = this.settings_;
        if (featureAuthorizationSettings == null || featureAuthorizationSettings == FeatureAuthorizationSettings.getDefaultInstance()) {
            this.settings_ = value;
        } else {
            this.settings_ = FeatureAuthorizationSettings.newBuilder(this.settings_).mergeFrom(value).buildPartial();
        }
    }

    public static GetFeatureAuthorizationResponse.Builder newBuilder() {
        return (GetFeatureAuthorizationResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetFeatureAuthorizationResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureAuthorizationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetFeatureAuthorizationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    private void setSettings(FeatureAuthorizationSettings value) {
        value.getClass();
        this.settings_ = value;
    }

    static {
        DEFAULT_INSTANCE = new GetFeatureAuthorizationResponse();
        GeneratedMessageLite.registerDefaultInstance(GetFeatureAuthorizationResponse.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser defaultInstanceBasedParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetFeatureAuthorizationResponse();
            case NEW_BUILDER:
                return new GetFeatureAuthorizationResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"responseStatus_", "settings_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser defaultInstanceBasedParser2 = PARSER;
                if (defaultInstanceBasedParser2 != null) {
                    return defaultInstanceBasedParser2;
                }
                synchronized (GetFeatureAuthorizationResponse.class) {
                    defaultInstanceBasedParser = PARSER;
                    if (defaultInstanceBasedParser == null) {
                        defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = defaultInstanceBasedParser;
                    }
                }
                return defaultInstanceBasedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public FeatureAuthorizationSettings getSettings() {
        FeatureAuthorizationSettings featureAuthorizationSettings = this.settings_;
        return featureAuthorizationSettings == null ? FeatureAuthorizationSettings.getDefaultInstance() : featureAuthorizationSettings;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public boolean hasSettings() {
        return this.settings_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetFeatureAuthorizationResponse, GetFeatureAuthorizationResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetFeatureAuthorizationResponse.DEFAULT_INSTANCE);
        }
    }

    public static GetFeatureAuthorizationResponse.Builder newBuilder(GetFeatureAuthorizationResponse prototype) {
        return (GetFeatureAuthorizationResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetFeatureAuthorizationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureAuthorizationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureAuthorizationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureAuthorizationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureAuthorizationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureAuthorizationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureAuthorizationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureAuthorizationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureAuthorizationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureAuthorizationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
