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

public final class OccupantForgottenUpdate extends GeneratedMessageLite<OccupantForgottenUpdate, OccupantForgottenUpdate.Builder> implements MessageLiteOrBuilder {
    private static final OccupantForgottenUpdate DEFAULT_INSTANCE;
    private static volatile Parser<OccupantForgottenUpdate> PARSER = null;
    public static final int WARNING_LEVEL_FIELD_NUMBER = 1;
    private int warningLevel_;

    public static final class Builder extends GeneratedMessageLite.Builder<OccupantForgottenUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OccupantForgottenUpdate.DEFAULT_INSTANCE);
        }
    }

    private void clearWarningLevel() {
        this.warningLevel_ = 0;
    }

    private void setWarningLevel(WarningLevel value) {
        this.warningLevel_ = value.getNumber();
    }

    private void setWarningLevelValue(int value) {
        this.warningLevel_ = value;
    }

    @Override
    public final java.lang.Object dynamicMethod(MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OccupantForgottenUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"warningLevel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OccupantForgottenUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (OccupantForgottenUpdate.class) {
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

    static {
        OccupantForgottenUpdate defaultInstance = new OccupantForgottenUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OccupantForgottenUpdate.class, defaultInstance);
    }

    public WarningLevel getWarningLevel() {
        WarningLevel result = WarningLevel.forNumber(this.warningLevel_);
        return result == null ? WarningLevel.UNRECOGNIZED : result;
    }

    public int getWarningLevelValue() {
        return this.warningLevel_;
    }

    public static OccupantForgottenUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(OccupantForgottenUpdate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static OccupantForgottenUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OccupantForgottenUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OccupantForgottenUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OccupantForgottenUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OccupantForgottenUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OccupantForgottenUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OccupantForgottenUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OccupantForgottenUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OccupantForgottenUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (OccupantForgottenUpdate) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OccupantForgottenUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (OccupantForgottenUpdate) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OccupantForgottenUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OccupantForgottenUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (OccupantForgottenUpdate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<OccupantForgottenUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
