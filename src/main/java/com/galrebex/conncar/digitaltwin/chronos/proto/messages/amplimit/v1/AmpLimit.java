package com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AmpLimit extends GeneratedMessageLite<AmpLimit, AmpLimit.AmpLimitBuilder> implements MessageLiteOrBuilder {
    public static final int AMP_LIMIT_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 4;
    private static final AmpLimit DEFAULT_INSTANCE = new AmpLimit();
    private static volatile Parser<AmpLimit> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int UPDATED_AT_FIELD_NUMBER = 2;
    private int ampLimit_;
    private String source_ = "";
    private long updatedAt_;
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AmpLimit.class, DEFAULT_INSTANCE);
    }

    public static final class AmpLimitBuilder extends GeneratedMessageLite.Builder<AmpLimit, AmpLimitBuilder> implements MessageLiteOrBuilder {
        public AmpLimitBuilder() {
            super(AmpLimit.defaultInstance());
        }
    }

    private AmpLimit() {
    }

    private void clearAmpLimit() {
        this.ampLimit_ = 0;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = 0;
    }

    public static AmpLimit defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AmpLimit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AmpLimitBuilder newBuilder() {
        return (AmpLimitBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AmpLimit parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (AmpLimit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AmpLimit parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AmpLimit> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAmpLimit(int value) {
        this.ampLimit_ = value;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setSource(String value) {
        value.getClass();
        this.source_ = value;
    }

    private void setSourceBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    private void setUpdatedAt(long value) {
        this.updatedAt_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AmpLimit();
            case NEW_BUILDER:
                return new AmpLimitBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0003\u0003\u0208\u0004\u0208", new Object[]{"ampLimit_", "updatedAt_", "source_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AmpLimit> parser = PARSER;
                if (parser == null) {
                    synchronized (AmpLimit.class) {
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

    public int getAmpLimit() {
        return this.ampLimit_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public long getUpdatedAt() {
        return this.updatedAt_;
    }

    public static AmpLimitBuilder newBuilder(AmpLimit ampLimit) {
        return (AmpLimitBuilder) DEFAULT_INSTANCE.createBuilder(ampLimit);
    }

    public static AmpLimit parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (AmpLimit) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AmpLimit parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AmpLimit parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AmpLimit parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AmpLimit parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AmpLimit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AmpLimit parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AmpLimit parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AmpLimit parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AmpLimit parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AmpLimit) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
