package com.galrebex.conncar.digitaltwin.chronos.proto.messages.amplimit.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Status;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetAmpLimitResponse extends GeneratedMessageLite<SetAmpLimitResponse, SetAmpLimitResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<SetAmpLimitResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final SetAmpLimitResponse DEFAULT_INSTANCE = new SetAmpLimitResponse();
    private String id_ = "";
    private String vin_ = "";
    private int status_;
    private String message_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SetAmpLimitResponse, SetAmpLimitResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SetAmpLimitResponse.defaultInstance());
        }
    }

    private SetAmpLimitResponse() {
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public int getStatusValue() {
        return this.status_;
    }

    public Status getStatus() {
        Status forNumber = Status.forNumber(this.status_);
        return forNumber == null ? Status.UNRECOGNIZED : forNumber;
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    private void setStatus(Status status) {
        this.status_ = status.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static SetAmpLimitResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SetAmpLimitResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SetAmpLimitResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SetAmpLimitResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SetAmpLimitResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SetAmpLimitResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SetAmpLimitResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetAmpLimitResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetAmpLimitResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetAmpLimitResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetAmpLimitResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SetAmpLimitResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(SetAmpLimitResponse setAmpLimitResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(setAmpLimitResponse);
    }

    public static SetAmpLimitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SetAmpLimitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetAmpLimitResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208", new Object[]{"id_", "vin_", "status_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetAmpLimitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetAmpLimitResponse.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(SetAmpLimitResponse.class, DEFAULT_INSTANCE);
    }

    public static SetAmpLimitResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
