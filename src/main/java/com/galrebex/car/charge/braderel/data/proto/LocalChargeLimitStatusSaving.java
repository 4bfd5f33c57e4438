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

public final class LocalChargeLimitStatusSaving extends
        GeneratedMessageLite<
                LocalChargeLimitStatusSaving, LocalChargeLimitStatusSaving.Builder>
        implements MessageLiteOrBuilder {
    private LocalChargeLimitStatusSaving() {}
    public static final int IS_SETTING_SYNCED_WITH_CAR_FIELD_NUMBER = 1;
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

    public static LocalChargeLimitStatusSaving parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalChargeLimitStatusSaving parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargeLimitStatusSaving parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalChargeLimitStatusSaving parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargeLimitStatusSaving parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocalChargeLimitStatusSaving parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargeLimitStatusSaving parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargeLimitStatusSaving parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargeLimitStatusSaving parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocalChargeLimitStatusSaving parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargeLimitStatusSaving parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocalChargeLimitStatusSaving parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocalChargeLimitStatusSaving prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalChargeLimitStatusSaving, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(defaultInstanceForBuilder());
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
                return new LocalChargeLimitStatusSaving();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "isSettingSyncedWithCar_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Parser is created lazily with double-checked locking
                Parser<LocalChargeLimitStatusSaving> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargeLimitStatusSaving.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LocalChargeLimitStatusSaving>(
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

    private static final LocalChargeLimitStatusSaving DEFAULT_INSTANCE;
    static {
        LocalChargeLimitStatusSaving defaultInstance = new LocalChargeLimitStatusSaving();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LocalChargeLimitStatusSaving.class, defaultInstance);
    }

    public static LocalChargeLimitStatusSaving getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalChargeLimitStatusSaving> PARSER;

    public static Parser<LocalChargeLimitStatusSaving> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyIsSettingSyncedWithCar(LocalChargeLimitStatusSaving builder, boolean value) {
        builder.setIsSettingSyncedWithCar(value);
    }


    public static LocalChargeLimitStatusSaving defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
