package com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAmpLimitResponse extends GeneratedMessageLite<GetAmpLimitResponse, GetAmpLimitResponse.Builder> implements MessageLiteOrBuilder {
    public static final int AMP_LIMIT_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<GetAmpLimitResponse> PARSER;
    public static final int PENDING_AMP_LIMIT_FIELD_NUMBER = 4;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final GetAmpLimitResponse DEFAULT_INSTANCE = new GetAmpLimitResponse();
    private AmpLimit ampLimit_;
    private int bitField0_;
    private AmpLimit pendingAmpLimit_;
    private String id_ = "";
    private String vin_ = "";

    private GetAmpLimitResponse() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAmpLimitResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAmpLimitResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetAmpLimitResponse.getInstance());
        }
    }

    public static GetAmpLimitResponse getInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAmpLimit() {
        this.ampLimit_ = null;
        this.bitField0_ &= -2;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearPendingAmpLimit() {
        this.pendingAmpLimit_ = null;
        this.bitField0_ &= -3;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static GetAmpLimitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAmpLimit(AmpLimit ampLimit) {
        ampLimit.getClass();
        AmpLimit ampLimit2 = this.ampLimit_;
        if (ampLimit2 == null || ampLimit2 == AmpLimit.getDefaultInstance()) {
            this.ampLimit_ = ampLimit;
        } else {
            this.ampLimit_ = AmpLimit.newBuilder(this.ampLimit_).mergeFrom(ampLimit).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergePendingAmpLimit(AmpLimit ampLimit) {
        ampLimit.getClass();
        AmpLimit ampLimit2 = this.pendingAmpLimit_;
        if (ampLimit2 == null || ampLimit2 == AmpLimit.getDefaultInstance()) {
            this.pendingAmpLimit_ = ampLimit;
        } else {
            this.pendingAmpLimit_ = AmpLimit.newBuilder(this.pendingAmpLimit_).mergeFrom(ampLimit).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAmpLimitResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAmpLimitResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetAmpLimitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAmpLimit(AmpLimit ampLimit) {
        ampLimit.getClass();
        this.ampLimit_ = ampLimit;
        this.bitField0_ |= 1;
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setPendingAmpLimit(AmpLimit ampLimit) {
        ampLimit.getClass();
        this.pendingAmpLimit_ = ampLimit;
        this.bitField0_ |= 2;
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAmpLimitResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u1009\u0001", new Object[]{"bitField0_", "id_", "vin_", "ampLimit_", "pendingAmpLimit_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAmpLimitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAmpLimitResponse.class) {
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

    public AmpLimit getAmpLimit() {
        AmpLimit ampLimit = this.ampLimit_;
        return ampLimit == null ? AmpLimit.getDefaultInstance() : ampLimit;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public AmpLimit getPendingAmpLimit() {
        AmpLimit ampLimit = this.pendingAmpLimit_;
        return ampLimit == null ? AmpLimit.getDefaultInstance() : ampLimit;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public boolean hasAmpLimit() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasPendingAmpLimit() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(GetAmpLimitResponse getAmpLimitResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getAmpLimitResponse);
    }

    public static GetAmpLimitResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAmpLimitResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetAmpLimitResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetAmpLimitResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetAmpLimitResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetAmpLimitResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetAmpLimitResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAmpLimitResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAmpLimitResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetAmpLimitResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
