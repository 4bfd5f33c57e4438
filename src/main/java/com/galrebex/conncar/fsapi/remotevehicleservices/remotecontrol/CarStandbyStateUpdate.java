package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CarStandbyStateUpdate extends
        GeneratedMessageLite<CarStandbyStateUpdate, CarStandbyStateUpdate.CarStandbyStateUpdateBuilder> implements
        MessageLiteOrBuilder {
    public static final int CAR_STANDBY_STATE_FIELD_NUMBER = 1;
    private static final CarStandbyStateUpdate DEFAULT_INSTANCE;
    private static volatile Parser<CarStandbyStateUpdate> PARSER;
    private boolean carStandbyState_;

    static {
        CarStandbyStateUpdate defaultInstance = new CarStandbyStateUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CarStandbyStateUpdate.class, defaultInstance);
    }

    private CarStandbyStateUpdate() {
    }

    private void clearCarStandbyState() {
        this.carStandbyState_ = false;
    }

    public static CarStandbyStateUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CarStandbyStateUpdateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CarStandbyStateUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarStandbyStateUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CarStandbyStateUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCarStandbyState(boolean carStandbyState) {
        this.carStandbyState_ = carStandbyState;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CarStandbyStateUpdate();
            case NEW_BUILDER:
                return new CarStandbyStateUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"carStandbyState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CarStandbyStateUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (CarStandbyStateUpdate.class) {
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

    public boolean getCarStandbyState() {
        return this.carStandbyState_;
    }

    public static CarStandbyStateUpdateBuilder newBuilder(CarStandbyStateUpdate carStandbyStateUpdate) {
        return DEFAULT_INSTANCE.createBuilder(carStandbyStateUpdate);
    }

    public static CarStandbyStateUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CarStandbyStateUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CarStandbyStateUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CarStandbyStateUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CarStandbyStateUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CarStandbyStateUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CarStandbyStateUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CarStandbyStateUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CarStandbyStateUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CarStandbyStateUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class CarStandbyStateUpdateBuilder extends GeneratedMessageLite.Builder<CarStandbyStateUpdate, CarStandbyStateUpdateBuilder> implements MessageLiteOrBuilder {
        public CarStandbyStateUpdateBuilder() {
            super(CarStandbyStateUpdate.DEFAULT_INSTANCE);
        }
    }
}
