package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimerSettings extends
        GeneratedMessageLite<TimerSettings, TimerSettings.Builder> implements
        MessageLiteOrBuilder {
    private TimerSettings() {
        steeringWheelHeatingIntensity_ = 0;
        batteryPreconditioning_ = 0;
    }
    public static final int SEAT_HEATING_INTENSITY_FIELD_NUMBER = 1;
    private DalriVoIntensity dalriVoIntensity_;

    public boolean hasDalriVoIntensity() {
        return dalriVoIntensity_ != null;
    }

    public DalriVoIntensity getDalriVoIntensity() {
        return dalriVoIntensity_ == null ? DalriVoIntensity.getDefaultInstance() : dalriVoIntensity_;
    }

    private void setDalriVoIntensity(DalriVoIntensity value) {
        value.getClass();
        dalriVoIntensity_ = value;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDalriVoIntensity(DalriVoIntensity value) {
        value.getClass();
        if (dalriVoIntensity_ != null &&
                dalriVoIntensity_ != DalriVoIntensity.getDefaultInstance()) {
            dalriVoIntensity_ =
                    DalriVoIntensity.newBuilder(dalriVoIntensity_).mergeFrom(value).buildPartial();
        } else {
            dalriVoIntensity_ = value;
        }
    }

    private void clearDalriVoIntensity() {  dalriVoIntensity_ = null;
    }

    public static final int STEERING_WHEEL_HEATING_INTENSITY_FIELD_NUMBER = 2;
    private int steeringWheelHeatingIntensity_;
    /**
     * @return The enum numeric value on the wire for steeringWheelHeatingIntensity.
     */
    public int getSteeringWheelHeatingIntensityValue() {
        return steeringWheelHeatingIntensity_;
    }
    /**
     * @return The steeringWheelHeatingIntensity, or UNRECOGNIZED for an unknown wire value.
     */
    public Intensity getSteeringWheelHeatingIntensity() {
        Intensity result = Intensity.forNumber(steeringWheelHeatingIntensity_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    private void setSteeringWheelHeatingIntensityValue(int value) {
        steeringWheelHeatingIntensity_ = value;
    }

    private void setSteeringWheelHeatingIntensity(Intensity value) {
        steeringWheelHeatingIntensity_ = value.getNumber();
    }

    private void clearSteeringWheelHeatingIntensity() {
        steeringWheelHeatingIntensity_ = 0;
    }

    public static final int REQUESTED_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 3;
    private float requestedCompartmentTemperatureCelsius_;

    public float getRequestedCompartmentTemperatureCelsius() {
        return requestedCompartmentTemperatureCelsius_;
    }

    private void setRequestedCompartmentTemperatureCelsius(float value) {

        requestedCompartmentTemperatureCelsius_ = value;
    }

    private void clearRequestedCompartmentTemperatureCelsius() {
        requestedCompartmentTemperatureCelsius_ = 0F;
    }

    public static final int IS_COMPARTMENT_TEMPERATURE_REQUESTED_FIELD_NUMBER = 4;
    private boolean isCompartmentTemperatureRequested_;

    public boolean getIsCompartmentTemperatureRequested() {
        return isCompartmentTemperatureRequested_;
    }

    private void setIsCompartmentTemperatureRequested(boolean value) {

        isCompartmentTemperatureRequested_ = value;
    }

    private void clearIsCompartmentTemperatureRequested() {

        isCompartmentTemperatureRequested_ = false;
    }

    public static final int BATTERY_PRECONDITIONING_FIELD_NUMBER = 5;
    private int batteryPreconditioning_;
    /**
     * @return The enum numeric value on the wire for batteryPreconditioning.
     */
    public int getBatteryPreconditioningValue() {
        return batteryPreconditioning_;
    }
    /**
     * @return The batteryPreconditioning, or UNRECOGNIZED for an unknown wire value.
     */
    public BatteryPreconditioning getBatteryPreconditioning() {
        BatteryPreconditioning result = BatteryPreconditioning.forNumber(batteryPreconditioning_);
        return result == null ? BatteryPreconditioning.UNRECOGNIZED : result;
    }

    private void setBatteryPreconditioningValue(int value) {
        batteryPreconditioning_ = value;
    }

    private void setBatteryPreconditioning(BatteryPreconditioning value) {
        batteryPreconditioning_ = value.getNumber();
    }

    private void clearBatteryPreconditioning() {
        batteryPreconditioning_ = 0;
    }

    public static TimerSettings parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimerSettings parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimerSettings parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TimerSettings parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimerSettings parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TimerSettings parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimerSettings parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TimerSettings parseFrom(InputStream input,ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimerSettings parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimerSettings parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimerSettings parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimerSettings parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TimerSettings prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new TimerSettings();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "dalriVoIntensity_",
                        "steeringWheelHeatingIntensity_",
                        "requestedCompartmentTemperatureCelsius_",
                        "isCompartmentTemperatureRequested_",
                        "batteryPreconditioning_",
                };
                // Encoded field schema read by the lite runtime, paired with the field names above.
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\u000c" +
                                "\u0003\u0001\u0004\u0007\u0005\u000c";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<TimerSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (TimerSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TimerSettings>(DEFAULT_INSTANCE);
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

    private static final TimerSettings DEFAULT_INSTANCE;

    static {
        TimerSettings defaultInstance = new TimerSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimerSettings.class, defaultInstance);
    }
    public static TimerSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TimerSettings> PARSER;
    public static Parser<TimerSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    TimerSettings, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDalriVoIntensity(DalriVoIntensity value) {
            copyOnWrite();
            instance.setDalriVoIntensity(value);
            return this;
        }

        public Builder mergeDalriVoIntensity(DalriVoIntensity value) {
            copyOnWrite();
            instance.mergeDalriVoIntensity(value);
            return this;
        }

        public Builder clearDalriVoIntensity() {  copyOnWrite();
            instance.clearDalriVoIntensity();
            return this;
        }

        /**
         * @param value The enum numeric value on the wire for steeringWheelHeatingIntensity to set.
         * @return This builder for chaining.
         */
        public Builder setSteeringWheelHeatingIntensityValue(int value) {
            copyOnWrite();
            instance.setSteeringWheelHeatingIntensityValue(value);
            return this;
        }
        /**
         * @param value The steeringWheelHeatingIntensity to set.
         * @return This builder for chaining.
         */
        public Builder setSteeringWheelHeatingIntensity(Intensity value) {
            copyOnWrite();
            instance.setSteeringWheelHeatingIntensity(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSteeringWheelHeatingIntensity() {
            copyOnWrite();
            instance.clearSteeringWheelHeatingIntensity();
            return this;
        }

        /**
         * @param value The requestedCompartmentTemperatureCelsius to set.
         * @return This builder for chaining.
         */
        public Builder setRequestedCompartmentTemperatureCelsius(float value) {
            copyOnWrite();
            instance.setRequestedCompartmentTemperatureCelsius(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearRequestedCompartmentTemperatureCelsius() {
            copyOnWrite();
            instance.clearRequestedCompartmentTemperatureCelsius();
            return this;
        }

        /**
         * @param value The isCompartmentTemperatureRequested to set.
         * @return This builder for chaining.
         */
        public Builder setIsCompartmentTemperatureRequested(boolean value) {
            copyOnWrite();
            instance.setIsCompartmentTemperatureRequested(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearIsCompartmentTemperatureRequested() {
            copyOnWrite();
            instance.clearIsCompartmentTemperatureRequested();
            return this;
        }

        /**
         * @param value The enum numeric value on the wire for batteryPreconditioning to set.
         * @return This builder for chaining.
         */
        public Builder setBatteryPreconditioningValue(int value) {
            copyOnWrite();
            instance.setBatteryPreconditioningValue(value);
            return this;
        }
        /**
         * @param value The batteryPreconditioning to set.
         * @return This builder for chaining.
         */
        public Builder setBatteryPreconditioning(BatteryPreconditioning value) {
            copyOnWrite();
            instance.setBatteryPreconditioning(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBatteryPreconditioning() {
            copyOnWrite();
            instance.clearBatteryPreconditioning();
            return this;
        }
    }


}
