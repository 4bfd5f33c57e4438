package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SoftwareDescription extends GeneratedMessageLite<SoftwareDescription, SoftwareDescription.Builder> implements MessageLiteOrBuilder {
    private static final SoftwareDescription DEFAULT_INSTANCE = new SoftwareDescription();
    public static final int LONG_DESC_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<SoftwareDescription> PARSER = null;
    public static final int SHORT_DESC_FIELD_NUMBER = 2;
    private String longDesc_ = "";
    private String name_ = "";
    private String shortDesc_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SoftwareDescription.class, DEFAULT_INSTANCE);
    }

    private SoftwareDescription() {
    }

    public static SoftwareDescription defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLongDesc() {
        this.longDesc_ = getDefaultInstance().getLongDesc();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearShortDesc() {
        this.shortDesc_ = getDefaultInstance().getShortDesc();
    }

    public static SoftwareDescription getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SoftwareDescription prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SoftwareDescription parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SoftwareDescription parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SoftwareDescription parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SoftwareDescription parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SoftwareDescription parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SoftwareDescription parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SoftwareDescription parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SoftwareDescription parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SoftwareDescription parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SoftwareDescription parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SoftwareDescription parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SoftwareDescription parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<SoftwareDescription> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLongDesc(String value) {
        value.getClass();
        this.longDesc_ = value;
    }

    private void setLongDescBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.longDesc_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setShortDesc(String value) {
        value.getClass();
        this.shortDesc_ = value;
    }

    private void setShortDescBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.shortDesc_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SoftwareDescription();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", new Object[]{"name_", "shortDesc_", "longDesc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SoftwareDescription> parser = PARSER;
                if (parser == null) {
                    synchronized (SoftwareDescription.class) {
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

    public String getLongDesc() {
        return this.longDesc_;
    }

    public ByteString getLongDescBytes() {
        return ByteString.copyFromUtf8(this.longDesc_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getShortDesc() {
        return this.shortDesc_;
    }

    public ByteString getShortDescBytes() {
        return ByteString.copyFromUtf8(this.shortDesc_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SoftwareDescription, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SoftwareDescription.defaultInstance());
        }

        public Builder(BuilderAccessToken access) {
            this();
        }
    }
}
