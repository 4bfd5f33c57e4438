package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DiscoveryResponse extends GeneratedMessageLite<DiscoveryResponse, DiscoveryResponse.Builder> implements MessageLiteOrBuilder {
    private static final DiscoveryResponse DEFAULT_INSTANCE = new DiscoveryResponse();
    private static volatile Parser<DiscoveryResponse> PARSER = null;
    public static final int UPDATES_FIELD_NUMBER = 1;
    private int bitField0_;
    private DiscoveryInfo updates_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DiscoveryResponse.class, DEFAULT_INSTANCE);
    }

    private DiscoveryResponse() {
    }

    public static DiscoveryResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearUpdates() {
        this.updates_ = null;
        this.bitField0_ &= -2;
    }

    public static DiscoveryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeUpdates(DiscoveryInfo value) {
        value.getClass();
        DiscoveryInfo discoveryInfo = this.updates_;
        if (discoveryInfo == null || discoveryInfo == DiscoveryInfo.getDefaultInstance()) {
            this.updates_ = value;
        } else {
            this.updates_ = DiscoveryInfo.newBuilder(this.updates_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DiscoveryResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DiscoveryResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<DiscoveryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setUpdates(DiscoveryInfo value) {
        value.getClass();
        this.updates_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiscoveryResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "updates_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DiscoveryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DiscoveryResponse.class) {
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

    public DiscoveryInfo getUpdates() {
        DiscoveryInfo discoveryInfo = this.updates_;
        return discoveryInfo == null ? DiscoveryInfo.getDefaultInstance() : discoveryInfo;
    }

    public boolean hasUpdates() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DiscoveryResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DiscoveryResponse.defaultInstance());
        }

        public Builder(BuilderAccessToken access) {
            this();
        }
    }
}
