package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatteryChargeTargetLevelUpdate extends GeneratedMessageLite<BatteryChargeTargetLevelUpdate, BatteryChargeTargetLevelUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_CHARGE_TARGET_LEVEL_FIELD_NUMBER = 1;
    public static final int CHARGE_TARGET_LEVEL_SETTING_TYPE_FIELD_NUMBER = 2;
    private static final BatteryChargeTargetLevelUpdate DEFAULT_INSTANCE = new BatteryChargeTargetLevelUpdate();
    private static volatile Parser<BatteryChargeTargetLevelUpdate> PARSER;
    private int batteryChargeTargetLevel_;
    private int chargeTargetLevelSettingType_;

    private BatteryChargeTargetLevelUpdate() {
    }

    private void clearBatteryChargeTargetLevel() {
        this.batteryChargeTargetLevel_ = 0;
    }

    private void clearChargeTargetLevelSettingType() {
        this.chargeTargetLevelSettingType_ = 0;
    }

    public static BatteryChargeTargetLevelUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatteryChargeTargetLevelUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (BatteryChargeTargetLevelUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BatteryChargeTargetLevelUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBatteryChargeTargetLevel(int value) {
        this.batteryChargeTargetLevel_ = value;
    }

    private void setChargeTargetLevelSettingType(ChargeTargetLevelSettingType value) {
        this.chargeTargetLevelSettingType_ = value.getNumber();
    }

    private void setChargeTargetLevelSettingTypeValue(int value) {
        this.chargeTargetLevelSettingType_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\f", new Object[]{"batteryChargeTargetLevel_", "chargeTargetLevelSettingType_"});
            case NEW_MUTABLE_INSTANCE:
                return new BatteryChargeTargetLevelUpdate();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatteryChargeTargetLevelUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryChargeTargetLevelUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getBatteryChargeTargetLevel() {
        return this.batteryChargeTargetLevel_;
    }

    public ChargeTargetLevelSettingType getChargeTargetLevelSettingType() {
        ChargeTargetLevelSettingType result = ChargeTargetLevelSettingType.forNumber(this.chargeTargetLevelSettingType_);
        return result == null ? ChargeTargetLevelSettingType.UNRECOGNIZED : result;
    }

    public int getChargeTargetLevelSettingTypeValue() {
        return this.chargeTargetLevelSettingType_;
    }

    public static Builder newBuilder(BatteryChargeTargetLevelUpdate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BatteryChargeTargetLevelUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (BatteryChargeTargetLevelUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeTargetLevelUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargeTargetLevelUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        registerDefaultInstance(BatteryChargeTargetLevelUpdate.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryChargeTargetLevelUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BatteryChargeTargetLevelUpdate.DEFAULT_INSTANCE);
        }
    }
}
