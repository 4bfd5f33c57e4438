package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.EvteRel;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreateEvteRelResponse extends GeneratedMessageLite<CreateEvteRelResponse, CreateEvteRelResponse.Builder> implements MessageLiteOrBuilder {
    public static final int CHARGE_LOCATION_FIELD_NUMBER = 4;
    public static final int LOCATION_ID_FIELD_NUMBER = 3;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser<CreateEvteRelResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private final static CreateEvteRelResponse DEFAULT_INSTANCE = new CreateEvteRelResponse();
    private int bitField0_;
    private EvteRel evteRel_;
    private int status_;
    private String message_ = "";
    private String locationId_ = "";

    private CreateEvteRelResponse() {
    }

    public final static class Builder extends GeneratedMessageLite.Builder<CreateEvteRelResponse, CreateEvteRelResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CreateEvteRelResponse.defaultInstance());
        }
    }

    public static CreateEvteRelResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEvteRel() {
        this.evteRel_ = null;
        this.bitField0_ &= -2;
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static CreateEvteRelResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEvteRel(EvteRel evteRel) {
        evteRel.getClass();
        EvteRel zentaLio = this.evteRel_;
        if (zentaLio == null || zentaLio == EvteRel.getDefaultInstance()) {
            this.evteRel_ = evteRel;
        } else {
            this.evteRel_ = EvteRel.newBuilder(this.evteRel_).mergeFrom(evteRel).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static CreateEvteRelResponse.Builder newBuilder() {
        return (CreateEvteRelResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateEvteRelResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateEvteRelResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CreateEvteRelResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEvteRel(EvteRel evteRel) {
        evteRel.getClass();
        this.evteRel_ = evteRel;
        this.bitField0_ |= 1;
    }

    private void setLocationId(String str) {
        str.getClass();
        this.locationId_ = str;
    }

    private void setLocationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    private void setStatus(ResponseStatus responseStatus) {
        this.status_ = responseStatus.getNumber();
    }

    private void setStatusValue(int i) {
        this.status_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateEvteRelResponse();
            case NEW_BUILDER:
                return new CreateEvteRelResponse.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "status_", "message_", "locationId_", "evteRel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\f\u0002\u0208\u0003\u0208\u0004\u1009\0", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateEvteRelResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateEvteRelResponse.class) {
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

    public EvteRel getEvteRel() {
        EvteRel evteRel = this.evteRel_;
        return evteRel == null ? EvteRel.getDefaultInstance() : evteRel;
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public ResponseStatus getStatus() {
        ResponseStatus forNumber = ResponseStatus.forNumber(this.status_);
        return forNumber == null ? ResponseStatus.UNRECOGNIZED : forNumber;
    }

    public int getStatusValue() {
        return this.status_;
    }

    public boolean hasEvteRel() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateEvteRelResponse.class, DEFAULT_INSTANCE);
    }

    public static CreateEvteRelResponse.Builder newBuilder(CreateEvteRelResponse createEvteRelResponse) {
        return (CreateEvteRelResponse.Builder) DEFAULT_INSTANCE.createBuilder(createEvteRelResponse);
    }

    public static CreateEvteRelResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateEvteRelResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CreateEvteRelResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreateEvteRelResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CreateEvteRelResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CreateEvteRelResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CreateEvteRelResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateEvteRelResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateEvteRelResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreateEvteRelResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
