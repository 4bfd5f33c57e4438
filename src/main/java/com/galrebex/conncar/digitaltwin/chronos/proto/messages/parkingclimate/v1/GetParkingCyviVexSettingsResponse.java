package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetParkingCyviVexSettingsResponse extends GeneratedMessageLite<GetParkingCyviVexSettingsResponse, GetParkingCyviVexSettingsResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetParkingCyviVexSettingsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetParkingCyviVexSettingsResponse> PARSER = null;
    public static final int PENDING_TIMER_SETTINGS_FIELD_NUMBER = 2;
    public static final int TIMER_SETTINGS_FIELD_NUMBER = 1;
    private int bitField0_;
    private TimerSettings pendingTimerSettings_;
    private TimerSettings timerSettings_;

    private GetParkingCyviVexSettingsResponse() {
    }

    private void clearPendingTimerSettings() {
        this.pendingTimerSettings_ = null;
        this.bitField0_ &= -3;
    }

    private void clearTimerSettings() {
        this.timerSettings_ = null;
        this.bitField0_ &= -2;
    }

    public static GetParkingCyviVexSettingsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetParkingCyviVexSettingsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePendingTimerSettings(TimerSettings timerSettings) {
        timerSettings.getClass();
        TimerSettings timerSettings2 = this.pendingTimerSettings_;
        if (timerSettings2 == null || timerSettings2 == TimerSettings.getDefaultInstance()) {
            this.pendingTimerSettings_ = timerSettings;
        } else {
            this.pendingTimerSettings_ = TimerSettings.newBuilder(this.pendingTimerSettings_).mergeFrom(timerSettings).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeTimerSettings(TimerSettings timerSettings) {
        timerSettings.getClass();
        TimerSettings timerSettings2 = this.timerSettings_;
        if (timerSettings2 == null || timerSettings2 == TimerSettings.getDefaultInstance()) {
            this.timerSettings_ = timerSettings;
        } else {
            this.timerSettings_ = TimerSettings.newBuilder(this.timerSettings_).mergeFrom(timerSettings).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetParkingCyviVexSettingsResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetParkingCyviVexSettingsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPendingTimerSettings(TimerSettings timerSettings) {
        timerSettings.getClass();
        this.pendingTimerSettings_ = timerSettings;
        this.bitField0_ |= 2;
    }

    private void setTimerSettings(TimerSettings timerSettings) {
        timerSettings.getClass();
        this.timerSettings_ = timerSettings;
        this.bitField0_ |= 1;
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkingCyviVexSettingsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "timerSettings_", "pendingTimerSettings_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetParkingCyviVexSettingsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetParkingCyviVexSettingsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public TimerSettings getPendingTimerSettings() {
        TimerSettings timerSettings = this.pendingTimerSettings_;
        return timerSettings == null ? TimerSettings.getDefaultInstance() : timerSettings;
    }

    public TimerSettings getTimerSettings() {
        TimerSettings timerSettings = this.timerSettings_;
        return timerSettings == null ? TimerSettings.getDefaultInstance() : timerSettings;
    }

    public boolean hasPendingTimerSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasTimerSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(GetParkingCyviVexSettingsResponse getParkingCyviVexSettingsResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getParkingCyviVexSettingsResponse);
    }

    public static GetParkingCyviVexSettingsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetParkingCyviVexSettingsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GetParkingCyviVexSettingsResponse getParkingCyviVexSettingsResponse = new GetParkingCyviVexSettingsResponse();
        DEFAULT_INSTANCE = getParkingCyviVexSettingsResponse;
        GeneratedMessageLite.registerDefaultInstance(GetParkingCyviVexSettingsResponse.class, getParkingCyviVexSettingsResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetParkingCyviVexSettingsResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetParkingCyviVexSettingsResponse.defaultInstance());
        }
    }
}
