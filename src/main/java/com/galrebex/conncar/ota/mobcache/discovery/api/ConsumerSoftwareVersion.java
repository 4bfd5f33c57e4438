package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConsumerSoftwareVersion extends GeneratedMessageLite<ConsumerSoftwareVersion, ConsumerSoftwareVersion.ConsumerSoftwareVersionBuilder> implements MessageLiteOrBuilder {
    public static final int CURRENT_FIELD_NUMBER = 1;
    private static final ConsumerSoftwareVersion DEFAULT_INSTANCE = new ConsumerSoftwareVersion();
    public static final int NEW_FIELD_NUMBER = 2;
    private static volatile Parser<ConsumerSoftwareVersion> PARSER;
    private String current_ = "";
    private String new_ = "";

    public static final class ConsumerSoftwareVersionBuilder extends GeneratedMessageLite.Builder<ConsumerSoftwareVersion, ConsumerSoftwareVersionBuilder> implements MessageLiteOrBuilder {
        // The marker argument only selects this overload; it is always null.
        public ConsumerSoftwareVersionBuilder(BuilderAccessToken marker) {
            this();
        }

        public ConsumerSoftwareVersionBuilder() {
            super(ConsumerSoftwareVersion.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConsumerSoftwareVersion.class, DEFAULT_INSTANCE);
    }

    private ConsumerSoftwareVersion() {
    }

    public static ConsumerSoftwareVersion defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCurrent() {
        this.current_ = getDefaultInstance().getCurrent();
    }

    private void clearNew() {
        this.new_ = getDefaultInstance().getNew();
    }

    public static ConsumerSoftwareVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConsumerSoftwareVersionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ConsumerSoftwareVersion parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsumerSoftwareVersion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ConsumerSoftwareVersion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCurrent(String value) {
        value.getClass();
        this.current_ = value;
    }

    private void setCurrentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.current_ = value.toStringUtf8();
    }

    private void setNew(String value) {
        value.getClass();
        this.new_ = value;
    }

    private void setNewBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.new_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConsumerSoftwareVersion();
            case NEW_BUILDER:
                return new ConsumerSoftwareVersionBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"current_", "new_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConsumerSoftwareVersion> parser = PARSER;
                if (parser == null) {
                    synchronized (ConsumerSoftwareVersion.class) {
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

    public String getCurrent() {
        return this.current_;
    }

    public ByteString getCurrentBytes() {
        return ByteString.copyFromUtf8(this.current_);
    }

    public String getNew() {
        return this.new_;
    }

    public ByteString getNewBytes() {
        return ByteString.copyFromUtf8(this.new_);
    }

    public static ConsumerSoftwareVersionBuilder newBuilder(ConsumerSoftwareVersion prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConsumerSoftwareVersion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsumerSoftwareVersion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsumerSoftwareVersion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsumerSoftwareVersion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsumerSoftwareVersion parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConsumerSoftwareVersion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConsumerSoftwareVersion parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsumerSoftwareVersion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConsumerSoftwareVersion parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConsumerSoftwareVersion parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
