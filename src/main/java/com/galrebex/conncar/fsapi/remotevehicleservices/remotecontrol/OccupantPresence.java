package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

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

public final class OccupantPresence extends GeneratedMessageLite<OccupantPresence, OccupantPresence.Builder> implements MessageLiteOrBuilder {
    private static final OccupantPresence DEFAULT_INSTANCE;
    public static final int FRONT_LEFT_SEAT_FIELD_NUMBER = 1;
    public static final int FRONT_RIGHT_SEAT_FIELD_NUMBER = 2;
    public static final int LUGGAGE_COMPARTMENT_FIELD_NUMBER = 8;
    private static volatile Parser<OccupantPresence> PARSER = null;
    public static final int REAR_CENTER_SEAT_FIELD_NUMBER = 4;
    public static final int REAR_LEFT_SEAT_FIELD_NUMBER = 3;
    public static final int REAR_RIGHT_SEAT_FIELD_NUMBER = 5;
    public static final int THIRD_LEFT_SEAT_FIELD_NUMBER = 6;
    public static final int THIRD_RIGHT_SEAT_FIELD_NUMBER = 7;
    private int frontLeftSeat_;
    private int frontRightSeat_;
    private int luggageCompartment_;
    private int rearCenterSeat_;
    private int rearLeftSeat_;
    private int rearRightSeat_;
    private int thirdLeftSeat_;
    private int thirdRightSeat_;

    public enum Occupant implements Internal.EnumLite {
        OCCUPANT_UNSPECIFIED(0),
        OCCUPANT_UNAVAILABLE(1),
        OCCUPANT_NOT_DETECTED(2),
        OCCUPANT_DETECTED(3),
        OCCUPANT_ERROR(4),
        UNRECOGNIZED(-1);
        
        public static final int OCCUPANT_DETECTED_VALUE = 3;
        public static final int OCCUPANT_ERROR_VALUE = 4;
        public static final int OCCUPANT_NOT_DETECTED_VALUE = 2;
        public static final int OCCUPANT_UNAVAILABLE_VALUE = 1;
        public static final int OCCUPANT_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<Occupant> internalValueMap = new Internal.EnumLiteMap<Occupant>() {
            @Override
            public Occupant findValueByNumber(int number) {
                return Occupant.forNumber(number);
            }
        };
        private final int value;

        Occupant(int value) {
            this.value = value;
        }

        public static final class EnumVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier instance = new EnumVerifier();

            @Override
            public boolean isInRange(int number) {
                return Occupant.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Occupant valueOf(int value) {
            return forNumber(value);
        }

        public static Occupant forNumber(int value) {
            if (value == 0) {
                return OCCUPANT_UNSPECIFIED;
            }
            if (value == 1) {
                return OCCUPANT_UNAVAILABLE;
            }
            if (value == 2) {
                return OCCUPANT_NOT_DETECTED;
            }
            if (value == 3) {
                return OCCUPANT_DETECTED;
            }
            if (value != 4) {
                return null;
            }
            return OCCUPANT_ERROR;
        }

        public static Internal.EnumLiteMap<Occupant> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnumVerifier.instance;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OccupantPresence, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OccupantPresence.DEFAULT_INSTANCE);
        }
    }

    private void clearFrontLeftSeat() {
        this.frontLeftSeat_ = 0;
    }

    private void setFrontLeftSeat(Occupant value) {
        this.frontLeftSeat_ = value.getNumber();
    }

    private void setFrontLeftSeatValue(int value) {
        this.frontLeftSeat_ = value;
    }

    private void clearFrontRightSeat() {
        this.frontRightSeat_ = 0;
    }

    private void setFrontRightSeat(Occupant value) {
        this.frontRightSeat_ = value.getNumber();
    }

    private void setFrontRightSeatValue(int value) {
        this.frontRightSeat_ = value;
    }

    private void clearRearLeftSeat() {
        this.rearLeftSeat_ = 0;
    }

    private void setRearLeftSeat(Occupant value) {
        this.rearLeftSeat_ = value.getNumber();
    }

    private void setRearLeftSeatValue(int value) {
        this.rearLeftSeat_ = value;
    }

    private void clearRearCenterSeat() {
        this.rearCenterSeat_ = 0;
    }

    private void setRearCenterSeat(Occupant value) {
        this.rearCenterSeat_ = value.getNumber();
    }

    private void setRearCenterSeatValue(int value) {
        this.rearCenterSeat_ = value;
    }

    private void clearRearRightSeat() {
        this.rearRightSeat_ = 0;
    }

    private void setRearRightSeat(Occupant value) {
        this.rearRightSeat_ = value.getNumber();
    }

    private void setRearRightSeatValue(int value) {
        this.rearRightSeat_ = value;
    }

    private void clearThirdLeftSeat() {
        this.thirdLeftSeat_ = 0;
    }

    private void setThirdLeftSeat(Occupant value) {
        this.thirdLeftSeat_ = value.getNumber();
    }

    private void setThirdLeftSeatValue(int value) {
        this.thirdLeftSeat_ = value;
    }

    private void clearThirdRightSeat() {
        this.thirdRightSeat_ = 0;
    }

    private void setThirdRightSeat(Occupant value) {
        this.thirdRightSeat_ = value.getNumber();
    }

    private void setThirdRightSeatValue(int value) {
        this.thirdRightSeat_ = value;
    }

    private void clearLuggageCompartment() {
        this.luggageCompartment_ = 0;
    }

    private void setLuggageCompartment(Occupant value) {
        this.luggageCompartment_ = value.getNumber();
    }

    private void setLuggageCompartmentValue(int value) {
        this.luggageCompartment_ = value;
    }

    @Override
    public final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OccupantPresence();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004\f\u0005\f\u0006\f\u0007\f\b\f", new Object[]{"frontLeftSeat_", "frontRightSeat_", "rearLeftSeat_", "rearCenterSeat_", "rearRightSeat_", "thirdLeftSeat_", "thirdRightSeat_", "luggageCompartment_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OccupantPresence> parser = PARSER;
                if (parser == null) {
                    synchronized (OccupantPresence.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        OccupantPresence defaultInstance = new OccupantPresence();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OccupantPresence.class, defaultInstance);
    }

    public Occupant getFrontLeftSeat() {
        Occupant result = Occupant.forNumber(this.frontLeftSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getFrontLeftSeatValue() {
        return this.frontLeftSeat_;
    }

    public Occupant getFrontRightSeat() {
        Occupant result = Occupant.forNumber(this.frontRightSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getFrontRightSeatValue() {
        return this.frontRightSeat_;
    }

    public Occupant getRearLeftSeat() {
        Occupant result = Occupant.forNumber(this.rearLeftSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getRearLeftSeatValue() {
        return this.rearLeftSeat_;
    }

    public Occupant getRearCenterSeat() {
        Occupant result = Occupant.forNumber(this.rearCenterSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getRearCenterSeatValue() {
        return this.rearCenterSeat_;
    }

    public Occupant getRearRightSeat() {
        Occupant result = Occupant.forNumber(this.rearRightSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getRearRightSeatValue() {
        return this.rearRightSeat_;
    }

    public Occupant getThirdLeftSeat() {
        Occupant result = Occupant.forNumber(this.thirdLeftSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getThirdLeftSeatValue() {
        return this.thirdLeftSeat_;
    }

    public Occupant getThirdRightSeat() {
        Occupant result = Occupant.forNumber(this.thirdRightSeat_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getThirdRightSeatValue() {
        return this.thirdRightSeat_;
    }

    public Occupant getLuggageCompartment() {
        Occupant result = Occupant.forNumber(this.luggageCompartment_);
        return result == null ? Occupant.UNRECOGNIZED : result;
    }

    public int getLuggageCompartmentValue() {
        return this.luggageCompartment_;
    }

    public static OccupantPresence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OccupantPresence prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OccupantPresence parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OccupantPresence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OccupantPresence parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantPresence) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OccupantPresence parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OccupantPresence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OccupantPresence parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantPresence) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OccupantPresence parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (OccupantPresence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OccupantPresence parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (OccupantPresence) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OccupantPresence parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (OccupantPresence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OccupantPresence parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantPresence) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OccupantPresence parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (OccupantPresence) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OccupantPresence parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OccupantPresence) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OccupantPresence parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (OccupantPresence) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OccupantPresence parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantPresence) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<OccupantPresence> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
