package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalChargeLimitSetting extends GeneratedMessageLite<LocalChargeLimitSetting, LocalChargeLimitSetting.Builder> implements MessageLiteOrBuilder {
    private static final LocalChargeLimitSetting DEFAULT_INSTANCE;
    public static final int MINIMUM_LEVEL_FIELD_NUMBER = 1;
    private static volatile Parser<LocalChargeLimitSetting> PARSER = null;
    public static final int TARGET_LEVEL_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private DoubleValue minimumLevel_;
    private DoubleValue targetLevel_;
    private int type_;

    private LocalChargeLimitSetting() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargeLimitSetting, Builder> implements MessageLiteOrBuilder {

        public Builder setMinimumLevel2(DoubleValue value) {
            copyOnWrite();
            LocalChargeLimitSetting.applyMinimumLevel(this.instance, value);
            return this;
        }

        public Builder setTargetLevel2(DoubleValue value) {
            copyOnWrite();
            LocalChargeLimitSetting.applyTargetLevel(this.instance, value);
            return this;
        }

        public Builder setType2(LocalSettingType value) {
            copyOnWrite();
            LocalChargeLimitSetting.applyType(this.instance, value);
            return this;
        }

        public Builder() {
            super(LocalChargeLimitSetting.defaultInstance());
        }

    }

    static {
        LocalChargeLimitSetting localChargeLimitSetting = new LocalChargeLimitSetting();
        DEFAULT_INSTANCE = localChargeLimitSetting;
        GeneratedMessageLite.registerDefaultInstance(LocalChargeLimitSetting.class, localChargeLimitSetting);
    }

    // Lets the builder reach the private setters.
    public static void applyMinimumLevel(LocalChargeLimitSetting extensionApplicator, DoubleValue value) {
        extensionApplicator.setMinimumLevel(value);
    }

    public static void applyTargetLevel(LocalChargeLimitSetting extensionApplicator, DoubleValue value) {
        extensionApplicator.setTargetLevel(value);
    }

    public static void applyType(LocalChargeLimitSetting extensionApplicator, LocalSettingType value) {
        extensionApplicator.setType(value);
    }

    private void clearMinimumLevel() {
        this.minimumLevel_ = null;
        this.bitField0_ &= -2;
    }

    private void clearTargetLevel() {
        this.targetLevel_ = null;
        this.bitField0_ &= -3;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static LocalChargeLimitSetting defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalChargeLimitSetting getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMinimumLevel(DoubleValue value) {
        value.getClass();
        DoubleValue doubleValue = this.minimumLevel_;
        if (doubleValue == null || doubleValue == DoubleValue.getDefaultInstance()) {
            this.minimumLevel_ = value;
        } else {
            this.minimumLevel_ = DoubleValue.newBuilder(this.minimumLevel_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeTargetLevel(DoubleValue value) {
        value.getClass();
        DoubleValue doubleValue = this.targetLevel_;
        if (doubleValue == null || doubleValue == DoubleValue.getDefaultInstance()) {
            this.targetLevel_ = value;
        } else {
            this.targetLevel_ = DoubleValue.newBuilder(this.targetLevel_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalChargeLimitSetting parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargeLimitSetting parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LocalChargeLimitSetting> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMinimumLevel(DoubleValue value) {
        value.getClass();
        this.minimumLevel_ = value;
        this.bitField0_ |= 1;
    }

    private void setTargetLevel(DoubleValue value) {
        value.getClass();
        this.targetLevel_ = value;
        this.bitField0_ |= 2;
    }

    private void setType(LocalSettingType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargeLimitSetting();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\f", new Object[]{"bitField0_", "minimumLevel_", "targetLevel_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargeLimitSetting> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargeLimitSetting.class) {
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

    public DoubleValue getMinimumLevel() {
        DoubleValue doubleValue = this.minimumLevel_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public DoubleValue getTargetLevel() {
        DoubleValue doubleValue = this.targetLevel_;
        return doubleValue == null ? DoubleValue.getDefaultInstance() : doubleValue;
    }

    public LocalSettingType getType() {
        LocalSettingType resultVal = LocalSettingType.forNumber(this.type_);
        return resultVal == null ? LocalSettingType.UNRECOGNIZED : resultVal;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public boolean hasMinimumLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTargetLevel() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(LocalChargeLimitSetting prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalChargeLimitSetting parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargeLimitSetting parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargeLimitSetting parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargeLimitSetting parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargeLimitSetting parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargeLimitSetting parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargeLimitSetting parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargeLimitSetting parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargeLimitSetting parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargeLimitSetting parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
