package com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeZone extends
        GeneratedMessageLite<TimeZone, TimeZone.Builder> implements
        MessageLiteOrBuilder {
    private TimeZone() {
    }
    public static final int OFFSET_MINUTES_FIELD_NUMBER = 1;
    private int offsetMinutes_;
    /**
     * @return The offsetMinutes.
     */
    public int getOffsetMinutes() {
        return offsetMinutes_;
    }
    /**
     * @param value The offsetMinutes to set.
     */
    private void setOffsetMinutes(int value) {

        offsetMinutes_ = value;
    }
    private void clearOffsetMinutes() {

        offsetMinutes_ = 0;
    }

    public static TimeZone parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TimeZone parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimeZone parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TimeZone parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimeZone parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static TimeZone parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimeZone parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TimeZone parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimeZone parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (TimeZone) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TimeZone parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (TimeZone) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimeZone parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static TimeZone parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (TimeZone) com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TimeZone prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TimeZone, Builder> implements MessageLiteOrBuilder {
        // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public int getOffsetMinutes() {
            return instance.getOffsetMinutes();
        }


        /**
         * @param value The offsetMinutes to set.
         * @return This builder for chaining.
         */
        public Builder setOffsetMinutes(int value) {
            copyOnWrite();
            instance.setOffsetMinutes(value);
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
                return new TimeZone();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "offsetMinutes_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TimeZone> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeZone.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<TimeZone>(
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


    private static final TimeZone DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new TimeZone();
        GeneratedMessageLite.registerDefaultInstance(
                TimeZone.class, DEFAULT_INSTANCE);
    }

    public static TimeZone getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TimeZone> PARSER;

    public static Parser<TimeZone> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
