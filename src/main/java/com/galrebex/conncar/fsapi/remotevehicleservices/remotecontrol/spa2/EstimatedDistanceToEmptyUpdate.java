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

public final class EstimatedDistanceToEmptyUpdate extends GeneratedMessageLite<EstimatedDistanceToEmptyUpdate, EstimatedDistanceToEmptyUpdate.EstimatedDistanceToEmptyUpdateBuilder> implements MessageLiteOrBuilder {
    private static final EstimatedDistanceToEmptyUpdate DEFAULT_INSTANCE;
    public static final int KILOMETERS_FIELD_NUMBER = 1;
    public static final int MILES_FIELD_NUMBER = 2;
    private static volatile Parser<EstimatedDistanceToEmptyUpdate> PARSER = null;
    private int kilometers_;
    private int miles_;

    private EstimatedDistanceToEmptyUpdate() {
    }

    private void clearKilometers() {
        this.kilometers_ = 0;
    }

    private void clearMiles() {
        this.miles_ = 0;
    }

    public static EstimatedDistanceToEmptyUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EstimatedDistanceToEmptyUpdateBuilder newBuilder() {
        return (EstimatedDistanceToEmptyUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EstimatedDistanceToEmptyUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<EstimatedDistanceToEmptyUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setKilometers(int value) {
        this.kilometers_ = value;
    }

    private void setMiles(int value) {
        this.miles_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EstimatedDistanceToEmptyUpdate();
            case NEW_BUILDER:
                return new EstimatedDistanceToEmptyUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"kilometers_", "miles_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EstimatedDistanceToEmptyUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (EstimatedDistanceToEmptyUpdate.class) {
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

    public int getKilometers() {
        return this.kilometers_;
    }

    public int getMiles() {
        return this.miles_;
    }

    public static final class EstimatedDistanceToEmptyUpdateBuilder extends GeneratedMessageLite.Builder<EstimatedDistanceToEmptyUpdate, EstimatedDistanceToEmptyUpdateBuilder> implements MessageLiteOrBuilder {
        public EstimatedDistanceToEmptyUpdateBuilder() {
            super(EstimatedDistanceToEmptyUpdate.DEFAULT_INSTANCE);
        }
    }

    public static EstimatedDistanceToEmptyUpdateBuilder newBuilder(EstimatedDistanceToEmptyUpdate prototype) {
        return (EstimatedDistanceToEmptyUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EstimatedDistanceToEmptyUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EstimatedDistanceToEmptyUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        EstimatedDistanceToEmptyUpdate instance = new EstimatedDistanceToEmptyUpdate();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EstimatedDistanceToEmptyUpdate.class, instance);
    }
}
