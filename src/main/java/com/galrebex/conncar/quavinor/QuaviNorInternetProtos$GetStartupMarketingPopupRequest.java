package com.galrebex.conncar.quavinor;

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

public final class QuaviNorInternetProtos$GetStartupMarketingPopupRequest extends GeneratedMessageLite<QuaviNorInternetProtos$GetStartupMarketingPopupRequest, QuaviNorInternetProtos$GetStartupMarketingPopupRequest.Builder> implements MessageLiteOrBuilder {
    private static final QuaviNorInternetProtos$GetStartupMarketingPopupRequest DEFAULT_INSTANCE;
    public static final int LOCALE_FIELD_NUMBER = 1;
    private static volatile Parser<QuaviNorInternetProtos$GetStartupMarketingPopupRequest> PARSER;
    private String locale_ = "";

    private QuaviNorInternetProtos$GetStartupMarketingPopupRequest() {
    }

    private void clearLocale() {
        this.locale_ = getDefaultInstance().getLocale();
    }

    public static void applyLocale(QuaviNorInternetProtos$GetStartupMarketingPopupRequest quaviNorInternetProtos$GetStartupMarketingPopupRequest, String str) {
        quaviNorInternetProtos$GetStartupMarketingPopupRequest.setLocale(str);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuaviNorInternetProtos$GetStartupMarketingPopupRequest quaviNorInternetProtos$GetStartupMarketingPopupRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$GetStartupMarketingPopupRequest);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<QuaviNorInternetProtos$GetStartupMarketingPopupRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocale(String str) {
        str.getClass();
        this.locale_ = str;
    }

    private void setLocaleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locale_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuaviNorInternetProtos$GetStartupMarketingPopupRequest();
            case NEW_BUILDER:
                return new Builder((SyntheticAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"locale_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuaviNorInternetProtos$GetStartupMarketingPopupRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QuaviNorInternetProtos$GetStartupMarketingPopupRequest.class) {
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

    public String getLocale() {
        return this.locale_;
    }

    public ByteString getLocaleBytes() {
        return ByteString.copyFromUtf8(this.locale_);
    }

    public static QuaviNorInternetProtos$GetStartupMarketingPopupRequest getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        QuaviNorInternetProtos$GetStartupMarketingPopupRequest quaviNorInternetProtos$GetStartupMarketingPopupRequest = new QuaviNorInternetProtos$GetStartupMarketingPopupRequest();
        DEFAULT_INSTANCE = quaviNorInternetProtos$GetStartupMarketingPopupRequest;
        GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos$GetStartupMarketingPopupRequest.class, quaviNorInternetProtos$GetStartupMarketingPopupRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos$GetStartupMarketingPopupRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(SyntheticAccessMarker syntheticAccessMarker) {
            this();
        }

        public Builder() {
            super(QuaviNorInternetProtos$GetStartupMarketingPopupRequest.getSharedDefault());
        }

        public Builder setLocale2(String str) {
            copyOnWrite();
            QuaviNorInternetProtos$GetStartupMarketingPopupRequest.applyLocale(this.instance, str);
            return this;
        }
    }
}
