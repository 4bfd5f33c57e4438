package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WorkshopModeUpdate extends GeneratedMessageLite<WorkshopModeUpdate, WorkshopModeUpdate.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<WorkshopModeUpdate> PARSER;
    private static final WorkshopModeUpdate DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorkshopModeUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf lite runtime.
                Object[] fields = new Object[]{"workshopMode_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorkshopModeUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized(WorkshopModeUpdate.class) {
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

    public static final int WORKSHOP_MODE_FIELD_NUMBER = 1;
    private boolean workshopMode_;

    private void clearWorkshopMode() {
        this.workshopMode_ = false;
    }

    public boolean getWorkshopMode() {
        return this.workshopMode_;
    }

    private void setWorkshopMode(boolean value) {
        this.workshopMode_ = value;
    }

    public static WorkshopModeUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorkshopModeUpdate prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private WorkshopModeUpdate() {
    }

    public static WorkshopModeUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkshopModeUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkshopModeUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkshopModeUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkshopModeUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorkshopModeUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorkshopModeUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkshopModeUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkshopModeUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkshopModeUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorkshopModeUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorkshopModeUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<WorkshopModeUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        WorkshopModeUpdate defaultInstance = new WorkshopModeUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(WorkshopModeUpdate.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WorkshopModeUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WorkshopModeUpdate.DEFAULT_INSTANCE);
        }
    }
}
