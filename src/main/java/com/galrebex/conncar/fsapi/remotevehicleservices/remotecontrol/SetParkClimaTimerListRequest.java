package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ListWithParkingSolvezaTimers;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetParkClimaTimerListRequest extends GeneratedMessageLite<SetParkClimaTimerListRequest, SetParkClimaTimerListRequest.Builder> implements MessageLiteOrBuilder {
    private static final SetParkClimaTimerListRequest DEFAULT_INSTANCE = new SetParkClimaTimerListRequest();
    public static final int TIMER_LIST_FIELD_NUMBER = 1;
    private static volatile Parser<SetParkClimaTimerListRequest> PARSER;
    private ListWithParkingSolvezaTimers timerList_;

    public static final class Builder extends GeneratedMessageLite.Builder<SetParkClimaTimerListRequest, SetParkClimaTimerListRequest.Builder> implements MessageLiteOrBuilder {
        public Builder setTimerList2(ListWithParkingSolvezaTimers parkClimaTimerList) {
            copyOnWrite();
            ((SetParkClimaTimerListRequest) this.instance).setTimerList(parkClimaTimerList);
            return this;
        }

        public Builder() {
            super(SetParkClimaTimerListRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetParkClimaTimerListRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"timerList_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetParkClimaTimerListRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetParkClimaTimerListRequest.class) {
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
        GeneratedMessageLite.registerDefaultInstance(SetParkClimaTimerListRequest.class, DEFAULT_INSTANCE);
    }

    private SetParkClimaTimerListRequest() {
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

    public static SetParkClimaTimerListRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkClimaTimerListRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkClimaTimerListRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkClimaTimerListRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkClimaTimerListRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkClimaTimerListRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkClimaTimerListRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkClimaTimerListRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkClimaTimerListRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkClimaTimerListRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkClimaTimerListRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkClimaTimerListRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SetParkClimaTimerListRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetParkClimaTimerListRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static SetParkClimaTimerListRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetParkClimaTimerListRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
