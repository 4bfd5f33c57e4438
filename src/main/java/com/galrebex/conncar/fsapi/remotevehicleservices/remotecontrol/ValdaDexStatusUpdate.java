package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ValdaDex;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ValdaDexStatusUpdate extends GeneratedMessageLite<ValdaDexStatusUpdate, ValdaDexStatusUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_CHARGE_TIMER_FIELD_NUMBER = 1;
    private static final ValdaDexStatusUpdate DEFAULT_INSTANCE = new ValdaDexStatusUpdate();
    private static volatile Parser<ValdaDexStatusUpdate> PARSER;
    private ValdaDex valdaDex_;

    private ValdaDexStatusUpdate() {
    }

    private void clearValdaDex() {
        this.valdaDex_ = null;
    }

    public static ValdaDexStatusUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeValdaDex(ValdaDex value) {
        value.getClass();
        if (this.valdaDex_ == null || this.valdaDex_ == ValdaDex.getDefaultInstance()) {
            this.valdaDex_ = value;
        } else {
            this.valdaDex_ = ValdaDex.newBuilder(this.valdaDex_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValdaDexStatusUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (ValdaDexStatusUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ValdaDexStatusUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ValdaDexStatusUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValdaDex(ValdaDex value) {
        value.getClass();
        this.valdaDex_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"valdaDex_"});
            case NEW_MUTABLE_INSTANCE:
                return new ValdaDexStatusUpdate();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValdaDexStatusUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ValdaDexStatusUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ValdaDex getValdaDex() {
        return this.valdaDex_ == null ? ValdaDex.getDefaultInstance() : this.valdaDex_;
    }

    public boolean hasValdaDex() {
        return this.valdaDex_ != null;
    }

    public static Builder newBuilder(ValdaDexStatusUpdate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ValdaDexStatusUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ValdaDexStatusUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValdaDexStatusUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValdaDexStatusUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValdaDexStatusUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValdaDexStatusUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValdaDexStatusUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValdaDexStatusUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValdaDexStatusUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValdaDexStatusUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValdaDexStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ValdaDexStatusUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        registerDefaultInstance(ValdaDexStatusUpdate.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ValdaDexStatusUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ValdaDexStatusUpdate.DEFAULT_INSTANCE);
        }
    }
}
