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

public final class QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest extends GeneratedMessageLite<QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest, QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest.Builder> implements MessageLiteOrBuilder {
    private static final QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest DEFAULT_INSTANCE;
    private static volatile Parser<QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest> PARSER;

    private QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest() {
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Parser<QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest();
            case NEW_BUILDER:
                return new Builder((SyntheticAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest.class) {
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

    public static QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    static {
        QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest = new QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest();
        DEFAULT_INSTANCE = quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest;
        GeneratedMessageLite.registerDefaultInstance(QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest.class, quaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(SyntheticAccessMarker syntheticAccessMarker) {
            this();
        }

        public Builder() {
            super(QuaviNorInternetProtos$ResetMarketingPopupStateHaxxRequest.getSharedDefault());
        }
    }
}
