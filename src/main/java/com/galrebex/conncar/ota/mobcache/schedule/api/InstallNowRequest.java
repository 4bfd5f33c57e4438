package com.galrebex.conncar.ota.mobcache.schedule.api;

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

public final class InstallNowRequest extends GeneratedMessageLite<InstallNowRequest, InstallNowRequest.Builder> implements MessageLiteOrBuilder {
    private static final InstallNowRequest DEFAULT_INSTANCE;
    private static volatile Parser<InstallNowRequest> PARSER = null;
    public static final int SOFTWAREID_FIELD_NUMBER = 2;
    public static final int VIN_FIELD_NUMBER = 1;
    private String softwareId_ = "";
    private String vin_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<InstallNowRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken scheduleApiHolderF) {
            this();
        }

        public Builder setVin(String str) {
            copyOnWrite();
            InstallNowRequest.assignVin(this.instance, str);
            return this;
        }

        public Builder setSoftwareId(String str) {
            copyOnWrite();
            InstallNowRequest.assignSoftwareId(this.instance, str);
            return this;
        }

        public Builder() {
            super(InstallNowRequest.defaultInstance());
        }
    }

    static {
        InstallNowRequest installNowRequest = new InstallNowRequest();
        DEFAULT_INSTANCE = installNowRequest;
        GeneratedMessageLite.registerDefaultInstance(InstallNowRequest.class, installNowRequest);
    }

    private InstallNowRequest() {
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static InstallNowRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InstallNowRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setSoftwareId(String str) {
        str.getClass();
        this.softwareId_ = str;
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    public static Builder newBuilder(InstallNowRequest installNowRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(installNowRequest);
    }

    public static InstallNowRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InstallNowRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setSoftwareIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.softwareId_ = byteString.toStringUtf8();
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    public static Parser<InstallNowRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignVin(InstallNowRequest installNowRequest, String str) {
        installNowRequest.setVin(str);
    }

    private void clearSoftwareId() {
        this.softwareId_ = getDefaultInstance().getSoftwareId();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static InstallNowRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InstallNowRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static void assignSoftwareId(InstallNowRequest installNowRequest, String str) {
        installNowRequest.setSoftwareId(str);
    }

    public static InstallNowRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InstallNowRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InstallNowRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static InstallNowRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static InstallNowRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InstallNowRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InstallNowRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InstallNowRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InstallNowRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"vin_", "softwareId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InstallNowRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InstallNowRequest.class) {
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

    public String getSoftwareId() {
        return this.softwareId_;
    }

    public ByteString getSoftwareIdBytes() {
        return ByteString.copyFromUtf8(this.softwareId_);
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }
}
