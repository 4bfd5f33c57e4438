package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EndOwnershipResponse extends GeneratedMessageLite<EndOwnershipResponse, EndOwnershipResponse.Builder> implements MessageLiteOrBuilder {
    public static final int FACTORY_RESET_STATUS_FIELD_NUMBER = 1;
    private static final EndOwnershipResponse DEFAULT_INSTANCE = new EndOwnershipResponse();
    private static volatile Parser<EndOwnershipResponse> PARSER;
    private int factoryResetStatus_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EndOwnershipResponse.class, DEFAULT_INSTANCE);
    }

    private EndOwnershipResponse() {
    }

    public static EndOwnershipResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearFactoryResetStatus() {
        this.factoryResetStatus_ = 0;
    }

    public static EndOwnershipResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EndOwnershipResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EndOwnershipResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<EndOwnershipResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFactoryResetStatus(FactoryResetStatus factoryResetStatus) {
        this.factoryResetStatus_ = factoryResetStatus.getNumber();
    }

    private void setFactoryResetStatusValue(int i) {
        this.factoryResetStatus_ = i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EndOwnershipResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"factoryResetStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EndOwnershipResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (EndOwnershipResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public FactoryResetStatus getFactoryResetStatus() {
        FactoryResetStatus forNumber = FactoryResetStatus.forNumber(this.factoryResetStatus_);
        return forNumber == null ? FactoryResetStatus.UNRECOGNIZED : forNumber;
    }

    public int getFactoryResetStatusValue() {
        return this.factoryResetStatus_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<EndOwnershipResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken token) {
            this();
        }

        public Builder() {
            super(EndOwnershipResponse.defaultInstance());
        }

    }

    public static Builder newBuilder(EndOwnershipResponse endOwnershipResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(endOwnershipResponse);
    }

    public static EndOwnershipResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EndOwnershipResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EndOwnershipResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EndOwnershipResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EndOwnershipResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EndOwnershipResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static EndOwnershipResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EndOwnershipResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EndOwnershipResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EndOwnershipResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EndOwnershipResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
