package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetParkingSolvezaInfoResponse extends GeneratedMessageLite<GetParkingSolvezaInfoResponse, GetParkingSolvezaInfoResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetParkingSolvezaInfoResponse DEFAULT_INSTANCE = new GetParkingSolvezaInfoResponse();
    private static volatile Parser<GetParkingSolvezaInfoResponse> PARSER;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 2;
    private ResponseStatus responseStatus_;
    public static final int SERVICE_INFO_FIELD_NUMBER = 1;
    private ParkingSolvezaInfo serviceInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetParkingSolvezaInfoResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetParkingSolvezaInfoResponse, GetParkingSolvezaInfoResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetParkingSolvezaInfoResponse.DEFAULT_INSTANCE);
        }
    }

    private GetParkingSolvezaInfoResponse() {
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    private void clearServiceInfo() {
        this.serviceInfo_ = null;
    }

    public static GetParkingSolvezaInfoResponse getDefaultInstance() {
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

    private void mergeServiceInfo(ParkingSolvezaInfo value) {
        value.getClass();
        ParkingSolvezaInfo parkingSolvezaInfo = this.serviceInfo_;
        if (parkingSolvezaInfo == null || parkingSolvezaInfo == ParkingSolvezaInfo.getDefaultInstance()) {
            this.serviceInfo_ = value;
        } else {
            this.serviceInfo_ = ParkingSolvezaInfo.newBuilder(this.serviceInfo_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetParkingSolvezaInfoResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetParkingSolvezaInfoResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetParkingSolvezaInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetParkingSolvezaInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<GetParkingSolvezaInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    private void setServiceInfo(ParkingSolvezaInfo value) {
        value.getClass();
        this.serviceInfo_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkingSolvezaInfoResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"serviceInfo_", "responseStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetParkingSolvezaInfoResponse> p = PARSER;
                if (p == null) {
                    synchronized (GetParkingSolvezaInfoResponse.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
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

    public ParkingSolvezaInfo getServiceInfo() {
        ParkingSolvezaInfo parkingSolvezaInfo = this.serviceInfo_;
        return parkingSolvezaInfo == null ? ParkingSolvezaInfo.getDefaultInstance() : parkingSolvezaInfo;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public boolean hasServiceInfo() {
        return this.serviceInfo_ != null;
    }
}
