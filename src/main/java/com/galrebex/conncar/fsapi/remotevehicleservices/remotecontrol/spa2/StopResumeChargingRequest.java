package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StopResumeChargingRequest extends GeneratedMessageLite<StopResumeChargingRequest, StopResumeChargingRequest.StopResumeChargingRequestBuilder> implements MessageLiteOrBuilder {
    private static final StopResumeChargingRequest DEFAULT_INSTANCE = new StopResumeChargingRequest();
    public static final int STOP_RESUME_CHARGING_FIELD_NUMBER = 1;
    private static volatile Parser<StopResumeChargingRequest> PARSER;
    private int stopResumeCharging_;

    private StopResumeChargingRequest() {
    }

    private void clearStopResumeCharging() {
        this.stopResumeCharging_ = 0;
    }

    public static StopResumeChargingRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StopResumeChargingRequestBuilder newBuilder() {
        return (StopResumeChargingRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StopResumeChargingRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StopResumeChargingRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<StopResumeChargingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStopResumeCharging(StopResumeChargingCommand value) {
        this.stopResumeCharging_ = value.getNumber();
    }

    private void setStopResumeChargingValue(int value) {
        this.stopResumeCharging_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StopResumeChargingRequest();
            case NEW_BUILDER:
                return new StopResumeChargingRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"stopResumeCharging_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StopResumeChargingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StopResumeChargingRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public StopResumeChargingCommand getStopResumeCharging() {
        StopResumeChargingCommand result = StopResumeChargingCommand.forNumber(this.stopResumeCharging_);
        return result == null ? StopResumeChargingCommand.UNRECOGNIZED : result;
    }

    public int getStopResumeChargingValue() {
        return this.stopResumeCharging_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StopResumeChargingRequest.class, DEFAULT_INSTANCE);
    }

    public static StopResumeChargingRequestBuilder newBuilder(StopResumeChargingRequest prototype) {
        return (StopResumeChargingRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StopResumeChargingRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StopResumeChargingRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StopResumeChargingRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StopResumeChargingRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StopResumeChargingRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StopResumeChargingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StopResumeChargingRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StopResumeChargingRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StopResumeChargingRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StopResumeChargingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class StopResumeChargingRequestBuilder extends Builder<StopResumeChargingRequest, StopResumeChargingRequestBuilder> implements MessageLiteOrBuilder {
        public StopResumeChargingRequestBuilder() {
            super(StopResumeChargingRequest.DEFAULT_INSTANCE);
        }
    }
}
