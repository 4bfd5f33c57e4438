package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DeleteDepartureTimeRequest extends GeneratedMessageLite<DeleteDepartureTimeRequest, DeleteDepartureTimeRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    private static final DeleteDepartureTimeRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<DeleteDepartureTimeRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;
    private String locationId_ = "";
    private String id_ = "";

    static {
        DeleteDepartureTimeRequest deleteDepartureTimeRequest = new DeleteDepartureTimeRequest();
        DEFAULT_INSTANCE = deleteDepartureTimeRequest;
        GeneratedMessageLite.registerDefaultInstance(DeleteDepartureTimeRequest.class, deleteDepartureTimeRequest);
    }

    private DeleteDepartureTimeRequest() {
    }

    public static DeleteDepartureTimeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteDepartureTimeRequest deleteDepartureTimeRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(deleteDepartureTimeRequest);
    }

    public static DeleteDepartureTimeRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeleteDepartureTimeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DeleteDepartureTimeRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DeleteDepartureTimeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DeleteDepartureTimeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeleteDepartureTimeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DeleteDepartureTimeRequest parseFrom(com.google.protobuf.CodedInputStream arg) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg);
    }

    public static DeleteDepartureTimeRequest parseFrom(com.google.protobuf.CodedInputStream arg, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg, extensionRegistryLite);
    }

    public static DeleteDepartureTimeRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeleteDepartureTimeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }


    public static DeleteDepartureTimeRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DeleteDepartureTimeRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DeleteDepartureTimeRequest getDefaultMessage() {
        return DEFAULT_INSTANCE;
    }

    public static void setIdOf(DeleteDepartureTimeRequest request, String str) {
        request.setId(str);
    }

    public static void setLocationIdOf(DeleteDepartureTimeRequest request, String str) {
        request.setLocationId(str);
    }

    public static void setRequestOf(DeleteDepartureTimeRequest request, ChronosRequest chronosRequest) {
        request.setRequest(chronosRequest);
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        ChronosRequest chronosRequest2 = this.request_;
        if (chronosRequest2 == null || chronosRequest2 == ChronosRequest.getDefaultInstance()) {
            this.request_ = chronosRequest;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(chronosRequest).buildPartial();
        }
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

    private void setLocationId(String str) {
        str.getClass();
        this.locationId_ = str;
    }

    private void setLocationIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteDepartureTimeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u0208", new Object[]{"bitField0_", "request_", "locationId_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteDepartureTimeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteDepartureTimeRequest.class) {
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

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteDepartureTimeRequest, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(DeleteDepartureTimeRequest.getDefaultMessage());
        }

        public String getId() {
            return instance.getId();
        }

        public String getLocationId() {
            return instance.getLocationId();
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public Builder setId(String str) {
            copyOnWrite();
            DeleteDepartureTimeRequest.setIdOf(this.instance, str);
            return this;
        }

        public Builder setLocationId(String str) {
            copyOnWrite();
            DeleteDepartureTimeRequest.setLocationIdOf(this.instance, str);
            return this;
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            DeleteDepartureTimeRequest.setRequestOf(this.instance, chronosRequest);
            return this;
        }
    }


}
