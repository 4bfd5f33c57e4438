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

public final class OccupantPresenceUpdate extends GeneratedMessageLite<OccupantPresenceUpdate, OccupantPresenceUpdate.Builder> implements MessageLiteOrBuilder {
    private static final OccupantPresenceUpdate DEFAULT_INSTANCE;
    public static final int OCCUPANT_PRESENCE_FIELD_NUMBER = 1;
    private static volatile Parser<OccupantPresenceUpdate> PARSER;
    private OccupantPresence occupantPresence_;

    public static final class Builder extends GeneratedMessageLite.Builder<OccupantPresenceUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(OccupantPresenceUpdate.DEFAULT_INSTANCE);
        }
    }

    private OccupantPresenceUpdate() {
    }

    private void clearOccupantPresence() {
        this.occupantPresence_ = null;
    }

    public static OccupantPresenceUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeOccupantPresence(OccupantPresence occupantPresence) {
        occupantPresence.getClass();
        OccupantPresence occupantPresence2 = this.occupantPresence_;
        if (occupantPresence2 == null || occupantPresence2 == OccupantPresence.getDefaultInstance()) {
            this.occupantPresence_ = occupantPresence;
        } else {
            this.occupantPresence_ = OccupantPresence.newBuilder(this.occupantPresence_).mergeFrom(occupantPresence).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OccupantPresenceUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OccupantPresenceUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<OccupantPresenceUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setOccupantPresence(OccupantPresence occupantPresence) {
        occupantPresence.getClass();
        this.occupantPresence_ = occupantPresence;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new OccupantPresenceUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"occupantPresence_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OccupantPresenceUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (OccupantPresenceUpdate.class) {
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

    public OccupantPresence getOccupantPresence() {
        OccupantPresence occupantPresence = this.occupantPresence_;
        return occupantPresence == null ? OccupantPresence.getDefaultInstance() : occupantPresence;
    }

    public boolean hasOccupantPresence() {
        return this.occupantPresence_ != null;
    }

    public static Builder newBuilder(OccupantPresenceUpdate occupantPresenceUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(occupantPresenceUpdate);
    }

    public static OccupantPresenceUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static OccupantPresenceUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static OccupantPresenceUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static OccupantPresenceUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static OccupantPresenceUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static OccupantPresenceUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static OccupantPresenceUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static OccupantPresenceUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static OccupantPresenceUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static OccupantPresenceUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    static {
        OccupantPresenceUpdate occupantPresenceUpdate = new OccupantPresenceUpdate();
        DEFAULT_INSTANCE = occupantPresenceUpdate;
        GeneratedMessageLite.registerDefaultInstance(OccupantPresenceUpdate.class, occupantPresenceUpdate);
    }
}
