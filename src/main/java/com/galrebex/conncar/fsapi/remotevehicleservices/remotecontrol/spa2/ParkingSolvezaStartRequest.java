package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.Intensity;
import com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.DalriVoIntensity;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaStartRequest
        extends GeneratedMessageLite<ParkingSolvezaStartRequest, ParkingSolvezaStartRequest.Builder>
        implements MessageLiteOrBuilder {
    private static final ParkingSolvezaStartRequest DEFAULT_INSTANCE = new ParkingSolvezaStartRequest();
    public static final int IS_COMPARTMENT_TEMPERATURE_REQUESTED_FIELD_NUMBER = 5;
    private static volatile Parser<ParkingSolvezaStartRequest> PARSER = null;
    public static final int REQUESTED_COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 4;
    public static final int SEAT_HEATING_INTENSITY_FIELD_NUMBER = 2;
    public static final int STEERING_WHEEL_HEATING_INTENSITY_FIELD_NUMBER = 3;
    private boolean isCompartmentTemperatureRequested_;
    private float requestedCompartmentTemperatureCelsius_;
    private DalriVoIntensity dalriVoIntensity_;
    private int steeringWheelHeatingIntensity_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaStartRequest.class, DEFAULT_INSTANCE);
    }

    private ParkingSolvezaStartRequest() {
    }

    private void clearIsCompartmentTemperatureRequested() {
        this.isCompartmentTemperatureRequested_ = false;
    }

    private void clearRequestedCompartmentTemperatureCelsius() {
        this.requestedCompartmentTemperatureCelsius_ = 0.0f;
    }

    private void clearDalriVoIntensity() {
        this.dalriVoIntensity_ = null;
    }

    private void clearSteeringWheelHeatingIntensity() {
        this.steeringWheelHeatingIntensity_ = 0;
    }

    public static ParkingSolvezaStartRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDalriVoIntensity(DalriVoIntensity value) {
        value.getClass();
        DalriVoIntensity dalriVoIntensity = this.dalriVoIntensity_;
        if (dalriVoIntensity == null || dalriVoIntensity == DalriVoIntensity.getDefaultInstance()) {
            this.dalriVoIntensity_ = value;
        } else {
            this.dalriVoIntensity_ = DalriVoIntensity.newBuilder(this.dalriVoIntensity_).mergeFrom(value).buildPartial();
        }
    }

    public static ParkingSolvezaStartRequest.Builder newBuilder() {
        return (ParkingSolvezaStartRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParkingSolvezaStartRequest parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ParkingSolvezaStartRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser<ParkingSolvezaStartRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsCompartmentTemperatureRequested(boolean value) {
        this.isCompartmentTemperatureRequested_ = value;
    }

    private void setRequestedCompartmentTemperatureCelsius(float value) {
        this.requestedCompartmentTemperatureCelsius_ = value;
    }

    private void setDalriVoIntensity(DalriVoIntensity value) {
        value.getClass();
        this.dalriVoIntensity_ = value;
    }

    private void setSteeringWheelHeatingIntensity(Intensity value) {
        this.steeringWheelHeatingIntensity_ = value.getNumber();
    }

    private void setSteeringWheelHeatingIntensityValue(int value) {
        this.steeringWheelHeatingIntensity_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkingSolvezaStartRequest();
            case NEW_BUILDER:
                return new ParkingSolvezaStartRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0002\u0005\u0004\u0000\u0000\u0000\u0002\t\u0003\f\u0004\u0001\u0005\u0007", new Object[]{"dalriVoIntensity_", "steeringWheelHeatingIntensity_", "requestedCompartmentTemperatureCelsius_", "isCompartmentTemperatureRequested_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkingSolvezaStartRequest> provider = PARSER;
                if (provider != null) {
                    return provider;
                }
                synchronized (ParkingSolvezaStartRequest.class) {
                    provider = PARSER;
                    if (provider == null) {
                        provider = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = provider;
                    }
                }
                return provider;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getIsCompartmentTemperatureRequested() {
        return this.isCompartmentTemperatureRequested_;
    }

    public float getRequestedCompartmentTemperatureCelsius() {
        return this.requestedCompartmentTemperatureCelsius_;
    }

    public DalriVoIntensity getDalriVoIntensity() {
        DalriVoIntensity dalriVoIntensity = this.dalriVoIntensity_;
        return dalriVoIntensity == null ? DalriVoIntensity.getDefaultInstance() : dalriVoIntensity;
    }

    public Intensity getSteeringWheelHeatingIntensity() {
        Intensity result = Intensity.forNumber(this.steeringWheelHeatingIntensity_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    public int getSteeringWheelHeatingIntensityValue() {
        return this.steeringWheelHeatingIntensity_;
    }

    public boolean hasDalriVoIntensity() {
        return this.dalriVoIntensity_ != null;
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ParkingSolvezaStartRequest, ParkingSolvezaStartRequest.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(ParkingSolvezaStartRequest.DEFAULT_INSTANCE);
        }
    }

    public static ParkingSolvezaStartRequest.Builder newBuilder(ParkingSolvezaStartRequest prototype) {
        return (ParkingSolvezaStartRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ParkingSolvezaStartRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ParkingSolvezaStartRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaStartRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaStartRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaStartRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaStartRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaStartRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ParkingSolvezaStartRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ParkingSolvezaStartRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingSolvezaStartRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
