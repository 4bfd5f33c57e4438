package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EcomInfo extends GeneratedMessageLite<EcomInfo, EcomInfo.EcomInfoBuilder> implements MessageLiteOrBuilder {
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EcomInfo();
            case NEW_BUILDER:
                return new EcomInfoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1208\0\u0002\u1208\u0001", new Object[]{"bitField0_", "ecomProductId_", "ecomOrderId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EcomInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (EcomInfo.class) {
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

    private EcomInfo() {
    }

    private static volatile Parser<EcomInfo> PARSER;
    private static final EcomInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private String ecomProductId_ = "";
    private String ecomOrderId_ = "";
    public static final int ECOM_PRODUCT_ID_FIELD_NUMBER = 1;
    public static final int ECOM_ORDER_ID_FIELD_NUMBER = 2;

    public boolean hasEcomProductId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getEcomProductId() {
        return this.ecomProductId_;
    }

    public ByteString getEcomProductIdBytes() {
        return ByteString.copyFromUtf8(this.ecomProductId_);
    }

    private void setEcomProductId(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.ecomProductId_ = str;
    }

    private void clearEcomProductId() {
        this.bitField0_ &= -2;
        this.ecomProductId_ = getDefaultInstance().getEcomProductId();
    }

    private void setEcomProductIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.ecomProductId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasEcomOrderId() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getEcomOrderId() {
        return this.ecomOrderId_;
    }

    public ByteString getEcomOrderIdBytes() {
        return ByteString.copyFromUtf8(this.ecomOrderId_);
    }

    private void setEcomOrderId(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.ecomOrderId_ = str;
    }

    private void clearEcomOrderId() {
        this.bitField0_ &= -3;
        this.ecomOrderId_ = getDefaultInstance().getEcomOrderId();
    }

    private void setEcomOrderIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.ecomOrderId_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static EcomInfo sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EcomInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EcomInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class EcomInfoBuilder extends GeneratedMessageLite.Builder<EcomInfo, EcomInfoBuilder> implements MessageLiteOrBuilder {
        // Marker-argument constructor used by dynamicMethod.
        public EcomInfoBuilder(BuilderAccessToken marker) {
            this();
        }

        public EcomInfoBuilder() {
            super(EcomInfo.sharedDefaultInstance());
        }
    }

    public static EcomInfoBuilder newBuilder() {
        return (EcomInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EcomInfoBuilder newBuilder(EcomInfo ecomInfo) {
        return (EcomInfoBuilder) DEFAULT_INSTANCE.createBuilder(ecomInfo);
    }

    public static EcomInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EcomInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EcomInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EcomInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EcomInfo parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EcomInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EcomInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EcomInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EcomInfo parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EcomInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EcomInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EcomInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        EcomInfo instance = new EcomInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EcomInfo.class, instance);
    }
}
