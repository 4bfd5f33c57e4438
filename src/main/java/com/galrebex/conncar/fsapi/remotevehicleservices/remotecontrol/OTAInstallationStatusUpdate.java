package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.OTAInstallationStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OTAInstallationStatusUpdate
        extends GeneratedMessageLite<OTAInstallationStatusUpdate, OTAInstallationStatusUpdate.OTAInstallationStatusUpdateBuilder>
        implements MessageLiteOrBuilder {
    public static final int OTA_STATUS_FIELD_NUMBER = 1;
    private static final OTAInstallationStatusUpdate DEFAULT_INSTANCE = new OTAInstallationStatusUpdate();
    private static volatile Parser<OTAInstallationStatusUpdate> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(OTAInstallationStatusUpdate.class, DEFAULT_INSTANCE);
    }

    private OTAInstallationStatus otaStatus_;

    private OTAInstallationStatusUpdate() {
    }

    private void clearOtaStatus() {
        this.otaStatus_ = null;
    }

    public static OTAInstallationStatusUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOtaStatus(OTAInstallationStatus value) {
        value.getClass();
        OTAInstallationStatus otaInstall;
        if (this.otaStatus_ != null && this.otaStatus_ != OTAInstallationStatus.getDefaultInstance()) {
            otaInstall =
                    OTAInstallationStatus.newBuilder(this.otaStatus_).mergeFrom(value).buildPartial();
        } else {
            otaInstall = value;
        }
        this.otaStatus_ = otaInstall;
    }

    public static OTAInstallationStatusUpdate.OTAInstallationStatusUpdateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static OTAInstallationStatusUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OTAInstallationStatusUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<OTAInstallationStatusUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOtaStatus(OTAInstallationStatus value) {
        value.getClass();
        otaStatus_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OTAInstallationStatusUpdate();
            case NEW_BUILDER:
                return new OTAInstallationStatusUpdate.OTAInstallationStatusUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                        "otaStatus_",
                };
                String info =
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<OTAInstallationStatusUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (OTAInstallationStatusUpdate.class) {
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
        }
        throw new UnsupportedOperationException();
    }

    public OTAInstallationStatus getOtaStatus() {
        return otaStatus_ == null ? OTAInstallationStatus.getDefaultInstance() : otaStatus_;
    }

    public boolean hasOtaStatus() {
        return otaStatus_ != null;
    }

    public static OTAInstallationStatusUpdate.OTAInstallationStatusUpdateBuilder newBuilder(OTAInstallationStatusUpdate prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OTAInstallationStatusUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OTAInstallationStatusUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OTAInstallationStatusUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OTAInstallationStatusUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OTAInstallationStatusUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OTAInstallationStatusUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OTAInstallationStatusUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OTAInstallationStatusUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OTAInstallationStatusUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OTAInstallationStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class OTAInstallationStatusUpdateBuilder
            extends GeneratedMessageLite.Builder<OTAInstallationStatusUpdate, OTAInstallationStatusUpdate.OTAInstallationStatusUpdateBuilder>
            implements MessageLiteOrBuilder {
        // Construct using OTAInstallationStatusUpdate.newBuilder()
        public OTAInstallationStatusUpdateBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
