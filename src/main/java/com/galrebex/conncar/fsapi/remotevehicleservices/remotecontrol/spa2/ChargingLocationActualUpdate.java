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

public final class ChargingLocationActualUpdate extends GeneratedMessageLite<ChargingLocationActualUpdate, ChargingLocationActualUpdate.Builder> implements MessageLiteOrBuilder {
    private static final ChargingLocationActualUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ChargingLocationActualUpdate> PARSER = null;
    public static final int LOCATION_FIELD_NUMBER = 1;
    public static final int LOCATION_ITEM_ID_FIELD_NUMBER = 2;
    private ChargingLocationProperties location_;
    private int locationItemId_;

    public static final class Builder extends GeneratedMessageLite.Builder<ChargingLocationActualUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ChargingLocationActualUpdate.DEFAULT_INSTANCE);
        }
    }

    private ChargingLocationActualUpdate() {}

    private void clearLocation() {
        this.location_ = null;
    }

    private void clearLocationItemId() {
        this.locationItemId_ = 0;
    }

    public static ChargingLocationActualUpdate getDefaultInstance() {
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

    public static ChargingLocationActualUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargingLocationActualUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ChargingLocationActualUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(ChargingLocationProperties chargingLocationProperties) {
        chargingLocationProperties.getClass();
        this.location_ = chargingLocationProperties;
    }

    private void setLocationItemId(int i) {
        this.locationItemId_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChargingLocationActualUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the message schema
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000b", new Object[]{"location_", "locationItemId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChargingLocationActualUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargingLocationActualUpdate.class) {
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

    public int getLocationItemId() {
        return this.locationItemId_;
    }

    public boolean hasLocation() {
        return this.location_ != null;
    }

    public static Builder newBuilder(ChargingLocationActualUpdate chargingLocationActualUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(chargingLocationActualUpdate);
    }

    public static ChargingLocationActualUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ChargingLocationActualUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static ChargingLocationActualUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChargingLocationActualUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ChargingLocationActualUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ChargingLocationActualUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ChargingLocationActualUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargingLocationActualUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ChargingLocationActualUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ChargingLocationActualUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        ChargingLocationActualUpdate chargingLocationActualUpdate = new ChargingLocationActualUpdate();
        DEFAULT_INSTANCE = chargingLocationActualUpdate;
        GeneratedMessageLite.registerDefaultInstance(ChargingLocationActualUpdate.class, chargingLocationActualUpdate);
    }
}
