package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValdaDex extends
        GeneratedMessageLite<ValdaDex, ValdaDex.ValdaDexBuilder> implements MessageLiteOrBuilder {

    public static final int START_FIELD_NUMBER = 1;
    private int start_;

    public static final int STOP_FIELD_NUMBER = 2;
    private int stop_;

    public static final int ACTIVATED_FIELD_NUMBER = 3;
    private boolean activated_;

    public static final int TIMEZONE_OFFSET_FIELD_NUMBER = 4;
    private int timezoneOffset_;

    private ValdaDex() {
    }

    public static final class ValdaDexBuilder extends
            GeneratedMessageLite.Builder<ValdaDex, ValdaDexBuilder> implements MessageLiteOrBuilder {
        public ValdaDexBuilder setStart(int startX) {
            copyOnWrite();
            ((ValdaDex) instance).setStart(startX);
            return this;
        }

        public ValdaDexBuilder setStop(int stopX) {
            copyOnWrite();
            ((ValdaDex) instance).setStop(stopX);
            return this;
        }

        public ValdaDexBuilder setActivated(boolean activatedX) {
            copyOnWrite();
            ((ValdaDex) instance).setActivated(activatedX);
            return this;
        }

        public ValdaDexBuilder setTimezoneOffset(int timezoneOffsetX) {
            copyOnWrite();
            ((ValdaDex) instance).setTimezoneOffset(timezoneOffsetX);
            return this;
        }

        public ValdaDexBuilder() {
            super(ValdaDex.DEFAULT_INSTANCE);
        }

    }

    /**
     * get the value for start
     *
     * @return int
     */
    public int getStart() {
        return start_;
    }

    private void setStart(int value) {

        start_ = value;
    }

    private void clearStart() {

        start_ = 0;
    }

    /**
     * get the value for stop
     *
     * @return int
     */
    public int getStop() {
        return stop_;
    }

    private void setStop(int value) {

        stop_ = value;
    }

    private void clearStop() {

        stop_ = 0;
    }

    /**
     * get the value for activated
     *
     * @return boolean
     */
    public boolean getActivated() {
        return activated_;
    }

    private void setActivated(boolean value) {

        activated_ = value;
    }

    private void clearActivated() {

        activated_ = false;
    }

    /**
     * get the value for timezoneOffset
     *
     * @return int
     */
    public int getTimezoneOffset() {
        return timezoneOffset_;
    }

    private void setTimezoneOffset(int value) {

        timezoneOffset_ = value;
    }

    private void clearTimezoneOffset() {

        timezoneOffset_ = 0;
    }

    public static ValdaDex getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ValdaDex> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ValdaDex parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValdaDex parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValdaDex parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValdaDex parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static ValdaDex parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ValdaDex parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValdaDex parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValdaDex parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValdaDex parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValdaDex parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValdaDex parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValdaDex parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ValdaDex();
            }
            case NEW_BUILDER: {
                return new ValdaDexBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "start_",
                        "stop_",
                        "activated_",
                        "timezoneOffset_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b" +
                                "\u0002\u000b\u0003\u0007\u0004\u000f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ValdaDex> parser = PARSER;
                if (parser == null) {
                    synchronized (ValdaDex.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ValdaDex>(DEFAULT_INSTANCE);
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


    public static ValdaDexBuilder newBuilder() {
        return (ValdaDexBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValdaDexBuilder newBuilder(ValdaDex prototype) {
        return (ValdaDexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final ValdaDex DEFAULT_INSTANCE;

    static {
        ValdaDex defaultInstance = new ValdaDex();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ValdaDex.class, defaultInstance);
    }

    private static volatile Parser<ValdaDex> PARSER;


}
