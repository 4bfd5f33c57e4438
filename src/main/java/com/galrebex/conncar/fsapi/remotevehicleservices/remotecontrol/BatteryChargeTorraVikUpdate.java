package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BatteryChargeTorraVikUpdate extends GeneratedMessageLite<BatteryChargeTorraVikUpdate, BatteryChargeTorraVikUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_CHARGE_AMPERAGE_LIMIT_FIELD_NUMBER = 1;
    private static final BatteryChargeTorraVikUpdate DEFAULT_INSTANCE;
    private static volatile Parser<BatteryChargeTorraVikUpdate> PARSER;
    private int batteryChargeTorraVik_;

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryChargeTorraVikUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BatteryChargeTorraVikUpdate.DEFAULT_INSTANCE);
        }
    }

    private void clearBatteryChargeTorraVik() {
        this.batteryChargeTorraVik_ = 0;
    }

    public static BatteryChargeTorraVikUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatteryChargeTorraVikUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BatteryChargeTorraVikUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBatteryChargeTorraVik(int i) {
        this.batteryChargeTorraVik_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatteryChargeTorraVikUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"batteryChargeTorraVik_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatteryChargeTorraVikUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryChargeTorraVikUpdate.class) {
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

    public int getBatteryChargeTorraVik() {
        return this.batteryChargeTorraVik_;
    }

    static {
        BatteryChargeTorraVikUpdate batteryChargeTorraVikUpdate = new BatteryChargeTorraVikUpdate();
        DEFAULT_INSTANCE = batteryChargeTorraVikUpdate;
        GeneratedMessageLite.registerDefaultInstance(BatteryChargeTorraVikUpdate.class, batteryChargeTorraVikUpdate);
    }

    private BatteryChargeTorraVikUpdate() {
    }

    public static void access$100(BatteryChargeTorraVikUpdate batteryChargeTorraVikUpdate, int i) {
        batteryChargeTorraVikUpdate.setBatteryChargeTorraVik(i);
    }

    public static void access$200(BatteryChargeTorraVikUpdate batteryChargeTorraVikUpdate) {
        batteryChargeTorraVikUpdate.clearBatteryChargeTorraVik();
    }

    public static Builder newBuilder(BatteryChargeTorraVikUpdate batteryChargeTorraVikUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(batteryChargeTorraVikUpdate);
    }

    public static BatteryChargeTorraVikUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryChargeTorraVikUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
