package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Coordinate;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreateEvteRelRequest extends GeneratedMessageLite<CreateEvteRelRequest, CreateEvteRelRequest.Builder> implements MessageLiteOrBuilder {
    public static final int COORDINATE_FIELD_NUMBER = 3;
    public static final int LOCATION_ALIAS_FIELD_NUMBER = 2;
    private static volatile Parser<CreateEvteRelRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private final static CreateEvteRelRequest DEFAULT_INSTANCE = new CreateEvteRelRequest();
    private int bitField0_;
    private Coordinate coordinate_;
    private ChronosRequest request_;
    private String locationAlias_ = "";

    private CreateEvteRelRequest() {
    }

    public final static class Builder extends GeneratedMessageLite.Builder<CreateEvteRelRequest, CreateEvteRelRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CreateEvteRelRequest.defaultInstance());
        }

        public Coordinate getCoordinate() {
            return instance.getCoordinate();
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public CreateEvteRelRequest.Builder setCoordinate(Coordinate coordinate) {
            copyOnWrite();
            applyCoordinate(this.instance, coordinate);
            return this;
        }

        public CreateEvteRelRequest.Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            applyRequest(this.instance, chronosRequest);
            return this;
        }
    }

    public static CreateEvteRelRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyCoordinate(CreateEvteRelRequest createEvteRelRequest, Coordinate coordinate) {
        createEvteRelRequest.setCoordinate(coordinate);
    }

    public static void applyRequest(CreateEvteRelRequest createEvteRelRequest, ChronosRequest chronosRequest) {
        createEvteRelRequest.setRequest(chronosRequest);
    }

    private void clearCoordinate() {
        this.coordinate_ = null;
        this.bitField0_ &= -5;
    }

    private void clearLocationAlias() {
        this.bitField0_ &= -3;
        this.locationAlias_ = getDefaultInstance().getLocationAlias();
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static CreateEvteRelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCoordinate(Coordinate coordinate) {
        coordinate.getClass();
        Coordinate coordinate2 = this.coordinate_;
        if (coordinate2 == null || coordinate2 == Coordinate.getDefaultInstance()) {
            this.coordinate_ = coordinate;
        } else {
            this.coordinate_ = Coordinate.newBuilder(this.coordinate_).mergeFrom(coordinate).buildPartial();
        }
        this.bitField0_ |= 4;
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

    public static CreateEvteRelRequest.Builder newBuilder() {
        return (CreateEvteRelRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CreateEvteRelRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateEvteRelRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CreateEvteRelRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCoordinate(Coordinate coordinate) {
        coordinate.getClass();
        this.coordinate_ = coordinate;
        this.bitField0_ |= 4;
    }

    private void setLocationAlias(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.locationAlias_ = str;
    }

    private void setLocationAliasBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationAlias_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateEvteRelRequest();
            case NEW_BUILDER:
                return new CreateEvteRelRequest.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "request_", "locationAlias_", "coordinate_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1208\u0001\u0003\u1009\u0002", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateEvteRelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateEvteRelRequest.class) {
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

    public Coordinate getCoordinate() {
        Coordinate coordinate = this.coordinate_;
        return coordinate == null ? Coordinate.getDefaultInstance() : coordinate;
    }

    public String getLocationAlias() {
        return this.locationAlias_;
    }

    public ByteString getLocationAliasBytes() {
        return ByteString.copyFromUtf8(this.locationAlias_);
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean hasCoordinate() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasLocationAlias() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateEvteRelRequest.class, DEFAULT_INSTANCE);
    }

    public static CreateEvteRelRequest.Builder newBuilder(CreateEvteRelRequest createEvteRelRequest) {
        return (CreateEvteRelRequest.Builder) DEFAULT_INSTANCE.createBuilder(createEvteRelRequest);
    }

    public static CreateEvteRelRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateEvteRelRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CreateEvteRelRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CreateEvteRelRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CreateEvteRelRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CreateEvteRelRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CreateEvteRelRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CreateEvteRelRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CreateEvteRelRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CreateEvteRelRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
