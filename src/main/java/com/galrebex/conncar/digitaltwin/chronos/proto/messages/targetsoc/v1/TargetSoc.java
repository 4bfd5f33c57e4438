package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** A charge target: level and setting type, typed as in SetTargetSocRequest. */
public final class TargetSoc extends GeneratedMessageLite<TargetSoc, TargetSoc.Builder> implements MessageLiteOrBuilder {
    private static final TargetSoc DEFAULT_INSTANCE = new TargetSoc();
    private static volatile Parser<TargetSoc> PARSER = null;
    public static final int BATTERY_CHARGE_TARGET_LEVEL_FIELD_NUMBER = 1;
    private int batteryChargeTargetLevel_;
    public static final int CHARGE_TARGET_LEVEL_SETTING_TYPE_FIELD_NUMBER = 2;
    private int chargeTargetLevelSettingType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetSoc.class, DEFAULT_INSTANCE);
    }

    private TargetSoc() {
    }

    public int getBatteryChargeTargetLevel() {
        return this.batteryChargeTargetLevel_;
    }

    private void setBatteryChargeTargetLevel(int value) {
        this.batteryChargeTargetLevel_ = value;
    }

    public ChargeTargetLevelSettingType getChargeTargetLevelSettingType() {
        ChargeTargetLevelSettingType value = ChargeTargetLevelSettingType.forNumber(this.chargeTargetLevelSettingType_);
        return value == null ? ChargeTargetLevelSettingType.UNRECOGNIZED : value;
    }

    public int getChargeTargetLevelSettingTypeValue() {
        return this.chargeTargetLevelSettingType_;
    }

    private void setChargeTargetLevelSettingType(ChargeTargetLevelSettingType value) {
        this.chargeTargetLevelSettingType_ = value.getNumber();
    }

    public static TargetSoc getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TargetSoc prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TargetSoc parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<TargetSoc> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetSoc();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000c", new Object[]{"batteryChargeTargetLevel_", "chargeTargetLevelSettingType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetSoc> parser = PARSER;
                if (parser == null) {
                    synchronized (TargetSoc.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<TargetSoc, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getBatteryChargeTargetLevel() {
            return instance.getBatteryChargeTargetLevel();
        }

        public Builder setBatteryChargeTargetLevel(int value) {
            copyOnWrite();
            instance.setBatteryChargeTargetLevel(value);
            return this;
        }

        public ChargeTargetLevelSettingType getChargeTargetLevelSettingType() {
            return instance.getChargeTargetLevelSettingType();
        }

        public Builder setChargeTargetLevelSettingType(ChargeTargetLevelSettingType value) {
            copyOnWrite();
            instance.setChargeTargetLevelSettingType(value);
            return this;
        }
    }
}
