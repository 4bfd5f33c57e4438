package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class TargetSocUpdate extends GeneratedMessageLite<TargetSocUpdate, TargetSocUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static final TargetSocUpdate DEFAULT_INSTANCE = new TargetSocUpdate();
    private String id_;
    private static volatile Parser<TargetSocUpdate> PARSER = null;
    public static final int PENDING_TARGET_SOC_FIELD_NUMBER = 4;
    private TargetSoc pendingTargetSoc_;
    public static final int TARGET_SOC_FIELD_NUMBER = 3;
    private TargetSoc targetSoc_;
    public static final int VIN_FIELD_NUMBER = 2;
    private String vin_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TargetSocUpdate.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TargetSocUpdate, Builder> implements MessageLiteOrBuilder {
        /* synthetic */ public Builder(BuilderAccessToken parent) {
            this();
        }

        public Builder() {
            super(TargetSocUpdate.DEFAULT_INSTANCE);
        }
    }

    private TargetSocUpdate() {
        String str = "";
        this.id_ = str;
        this.vin_ = str;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearPendingTargetSoc() {
        this.pendingTargetSoc_ = null;
    }

    private void clearTargetSoc() {
        this.targetSoc_ = null;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static TargetSocUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePendingTargetSoc(TargetSoc targetSoc) {
        targetSoc.getClass();
        TargetSoc targetSoc2 = this.pendingTargetSoc_;
        if (targetSoc2 == null || targetSoc2 == TargetSoc.getDefaultInstance()) {
            this.pendingTargetSoc_ = targetSoc;
        } else {
            this.pendingTargetSoc_ = TargetSoc.newBuilder(this.pendingTargetSoc_).mergeFrom(targetSoc).buildPartial();
        }
    }

    private void mergeTargetSoc(TargetSoc targetSoc) {
        targetSoc.getClass();
        TargetSoc targetSoc2 = this.targetSoc_;
        if (targetSoc2 == null || targetSoc2 == TargetSoc.getDefaultInstance()) {
            this.targetSoc_ = targetSoc;
        } else {
            this.targetSoc_ = TargetSoc.newBuilder(this.targetSoc_).mergeFrom(targetSoc).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TargetSocUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TargetSocUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<TargetSocUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setPendingTargetSoc(TargetSoc targetSoc) {
        targetSoc.getClass();
        this.pendingTargetSoc_ = targetSoc;
    }

    private void setTargetSoc(TargetSoc targetSoc) {
        targetSoc.getClass();
        this.targetSoc_ = targetSoc;
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetSocUpdate();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\t\u0004\t", new Object[]{"id_", "vin_", "targetSoc_", "pendingTargetSoc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TargetSocUpdate> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (TargetSocUpdate.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public TargetSoc getPendingTargetSoc() {
        TargetSoc targetSoc = this.pendingTargetSoc_;
        return targetSoc == null ? TargetSoc.getDefaultInstance() : targetSoc;
    }

    public TargetSoc getTargetSoc() {
        TargetSoc targetSoc = this.targetSoc_;
        return targetSoc == null ? TargetSoc.getDefaultInstance() : targetSoc;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public boolean hasPendingTargetSoc() {
        return this.pendingTargetSoc_ != null;
    }

    public boolean hasTargetSoc() {
        return this.targetSoc_ != null;
    }

    public static Builder newBuilder(TargetSocUpdate targetSocUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(targetSocUpdate);
    }

    public static TargetSocUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TargetSocUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TargetSocUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TargetSocUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static TargetSocUpdate parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TargetSocUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TargetSocUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TargetSocUpdate parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static TargetSocUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TargetSocUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
