package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoveDevicesResponse extends GeneratedMessageLite<RemoveDevicesResponse, RemoveDevicesResponse.Builder> implements RemoveDevicesResponseOrBuilder {
    private static final RemoveDevicesResponse DEFAULT_INSTANCE;
    private static volatile Parser<RemoveDevicesResponse> PARSER = null;
    public static final int RESPONSEINFO_FIELD_NUMBER = 1;
    private ResponseInfo responseInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<RemoveDevicesResponse, Builder> implements RemoveDevicesResponseOrBuilder {
        public Builder clearResponseInfo() {
            copyOnWrite();
            ((RemoveDevicesResponse) this.instance).clearResponseInfo();
            return this;
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesResponseOrBuilder
        public boolean hasResponseInfo() {
            return ((RemoveDevicesResponse) this.instance).hasResponseInfo();
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesResponseOrBuilder
        public ResponseInfo getResponseInfo() {
            return ((RemoveDevicesResponse) this.instance).getResponseInfo();
        }

        public Builder setResponseInfo(ResponseInfo value) {
            copyOnWrite();
            ((RemoveDevicesResponse) this.instance).setResponseInfo(value);
            return this;
        }

        public Builder setResponseInfo(ResponseInfo.Builder builderForValue) {
            copyOnWrite();
            ((RemoveDevicesResponse) this.instance).setResponseInfo(builderForValue.build());
            return this;
        }

        public Builder mergeResponseInfo(ResponseInfo value) {
            copyOnWrite();
            ((RemoveDevicesResponse) this.instance).mergeResponseInfo(value);
            return this;
        }

        private Builder() {
            super(RemoveDevicesResponse.DEFAULT_INSTANCE);
        }
    }

    private RemoveDevicesResponse() {
    }

    private void clearResponseInfo() {
        this.responseInfo_ = null;
    }

    private void setResponseInfo(ResponseInfo value) {
        value.getClass();
        this.responseInfo_ = value;
    }

    private void mergeResponseInfo(ResponseInfo value) {
        value.getClass();
        ResponseInfo responseInfo = this.responseInfo_;
        if (responseInfo == null || responseInfo == ResponseInfo.getDefaultInstance()) {
            this.responseInfo_ = value;
        } else {
            this.responseInfo_ = ResponseInfo.newBuilder(this.responseInfo_).mergeFrom(value).buildPartial();
        }
    }

    @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesResponseOrBuilder
    public boolean hasResponseInfo() {
        return this.responseInfo_ != null;
    }

    @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesResponseOrBuilder
    public ResponseInfo getResponseInfo() {
        ResponseInfo responseInfo = this.responseInfo_;
        return responseInfo == null ? ResponseInfo.getDefaultInstance() : responseInfo;
    }

    public static RemoveDevicesResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDevicesResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDevicesResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDevicesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDevicesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDevicesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDevicesResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDevicesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveDevicesResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDevicesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveDevicesResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDevicesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoveDevicesResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RemoveDevicesResponse> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoveDevicesResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"responseInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoveDevicesResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (RemoveDevicesResponse.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    static {
        RemoveDevicesResponse defaultInstance = new RemoveDevicesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoveDevicesResponse.class, defaultInstance);
    }

    public static RemoveDevicesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveDevicesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
