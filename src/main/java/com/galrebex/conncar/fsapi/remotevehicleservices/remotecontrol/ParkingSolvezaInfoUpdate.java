package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaInfo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ParkingSolvezaInfoUpdate extends GeneratedMessageLite<ParkingSolvezaInfoUpdate, ParkingSolvezaInfoUpdate.Builder> implements MessageLiteOrBuilder {
    private static final ParkingSolvezaInfoUpdate DEFAULT_INSTANCE;
    private static volatile Parser<ParkingSolvezaInfoUpdate> PARSER;
    public static final int SERVICE_INFO_FIELD_NUMBER = 1;
    private ParkingSolvezaInfo serviceInfo_;

    public static final class Builder extends GeneratedMessageLite.Builder<ParkingSolvezaInfoUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ParkingSolvezaInfoUpdate.DEFAULT_INSTANCE);
        }
    }

    private ParkingSolvezaInfoUpdate() {
    }

    private void clearServiceInfo() {
        this.serviceInfo_ = null;
    }

    public static ParkingSolvezaInfoUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeServiceInfo(ParkingSolvezaInfo parkingSolvezaInfo) {
        parkingSolvezaInfo.getClass();
        ParkingSolvezaInfo parkingSolvezaInfo2 = this.serviceInfo_;
        if (parkingSolvezaInfo2 == null || parkingSolvezaInfo2 == ParkingSolvezaInfo.getDefaultInstance()) {
            this.serviceInfo_ = parkingSolvezaInfo;
        } else {
            this.serviceInfo_ = ParkingSolvezaInfo.newBuilder(this.serviceInfo_).mergeFrom(parkingSolvezaInfo).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ParkingSolvezaInfoUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ParkingSolvezaInfoUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setServiceInfo(ParkingSolvezaInfo parkingSolvezaInfo) {
        parkingSolvezaInfo.getClass();
        this.serviceInfo_ = parkingSolvezaInfo;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkingSolvezaInfoUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"serviceInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkingSolvezaInfoUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkingSolvezaInfoUpdate.class) {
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

    public ParkingSolvezaInfo getServiceInfo() {
        ParkingSolvezaInfo parkingSolvezaInfo = this.serviceInfo_;
        return parkingSolvezaInfo == null ? ParkingSolvezaInfo.getDefaultInstance() : parkingSolvezaInfo;
    }

    public boolean hasServiceInfo() {
        return this.serviceInfo_ != null;
    }

    public static Builder newBuilder(ParkingSolvezaInfoUpdate parkingSolvezaInfoUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(parkingSolvezaInfoUpdate);
    }

    public static ParkingSolvezaInfoUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ParkingSolvezaInfoUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    static {
        ParkingSolvezaInfoUpdate parkingSolvezaInfoUpdate = new ParkingSolvezaInfoUpdate();
        DEFAULT_INSTANCE = parkingSolvezaInfoUpdate;
        GeneratedMessageLite.registerDefaultInstance(ParkingSolvezaInfoUpdate.class, parkingSolvezaInfoUpdate);
    }
}
