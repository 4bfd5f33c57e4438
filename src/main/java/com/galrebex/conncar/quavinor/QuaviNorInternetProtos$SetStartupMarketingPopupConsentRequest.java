package com.galrebex.conncar.quavinor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest extends GeneratedMessageLite<QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest, QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CLIENTSYSTEM_FIELD_NUMBER = 2;
    public static final int CONSENTED_FIELD_NUMBER = 1;
    private static final QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest DEFAULT_INSTANCE;
    private static volatile Parser<QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest> PARSER;
    private int bitField0_;
    private QuaviNorInternetProtos$ClientSystem clientSystem_;
    private boolean consented_;

    private QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest() {
    }

    private void clearConsented() {
        this.consented_ = false;
    }

    public static void applyConsented(QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest, boolean z) {
        quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.setConsented(z);
    }

    private void clearClientSystem() {
        this.clientSystem_ = null;
        this.bitField0_ &= -2;
    }

    public static void applyClientSystem(QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest, QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem) {
        quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.setClientSystem(quaviNorInternetProtos$ClientSystem);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeClientSystem(QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem) {
        quaviNorInternetProtos$ClientSystem.getClass();
        QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem2 = this.clientSystem_;
        if (quaviNorInternetProtos$ClientSystem2 == null || quaviNorInternetProtos$ClientSystem2 == QuaviNorInternetProtos$ClientSystem.getDefaultInstance()) {
            this.clientSystem_ = quaviNorInternetProtos$ClientSystem;
        } else {
            this.clientSystem_ = QuaviNorInternetProtos$ClientSystem.newBuilder(this.clientSystem_).mergeFrom(quaviNorInternetProtos$ClientSystem).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientSystem(QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem) {
        quaviNorInternetProtos$ClientSystem.getClass();
        this.clientSystem_ = quaviNorInternetProtos$ClientSystem;
        this.bitField0_ |= 1;
    }

    private void setConsented(boolean z) {
        this.consented_ = z;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest();
            case NEW_BUILDER:
                return new Builder((SyntheticAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u1009\u0000", new Object[]{"bitField0_", "consented_", "clientSystem_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.class) {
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

    public QuaviNorInternetProtos$ClientSystem getClientSystem() {
        QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem = this.clientSystem_;
        return quaviNorInternetProtos$ClientSystem == null ? QuaviNorInternetProtos$ClientSystem.getDefaultInstance() : quaviNorInternetProtos$ClientSystem;
    }

    public boolean getConsented() {
        return this.consented_;
    }

    public boolean hasClientSystem() {
        return (this.bitField0_ & 1) != 0;
    }

    public static QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest = new QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest();
        DEFAULT_INSTANCE = quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest;
        GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.class, quaviNorInternetProtos$SetStartupMarketingPopupConsentRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(SyntheticAccessMarker syntheticAccessMarker) {
            this();
        }

        public Builder() {
            super(QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.getSharedDefault());
        }

        public Builder setConsented2(boolean z) {
            copyOnWrite();
            QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.applyConsented(this.instance, z);
            return this;
        }

        public Builder setClientSystem2(QuaviNorInternetProtos$ClientSystem quaviNorInternetProtos$ClientSystem) {
            copyOnWrite();
            QuaviNorInternetProtos$SetStartupMarketingPopupConsentRequest.applyClientSystem(this.instance, quaviNorInternetProtos$ClientSystem);
            return this;
        }
    }
}
