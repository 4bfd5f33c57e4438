package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DiscoveryRequest extends GeneratedMessageLite<DiscoveryRequest, DiscoveryRequest.Builder> implements MessageLiteOrBuilder {
    private static final DiscoveryRequest DEFAULT_INSTANCE = new DiscoveryRequest();
    public static final int LOCALE_LANGUAGE_FIELD_NUMBER = 2;
    private static volatile Parser<DiscoveryRequest> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 1;
    private String localeLanguage_ = "";
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DiscoveryRequest.class, DEFAULT_INSTANCE);
    }

    private DiscoveryRequest() {
    }

    // Lets the builder set the locale language on its wrapped instance.
    public static void setLocaleLanguage(DiscoveryRequest who, String s) {
        who.setLocaleLanguage(s);
    }

    // Lets the builder set the VIN on its wrapped instance.
    public static void setVin(DiscoveryRequest who, String s) {
        who.setVin(s);
    }

    public static DiscoveryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLocaleLanguage() {
        this.localeLanguage_ = getDefaultInstance().getLocaleLanguage();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static DiscoveryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DiscoveryRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DiscoveryRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DiscoveryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocaleLanguage(String value) {
        value.getClass();
        this.localeLanguage_ = value;
    }

    private void setLocaleLanguageBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.localeLanguage_ = value.toStringUtf8();
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiscoveryRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"vin_", "localeLanguage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DiscoveryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DiscoveryRequest.class) {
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

    public String getLocaleLanguage() {
        return this.localeLanguage_;
    }

    public ByteString getLocaleLanguageBytes() {
        return ByteString.copyFromUtf8(this.localeLanguage_);
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DiscoveryRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DiscoveryRequest.defaultInstance());
        }

        public Builder(BuilderAccessToken access) {
            this();
        }

        public Builder setLocaleLanguage(String s) {
            copyOnWrite();
            DiscoveryRequest.setLocaleLanguage(instance, s);
            return this;
        }

        public Builder setVin(String s) {
            copyOnWrite();
            DiscoveryRequest.setVin(instance, s);
            return this;
        }
    }
}
