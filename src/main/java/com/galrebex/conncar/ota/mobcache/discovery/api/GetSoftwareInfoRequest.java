package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetSoftwareInfoRequest extends GeneratedMessageLite<GetSoftwareInfoRequest, GetSoftwareInfoRequest.GetSoftwareInfoRequestBuilder> implements MessageLiteOrBuilder {
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSoftwareInfoRequest();
            case NEW_BUILDER:
                return new GetSoftwareInfoRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"vin_", "localeLanguage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetSoftwareInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSoftwareInfoRequest.class) {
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

    private GetSoftwareInfoRequest() {
    }

    private static volatile Parser<GetSoftwareInfoRequest> PARSER;
    private static final GetSoftwareInfoRequest DEFAULT_INSTANCE;
    private String vin_ = "";
    private String localeLanguage_ = "";
    public static final int VIN_FIELD_NUMBER = 1;
    public static final int LOCALE_LANGUAGE_FIELD_NUMBER = 2;

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void setVinBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    public String getLocaleLanguage() {
        return this.localeLanguage_;
    }

    public ByteString getLocaleLanguageBytes() {
        return ByteString.copyFromUtf8(this.localeLanguage_);
    }

    private void setLocaleLanguage(String str) {
        str.getClass();
        this.localeLanguage_ = str;
    }

    private void clearLocaleLanguage() {
        this.localeLanguage_ = getDefaultInstance().getLocaleLanguage();
    }

    private void setLocaleLanguageBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.localeLanguage_ = byteString.toStringUtf8();
    }

    public static GetSoftwareInfoRequest sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSoftwareInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetSoftwareInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class GetSoftwareInfoRequestBuilder extends GeneratedMessageLite.Builder<GetSoftwareInfoRequest, GetSoftwareInfoRequestBuilder> implements MessageLiteOrBuilder {
        // Marker-argument constructor used by dynamicMethod.
        public GetSoftwareInfoRequestBuilder(BuilderAccessToken marker) {
            this();
        }

        public GetSoftwareInfoRequestBuilder setLocaleLanguage(String localeLanguage) {
            copyOnWrite();
            GetSoftwareInfoRequest.applyLocaleLanguage(instance, localeLanguage);
            return this;
        }

        public GetSoftwareInfoRequestBuilder setVin(String vin) {
            copyOnWrite();
            GetSoftwareInfoRequest.applyVin(instance, vin);
            return this;
        }

        public GetSoftwareInfoRequestBuilder() {
            super(GetSoftwareInfoRequest.sharedDefaultInstance());
        }
    }

    public static GetSoftwareInfoRequestBuilder newBuilder() {
        return (GetSoftwareInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSoftwareInfoRequestBuilder newBuilder(GetSoftwareInfoRequest getSoftwareInfoRequest) {
        return (GetSoftwareInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder(getSoftwareInfoRequest);
    }

    public static GetSoftwareInfoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetSoftwareInfoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetSoftwareInfoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetSoftwareInfoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetSoftwareInfoRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetSoftwareInfoRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetSoftwareInfoRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSoftwareInfoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetSoftwareInfoRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSoftwareInfoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetSoftwareInfoRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetSoftwareInfoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static void applyLocaleLanguage(GetSoftwareInfoRequest request, String localeLanguage) {
        request.setLocaleLanguage(localeLanguage);
    }

    public static void applyVin(GetSoftwareInfoRequest request, String vin) {
        request.setVin(vin);
    }

    static {
        GetSoftwareInfoRequest instance = new GetSoftwareInfoRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetSoftwareInfoRequest.class, instance);
    }

}
