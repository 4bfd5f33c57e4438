package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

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
import java.util.Objects;

public final class ProvisioningCertificateData extends
    GeneratedMessageLite<ProvisioningCertificateData, ProvisioningCertificateData.ProvisioningCertificateDataBuilder> implements
    MessageLiteOrBuilder {

    public static final class ProvisioningCertificateDataBuilder extends
        GeneratedMessageLite.Builder<ProvisioningCertificateData, ProvisioningCertificateData.ProvisioningCertificateDataBuilder> implements
        MessageLiteOrBuilder {

        public ProvisioningCertificateDataBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static volatile Parser<ProvisioningCertificateData> PARSER;
    public static final int PROVISIONING_CERTIFICATE_ID_FIELD_NUMBER = 1;
    private static final ProvisioningCertificateData DEFAULT_INSTANCE = new ProvisioningCertificateData();
    private String provisioningCertificateId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProvisioningCertificateData.class, DEFAULT_INSTANCE);
    }

    private ProvisioningCertificateData() {
    }

    private void clearProvisioningCertificateId() {
        this.provisioningCertificateId_ = getDefaultInstance().getProvisioningCertificateId();
    }

    public static ProvisioningCertificateData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProvisioningCertificateDataBuilder newBuilder() {
        return (ProvisioningCertificateDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProvisioningCertificateData parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProvisioningCertificateData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteBuffer);
    }

    public static Parser<ProvisioningCertificateData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setProvisioningCertificateId(String value) {
        Objects.requireNonNull(value);
        this.provisioningCertificateId_ = value;
    }

    private void setProvisioningCertificateIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.provisioningCertificateId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke methodToInvoke,
        Object arg0,
        Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ProvisioningCertificateData();
            case NEW_BUILDER:
                return new ProvisioningCertificateDataBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite
                    .newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001" +
                        "\u0000\u0000\u0000\u0001\u0208", new Object[] { "provisioningCertificateId_" });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProvisioningCertificateData> parser = PARSER;
                if (parser == null) {
                    synchronized (ProvisioningCertificateData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<ProvisioningCertificateData> defaultParser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultParser;
                            PARSER = defaultParser;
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

    public String getProvisioningCertificateId() {
        return this.provisioningCertificateId_;
    }

    public ByteString getProvisioningCertificateIdBytes() {
        return ByteString.copyFromUtf8(this.provisioningCertificateId_);
    }

    public static ProvisioningCertificateDataBuilder newBuilder(ProvisioningCertificateData certificateData) {
        return (ProvisioningCertificateDataBuilder) DEFAULT_INSTANCE.createBuilder(certificateData);
    }

    public static ProvisioningCertificateData parseDelimitedFrom(
        InputStream inputStream,
        ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ProvisioningCertificateData parseFrom(
        ByteBuffer byteBuffer,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteBuffer, extensionRegistry);
    }

    public static ProvisioningCertificateData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteString);
    }

    public static ProvisioningCertificateData parseFrom(
        ByteString byteString,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
            byteString, extensionRegistry);
    }

    public static ProvisioningCertificateData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProvisioningCertificateData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
            extensionRegistry);
    }

    public static ProvisioningCertificateData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ProvisioningCertificateData parseFrom(
        InputStream inputStream,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ProvisioningCertificateData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProvisioningCertificateData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
