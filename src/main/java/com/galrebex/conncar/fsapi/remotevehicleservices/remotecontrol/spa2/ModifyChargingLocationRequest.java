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

public final class ModifyChargingLocationRequest extends GeneratedMessageLite<ModifyChargingLocationRequest, ModifyChargingLocationRequest.ModifyChargingLocationRequestBuilder> implements MessageLiteOrBuilder {
    private static final ModifyChargingLocationRequest DEFAULT_INSTANCE;
    public static final int LOCATION_FIELD_NUMBER = 2;
    public static final int LOCATION_ITEM_ID_FIELD_NUMBER = 1;
    private static volatile Parser<ModifyChargingLocationRequest> PARSER = null;
    private ChargingLocationProperties location_;
    private int locationItemId_;

    private ModifyChargingLocationRequest() {
    }

    private void clearLocation() {
        this.location_ = null;
    }

    private void clearLocationItemId() {
        this.locationItemId_ = 0;
    }

    public static ModifyChargingLocationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLocation(ChargingLocationProperties value) {
        value.getClass();
        ChargingLocationProperties chargingLocationProperties = this.location_;
        if (chargingLocationProperties == null || chargingLocationProperties == ChargingLocationProperties.getDefaultInstance()) {
            this.location_ = value;
            return;
        }
        this.location_ = ChargingLocationProperties.newBuilder(this.location_).mergeFrom(value).buildPartial();
    }

    public static ModifyChargingLocationRequestBuilder newBuilder() {
        return (ModifyChargingLocationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ModifyChargingLocationRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyChargingLocationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ModifyChargingLocationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(ChargingLocationProperties value) {
        value.getClass();
        this.location_ = value;
    }

    private void setLocationItemId(int value) {
        this.locationItemId_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ModifyChargingLocationRequest();
            case NEW_BUILDER:
                return new ModifyChargingLocationRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t", new Object[]{"locationItemId_", "location_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ModifyChargingLocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ModifyChargingLocationRequest.class) {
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

    public ChargingLocationProperties getLocation() {
        ChargingLocationProperties chargingLocationProperties = this.location_;
        return chargingLocationProperties == null ? ChargingLocationProperties.getDefaultInstance() : chargingLocationProperties;
    }

    public int getLocationItemId() {
        return this.locationItemId_;
    }

    public boolean hasLocation() {
        return this.location_ != null;
    }

    public static final class ModifyChargingLocationRequestBuilder extends GeneratedMessageLite.Builder<ModifyChargingLocationRequest, ModifyChargingLocationRequestBuilder> implements MessageLiteOrBuilder {
        public ModifyChargingLocationRequestBuilder() {
            super(ModifyChargingLocationRequest.DEFAULT_INSTANCE);
        }
    }

    public static ModifyChargingLocationRequestBuilder newBuilder(ModifyChargingLocationRequest prototype) {
        return (ModifyChargingLocationRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ModifyChargingLocationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyChargingLocationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyChargingLocationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyChargingLocationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyChargingLocationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyChargingLocationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyChargingLocationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyChargingLocationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyChargingLocationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyChargingLocationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        ModifyChargingLocationRequest defaultInstance = new ModifyChargingLocationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ModifyChargingLocationRequest.class, defaultInstance);
    }
}
