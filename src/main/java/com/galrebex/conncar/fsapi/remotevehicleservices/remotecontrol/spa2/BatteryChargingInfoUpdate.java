package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2.BatteryChargingInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatteryChargingInfoUpdate extends
        GeneratedMessageLite<BatteryChargingInfoUpdate, BatteryChargingInfoUpdate.BatteryChargingInfoUpdateBuilder> implements
        MessageLiteOrBuilder {
    public static final int BATTERY_CHARGING_INFO_UPDATE_FIELD_NUMBER = 1;
    private static final BatteryChargingInfoUpdate DEFAULT_INSTANCE;
    private static volatile Parser<BatteryChargingInfoUpdate> PARSER;
    private BatteryChargingInfo batteryChargingInfoUpdate_;

    private BatteryChargingInfoUpdate() {
    }

    private void clearBatteryChargingInfoUpdate() {
        this.batteryChargingInfoUpdate_ = null;
    }

    public static BatteryChargingInfoUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBatteryChargingInfoUpdate(BatteryChargingInfo batteryChargingInfo) {
        batteryChargingInfo.getClass();
        BatteryChargingInfo current = this.batteryChargingInfoUpdate_;
        // Merge into an existing non-default value, otherwise just take the new one
        if (current != null && current != BatteryChargingInfo.getDefaultInstance()) {
            this.batteryChargingInfoUpdate_ = BatteryChargingInfo.newBuilder(this.batteryChargingInfoUpdate_)
                    .mergeFrom(batteryChargingInfo).buildPartial();
            return;
        }
        this.batteryChargingInfoUpdate_ = batteryChargingInfo;
    }

    public static BatteryChargingInfoUpdateBuilder newBuilder() {
        return (BatteryChargingInfoUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatteryChargingInfoUpdate parseDelimitedFrom(InputStream in) throws java.io.IOException {
        return (BatteryChargingInfoUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static BatteryChargingInfoUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BatteryChargingInfoUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBatteryChargingInfoUpdate(BatteryChargingInfo value) {
        value.getClass();
        this.batteryChargingInfoUpdate_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryChargingInfoUpdate();
            case NEW_BUILDER:
                return new BatteryChargingInfoUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"batteryChargingInfoUpdate_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatteryChargingInfoUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryChargingInfoUpdate.class) {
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

    public BatteryChargingInfo getBatteryChargingInfoUpdate() {
        BatteryChargingInfo batteryChargingInfo = this.batteryChargingInfoUpdate_;
        return batteryChargingInfo == null ? BatteryChargingInfo.getDefaultInstance() : batteryChargingInfo;
    }

    public boolean hasBatteryChargingInfoUpdate() {
        return this.batteryChargingInfoUpdate_ != null;
    }

    public static BatteryChargingInfoUpdateBuilder newBuilder(BatteryChargingInfoUpdate prototype) {
        return ((BatteryChargingInfoUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static BatteryChargingInfoUpdate parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (BatteryChargingInfoUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static BatteryChargingInfoUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargingInfoUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargingInfoUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargingInfoUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BatteryChargingInfoUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BatteryChargingInfoUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargingInfoUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatteryChargingInfoUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargingInfoUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BatteryChargingInfoUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class BatteryChargingInfoUpdateBuilder extends GeneratedMessageLite.Builder<BatteryChargingInfoUpdate, BatteryChargingInfoUpdateBuilder> implements MessageLiteOrBuilder {
        public BatteryChargingInfoUpdateBuilder() {
            super(BatteryChargingInfoUpdate.DEFAULT_INSTANCE);
        }
    }

    static {
        BatteryChargingInfoUpdate defaultInstance = new BatteryChargingInfoUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryChargingInfoUpdate.class, defaultInstance);
    }
}
