package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChargingLocationUpdate extends
        GeneratedMessageLite<ChargingLocationUpdate, ChargingLocationUpdate.ChargingLocationUpdateBuilder> implements
        MessageLiteOrBuilder {
    private ChargingLocationUpdate() {
    }

    public static final int LOCATION_ITEM_ID_FIELD_NUMBER = 1;
    public static final int IS_LOCATION_ITEM_VALID_FIELD_NUMBER = 2;
    public static final int LOCATION_FIELD_NUMBER = 3;
    private int locationItemId_;
    private boolean isLocationItemValid_;
    private ChargingLocationProperties location_;

    public int getLocationItemId() {
        return locationItemId_;
    }

    private void setLocationItemId(int value) {
        locationItemId_ = value;
    }

    private void clearLocationItemId() {
        locationItemId_ = 0;
    }

    public boolean getIsLocationItemValid() {
        return isLocationItemValid_;
    }

    private void setIsLocationItemValid(boolean value) {
        isLocationItemValid_ = value;
    }

    private void clearIsLocationItemValid() {

        isLocationItemValid_ = false;
    }

    public ChargingLocationProperties getLocation() {
        return location_ == null ? ChargingLocationProperties.getDefaultInstance() : location_;
    }

    private void setLocation(ChargingLocationProperties value) {
        value.getClass();
        location_ = value;
    }

    private void mergeLocation(ChargingLocationProperties value) {
        value.getClass();
        if (location_ != null && location_ != ChargingLocationProperties.getDefaultInstance()) {
            location_ = ChargingLocationProperties.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }
    }

    private void clearLocation() {
        location_ = null;
    }

    public boolean hasLocation() {
        return location_ != null;
    }

    public static ChargingLocationUpdate parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargingLocationUpdate parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargingLocationUpdate parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargingLocationUpdate parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingLocationUpdate parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingLocationUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargingLocationUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargingLocationUpdate parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingLocationUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingLocationUpdate parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingLocationUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingLocationUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargingLocationUpdate.ChargingLocationUpdateBuilder newBuilder() {
        return (ChargingLocationUpdate.ChargingLocationUpdateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChargingLocationUpdate.ChargingLocationUpdateBuilder newBuilder(ChargingLocationUpdate prototype) {
        return (ChargingLocationUpdate.ChargingLocationUpdateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ChargingLocationUpdateBuilder extends
            GeneratedMessageLite.Builder<
                    ChargingLocationUpdate, ChargingLocationUpdate.ChargingLocationUpdateBuilder> implements
            MessageLiteOrBuilder {
        // Construct using ChargingLocationUpdate.newBuilder()
        public ChargingLocationUpdateBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChargingLocationUpdate();
            }
            case NEW_BUILDER: {
                return new ChargingLocationUpdateBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and the encoded field layout used by the lite runtime
                Object[] objects = new Object[]{
                    "locationItemId_",
                    "isLocationItemValid_",
                    "location_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0007\u0003" +
                                "\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChargingLocationUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargingLocationUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ChargingLocationUpdate DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChargingLocationUpdate();
        GeneratedMessageLite.registerDefaultInstance(ChargingLocationUpdate.class, DEFAULT_INSTANCE);
    }

    public static ChargingLocationUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChargingLocationUpdate> PARSER;

    public static Parser<ChargingLocationUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
