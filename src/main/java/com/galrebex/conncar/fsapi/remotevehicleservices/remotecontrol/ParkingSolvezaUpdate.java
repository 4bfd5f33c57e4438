package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaInfo;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaNotif;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaUpdate extends GeneratedMessageLite<ParkingSolvezaUpdate, ParkingSolvezaUpdate.Builder> implements MessageLiteOrBuilder {
    private static final ParkingSolvezaUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ParkingSolvezaUpdate> PARSER = null;
    public static final int SERVICE_INFO_FIELD_NUMBER = 1;
    public static final int SERVICE_NOTIF_FIELD_NUMBER = 2;
    private ParkingSolvezaInfo serviceInfo_;
    private ParkingSolvezaNotif serviceNotif_;

    private ParkingSolvezaUpdate() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ParkingSolvezaUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ParkingSolvezaUpdate.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkingSolvezaUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"serviceInfo_", "serviceNotif_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkingSolvezaUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkingSolvezaUpdate.class) {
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
        ParkingSolvezaUpdate defaultInstance = new ParkingSolvezaUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaUpdate.class, defaultInstance);
    }

    public ParkingSolvezaInfo getServiceInfo() {
        ParkingSolvezaInfo parkingSolvezaInfo = this.serviceInfo_;
        return parkingSolvezaInfo == null ? ParkingSolvezaInfo.getDefaultInstance() : parkingSolvezaInfo;
    }

    private void setServiceInfo(ParkingSolvezaInfo serviceInfo) {
        serviceInfo.getClass();
        this.serviceInfo_ = serviceInfo;
    }

    private void clearServiceInfo() {
        this.serviceInfo_ = null;
    }

    private void mergeServiceInfo(ParkingSolvezaInfo serviceInfo) {
        serviceInfo.getClass();
        ParkingSolvezaInfo parkingSolvezaInfo = this.serviceInfo_;
        if (parkingSolvezaInfo != null && parkingSolvezaInfo != ParkingSolvezaInfo.getDefaultInstance()) {
            this.serviceInfo_ = ParkingSolvezaInfo.newBuilder(this.serviceInfo_).mergeFrom(serviceInfo).buildPartial();
        } else {
            this.serviceInfo_ = serviceInfo;
        }
    }

    public boolean hasServiceInfo() {
        return this.serviceInfo_ != null;
    }

    public ParkingSolvezaNotif getServiceNotif() {
        ParkingSolvezaNotif parkingSolvezaNotif = this.serviceNotif_;
        return parkingSolvezaNotif == null ? ParkingSolvezaNotif.getDefaultInstance() : parkingSolvezaNotif;
    }

    private void setServiceNotif(ParkingSolvezaNotif serviceNotif) {
        serviceNotif.getClass();
        this.serviceNotif_ = serviceNotif;
    }

    private void clearServiceNotif() {
        this.serviceNotif_ = null;
    }

    private void mergeServiceNotif(ParkingSolvezaNotif serviceNotif) {
        serviceNotif.getClass();
        ParkingSolvezaNotif parkingSolvezaNotif = this.serviceNotif_;
        if (parkingSolvezaNotif != null && parkingSolvezaNotif != ParkingSolvezaNotif.getDefaultInstance()) {
            this.serviceNotif_ = ParkingSolvezaNotif.newBuilder(this.serviceNotif_).mergeFrom(serviceNotif).buildPartial();
        } else {
            this.serviceNotif_ = serviceNotif;
        }
    }

    public boolean hasServiceNotif() {
        return this.serviceNotif_ != null;
    }

    public static ParkingSolvezaUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ParkingSolvezaUpdate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ParkingSolvezaUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingSolvezaUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParkingSolvezaUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingSolvezaUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingSolvezaUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingSolvezaUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParkingSolvezaUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingSolvezaUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (ParkingSolvezaUpdate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ParkingSolvezaUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
