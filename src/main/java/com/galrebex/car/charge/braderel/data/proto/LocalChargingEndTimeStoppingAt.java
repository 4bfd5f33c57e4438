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


public final class LocalChargingEndTimeStoppingAt extends
        GeneratedMessageLite<LocalChargingEndTimeStoppingAt, LocalChargingEndTimeStoppingAt.Builder> implements
        MessageLiteOrBuilder {
    private LocalChargingEndTimeStoppingAt() {
    }
    public static final int STOPPING_TIME_FIELD_NUMBER = 1;
    private String stoppingTime_ = "";
    /**
     * @return The stoppingTime.
     */
    public String getStoppingTime() {
        return stoppingTime_;
    }
    /**
     * @return The UTF-8 bytes for stoppingTime.
     */
    public ByteString
            getStoppingTimeBytes() {
        return ByteString.copyFromUtf8(stoppingTime_);
    }
    /**
     * @param value The stoppingTime to set.
     */
    private void setStoppingTime(
            String value) {
        value.getClass();

        stoppingTime_ = value;
    }
    private void clearStoppingTime() {

        stoppingTime_ = getDefaultInstance().getStoppingTime();
    }
    /**
     * @param value The bytes for stoppingTime to set.
     */
    private void setStoppingTimeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        stoppingTime_ = value.toStringUtf8();

    }

    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargingEndTimeStoppingAt
            parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargingEndTimeStoppingAt
            parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LocalChargingEndTimeStoppingAt
            parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(LocalChargingEndTimeStoppingAt prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalChargingEndTimeStoppingAt, Builder> implements
            MessageLiteOrBuilder {

        public Builder() {
            super(LocalChargingEndTimeStoppingAt.defaultInstance());
        }


        /**
         * @param value The stoppingTime to set.
         * @return This builder for chaining.
         */
        public Builder setStoppingTime2(
                String value) {
            copyOnWrite();
            LocalChargingEndTimeStoppingAt.applyStoppingTime(instance, value);
            return this;
        }
    }

    /**
     * Sets the stopping time on the given message.
     */
    public static void applyStoppingTime(LocalChargingEndTimeStoppingAt message, String value) {
        message.setStoppingTime(value);
    }

    public static Parser<LocalChargingEndTimeStoppingAt> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalChargingEndTimeStoppingAt();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "stoppingTime_"
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock
                Parser<LocalChargingEndTimeStoppingAt> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingEndTimeStoppingAt.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<LocalChargingEndTimeStoppingAt>(
                                                    DEFAULT_INSTANCE);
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


    private static final LocalChargingEndTimeStoppingAt DEFAULT_INSTANCE;
    static {
        LocalChargingEndTimeStoppingAt defaultInstance = new LocalChargingEndTimeStoppingAt();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                LocalChargingEndTimeStoppingAt.class, defaultInstance);
    }

    public static LocalChargingEndTimeStoppingAt defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalChargingEndTimeStoppingAt getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalChargingEndTimeStoppingAt> PARSER;
}
