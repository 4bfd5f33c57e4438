package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ERSRequest extends GeneratedMessageLite<ERSRequest, ERSRequest.ERSRequestBuilder> implements MessageLiteOrBuilder {
    private static final ERSRequest DEFAULT_INSTANCE = new ERSRequest();
    public static final int LEFT_FRONT_SEAT_HEAT_FIELD_NUMBER = 3;
    private static volatile Parser<ERSRequest> PARSER = null;
    public static final int RIGHT_FRONT_SEAT_HEAT_FIELD_NUMBER = 4;
    public static final int RUN_TIME_FIELD_NUMBER = 2;
    public static final int STEERING_WHEEL_HEAT_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int leftFrontSeatHeat_;
    private int rightFrontSeatHeat_;
    private int runTime_;
    private int steeringWheelHeat_;
    private int type_;

    public static final class ERSRequestBuilder extends GeneratedMessageLite.Builder<ERSRequest, ERSRequestBuilder> implements MessageLiteOrBuilder {
        public ERSRequestBuilder() {
            super(ERSRequest.DEFAULT_INSTANCE);
        }

        public ERSRequestBuilder setType2(CommonTypes.OnOffNoReq value) {
            copyOnWrite();
            ((ERSRequest) this.instance).setType(value);
            return this;
        }

        public ERSRequestBuilder setRunTime2(int value) {
            copyOnWrite();
            ((ERSRequest) this.instance).setRunTime(value);
            return this;
        }

        public ERSRequestBuilder setLeftFrontSeatHeat2(ErsSeatWheelHeatType value) {
            copyOnWrite();
            ((ERSRequest) this.instance).setLeftFrontSeatHeat(value);
            return this;
        }

        public ERSRequestBuilder setRightFrontSeatHeat2(ErsSeatWheelHeatType value) {
            copyOnWrite();
            ((ERSRequest) this.instance).setRightFrontSeatHeat(value);
            return this;
        }

        public ERSRequestBuilder setSteeringWheelHeat2(ErsSeatWheelHeatType value) {
            copyOnWrite();
            ((ERSRequest) this.instance).setSteeringWheelHeat(value);
            return this;
        }
    }

    private ERSRequest() {
    }

    private void clearLeftFrontSeatHeat() {
        this.leftFrontSeatHeat_ = 0;
    }

    private void clearRightFrontSeatHeat() {
        this.rightFrontSeatHeat_ = 0;
    }

    private void clearRunTime() {
        this.runTime_ = 0;
    }

    private void clearSteeringWheelHeat() {
        this.steeringWheelHeat_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static ERSRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ERSRequestBuilder newBuilder() {
        return (ERSRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ERSRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ERSRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ERSRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLeftFrontSeatHeat(ErsSeatWheelHeatType value) {
        this.leftFrontSeatHeat_ = value.getNumber();
    }

    private void setLeftFrontSeatHeatValue(int value) {
        this.leftFrontSeatHeat_ = value;
    }

    private void setRightFrontSeatHeat(ErsSeatWheelHeatType value) {
        this.rightFrontSeatHeat_ = value.getNumber();
    }

    private void setRightFrontSeatHeatValue(int value) {
        this.rightFrontSeatHeat_ = value;
    }

    private void setRunTime(int value) {
        this.runTime_ = value;
    }

    private void setSteeringWheelHeat(ErsSeatWheelHeatType value) {
        this.steeringWheelHeat_ = value.getNumber();
    }

    private void setSteeringWheelHeatValue(int value) {
        this.steeringWheelHeat_ = value;
    }

    private void setType(CommonTypes.OnOffNoReq value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ERSRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ERSRequest();
            case NEW_BUILDER:
                return new ERSRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\f\u0004\f\u0005\f", new Object[]{"type_", "runTime_", "leftFrontSeatHeat_", "rightFrontSeatHeat_", "steeringWheelHeat_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ERSRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (ERSRequest.class) {
                        Parser<ERSRequest> parser3 = PARSER;
                        parser = parser3;
                        if (parser3 == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ErsSeatWheelHeatType getLeftFrontSeatHeat() {
        ErsSeatWheelHeatType result = ErsSeatWheelHeatType.forNumber(this.leftFrontSeatHeat_);
        return result == null ? ErsSeatWheelHeatType.UNRECOGNIZED : result;
    }

    public int getLeftFrontSeatHeatValue() {
        return this.leftFrontSeatHeat_;
    }

    public ErsSeatWheelHeatType getRightFrontSeatHeat() {
        ErsSeatWheelHeatType result = ErsSeatWheelHeatType.forNumber(this.rightFrontSeatHeat_);
        return result == null ? ErsSeatWheelHeatType.UNRECOGNIZED : result;
    }

    public int getRightFrontSeatHeatValue() {
        return this.rightFrontSeatHeat_;
    }

    public int getRunTime() {
        return this.runTime_;
    }

    public ErsSeatWheelHeatType getSteeringWheelHeat() {
        ErsSeatWheelHeatType result = ErsSeatWheelHeatType.forNumber(this.steeringWheelHeat_);
        return result == null ? ErsSeatWheelHeatType.UNRECOGNIZED : result;
    }

    public int getSteeringWheelHeatValue() {
        return this.steeringWheelHeat_;
    }

    public CommonTypes.OnOffNoReq getType() {
        CommonTypes.OnOffNoReq result = CommonTypes.OnOffNoReq.forNumber(this.type_);
        return result == null ? CommonTypes.OnOffNoReq.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ERSRequest.class, DEFAULT_INSTANCE);
    }

    public static ERSRequestBuilder newBuilder(ERSRequest prototype) {
        return (ERSRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ERSRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ERSRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ERSRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ERSRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ERSRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ERSRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ERSRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ERSRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ERSRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ERSRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
