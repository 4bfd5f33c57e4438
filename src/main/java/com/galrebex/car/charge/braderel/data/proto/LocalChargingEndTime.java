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


public final class LocalChargingEndTime extends GeneratedMessageLite<LocalChargingEndTime, LocalChargingEndTime.LocalChargingEndTimeBuilder> implements MessageLiteOrBuilder {
    public static final int DONE_AT_FIELD_NUMBER = 1;
    private static volatile Parser<LocalChargingEndTime> PARSER = null;
    public static final int STOPPING_AT_FIELD_NUMBER = 2;
    private static final LocalChargingEndTime DEFAULT_INSTANCE;
    // Holds either a LocalChargingEndTimeDoneAt or a LocalChargingEndTimeStoppingAt, selected by endTimeCase_
    private Object endTime_;
    private int endTimeCase_ = 0;

    public static final class LocalChargingEndTimeBuilder extends GeneratedMessageLite.Builder<LocalChargingEndTime, LocalChargingEndTimeBuilder> implements MessageLiteOrBuilder {

        public LocalChargingEndTime.LocalChargingEndTimeBuilder setDoneAt(LocalChargingEndTimeDoneAt value) {
            copyOnWrite();
            LocalChargingEndTime.applyDoneAt((LocalChargingEndTime) this.instance, value);
            return this;
        }

        public LocalChargingEndTime.LocalChargingEndTimeBuilder setStoppingAt(LocalChargingEndTimeStoppingAt value) {
            copyOnWrite();
            LocalChargingEndTime.applyStoppingAt((LocalChargingEndTime) this.instance, value);
            return this;
        }

        public LocalChargingEndTimeBuilder() {
            super(LocalChargingEndTime.defaultInstance());
        }
    }

    public enum EndTimeCase {
        DONE_AT(1),
        STOPPING_AT(2),
        ENDTIME_NOT_SET(0);
        
        private final int value;

        private EndTimeCase(int value2) {
            this.value = value2;
        }

        public static EndTimeCase forNumber(int value2) {
            if (value2 == 0) {
                return ENDTIME_NOT_SET;
            }
            if (value2 == 1) {
                return DONE_AT;
            }
            if (value2 != 2) {
                return null;
            }
            return STOPPING_AT;
        }

        @Deprecated
        public static EndTimeCase valueOf(int value2) {
            return forNumber(value2);
        }

        public int getNumber() {
            return this.value;
        }
    }

    private LocalChargingEndTime() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingEndTime();
            case NEW_BUILDER:
                return new LocalChargingEndTimeBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"endTime_", "endTimeCase_", LocalChargingEndTimeDoneAt.class, LocalChargingEndTimeStoppingAt.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<LocalChargingEndTime> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingEndTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public EndTimeCase getEndTimeCase() {
        return EndTimeCase.forNumber(this.endTimeCase_);
    }

    public boolean hasDoneAt() {
        return this.endTimeCase_ == 1;
    }

    public LocalChargingEndTimeDoneAt getDoneAt() {
        if (this.endTimeCase_ == 1) {
            return (LocalChargingEndTimeDoneAt) this.endTime_;
        }
        return LocalChargingEndTimeDoneAt.getDefaultInstance();
    }

    public boolean hasStoppingAt() {
        return this.endTimeCase_ == 2;
    }

    public LocalChargingEndTimeStoppingAt getStoppingAt() {
        if (this.endTimeCase_ == 2) {
            return (LocalChargingEndTimeStoppingAt) this.endTime_;
        }
        return LocalChargingEndTimeStoppingAt.getDefaultInstance();
    }

    public static LocalChargingEndTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocalChargingEndTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDoneAt(LocalChargingEndTimeDoneAt value) {
        value.getClass();
        this.endTime_ = value;
        this.endTimeCase_ = 1;
    }

    private void mergeDoneAt(LocalChargingEndTimeDoneAt value) {
        value.getClass();
        if (this.endTimeCase_ != 1 || this.endTime_ == LocalChargingEndTimeDoneAt.getDefaultInstance()) {
            this.endTime_ = value;
        } else {
            this.endTime_ = ((LocalChargingEndTimeDoneAt.LocalChargingEndTimeDoneAtBuilder) LocalChargingEndTimeDoneAt.newBuilder((LocalChargingEndTimeDoneAt) this.endTime_).mergeFrom(value)).buildPartial();
        }
        this.endTimeCase_ = 1;
    }

    private void clearDoneAt() {
        if (this.endTimeCase_ == 1) {
            this.endTimeCase_ = 0;
            this.endTime_ = null;
        }
    }

    private void setStoppingAt(LocalChargingEndTimeStoppingAt value) {
        value.getClass();
        this.endTime_ = value;
        this.endTimeCase_ = 2;
    }

    private void mergeStoppingAt(LocalChargingEndTimeStoppingAt value) {
        value.getClass();
        if (this.endTimeCase_ != 2 || this.endTime_ == LocalChargingEndTimeStoppingAt.getDefaultInstance()) {
            this.endTime_ = value;
        } else {
            this.endTime_ = ((LocalChargingEndTimeStoppingAt.Builder) LocalChargingEndTimeStoppingAt.newBuilder((LocalChargingEndTimeStoppingAt) this.endTime_).mergeFrom(value)).buildPartial();
        }
        this.endTimeCase_ = 2;
    }

    private void clearStoppingAt() {
        if (this.endTimeCase_ == 2) {
            this.endTimeCase_ = 0;
            this.endTime_ = null;
        }
    }

    private void clearEndTime() {
        this.endTimeCase_ = 0;
        this.endTime_ = null;
    }

    public static LocalChargingEndTimeBuilder newBuilder() {
        return (LocalChargingEndTimeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalChargingEndTimeBuilder newBuilder(LocalChargingEndTime prototype) {
        return (LocalChargingEndTimeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalChargingEndTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingEndTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingEndTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingEndTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingEndTime parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingEndTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingEndTime parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingEndTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingEndTime parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingEndTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingEndTime parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingEndTime parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        LocalChargingEndTime obj = new LocalChargingEndTime();
        DEFAULT_INSTANCE = obj;
        GeneratedMessageLite.registerDefaultInstance(LocalChargingEndTime.class, obj);
    }

    public static LocalChargingEndTime defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyDoneAt(LocalChargingEndTime instance, LocalChargingEndTimeDoneAt obj) {
        instance.setDoneAt(obj);
    }

    public static void applyStoppingAt(LocalChargingEndTime instance, LocalChargingEndTimeStoppingAt obj) {
        instance.setStoppingAt(obj);
    }
}
