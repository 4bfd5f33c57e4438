package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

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

public final class SetTargetSocRequest extends GeneratedMessageLite<SetTargetSocRequest, SetTargetSocRequest.SetTargetSocRequestBuilder> implements MessageLiteOrBuilder {
    private static final SetTargetSocRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private int chargeTargetLevelSettingType_;
    private ChronosRequest request_;
    private int batteryChargeTargetLevel_;
    private static volatile Parser<SetTargetSocRequest> PARSER;
    public static final int CHARGE_TARGET_LEVEL_SETTING_TYPE_FIELD_NUMBER = 3;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int BATTERY_CHARGE_TARGET_LEVEL_FIELD_NUMBER = 2;

    public static SetTargetSocRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private SetTargetSocRequest() {
    }

    public ChargeTargetLevelSettingType getChargeTargetLevelSettingType() {
        ChargeTargetLevelSettingType type = ChargeTargetLevelSettingType.forNumber(this.chargeTargetLevelSettingType_);
        return type == null ? ChargeTargetLevelSettingType.UNRECOGNIZED : type;
    }

    public int getChargeTargetLevelSettingTypeValue() {
        return this.chargeTargetLevelSettingType_;
    }

    private void setChargeTargetLevelSettingType(ChargeTargetLevelSettingType type) {
        this.chargeTargetLevelSettingType_ = type.getNumber();
    }

    private void setChargeTargetLevelSettingTypeValue(int value) {
        this.chargeTargetLevelSettingType_ = value;
    }

    private void clearChargeTargetLevelSettingType() {
        this.chargeTargetLevelSettingType_ = 0;
    }

    // Lets the builder reach the private setter.
    public static void applyChargeTargetLevelSettingType(SetTargetSocRequest message, ChargeTargetLevelSettingType type) {
        message.setChargeTargetLevelSettingType(type);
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

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    // Lets the builder reach the private setter.
    public static void applyRequest(SetTargetSocRequest message, ChronosRequest value) {
        message.setRequest(value);
    }

    public int getBatteryChargeTargetLevel() {
        return this.batteryChargeTargetLevel_;
    }

    private void setBatteryChargeTargetLevel(int value) {
        this.batteryChargeTargetLevel_ = value;
    }

    private void clearBatteryChargeTargetLevel() {
        this.batteryChargeTargetLevel_ = 0;
    }

    // Lets the builder reach the private setter.
    public static void applyBatteryChargeTargetLevel(SetTargetSocRequest message, int value) {
        message.setBatteryChargeTargetLevel(value);
    }

    public static SetTargetSocRequestBuilder newBuilder() {
        return (SetTargetSocRequestBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static SetTargetSocRequestBuilder newBuilder(SetTargetSocRequest prototype) {
        return (SetTargetSocRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SetTargetSocRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTargetSocRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTargetSocRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTargetSocRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTargetSocRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTargetSocRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTargetSocRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetTargetSocRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetTargetSocRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTargetSocRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetTargetSocRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SetTargetSocRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new SetTargetSocRequest();
            case NEW_BUILDER:
                return new SetTargetSocRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "request_", "batteryChargeTargetLevel_", "chargeTargetLevelSettingType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000b\u0003\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetTargetSocRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(SetTargetSocRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static SetTargetSocRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetTargetSocRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new SetTargetSocRequest();
        registerDefaultInstance(SetTargetSocRequest.class, DEFAULT_INSTANCE);
    }

    public static final class SetTargetSocRequestBuilder extends GeneratedMessageLite.Builder<SetTargetSocRequest, SetTargetSocRequestBuilder> implements MessageLiteOrBuilder {
        public SetTargetSocRequestBuilder() {
            super(SetTargetSocRequest.defaultInstance());
        }

        public SetTargetSocRequestBuilder setChargeTargetLevelSettingType(ChargeTargetLevelSettingType type) {
            this.copyOnWrite();
            SetTargetSocRequest.applyChargeTargetLevelSettingType(this.instance, type);
            return this;
        }

        public SetTargetSocRequestBuilder setRequest(ChronosRequest value) {
            this.copyOnWrite();
            SetTargetSocRequest.applyRequest(this.instance, value);
            return this;
        }

        public SetTargetSocRequestBuilder setBatteryChargeTargetLevel(int value) {
            this.copyOnWrite();
            SetTargetSocRequest.applyBatteryChargeTargetLevel(this.instance, value);
            return this;
        }
    }
}
