package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.CarAccessStateStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetCarAccessStateResponse extends GeneratedMessageLite<GetCarAccessStateResponse, GetCarAccessStateResponse.Builder> implements MessageLiteOrBuilder {
    public static final int CAR_ACCESS_STATE_STATUS_FIELD_NUMBER = 2;
    private static final GetCarAccessStateResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetCarAccessStateResponse> PARSER = null;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private CarAccessStateStatus carAccessStateStatus_;
    private ResponseStatus responseStatus_;

    private GetCarAccessStateResponse() {
    }

    private void clearCarAccessStateStatus() {
        this.carAccessStateStatus_ = null;
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public static GetCarAccessStateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCarAccessStateStatus(CarAccessStateStatus carAccessStateStatus) {
        carAccessStateStatus.getClass();
        CarAccessStateStatus carAccessStateStatus2 = this.carAccessStateStatus_;
        if (carAccessStateStatus2 == null || carAccessStateStatus2 == CarAccessStateStatus.getDefaultInstance()) {
            this.carAccessStateStatus_ = carAccessStateStatus;
        } else {
            this.carAccessStateStatus_ = CarAccessStateStatus.newBuilder(this.carAccessStateStatus_).mergeFrom(carAccessStateStatus).buildPartial();
        }
    }

    private void mergeResponseStatus(ResponseStatus responseStatus) {
        responseStatus.getClass();
        ResponseStatus responseStatus2 = this.responseStatus_;
        if (responseStatus2 == null || responseStatus2 == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = responseStatus;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(responseStatus).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetCarAccessStateResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCarAccessStateResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetCarAccessStateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCarAccessStateStatus(CarAccessStateStatus carAccessStateStatus) {
        carAccessStateStatus.getClass();
        this.carAccessStateStatus_ = carAccessStateStatus;
    }

    private void setResponseStatus(ResponseStatus responseStatus) {
        responseStatus.getClass();
        this.responseStatus_ = responseStatus;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCarAccessStateResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"responseStatus_", "carAccessStateStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetCarAccessStateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetCarAccessStateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public CarAccessStateStatus getCarAccessStateStatus() {
        CarAccessStateStatus carAccessStateStatus = this.carAccessStateStatus_;
        return carAccessStateStatus == null ? CarAccessStateStatus.getDefaultInstance() : carAccessStateStatus;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public boolean hasCarAccessStateStatus() {
        return this.carAccessStateStatus_ != null;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public static Builder newBuilder(GetCarAccessStateResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetCarAccessStateResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCarAccessStateResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCarAccessStateResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCarAccessStateResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCarAccessStateResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCarAccessStateResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCarAccessStateResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCarAccessStateResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCarAccessStateResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCarAccessStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GetCarAccessStateResponse getCarAccessStateResponse = new GetCarAccessStateResponse();
        DEFAULT_INSTANCE = getCarAccessStateResponse;
        GeneratedMessageLite.registerDefaultInstance(GetCarAccessStateResponse.class, getCarAccessStateResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetCarAccessStateResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetCarAccessStateResponse.DEFAULT_INSTANCE);
        }
    }
}
