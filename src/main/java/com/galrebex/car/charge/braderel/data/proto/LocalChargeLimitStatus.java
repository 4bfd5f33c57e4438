package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalChargeLimitStatus extends GeneratedMessageLite<LocalChargeLimitStatus, LocalChargeLimitStatus.Builder> implements MessageLiteOrBuilder {
    private static final LocalChargeLimitStatus DEFAULT_INSTANCE;
    public static final int LOADED_FIELD_NUMBER = 2;
    private static volatile Parser<LocalChargeLimitStatus> PARSER = null;
    public static final int SAVING_FIELD_NUMBER = 3;
    public static final int SETTING_FIELD_NUMBER = 1;
    private int bitField0_;
    private LocalChargeLimitSetting setting_;
    private Object status_;
    private int statusCase_ = 0;

    public enum StatusCase {
        LOADED(2),
        SAVING(3),
        STATUS_NOT_SET(0);

        private final int value;

        StatusCase(int value) {
            this.value = value;
        }

        public static StatusCase forNumber(int value) {
            if (value == 0) {
                return STATUS_NOT_SET;
            }
            if (value == 2) {
                return LOADED;
            }
            if (value != 3) {
                return null;
            }
            return SAVING;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static StatusCase valueOf(int value) {
            return forNumber(value);
        }
    }

    private LocalChargeLimitStatus() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargeLimitStatus, Builder> implements MessageLiteOrBuilder {

        public Builder setLoaded2(LocalChargeLimitStatusLoaded value) {
            copyOnWrite();
            LocalChargeLimitStatus.applyLoaded(this.instance, value);
            return this;
        }

        public Builder setSaving2(LocalChargeLimitStatusSaving value) {
            copyOnWrite();
            LocalChargeLimitStatus.applySaving(this.instance, value);
            return this;
        }

        public Builder setSetting2(LocalChargeLimitSetting value) {
            copyOnWrite();
            LocalChargeLimitStatus.applySetting(this.instance, value);
            return this;
        }

        public Builder() {
            super(LocalChargeLimitStatus.defaultInstance());
        }

    }

    static {
        LocalChargeLimitStatus localChargeLimitStatus = new LocalChargeLimitStatus();
        DEFAULT_INSTANCE = localChargeLimitStatus;
        GeneratedMessageLite.registerDefaultInstance(LocalChargeLimitStatus.class, localChargeLimitStatus);
    }

    // Lets the builder reach the private setters.
    public static void applyLoaded(LocalChargeLimitStatus extensionApplicator, LocalChargeLimitStatusLoaded value) {
        extensionApplicator.setLoaded(value);
    }

    public static void applySaving(LocalChargeLimitStatus extensionApplicator, LocalChargeLimitStatusSaving value) {
        extensionApplicator.setSaving(value);
    }

    public static void applySetting(LocalChargeLimitStatus extensionApplicator, LocalChargeLimitSetting value) {
        extensionApplicator.setSetting(value);
    }

    private void clearLoaded() {
        if (this.statusCase_ == 2) {
            this.statusCase_ = 0;
            this.status_ = null;
        }
    }

    private void clearSaving() {
        if (this.statusCase_ == 3) {
            this.statusCase_ = 0;
            this.status_ = null;
        }
    }

    private void clearSetting() {
        this.setting_ = null;
        this.bitField0_ &= -2;
    }

    private void clearStatus() {
        this.statusCase_ = 0;
        this.status_ = null;
    }

    public static LocalChargeLimitStatus defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalChargeLimitStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLoaded(LocalChargeLimitStatusLoaded value) {
        value.getClass();
        if (this.statusCase_ != 2 || this.status_ == LocalChargeLimitStatusLoaded.getDefaultInstance()) {
            this.status_ = value;
        } else {
            this.status_ = ((LocalChargeLimitStatusLoaded.Builder) LocalChargeLimitStatusLoaded.newBuilder((LocalChargeLimitStatusLoaded) this.status_).mergeFrom(value)).buildPartial();
        }
        this.statusCase_ = 2;
    }

    private void mergeSaving(LocalChargeLimitStatusSaving value) {
        value.getClass();
        if (this.statusCase_ != 3 || this.status_ == LocalChargeLimitStatusSaving.getDefaultInstance()) {
            this.status_ = value;
        } else {
            this.status_ = ((LocalChargeLimitStatusSaving.Builder) LocalChargeLimitStatusSaving.newBuilder((LocalChargeLimitStatusSaving) this.status_).mergeFrom(value)).buildPartial();
        }
        this.statusCase_ = 3;
    }

    private void mergeSetting(LocalChargeLimitSetting value) {
        value.getClass();
        LocalChargeLimitSetting localChargeLimitSetting = this.setting_;
        if (localChargeLimitSetting == null || localChargeLimitSetting == LocalChargeLimitSetting.getDefaultInstance()) {
            this.setting_ = value;
        } else {
            this.setting_ = LocalChargeLimitSetting.newBuilder(this.setting_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalChargeLimitStatus parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargeLimitStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LocalChargeLimitStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLoaded(LocalChargeLimitStatusLoaded value) {
        value.getClass();
        this.status_ = value;
        this.statusCase_ = 2;
    }

    private void setSaving(LocalChargeLimitStatusSaving value) {
        value.getClass();
        this.status_ = value;
        this.statusCase_ = 3;
    }

    private void setSetting(LocalChargeLimitSetting value) {
        value.getClass();
        this.setting_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargeLimitStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002<\u0000\u0003<\u0000", new Object[]{"status_", "statusCase_", "bitField0_", "setting_", LocalChargeLimitStatusLoaded.class, LocalChargeLimitStatusSaving.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargeLimitStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargeLimitStatus.class) {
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

    public LocalChargeLimitStatusLoaded getLoaded() {
        if (this.statusCase_ == 2) {
            return (LocalChargeLimitStatusLoaded) this.status_;
        }
        return LocalChargeLimitStatusLoaded.getDefaultInstance();
    }

    public LocalChargeLimitStatusSaving getSaving() {
        if (this.statusCase_ == 3) {
            return (LocalChargeLimitStatusSaving) this.status_;
        }
        return LocalChargeLimitStatusSaving.getDefaultInstance();
    }

    public LocalChargeLimitSetting getSetting() {
        LocalChargeLimitSetting localChargeLimitSetting = this.setting_;
        return localChargeLimitSetting == null ? LocalChargeLimitSetting.getDefaultInstance() : localChargeLimitSetting;
    }

    public StatusCase getStatusCase() {
        return StatusCase.forNumber(this.statusCase_);
    }

    public boolean hasLoaded() {
        return this.statusCase_ == 2;
    }

    public boolean hasSaving() {
        return this.statusCase_ == 3;
    }

    public boolean hasSetting() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(LocalChargeLimitStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalChargeLimitStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargeLimitStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargeLimitStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargeLimitStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargeLimitStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargeLimitStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargeLimitStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargeLimitStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargeLimitStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargeLimitStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
