package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ListWithParkingSolvezaTimers;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetParkClimaTimerListResponse extends GeneratedMessageLite<SetParkClimaTimerListResponse, SetParkClimaTimerListResponse.Builder> implements MessageLiteOrBuilder {
    private static final SetParkClimaTimerListResponse DEFAULT_INSTANCE = new SetParkClimaTimerListResponse();
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 2;
    public static final int TIMER_LIST_FIELD_NUMBER = 1;
    private static volatile Parser<SetParkClimaTimerListResponse> PARSER;
    private ResponseStatus responseStatus_;
    private ListWithParkingSolvezaTimers timerList_;

    public static final class Builder extends GeneratedMessageLite.Builder<SetParkClimaTimerListResponse, SetParkClimaTimerListResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SetParkClimaTimerListResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetParkClimaTimerListResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"timerList_", "responseStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetParkClimaTimerListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetParkClimaTimerListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SetParkClimaTimerListResponse.class, DEFAULT_INSTANCE);
    }

    private SetParkClimaTimerListResponse() {
    }

    public boolean hasTimerList() {
        return this.timerList_ != null;
    }

    public ListWithParkingSolvezaTimers getTimerList() {
        if (this.timerList_ == null) {
            return ListWithParkingSolvezaTimers.getDefaultInstance();
        }
        return this.timerList_;
    }

    private void setTimerList(ListWithParkingSolvezaTimers value) {
        if (value != null) {
            this.timerList_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearTimerList() {
        this.timerList_ = null;
    }

    private void mergeTimerList(ListWithParkingSolvezaTimers value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.timerList_ == null || this.timerList_ == ListWithParkingSolvezaTimers.getDefaultInstance()) {
            this.timerList_ = value;
        } else {
            this.timerList_ = ListWithParkingSolvezaTimers.newBuilder(this.timerList_).mergeFrom(value).buildPartial();
        }
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public ResponseStatus getResponseStatus() {
        if (this.responseStatus_ == null) {
            return ResponseStatus.getDefaultInstance();
        }
        return this.responseStatus_;
    }

    private void setResponseStatus(ResponseStatus value) {
        if (value != null) {
            this.responseStatus_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    private void mergeResponseStatus(ResponseStatus value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.responseStatus_ == null || this.responseStatus_ == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = value;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
        }
    }

    public static SetParkClimaTimerListResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkClimaTimerListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkClimaTimerListResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkClimaTimerListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkClimaTimerListResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkClimaTimerListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkClimaTimerListResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkClimaTimerListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkClimaTimerListResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkClimaTimerListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkClimaTimerListResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkClimaTimerListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetParkClimaTimerListResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static SetParkClimaTimerListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetParkClimaTimerListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
