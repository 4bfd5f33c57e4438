package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetBatteryChargeTargetLevelResponse extends
    GeneratedMessageLite<SetBatteryChargeTargetLevelResponse, SetBatteryChargeTargetLevelResponse.SetBatteryChargeTargetLevelResponseBuilder> implements
    MessageLiteOrBuilder {

    private static final SetBatteryChargeTargetLevelResponse DEFAULT_INSTANCE = new SetBatteryChargeTargetLevelResponse();
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private static volatile Parser<SetBatteryChargeTargetLevelResponse> PARSER;
    private ResponseStatus responseStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SetBatteryChargeTargetLevelResponse.class, DEFAULT_INSTANCE);
    }

    private SetBatteryChargeTargetLevelResponse() {
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public static SetBatteryChargeTargetLevelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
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

    public static SetBatteryChargeTargetLevelResponseBuilder newBuilder() {
        return (SetBatteryChargeTargetLevelResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetBatteryChargeTargetLevelResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<SetBatteryChargeTargetLevelResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetBatteryChargeTargetLevelResponse();
            case NEW_BUILDER:
                return new SetBatteryChargeTargetLevelResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"responseStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetBatteryChargeTargetLevelResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetBatteryChargeTargetLevelResponse.class) {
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

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        if (responseStatus == null) {
            return ResponseStatus.getDefaultInstance();
        }
        return responseStatus;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public static final class SetBatteryChargeTargetLevelResponseBuilder extends
        GeneratedMessageLite.Builder<SetBatteryChargeTargetLevelResponse, SetBatteryChargeTargetLevelResponseBuilder> implements
        MessageLiteOrBuilder {
        public SetBatteryChargeTargetLevelResponseBuilder() {
            super(SetBatteryChargeTargetLevelResponse.DEFAULT_INSTANCE);
        }
    }

    public static SetBatteryChargeTargetLevelResponseBuilder newBuilder(SetBatteryChargeTargetLevelResponse prototype) {
        return (SetBatteryChargeTargetLevelResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SetBatteryChargeTargetLevelResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetBatteryChargeTargetLevelResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
