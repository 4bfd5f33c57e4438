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

public final class ChargingLocationDefaultUpdate extends GeneratedMessageLite<ChargingLocationDefaultUpdate, ChargingLocationDefaultUpdate.Builder> implements MessageLiteOrBuilder {
    private static final ChargingLocationDefaultUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ChargingLocationDefaultUpdate> PARSER = null;
    public static final int LOCATION_FIELD_NUMBER = 1;
    private ChargingLocationProperties location_;

    public static final class Builder extends GeneratedMessageLite.Builder<ChargingLocationDefaultUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ChargingLocationDefaultUpdate.DEFAULT_INSTANCE);
        }
    }

    private ChargingLocationDefaultUpdate() {}

    private void clearLocation() {
        this.location_ = null;
    }

    public static ChargingLocationDefaultUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLocation(ChargingLocationProperties chargingLocationProperties) {
        chargingLocationProperties.getClass();
        ChargingLocationProperties chargingLocationProperties2 = this.location_;
        if (chargingLocationProperties2 == null || chargingLocationProperties2 == ChargingLocationProperties.getDefaultInstance()) {
            this.location_ = chargingLocationProperties;
        } else {
            this.location_ = ChargingLocationProperties.newBuilder(this.location_).mergeFrom(chargingLocationProperties).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChargingLocationDefaultUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargingLocationDefaultUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ChargingLocationDefaultUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(ChargingLocationProperties chargingLocationProperties) {
        chargingLocationProperties.getClass();
        this.location_ = chargingLocationProperties;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChargingLocationDefaultUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the message schema
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"location_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChargingLocationDefaultUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargingLocationDefaultUpdate.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public ChargingLocationProperties getLocation() {
        ChargingLocationProperties chargingLocationProperties = this.location_;
        return chargingLocationProperties == null ? ChargingLocationProperties.getDefaultInstance() : chargingLocationProperties;
    }

    public boolean hasLocation() {
        return this.location_ != null;
    }

    public static Builder newBuilder(ChargingLocationDefaultUpdate chargingLocationDefaultUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(chargingLocationDefaultUpdate);
    }

    public static ChargingLocationDefaultUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ChargingLocationDefaultUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ChargingLocationDefaultUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChargingLocationDefaultUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ChargingLocationDefaultUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ChargingLocationDefaultUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ChargingLocationDefaultUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargingLocationDefaultUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ChargingLocationDefaultUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ChargingLocationDefaultUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        ChargingLocationDefaultUpdate chargingLocationDefaultUpdate = new ChargingLocationDefaultUpdate();
        DEFAULT_INSTANCE = chargingLocationDefaultUpdate;
        GeneratedMessageLite.registerDefaultInstance(ChargingLocationDefaultUpdate.class, chargingLocationDefaultUpdate);
    }
}
