package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class DeleteTimerRequest extends GeneratedMessageLite<DeleteTimerRequest, DeleteTimerRequest.Builder> implements MessageLiteOrBuilder {
    private static final DeleteTimerRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<DeleteTimerRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private ChronosRequest request_;
    private String locationId_ = "";
    private String id_ = "";

    private DeleteTimerRequest() {
    }

    public static void applyId(DeleteTimerRequest deleteTimerRequest, String str) {
        deleteTimerRequest.setId(str);
    }

    public static void applyLocationId(DeleteTimerRequest deleteTimerRequest, String str) {
        deleteTimerRequest.setLocationId(str);
    }

    public static void applyRequest(DeleteTimerRequest deleteTimerRequest, ChronosRequest chronosRequest) {
        deleteTimerRequest.setRequest(chronosRequest);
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

    public static DeleteTimerRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeleteTimerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        Objects.requireNonNull(chronosRequest);
        ChronosRequest chronosRequest2 = this.request_;
        if (chronosRequest2 == null || chronosRequest2 == ChronosRequest.getDefaultInstance()) {
            this.request_ = chronosRequest;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(chronosRequest).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteTimerRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeleteTimerRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DeleteTimerRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        Objects.requireNonNull(str);
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setLocationId(String str) {
        Objects.requireNonNull(str);
        this.locationId_ = str;
    }

    private void setLocationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        Objects.requireNonNull(chronosRequest);
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteTimerRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002Ȉ\u0003Ȉ", new Object[]{"bitField0_", "request_", "locationId_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteTimerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteTimerRequest.class) {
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

    public static Builder newBuilder(DeleteTimerRequest deleteTimerRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(deleteTimerRequest);
    }

    public static DeleteTimerRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeleteTimerRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DeleteTimerRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DeleteTimerRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DeleteTimerRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DeleteTimerRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static DeleteTimerRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DeleteTimerRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DeleteTimerRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DeleteTimerRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteTimerRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DeleteTimerRequest.defaultInstance());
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
            DeleteTimerRequest.applyId((DeleteTimerRequest) this.instance, str);
            return this;
        }

        public Builder setLocationId(String str) {
            copyOnWrite();
            DeleteTimerRequest.applyLocationId((DeleteTimerRequest) this.instance, str);
            return this;
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            DeleteTimerRequest.applyRequest((DeleteTimerRequest) this.instance, chronosRequest);
            return this;
        }

        public Builder(BuilderAccessToken token) {
            this();
        }
    }

    static {
        DeleteTimerRequest deleteTimerRequest = new DeleteTimerRequest();
        DEFAULT_INSTANCE = deleteTimerRequest;
        GeneratedMessageLite.registerDefaultInstance(DeleteTimerRequest.class, deleteTimerRequest);
    }
}
