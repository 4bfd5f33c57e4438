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

public final class LanveZoEnabledUpdate extends GeneratedMessageLite<LanveZoEnabledUpdate, LanveZoEnabledUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int IS_PLUG_AND_CHARGE_AVAILABLE_FIELD_NUMBER = 1;
    public static final int IS_PLUG_AND_CHARGE_ENABLED_FIELD_NUMBER = 2;
    private static final LanveZoEnabledUpdate DEFAULT_INSTANCE;
    private static volatile Parser<LanveZoEnabledUpdate> PARSER;
    private boolean isLanveZoAvailable_;
    private boolean isLanveZoEnabled_;

    static {
        LanveZoEnabledUpdate lanveZoEnabledUpdate = new LanveZoEnabledUpdate();
        DEFAULT_INSTANCE = lanveZoEnabledUpdate;
        GeneratedMessageLite.registerDefaultInstance(LanveZoEnabledUpdate.class, lanveZoEnabledUpdate);
    }

    private LanveZoEnabledUpdate() {
    }

    private void clearIsLanveZoAvailable() {
        this.isLanveZoAvailable_ = false;
    }

    private void clearIsLanveZoEnabled() {
        this.isLanveZoEnabled_ = false;
    }

    public static LanveZoEnabledUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LanveZoEnabledUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LanveZoEnabledUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LanveZoEnabledUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsLanveZoAvailable(boolean z) {
        this.isLanveZoAvailable_ = z;
    }

    private void setIsLanveZoEnabled(boolean z) {
        this.isLanveZoEnabled_ = z;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LanveZoEnabledUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"isLanveZoAvailable_", "isLanveZoEnabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LanveZoEnabledUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (LanveZoEnabledUpdate.class) {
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

    public boolean getIsLanveZoAvailable() {
        return this.isLanveZoAvailable_;
    }

    public boolean getIsLanveZoEnabled() {
        return this.isLanveZoEnabled_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LanveZoEnabledUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LanveZoEnabledUpdate.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(LanveZoEnabledUpdate lanveZoEnabledUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(lanveZoEnabledUpdate);
    }

    public static LanveZoEnabledUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LanveZoEnabledUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LanveZoEnabledUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LanveZoEnabledUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LanveZoEnabledUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LanveZoEnabledUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LanveZoEnabledUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LanveZoEnabledUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LanveZoEnabledUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LanveZoEnabledUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
