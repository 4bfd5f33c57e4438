package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class LocalChargingEndTimeDoneAt extends GeneratedMessageLite<LocalChargingEndTimeDoneAt, LocalChargingEndTimeDoneAt.LocalChargingEndTimeDoneAtBuilder> implements MessageLiteOrBuilder {
    public static final int DONE_TIME_FIELD_NUMBER = 1;
    private static volatile Parser<LocalChargingEndTimeDoneAt> PARSER;
    private static final LocalChargingEndTimeDoneAt DEFAULT_INSTANCE;
    private String doneTime_ = "";

    public static final class LocalChargingEndTimeDoneAtBuilder extends Builder<LocalChargingEndTimeDoneAt, LocalChargingEndTimeDoneAtBuilder> implements MessageLiteOrBuilder {

        public LocalChargingEndTimeDoneAtBuilder setDoneTime(String str) {
            copyOnWrite();
            LocalChargingEndTimeDoneAt.applyDoneTime((LocalChargingEndTimeDoneAt) this.instance, str);
            return this;
        }

        public LocalChargingEndTimeDoneAtBuilder() {
            super(LocalChargingEndTimeDoneAt.defaultInstance());
        }
    }

    private LocalChargingEndTimeDoneAt() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingEndTimeDoneAt();
            case NEW_BUILDER:
                return new LocalChargingEndTimeDoneAtBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"doneTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<LocalChargingEndTimeDoneAt> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingEndTimeDoneAt.class) {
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

    public String getDoneTime() {
        return this.doneTime_;
    }

    public ByteString getDoneTimeBytes() {
        return ByteString.copyFromUtf8(this.doneTime_);
    }

    public static LocalChargingEndTimeDoneAt defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyDoneTime(LocalChargingEndTimeDoneAt instance, String value) {
        instance.setDoneTime(value);
    }

    private void setDoneTime(String value) {
        value.getClass();
        this.doneTime_ = value;
    }

    private void setDoneTimeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.doneTime_ = value.toStringUtf8();
    }

    private void clearDoneTime() {
        this.doneTime_ = getDefaultInstance().getDoneTime();
    }

    public static LocalChargingEndTimeDoneAt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LocalChargingEndTimeDoneAt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LocalChargingEndTimeDoneAtBuilder newBuilder() {
        return (LocalChargingEndTimeDoneAtBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalChargingEndTimeDoneAtBuilder newBuilder(LocalChargingEndTimeDoneAt prototype) {
        return (LocalChargingEndTimeDoneAtBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingEndTimeDoneAt parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingEndTimeDoneAt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingEndTimeDoneAt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        LocalChargingEndTimeDoneAt obj = new LocalChargingEndTimeDoneAt();
        DEFAULT_INSTANCE = obj;
        registerDefaultInstance(LocalChargingEndTimeDoneAt.class, obj);
    }
}
