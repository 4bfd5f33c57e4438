package com.galrebex.car.climate.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Climate settings used for a direct started climate session: compartment temperature and
 * heating intensity of the seats and the steering wheel.
 */
public final class ClimateDirectStartSettings extends
        GeneratedMessageLite<ClimateDirectStartSettings, ClimateDirectStartSettings.Builder> implements
        MessageLiteOrBuilder {
    private ClimateDirectStartSettings() {
    }

    public static void applyCompartmentTemperature(
            ClimateDirectStartSettings instance, float compartmentTemperatureCelsius) {
        instance.setCompartmentTemperatureCelsius(compartmentTemperatureCelsius);
    }

    public enum HeatingIntensity implements Internal.EnumLite {
        UNSPECIFIED(0),
        OFF(1),
        LOW(2),
        MEDIUM(3),
        HIGH(4),
        UNRECOGNIZED(-1),
        ;

        public static final int UNSPECIFIED_VALUE = 0;

        public static final int OFF_VALUE = 1;

        public static final int LOW_VALUE = 2;

        public static final int MEDIUM_VALUE = 3;

        public static final int HIGH_VALUE = 4;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static HeatingIntensity valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static HeatingIntensity forNumber(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return OFF;
                case 2:
                    return LOW;
                case 3:
                    return MEDIUM;
                case 4:
                    return HIGH;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<HeatingIntensity>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                HeatingIntensity> internalValueMap =
                new Internal.EnumLiteMap<HeatingIntensity>() {
                    @Override
                    public HeatingIntensity findValueByNumber(int number) {
                        return HeatingIntensity.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return HeatingIntensityVerifier.INSTANCE;
        }

        public static final class HeatingIntensityVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier
                    INSTANCE = new HeatingIntensityVerifier();

            @Override
            public boolean isInRange(int number) {
                return HeatingIntensity.forNumber(number) != null;
            }
        }

        private final int value;

        private HeatingIntensity(int value) {
            this.value = value;
        }
    }

    public static final int COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 1;
    private float compartmentTemperatureCelsius_;

    public float getCompartmentTemperatureCelsius() {
        return compartmentTemperatureCelsius_;
    }

    private void setCompartmentTemperatureCelsius(float value) {

        compartmentTemperatureCelsius_ = value;
    }

    private void clearCompartmentTemperatureCelsius() {

        compartmentTemperatureCelsius_ = 0F;
    }

    public static final int FRONT_LEFT_SEAT_FIELD_NUMBER = 2;
    private int frontLeftSeat_;

    public int getFrontLeftSeatValue() {
        return frontLeftSeat_;
    }

    private void setFrontLeftSeatValue(int value) {
        frontLeftSeat_ = value;
    }

    public HeatingIntensity getFrontLeftSeat() {
        HeatingIntensity result = HeatingIntensity.forNumber(frontLeftSeat_);
        return result == null ? HeatingIntensity.UNRECOGNIZED : result;
    }

    private void setFrontLeftSeat(HeatingIntensity value) {
        frontLeftSeat_ = value.getNumber();

    }

    private void clearFrontLeftSeat() {

        frontLeftSeat_ = 0;
    }

    public static final int FRONT_RIGHT_SEAT_FIELD_NUMBER = 3;
    private int frontRightSeat_;

    public int getFrontRightSeatValue() {
        return frontRightSeat_;
    }

    private void setFrontRightSeatValue(int value) {
        frontRightSeat_ = value;
    }

    public HeatingIntensity getFrontRightSeat() {
        HeatingIntensity result = HeatingIntensity.forNumber(frontRightSeat_);
        return result == null ? HeatingIntensity.UNRECOGNIZED : result;
    }

    private void setFrontRightSeat(HeatingIntensity value) {
        frontRightSeat_ = value.getNumber();

    }

    private void clearFrontRightSeat() {

        frontRightSeat_ = 0;
    }

    public static final int REAR_LEFT_SEAT_FIELD_NUMBER = 4;
    private int rearLeftSeat_;

    public int getRearLeftSeatValue() {
        return rearLeftSeat_;
    }

    private void setRearLeftSeatValue(int value) {
        rearLeftSeat_ = value;
    }

    public HeatingIntensity getRearLeftSeat() {
        HeatingIntensity result = HeatingIntensity.forNumber(rearLeftSeat_);
        return result == null ? HeatingIntensity.UNRECOGNIZED : result;
    }

    private void setRearLeftSeat(HeatingIntensity value) {
        rearLeftSeat_ = value.getNumber();

    }

    private void clearRearLeftSeat() {

        rearLeftSeat_ = 0;
    }

    public static final int REAR_RIGHT_SEAT_FIELD_NUMBER = 5;
    private int rearRightSeat_;

    public int getRearRightSeatValue() {
        return rearRightSeat_;
    }

    private void setRearRightSeatValue(int value) {
        rearRightSeat_ = value;
    }

    public HeatingIntensity getRearRightSeat() {
        HeatingIntensity result = HeatingIntensity.forNumber(rearRightSeat_);
        return result == null ? HeatingIntensity.UNRECOGNIZED : result;
    }

    private void setRearRightSeat(HeatingIntensity value) {
        rearRightSeat_ = value.getNumber();

    }

    private void clearRearRightSeat() {

        rearRightSeat_ = 0;
    }

    public static final int STEERING_WHEEL_HEATING_FIELD_NUMBER = 6;
    private int steeringWheelHeating_;

    public int getSteeringWheelHeatingValue() {
        return steeringWheelHeating_;
    }

    private void setSteeringWheelHeatingValue(int value) {
        steeringWheelHeating_ = value;
    }

    public HeatingIntensity getSteeringWheelHeating() {
        HeatingIntensity result = HeatingIntensity.forNumber(steeringWheelHeating_);
        return result == null ? HeatingIntensity.UNRECOGNIZED : result;
    }

    private void setSteeringWheelHeating(HeatingIntensity value) {
        steeringWheelHeating_ = value.getNumber();

    }

    private void clearSteeringWheelHeating() {

        steeringWheelHeating_ = 0;
    }

    public static void applyFrontLeftSeat(
            ClimateDirectStartSettings instance, HeatingIntensity frontLeftSeat) {
        instance.setFrontLeftSeat(frontLeftSeat);
    }

    public static void applyFrontRightSeat(
            ClimateDirectStartSettings instance, HeatingIntensity frontRightSeat) {
        instance.setFrontRightSeat(frontRightSeat);
    }

    public static void applyRearLeftSeat(
            ClimateDirectStartSettings instance, HeatingIntensity rearLeftSeat) {
        instance.setRearLeftSeat(rearLeftSeat);
    }

    public static void applyRearRightSeat(
            ClimateDirectStartSettings instance, HeatingIntensity rearRightSeat) {
        instance.setRearRightSeat(rearRightSeat);
    }

    public static void applySteeringWheelHeating(
            ClimateDirectStartSettings instance, HeatingIntensity steeringWheelHeating) {
        instance.setSteeringWheelHeating(steeringWheelHeating);
    }

    public static ClimateDirectStartSettings parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClimateDirectStartSettings parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClimateDirectStartSettings parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClimateDirectStartSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClimateDirectStartSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ClimateDirectStartSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ClimateDirectStartSettings parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClimateDirectStartSettings parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClimateDirectStartSettings parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ClimateDirectStartSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClimateDirectStartSettings parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClimateDirectStartSettings parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ClimateDirectStartSettings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ClimateDirectStartSettings, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setCompartmentTemperatureCelsius2(
                float compartmentTemperatureCelsius) {
            copyOnWrite();
            applyCompartmentTemperature(instance, compartmentTemperatureCelsius);
            return this;
        }


        public Builder setFrontLeftSeat2(
                HeatingIntensity frontLeftSeat) {
            copyOnWrite();
            applyFrontLeftSeat(instance, frontLeftSeat);
            return this;
        }


        public Builder setFrontRightSeat2(
                HeatingIntensity frontRightSeat) {
            copyOnWrite();
            applyFrontRightSeat(instance, frontRightSeat);
            return this;
        }


        public Builder setRearLeftSeat2(
                HeatingIntensity rearLeftSeat) {
            copyOnWrite();
            applyRearLeftSeat(instance, rearLeftSeat);
            return this;
        }


        public Builder setRearRightSeat2(
                HeatingIntensity rearRightSeat) {
            copyOnWrite();
            applyRearRightSeat(instance, rearRightSeat);
            return this;
        }


        public Builder setSteeringWheelHeating2(
                HeatingIntensity steeringWheelHeating) {
            copyOnWrite();
            applySteeringWheelHeating(instance, steeringWheelHeating);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ClimateDirectStartSettings();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "compartmentTemperatureCelsius_",
                        "frontLeftSeat_",
                        "frontRightSeat_",
                        "rearLeftSeat_",
                        "rearRightSeat_",
                        "steeringWheelHeating_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0001\u0002\f" +
                                "\u0003\f\u0004\f\u0005\f\u0006\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ClimateDirectStartSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (ClimateDirectStartSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser
                                            <ClimateDirectStartSettings>(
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


    private static final ClimateDirectStartSettings DEFAULT_INSTANCE;

    static {
        ClimateDirectStartSettings defaultInstance = new ClimateDirectStartSettings();
        GeneratedMessageLite.registerDefaultInstance(ClimateDirectStartSettings.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public static ClimateDirectStartSettings defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClimateDirectStartSettings
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ClimateDirectStartSettings> PARSER;

    public static Parser<ClimateDirectStartSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
