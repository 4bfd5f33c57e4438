package com.galrebex.car.fuel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocalFuelRange extends
        GeneratedMessageLite<LocalFuelRange, LocalFuelRange.LocalFuelRangeBuilder> implements
        MessageLiteOrBuilder {

    public static final int DISTANCE_TO_EMPTY_FIELD_NUMBER = 1;

    public static final int DISTANCE_UNIT_FIELD_NUMBER = 2;

    public static void applyDistanceToEmpty(LocalFuelRange _this, int distanceToEmpty) {
        _this.setDistanceToEmpty(distanceToEmpty);
    }

    public static void applyDistanceUnit(LocalFuelRange _this, LocalFuelDistanceUnit distanceUnit) {
        _this.setDistanceUnit(distanceUnit);
    }

    private static final LocalFuelRange DEFAULT_INSTANCE;

    static {
        LocalFuelRange defaultInstance = new LocalFuelRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocalFuelRange.class, defaultInstance);
    }

    private int distanceToEmpty_;

    private int distanceUnit_;

    private LocalFuelRange() {
    }

    private void clearDistanceToEmpty() {

        distanceToEmpty_ = 0;
    }

    private void clearDistanceUnit() {

        distanceUnit_ = 0;
    }

    public static LocalFuelRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalFuelRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalFuelRangeBuilder newBuilder() {
        return (LocalFuelRangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LocalFuelRangeBuilder newBuilder(LocalFuelRange prototype) {
        return (LocalFuelRangeBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocalFuelRange parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalFuelRange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalFuelRange parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalFuelRange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalFuelRange parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalFuelRange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalFuelRange parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalFuelRange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalFuelRange parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalFuelRange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalFuelRange parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalFuelRange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<LocalFuelRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class LocalFuelRangeBuilder extends
            GeneratedMessageLite.Builder<LocalFuelRange, LocalFuelRangeBuilder> implements MessageLiteOrBuilder {
        // Construct using com.google.protobuf.GeneratedMessageLite.Builder
        public LocalFuelRangeBuilder() {
            super(LocalFuelRange.defaultInstance());
        }

        /**
         * @param value The distanceToEmpty to set.
         * @return This builder for chaining.
         */
        public LocalFuelRangeBuilder setDistanceToEmpty3(int value) {
            copyOnWrite();
            LocalFuelRange.applyDistanceToEmpty(instance, value);
            return this;
        }

        /**
         * @param value The distanceUnit to set.
         * @return This builder for chaining.
         */
        public LocalFuelRangeBuilder setDistanceUnit3(LocalFuelDistanceUnit value) {
            copyOnWrite();
            LocalFuelRange.applyDistanceUnit(instance, value);
            return this;
        }
    }

    /**
     * @return The distanceToEmpty.
     */
    public int getDistanceToEmpty() {
        return distanceToEmpty_;
    }

    /**
     * @param value The distanceToEmpty to set.
     */
    private void setDistanceToEmpty(int value) {

        distanceToEmpty_ = value;
    }

    /**
     * @return The enum numeric value on the wire for distanceUnit.
     */
    public int getDistanceUnitValue() {
        return distanceUnit_;
    }

    /**
     * @return The distanceUnit.
     */
    public LocalFuelDistanceUnit getDistanceUnit() {
        LocalFuelDistanceUnit result = LocalFuelDistanceUnit.forNumber(distanceUnit_);
        return result == null ? LocalFuelDistanceUnit.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for distanceUnit to set.
     */
    private void setDistanceUnitValue(int value) {
        distanceUnit_ = value;
    }

    /**
     * @param value The distanceUnit to set.
     */
    private void setDistanceUnit(LocalFuelDistanceUnit value) {
        distanceUnit_ = value.getNumber();
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalFuelRange();
            }
            case NEW_BUILDER: {
                return new LocalFuelRangeBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "distanceToEmpty_",
                        "distanceUnit_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LocalFuelRange> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalFuelRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<LocalFuelRange>(DEFAULT_INSTANCE);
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

    private static volatile Parser<LocalFuelRange> PARSER;
}
