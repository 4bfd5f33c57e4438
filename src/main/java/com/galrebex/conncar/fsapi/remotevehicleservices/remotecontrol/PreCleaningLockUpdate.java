package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningLockUpdate extends GeneratedMessageLite<PreCleaningLockUpdate, PreCleaningLockUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int AIR_QLY_MEAS_FIELD_NUMBER = 2;
    private static final PreCleaningLockUpdate DEFAULT_INSTANCE;
    private static volatile Parser<PreCleaningLockUpdate> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private AirQlyMeasVal airQlyMeas_;
    private CommonTypes.TimeStamp timestamp_;

    private PreCleaningLockUpdate() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PreCleaningLockUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PreCleaningLockUpdate.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreCleaningLockUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"timestamp_", "airQlyMeas_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PreCleaningLockUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (PreCleaningLockUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PreCleaningLockUpdate defaultInstance = new PreCleaningLockUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreCleaningLockUpdate.class, defaultInstance);
    }

    public CommonTypes.TimeStamp getTimestamp() {
        CommonTypes.TimeStamp timeStamp = this.timestamp_;
        return timeStamp == null ? CommonTypes.TimeStamp.getDefaultInstance() : timeStamp;
    }

    private void setTimestamp(CommonTypes.TimeStamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
    }

    private void mergeTimestamp(CommonTypes.TimeStamp timestamp) {
        timestamp.getClass();
        CommonTypes.TimeStamp timeStamp = this.timestamp_;
        if (timeStamp != null && timeStamp != CommonTypes.TimeStamp.getDefaultInstance()) {
            this.timestamp_ = CommonTypes.TimeStamp.newBuilder(this.timestamp_).mergeFrom(timestamp).buildPartial();
        } else {
            this.timestamp_ = timestamp;
        }
    }

    public boolean hasTimestamp() {
        return this.timestamp_ != null;
    }

    public AirQlyMeasVal getAirQlyMeas() {
        AirQlyMeasVal airQlyMeasVal = this.airQlyMeas_;
        return airQlyMeasVal == null ? AirQlyMeasVal.getDefaultInstance() : airQlyMeasVal;
    }

    private void setAirQlyMeas(AirQlyMeasVal airQlyMeas) {
        airQlyMeas.getClass();
        this.airQlyMeas_ = airQlyMeas;
    }

    private void clearAirQlyMeas() {
        this.airQlyMeas_ = null;
    }

    private void mergeAirQlyMeas(AirQlyMeasVal airQlyMeas) {
        airQlyMeas.getClass();
        AirQlyMeasVal airQlyMeasVal = this.airQlyMeas_;
        if (airQlyMeasVal != null && airQlyMeasVal != AirQlyMeasVal.getDefaultInstance()) {
            this.airQlyMeas_ = AirQlyMeasVal.newBuilder(this.airQlyMeas_).mergeFrom(airQlyMeas).buildPartial();
        } else {
            this.airQlyMeas_ = airQlyMeas;
        }
    }

    public boolean hasAirQlyMeas() {
        return this.airQlyMeas_ != null;
    }

    public static PreCleaningLockUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PreCleaningLockUpdate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PreCleaningLockUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningLockUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningLockUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningLockUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningLockUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningLockUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningLockUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningLockUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningLockUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningLockUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningLockUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningLockUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PreCleaningLockUpdate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<PreCleaningLockUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
