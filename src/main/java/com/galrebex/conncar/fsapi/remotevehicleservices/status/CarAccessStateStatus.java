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

public final class CarAccessStateStatus extends
        GeneratedMessageLite<CarAccessStateStatus, CarAccessStateStatus.CarAccessStateStatusBuilder> implements MessageLiteOrBuilder {

    public static final int CAR_USAGE_MODE_FIELD_NUMBER = 1;
    private int carUsageMode_;

    private CarAccessStateStatus() {
    }

    public static final class CarAccessStateStatusBuilder extends
            GeneratedMessageLite.Builder<CarAccessStateStatus, CarAccessStateStatusBuilder> implements MessageLiteOrBuilder {

        public CarAccessStateStatusBuilder() {
            super(CarAccessStateStatus.DEFAULT_INSTANCE);
        }

    }

    /**
     * @return The enum numeric value on the wire for carUsageMode.
     */
    public int getCarUsageModeValue() {
        return carUsageMode_;
    }

    /**
     * @param value The enum numeric value on the wire for carUsageMode to set.
     */
    private void setCarUsageModeValue(int value) {
        carUsageMode_ = value;
    }

    /**
     * @return The carUsageMode.
     */
    public CarUsageMode getCarUsageMode() {
        CarUsageMode result = CarUsageMode.forNumber(carUsageMode_);
        return result == null ? CarUsageMode.UNRECOGNIZED : result;
    }

    /**
     * @param value The carUsageMode to set.
     */
    private void setCarUsageMode(
            CarUsageMode value) {
        carUsageMode_ = value.getNumber();

    }

    private void clearCarUsageMode() {

        carUsageMode_ = 0;
    }

    public static CarAccessStateStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CarAccessStateStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CarAccessStateStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarAccessStateStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarAccessStateStatus parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarAccessStateStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static CarAccessStateStatus parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CarAccessStateStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarAccessStateStatus parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarAccessStateStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarAccessStateStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarAccessStateStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarAccessStateStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CarAccessStateStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CarAccessStateStatus();
            }
            case NEW_BUILDER: {
                return new CarAccessStateStatusBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "carUsageMode_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CarAccessStateStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (CarAccessStateStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<CarAccessStateStatus>(DEFAULT_INSTANCE);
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


    public static CarAccessStateStatusBuilder newBuilder() {
        return (CarAccessStateStatusBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CarAccessStateStatusBuilder newBuilder(CarAccessStateStatus prototype) {
        return (CarAccessStateStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final CarAccessStateStatus DEFAULT_INSTANCE;

    static {
        CarAccessStateStatus defaultInstance = new CarAccessStateStatus();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CarAccessStateStatus.class, defaultInstance);
    }

    private static volatile Parser<CarAccessStateStatus> PARSER;


}
