package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StateOfEnergyUpdate extends GeneratedMessageLite<StateOfEnergyUpdate, StateOfEnergyUpdate.StateOfEnergyUpdateBuilder> implements MessageLiteOrBuilder {
    private static final StateOfEnergyUpdate DEFAULT_INSTANCE = new StateOfEnergyUpdate();
    public static final int STATE_OF_ENERGY_FIELD_NUMBER = 1;
    private static volatile Parser<StateOfEnergyUpdate> PARSER;
    private int stateOfEnergy_;

    private StateOfEnergyUpdate() {
    }

    private void clearStateOfEnergy() {
        this.stateOfEnergy_ = 0;
    }

    public static StateOfEnergyUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StateOfEnergyUpdateBuilder newBuilder() {
        return (StateOfEnergyUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StateOfEnergyUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StateOfEnergyUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<StateOfEnergyUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStateOfEnergy(int value) {
        this.stateOfEnergy_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StateOfEnergyUpdate();
            case NEW_BUILDER:
                return new StateOfEnergyUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"stateOfEnergy_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StateOfEnergyUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (StateOfEnergyUpdate.class) {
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

    public int getStateOfEnergy() {
        return this.stateOfEnergy_;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StateOfEnergyUpdate.class, DEFAULT_INSTANCE);
    }

    public static StateOfEnergyUpdateBuilder newBuilder(StateOfEnergyUpdate prototype) {
        return (StateOfEnergyUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StateOfEnergyUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StateOfEnergyUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StateOfEnergyUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StateOfEnergyUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StateOfEnergyUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StateOfEnergyUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StateOfEnergyUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StateOfEnergyUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StateOfEnergyUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StateOfEnergyUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class StateOfEnergyUpdateBuilder extends Builder<StateOfEnergyUpdate, StateOfEnergyUpdateBuilder> implements MessageLiteOrBuilder {
        public StateOfEnergyUpdateBuilder() {
            super(StateOfEnergyUpdate.DEFAULT_INSTANCE);
        }
    }
}
