package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RemoveDevicesRequest extends GeneratedMessageLite<RemoveDevicesRequest, RemoveDevicesRequest.Builder> implements RemoveDevicesRequestOrBuilder {
    public static final int DEVICES_SKI_FIELD_NUMBER = 1;
    private static final RemoveDevicesRequest DEFAULT_INSTANCE;
    private static volatile Parser<RemoveDevicesRequest> PARSER = null;
    private Internal.ProtobufList<ByteString> devicesSki_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<RemoveDevicesRequest, Builder> implements RemoveDevicesRequestOrBuilder {
        public Builder addAllDevicesSki(Iterable<? extends ByteString> values) {
            copyOnWrite();
            ((RemoveDevicesRequest) this.instance).addAllDevicesSki(values);
            return this;
        }

        public Builder addDevicesSki(ByteString value) {
            copyOnWrite();
            ((RemoveDevicesRequest) this.instance).addDevicesSki(value);
            return this;
        }

        public Builder clearDevicesSki() {
            copyOnWrite();
            ((RemoveDevicesRequest) this.instance).clearDevicesSki();
            return this;
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequestOrBuilder
        public List<ByteString> getDevicesSkiList() {
            return Collections.unmodifiableList(((RemoveDevicesRequest) this.instance).getDevicesSkiList());
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequestOrBuilder
        public int getDevicesSkiCount() {
            return ((RemoveDevicesRequest) this.instance).getDevicesSkiCount();
        }

        @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequestOrBuilder
        public ByteString getDevicesSki(int index) {
            return ((RemoveDevicesRequest) this.instance).getDevicesSki(index);
        }

        public Builder setDevicesSki(int index, ByteString value) {
            copyOnWrite();
            ((RemoveDevicesRequest) this.instance).setDevicesSki(index, value);
            return this;
        }

        private Builder() {
            super(RemoveDevicesRequest.DEFAULT_INSTANCE);
        }
    }

    private RemoveDevicesRequest() {
    }

    private void addDevicesSki(ByteString value) {
        value.getClass();
        ensureDevicesSkiIsMutable();
        this.devicesSki_.add(value);
    }

    private void addAllDevicesSki(Iterable<? extends ByteString> values) {
        ensureDevicesSkiIsMutable();
        AbstractMessageLite.addAll(values, this.devicesSki_);
    }

    private void clearDevicesSki() {
        this.devicesSki_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void setDevicesSki(int index, ByteString value) {
        value.getClass();
        ensureDevicesSkiIsMutable();
        this.devicesSki_.set(index, value);
    }

    private void ensureDevicesSkiIsMutable() {
        Internal.ProtobufList<ByteString> tmp = this.devicesSki_;
        if (!tmp.isModifiable()) {
            this.devicesSki_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequestOrBuilder
    public List<ByteString> getDevicesSkiList() {
        return this.devicesSki_;
    }

    @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequestOrBuilder
    public int getDevicesSkiCount() {
        return this.devicesSki_.size();
    }

    @Override // com.galrebex.protobuf.fsapi.caraccess.adminusermanagement.RemoveDevicesRequestOrBuilder
    public ByteString getDevicesSki(int index) {
        return this.devicesSki_.get(index);
    }

    public static RemoveDevicesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDevicesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDevicesRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDevicesRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDevicesRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoveDevicesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoveDevicesRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDevicesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveDevicesRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDevicesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoveDevicesRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoveDevicesRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoveDevicesRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Parser<RemoveDevicesRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoveDevicesRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001c", new Object[]{"devicesSki_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoveDevicesRequest> cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (RemoveDevicesRequest.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    static {
        RemoveDevicesRequest defaultInstance = new RemoveDevicesRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoveDevicesRequest.class, defaultInstance);
    }

    public static RemoveDevicesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RemoveDevicesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
