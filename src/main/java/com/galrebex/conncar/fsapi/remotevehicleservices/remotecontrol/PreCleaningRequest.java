package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningRequest extends GeneratedMessageLite<PreCleaningRequest, PreCleaningRequest.Builder> implements MessageLiteOrBuilder {
    private static final PreCleaningRequest DEFAULT_INSTANCE;
    private static volatile Parser<PreCleaningRequest> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    public static Parser<PreCleaningRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static PreCleaningRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PreCleaningRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (PreCleaningRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void setType(CommonTypes.OnOffNoReq value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private PreCleaningRequest() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PreCleaningRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"type_"});
            case GET_PARSER:
                // Lazily created with double-checked locking
                Parser<PreCleaningRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (PreCleaningRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CommonTypes.OnOffNoReq getType() {
        CommonTypes.OnOffNoReq result = CommonTypes.OnOffNoReq.forNumber(this.type_);
        return result == null ? CommonTypes.OnOffNoReq.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PreCleaningRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PreCleaningRequest.DEFAULT_INSTANCE);
        }

        public Builder setType(CommonTypes.OnOffNoReq value) {
            copyOnWrite();
            ((PreCleaningRequest) this.instance).setType(value);
            return this;
        }
    }

    public static Builder newBuilder(PreCleaningRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PreCleaningRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PreCleaningRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningRequest parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningRequest parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new PreCleaningRequest();
        GeneratedMessageLite.registerDefaultInstance(PreCleaningRequest.class, DEFAULT_INSTANCE);
    }
}
