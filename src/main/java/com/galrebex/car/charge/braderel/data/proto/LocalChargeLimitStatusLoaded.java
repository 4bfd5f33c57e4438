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

public final class LocalChargeLimitStatusLoaded extends
        GeneratedMessageLite<
                LocalChargeLimitStatusLoaded, LocalChargeLimitStatusLoaded.Builder>
        implements MessageLiteOrBuilder {
    private LocalChargeLimitStatusLoaded() {}
    public static final int HAS_ERROR_FIELD_NUMBER = 1;
    private boolean hasError_;

    public boolean getHasError() {
        return hasError_;
    }

    private void setHasError(boolean value) {

        hasError_ = value;
    }

    private void clearHasError() {

        hasError_ = false;
    }
    public static final int IS_SETTING_SYNCED_WITH_CAR_FIELD_NUMBER = 2;
    private boolean isSettingSyncedWithCar_;

    public boolean getIsSettingSyncedWithCar() {
        return isSettingSyncedWithCar_;
    }

    private void setIsSettingSyncedWithCar(boolean value) {

        isSettingSyncedWithCar_ = value;
    }

    private void clearIsSettingSyncedWithCar() {

        isSettingSyncedWithCar_ = false;
    }

    public static LocalChargeLimitStatusLoaded parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargeLimitStatusLoaded parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargeLimitStatusLoaded parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalChargeLimitStatusLoaded parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocalChargeLimitStatusLoaded prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalChargeLimitStatusLoaded, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(defaultInstanceForBuilder());
        }

        public Builder setHasError(boolean value) {
            copyOnWrite();
            applyHasError(instance, value);
            return this;
        }

        public Builder setIsSettingSyncedWithCar(boolean value) {
            copyOnWrite();
            applyIsSettingSyncedWithCar(instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalChargeLimitStatusLoaded();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "hasError_",
                        "isSettingSyncedWithCar_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002"
                                + "\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Parser is created lazily with double-checked locking
                Parser<LocalChargeLimitStatusLoaded> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargeLimitStatusLoaded.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LocalChargeLimitStatusLoaded>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final LocalChargeLimitStatusLoaded DEFAULT_INSTANCE;
    static {
        LocalChargeLimitStatusLoaded defaultInstance = new LocalChargeLimitStatusLoaded();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LocalChargeLimitStatusLoaded.class, defaultInstance);
    }

    public static LocalChargeLimitStatusLoaded getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalChargeLimitStatusLoaded> PARSER;

    public static Parser<LocalChargeLimitStatusLoaded> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyIsSettingSyncedWithCar(LocalChargeLimitStatusLoaded builder, boolean value) {
        builder.setIsSettingSyncedWithCar(value);
    }


    public static void applyHasError(LocalChargeLimitStatusLoaded builder, boolean value) {
        builder.setHasError(value);
    }

    public static LocalChargeLimitStatusLoaded defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
