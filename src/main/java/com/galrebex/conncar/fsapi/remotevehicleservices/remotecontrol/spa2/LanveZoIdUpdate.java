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

public final class LanveZoIdUpdate extends GeneratedMessageLite<LanveZoIdUpdate, LanveZoIdUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int CERTIFICATE_ID_FIELD_NUMBER = 1;
    private static final LanveZoIdUpdate DEFAULT_INSTANCE;
    private static volatile Parser<LanveZoIdUpdate> PARSER;
    private ProvisioningCertificateData certificateId_;

    static {
        LanveZoIdUpdate lanveZoIdUpdate = new LanveZoIdUpdate();
        DEFAULT_INSTANCE = lanveZoIdUpdate;
        GeneratedMessageLite.registerDefaultInstance(LanveZoIdUpdate.class, lanveZoIdUpdate);
    }

    private LanveZoIdUpdate() {
    }

    private void clearCertificateId() {
        this.certificateId_ = null;
    }

    public static LanveZoIdUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCertificateId(ProvisioningCertificateData provisioningCertificateData) {
        provisioningCertificateData.getClass();
        ProvisioningCertificateData provisioningCertificateData2 = this.certificateId_;
        if (provisioningCertificateData2 != null && provisioningCertificateData2 != ProvisioningCertificateData.getDefaultInstance()) {
            this.certificateId_ = ProvisioningCertificateData.newBuilder(this.certificateId_).mergeFrom(provisioningCertificateData).buildPartial();
        } else {
            this.certificateId_ = provisioningCertificateData;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LanveZoIdUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LanveZoIdUpdate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LanveZoIdUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCertificateId(ProvisioningCertificateData provisioningCertificateData) {
        provisioningCertificateData.getClass();
        this.certificateId_ = provisioningCertificateData;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LanveZoIdUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"certificateId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LanveZoIdUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (LanveZoIdUpdate.class) {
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

    public ProvisioningCertificateData getCertificateId() {
        ProvisioningCertificateData provisioningCertificateData = this.certificateId_;
        return provisioningCertificateData == null ? ProvisioningCertificateData.getDefaultInstance() : provisioningCertificateData;
    }

    public boolean hasCertificateId() {
        return this.certificateId_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LanveZoIdUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(LanveZoIdUpdate.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(LanveZoIdUpdate lanveZoIdUpdate) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(lanveZoIdUpdate);
    }

    public static LanveZoIdUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LanveZoIdUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LanveZoIdUpdate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LanveZoIdUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LanveZoIdUpdate parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LanveZoIdUpdate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static LanveZoIdUpdate parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LanveZoIdUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LanveZoIdUpdate parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LanveZoIdUpdate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
