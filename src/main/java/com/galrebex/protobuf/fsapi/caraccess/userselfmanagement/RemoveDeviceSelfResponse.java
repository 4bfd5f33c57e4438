package com.galrebex.protobuf.fsapi.caraccess.userselfmanagement;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;

// Written from its sibling RemoveDevicesResponse: the response info only, field 1 as there (CarAccessDecoderImpl reads responseInfo).
public final class RemoveDeviceSelfResponse extends GeneratedMessageLite<RemoveDeviceSelfResponse, RemoveDeviceSelfResponse.Builder> implements RemoveDeviceSelfResponseOrBuilder {
    private static final RemoveDeviceSelfResponse DEFAULT_INSTANCE;
    private static volatile Parser<RemoveDeviceSelfResponse> PARSER = null;
    public static final int RESPONSEINFO_FIELD_NUMBER = 1;
    private ResponseInfo responseInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<RemoveDeviceSelfResponse, Builder> implements RemoveDeviceSelfResponseOrBuilder {
        public Builder clearResponseInfo() {
            copyOnWrite();
            ((RemoveDeviceSelfResponse) this.instance).clearResponseInfo();
            return this;
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.userselfmanagement.RemoveDeviceSelfResponseOrBuilder
        public boolean hasResponseInfo() {
            return ((RemoveDeviceSelfResponse) this.instance).hasResponseInfo();
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.userselfmanagement.RemoveDeviceSelfResponseOrBuilder
        public ResponseInfo getResponseInfo() {
            return ((RemoveDeviceSelfResponse) this.instance).getResponseInfo();
        }

        public Builder setResponseInfo(ResponseInfo value) {
            copyOnWrite();
            ((RemoveDeviceSelfResponse) this.instance).setResponseInfo(value);
            return this;
        }

        public Builder setResponseInfo(ResponseInfo.Builder builderForValue) {
            copyOnWrite();
            ((RemoveDeviceSelfResponse) this.instance).setResponseInfo(builderForValue.build());
            return this;
        }

        public Builder mergeResponseInfo(ResponseInfo value) {
            copyOnWrite();
            ((RemoveDeviceSelfResponse) this.instance).mergeResponseInfo(value);
            return this;
        }

        private Builder() {
            super(RemoveDeviceSelfResponse.DEFAULT_INSTANCE);
        }
    }

    private RemoveDeviceSelfResponse() {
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

    @Override // com.galrebex.protobuf.fsapi.caraccess.userselfmanagement.RemoveDeviceSelfResponseOrBuilder
    public boolean hasResponseInfo() {
        return this.responseInfo_ != null;
    }

    @Override // com.galrebex.protobuf.fsapi.caraccess.userselfmanagement.RemoveDeviceSelfResponseOrBuilder
    public ResponseInfo getResponseInfo() {
        ResponseInfo responseInfo = this.responseInfo_;
        return responseInfo == null ? ResponseInfo.getDefaultInstance() : responseInfo;
    }

    public static RemoveDeviceSelfResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDeviceSelfResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDeviceSelfResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDeviceSelfResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDeviceSelfResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDeviceSelfResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDeviceSelfResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDeviceSelfResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveDeviceSelfResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDeviceSelfResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveDeviceSelfResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDeviceSelfResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoveDeviceSelfResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RemoveDeviceSelfResponse> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoveDeviceSelfResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"responseInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoveDeviceSelfResponse> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (RemoveDeviceSelfResponse.class) {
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
        RemoveDeviceSelfResponse defaultInstance = new RemoveDeviceSelfResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoveDeviceSelfResponse.class, defaultInstance);
    }

    public static RemoveDeviceSelfResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveDeviceSelfResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
