package com.galrebex.conncar.car.usermanagement.mdapi;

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

public final class GenerateInvitationRequest extends GeneratedMessageLite<GenerateInvitationRequest, GenerateInvitationRequest.Builder> implements MessageLiteOrBuilder {
    public static final int FORMAT_FIELD_NUMBER = 2;
    private static final GenerateInvitationRequest DEFAULT_INSTANCE = new GenerateInvitationRequest();
    private static volatile Parser<GenerateInvitationRequest> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 1;
    private int format_ = 0;
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GenerateInvitationRequest.class, DEFAULT_INSTANCE);
    }

    private GenerateInvitationRequest() {
    }

    public static void applyFormat(GenerateInvitationRequest generateInvitationRequest, InvitationCodeFormat invitationCodeFormat) {
        generateInvitationRequest.setFormat(invitationCodeFormat);
    }

    public static void applyVin(GenerateInvitationRequest generateInvitationRequest, String str) {
        generateInvitationRequest.setVin(str);
    }

    public static GenerateInvitationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearFormat() {
        this.format_ = 0;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static GenerateInvitationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GenerateInvitationRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GenerateInvitationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GenerateInvitationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFormat(InvitationCodeFormat invitationCodeFormat) {
        this.format_ = invitationCodeFormat.getNumber();
    }

    private void setFormatValue(int i) {
        this.format_ = i;
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GenerateInvitationRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\f", new Object[]{"vin_", "format_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GenerateInvitationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GenerateInvitationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public InvitationCodeFormat getFormat() {
        InvitationCodeFormat forNumber = InvitationCodeFormat.forNumber(this.format_);
        return forNumber == null ? InvitationCodeFormat.UNRECOGNIZED : forNumber;
    }

    public int getFormatValue() {
        return this.format_;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GenerateInvitationRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken token) {
            this();
        }

        public Builder() {
            super(GenerateInvitationRequest.defaultInstance());
        }

        public String getVin() {
            return instance.getVin();
        }

        public InvitationCodeFormat getFormat() {
            return instance.getFormat();
        }

        public Builder setVin(String str) {
            copyOnWrite();
            applyVin(this.instance, str);
            return this;
        }

        public Builder setFormat(InvitationCodeFormat invitationCodeFormat) {
            copyOnWrite();
            applyFormat(this.instance, invitationCodeFormat);
            return this;
        }
    }

    public static Builder newBuilder(GenerateInvitationRequest generateInvitationRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(generateInvitationRequest);
    }

    public static GenerateInvitationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GenerateInvitationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GenerateInvitationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GenerateInvitationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GenerateInvitationRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GenerateInvitationRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GenerateInvitationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GenerateInvitationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GenerateInvitationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GenerateInvitationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GenerateInvitationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
