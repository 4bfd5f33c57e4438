package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class DalriVoIntensity extends GeneratedMessageLite<DalriVoIntensity, DalriVoIntensity.DalriVoIntensityBuilder> implements MessageLiteOrBuilder {
    private int frontRowLeftSeat_;
    private int frontRowRightSeat_;
    private int rearRowLeftSeat_;
    private int rearRowRightSeat_;
    private static final DalriVoIntensity DEFAULT_INSTANCE = new DalriVoIntensity();
    private static volatile Parser<DalriVoIntensity> PARSER;
    public static final int FRONT_ROW_LEFT_SEAT_FIELD_NUMBER = 1;
    public static final int FRONT_ROW_RIGHT_SEAT_FIELD_NUMBER = 2;
    public static final int REAR_ROW_LEFT_SEAT_FIELD_NUMBER = 3;
    public static final int REAR_ROW_RIGHT_SEAT_FIELD_NUMBER = 4;

    private DalriVoIntensity() {
    }

    public int getFrontRowLeftSeatValue() {
        return this.frontRowLeftSeat_;
    }

    public Intensity getFrontRowLeftSeat() {
        Intensity result = Intensity.forNumber(this.frontRowLeftSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    private void setFrontRowLeftSeatValue(int value) {
        this.frontRowLeftSeat_ = value;
    }

    private void setFrontRowLeftSeat(Intensity value) {
        this.frontRowLeftSeat_ = value.getNumber();
    }

    private void clearFrontRowLeftSeat() {
        this.frontRowLeftSeat_ = 0;
    }

    public int getFrontRowRightSeatValue() {
        return this.frontRowRightSeat_;
    }

    public Intensity getFrontRowRightSeat() {
        Intensity result = Intensity.forNumber(this.frontRowRightSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    private void setFrontRowRightSeatValue(int value) {
        this.frontRowRightSeat_ = value;
    }

    private void setFrontRowRightSeat(Intensity value) {
        this.frontRowRightSeat_ = value.getNumber();
    }

    private void clearFrontRowRightSeat() {
        this.frontRowRightSeat_ = 0;
    }

    public int getRearRowLeftSeatValue() {
        return this.rearRowLeftSeat_;
    }

    public Intensity getRearRowLeftSeat() {
        Intensity result = Intensity.forNumber(this.rearRowLeftSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    private void setRearRowLeftSeatValue(int value) {
        this.rearRowLeftSeat_ = value;
    }

    private void setRearRowLeftSeat(Intensity value) {
        this.rearRowLeftSeat_ = value.getNumber();
    }

    private void clearRearRowLeftSeat() {
        this.rearRowLeftSeat_ = 0;
    }

    public int getRearRowRightSeatValue() {
        return this.rearRowRightSeat_;
    }

    public Intensity getRearRowRightSeat() {
        Intensity result = Intensity.forNumber(this.rearRowRightSeat_);
        return result == null ? Intensity.UNRECOGNIZED : result;
    }

    private void setRearRowRightSeatValue(int value) {
        this.rearRowRightSeat_ = value;
    }

    private void setRearRowRightSeat(Intensity value) {
        this.rearRowRightSeat_ = value.getNumber();
    }

    private void clearRearRowRightSeat() {
        this.rearRowRightSeat_ = 0;
    }

    public static DalriVoIntensity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DalriVoIntensity.DalriVoIntensityBuilder newBuilder() {
        return (DalriVoIntensity.DalriVoIntensityBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static DalriVoIntensity.DalriVoIntensityBuilder newBuilder(DalriVoIntensity prototype) {
        return (DalriVoIntensity.DalriVoIntensityBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DalriVoIntensity> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DalriVoIntensity parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DalriVoIntensity parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DalriVoIntensity parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DalriVoIntensity parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DalriVoIntensity parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DalriVoIntensity parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DalriVoIntensity parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DalriVoIntensity parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DalriVoIntensity parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DalriVoIntensity();
            case NEW_BUILDER:
                return new DalriVoIntensity.DalriVoIntensityBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"frontRowLeftSeat_", "frontRowRightSeat_", "rearRowLeftSeat_", "rearRowRightSeat_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DalriVoIntensity> parser = PARSER;
                if (parser == null) {
                    synchronized(DalriVoIntensity.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DalriVoIntensity defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyFrontRowLeftSeat(DalriVoIntensity instance, Intensity value) {
        instance.setFrontRowLeftSeat(value);
    }

    public static void applyFrontRowRightSeat(DalriVoIntensity instance, Intensity value) {
        instance.setFrontRowRightSeat(value);
    }

    public static void applyRearRowLeftSeat(DalriVoIntensity instance, Intensity value) {
        instance.setRearRowLeftSeat(value);
    }

    public static void applyRearRowRightSeat(DalriVoIntensity instance, Intensity value) {
        instance.setRearRowRightSeat(value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DalriVoIntensity.class, DEFAULT_INSTANCE);
    }

    public static final class DalriVoIntensityBuilder extends GeneratedMessageLite.Builder<DalriVoIntensity, DalriVoIntensity.DalriVoIntensityBuilder> implements MessageLiteOrBuilder {
        public DalriVoIntensityBuilder() {
            super(DalriVoIntensity.defaultInstance());
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setFrontRowLeftSeat(Intensity value) {
            this.copyOnWrite();
            DalriVoIntensity.applyFrontRowLeftSeat(this.instance, value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setFrontRowRightSeat(Intensity value) {
            this.copyOnWrite();
            DalriVoIntensity.applyFrontRowRightSeat(this.instance, value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setRearRowLeftSeat(Intensity value) {
            this.copyOnWrite();
            DalriVoIntensity.applyRearRowLeftSeat(this.instance, value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setRearRowRightSeat(Intensity value) {
            this.copyOnWrite();
            DalriVoIntensity.applyRearRowRightSeat(this.instance, value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setFrontRowLeftSeatValue(int value) {
            this.copyOnWrite();
            this.instance.setFrontRowLeftSeatValue(value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setFrontRowRightSeatValue(int value) {
            this.copyOnWrite();
            this.instance.setFrontRowRightSeatValue(value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setRearRowLeftSeatValue(int value) {
            this.copyOnWrite();
            this.instance.setRearRowLeftSeatValue(value);
            return this;
        }

        public DalriVoIntensity.DalriVoIntensityBuilder setRearRowRightSeatValue(int value) {
            this.copyOnWrite();
            this.instance.setRearRowRightSeatValue(value);
            return this;
        }

        // The argument is unused; it only marks this constructor apart from the no-argument one.
        public DalriVoIntensityBuilder(BuilderAccessToken marker) {
            this();
        }
    }
}
