package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class SetParkingCyviVexSettingsRequest extends GeneratedMessageLite<SetParkingCyviVexSettingsRequest, SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private ChronosRequest request_;
    private TimerSettings timerSettings_;
    private static final SetParkingCyviVexSettingsRequest DEFAULT_INSTANCE = new SetParkingCyviVexSettingsRequest();
    private static volatile Parser<SetParkingCyviVexSettingsRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int TIMER_SETTINGS_FIELD_NUMBER = 2;

    private SetParkingCyviVexSettingsRequest() {
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public ChronosRequest getRequest() {
        return this.request_ == null ? ChronosRequest.getDefaultInstance() : this.request_;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        if (this.request_ != null && this.request_ != ChronosRequest.getDefaultInstance()) {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        } else {
            this.request_ = value;
        }

        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasTimerSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public TimerSettings getTimerSettings() {
        return this.timerSettings_ == null ? TimerSettings.getDefaultInstance() : this.timerSettings_;
    }

    private void setTimerSettings(TimerSettings value) {
        value.getClass();
        this.timerSettings_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeTimerSettings(TimerSettings value) {
        value.getClass();
        if (this.timerSettings_ != null && this.timerSettings_ != TimerSettings.getDefaultInstance()) {
            this.timerSettings_ = TimerSettings.newBuilder(this.timerSettings_).mergeFrom(value).buildPartial();
        } else {
            this.timerSettings_ = value;
        }

        this.bitField0_ |= 2;
    }

    private void clearTimerSettings() {
        this.timerSettings_ = null;
        this.bitField0_ &= -3;
    }

    public static SetParkingCyviVexSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder newBuilder() {
        return (SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder newBuilder(SetParkingCyviVexSettingsRequest prototype) {
        return (SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<SetParkingCyviVexSettingsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkingCyviVexSettingsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetParkingCyviVexSettingsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetParkingCyviVexSettingsRequest();
            case NEW_BUILDER:
                return new SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "request_", "timerSettings_"};
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetParkingCyviVexSettingsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(SetParkingCyviVexSettingsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SetParkingCyviVexSettingsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyRequest(SetParkingCyviVexSettingsRequest instance, ChronosRequest value) {
        instance.setRequest(value);
    }

    public static void applyTimerSettings(SetParkingCyviVexSettingsRequest instance, TimerSettings value) {
        instance.setTimerSettings(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SetParkingCyviVexSettingsRequest.class, DEFAULT_INSTANCE);
    }

    public static final class SetParkingCyviVexSettingsRequestBuilder extends GeneratedMessageLite.Builder<SetParkingCyviVexSettingsRequest, SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder> implements MessageLiteOrBuilder {
        public SetParkingCyviVexSettingsRequestBuilder() {
            super(SetParkingCyviVexSettingsRequest.defaultInstance());
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public TimerSettings getTimerSettings() {
            return instance.getTimerSettings();
        }

        public SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder setRequest(ChronosRequest value) {
            this.copyOnWrite();
            SetParkingCyviVexSettingsRequest.applyRequest(this.instance, value);
            return this;
        }

        public SetParkingCyviVexSettingsRequest.SetParkingCyviVexSettingsRequestBuilder setTimerSettings(TimerSettings value) {
            this.copyOnWrite();
            SetParkingCyviVexSettingsRequest.applyTimerSettings(this.instance, value);
            return this;
        }

        // The argument is unused; it only marks this constructor apart from the no-argument one.
        public SetParkingCyviVexSettingsRequestBuilder(BuilderAccessToken marker) {
            this();
        }
    }
}
