package com.galrebex.conncar.ota.mobcache.schedule.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetScheduleResponse extends GeneratedMessageLite<GetScheduleResponse, GetScheduleResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetScheduleResponse DEFAULT_INSTANCE;
    public static final int TIMER_FIELD_NUMBER = 1;
    private static volatile Parser<GetScheduleResponse> PARSER;
    private int bitField0_;
    private Scheduler timer_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetScheduleResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken scheduleApiHolderE) {
            this();
        }

        public Builder() {
            super(GetScheduleResponse.defaultInstance());
        }
    }

    static {
        GetScheduleResponse getScheduleResponse = new GetScheduleResponse();
        DEFAULT_INSTANCE = getScheduleResponse;
        GeneratedMessageLite.registerDefaultInstance(GetScheduleResponse.class, getScheduleResponse);
    }

    private GetScheduleResponse() {
    }

    private void clearTimer() {
        this.timer_ = null;
        this.bitField0_ &= -2;
    }

    public static GetScheduleResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeTimer(Scheduler value) {
        value.getClass();
        Scheduler scheduler = this.timer_;
        if (scheduler == null || scheduler == Scheduler.getDefaultInstance()) {
            this.timer_ = value;
        } else {
            this.timer_ = Scheduler.newBuilder(this.timer_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static GetScheduleResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(GetScheduleResponse scheduleResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(scheduleResponse);
    }

    public static GetScheduleResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetScheduleResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setTimer(Scheduler value) {
        value.getClass();
        this.timer_ = value;
        this.bitField0_ |= 1;
    }

    public static Parser<GetScheduleResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetScheduleResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetScheduleResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetScheduleResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetScheduleResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetScheduleResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetScheduleResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetScheduleResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetScheduleResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetScheduleResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetScheduleResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetScheduleResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "timer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetScheduleResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetScheduleResponse.class) {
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

    public Scheduler getTimer() {
        Scheduler scheduler = this.timer_;
        return scheduler == null ? Scheduler.getDefaultInstance() : scheduler;
    }

    public boolean hasTimer() {
        return (this.bitField0_ & 1) != 0;
    }
}
