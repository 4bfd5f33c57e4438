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

public final class LocalRange extends GeneratedMessageLite<LocalRange, LocalRange.Builder> implements MessageLiteOrBuilder {
    private static final LocalRange DEFAULT_INSTANCE;
    private static volatile Parser<LocalRange> PARSER;

    private int distanceToEmpty_;

    private int distanceUnit_;
    public static final int DISTANCE_TO_EMPTY_FIELD_NUMBER = 1;
    public static final int DISTANCE_UNIT_FIELD_NUMBER = 2;

    private LocalRange() {
    }

    public static void applyDistanceToEmpty(final LocalRange instance, int value) {
        instance.setDistanceToEmpty(value);
    }

    public static void applyDistanceUnit(final LocalRange instance, final LocalDistanceUnit value) {
        instance.setDistanceUnit(value);
    }

    public static LocalRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDistanceToEmpty() {
        this.distanceToEmpty_ = 0;
    }

    private void clearDistanceUnit() {
        this.distanceUnit_ = 0;
    }

    public static LocalRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalRange parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalRange parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<LocalRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDistanceToEmpty(int value) {
        this.distanceToEmpty_ = value;
    }

    private void setDistanceUnit(LocalDistanceUnit value) {
        this.distanceUnit_ = value.getNumber();
    }

    private void setDistanceUnitValue(int value) {
        this.distanceUnit_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalRange();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"distanceToEmpty_", "distanceUnit_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalRange> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalRange.class) {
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

    public int getDistanceToEmpty() {
        return this.distanceToEmpty_;
    }

    public LocalDistanceUnit getDistanceUnit() {
        LocalDistanceUnit forNumber = LocalDistanceUnit.forNumber(this.distanceUnit_);
        return forNumber == null ? LocalDistanceUnit.UNRECOGNIZED : forNumber;
    }

    public int getDistanceUnitValue() {
        return this.distanceUnit_;
    }

    static {
        LocalRange defaultInstance = new LocalRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocalRange.class, defaultInstance);
    }

    public static Builder newBuilder(LocalRange other) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(other);
    }

    public static LocalRange parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalRange parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static LocalRange parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LocalRange parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LocalRange parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LocalRange parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LocalRange parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LocalRange parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LocalRange parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalRange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocalRange, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LocalRange.defaultInstance());
        }

        public Builder setDistanceToEmpty2(int value) {
            this.copyOnWrite();
            LocalRange.applyDistanceToEmpty(this.instance, value);
            return this;
        }

        public Builder setDistanceUnit2(LocalDistanceUnit value) {
            this.copyOnWrite();
            LocalRange.applyDistanceUnit(this.instance, value);
            return this;
        }
    }
}
