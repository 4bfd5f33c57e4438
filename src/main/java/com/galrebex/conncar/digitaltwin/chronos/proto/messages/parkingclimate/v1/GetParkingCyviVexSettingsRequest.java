package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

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

public final class GetParkingCyviVexSettingsRequest extends GeneratedMessageLite<GetParkingCyviVexSettingsRequest, GetParkingCyviVexSettingsRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetParkingCyviVexSettingsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetParkingCyviVexSettingsRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private ChronosRequest request_;

    private GetParkingCyviVexSettingsRequest() {
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static GetParkingCyviVexSettingsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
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

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetParkingCyviVexSettingsRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetParkingCyviVexSettingsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkingCyviVexSettingsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "request_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<GetParkingCyviVexSettingsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetParkingCyviVexSettingsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(GetParkingCyviVexSettingsRequest getParkingCyviVexSettingsRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getParkingCyviVexSettingsRequest);
    }

    public static GetParkingCyviVexSettingsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetParkingCyviVexSettingsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GetParkingCyviVexSettingsRequest getParkingCyviVexSettingsRequest = new GetParkingCyviVexSettingsRequest();
        DEFAULT_INSTANCE = getParkingCyviVexSettingsRequest;
        GeneratedMessageLite.registerDefaultInstance(GetParkingCyviVexSettingsRequest.class, getParkingCyviVexSettingsRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetParkingCyviVexSettingsRequest, Builder> implements MessageLiteOrBuilder {
        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            GetParkingCyviVexSettingsRequest.assignRequest(this.instance, chronosRequest);
            return this;
        }

        public Builder() {
            super(GetParkingCyviVexSettingsRequest.defaultInstance());
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }
    }

    public static void assignRequest(GetParkingCyviVexSettingsRequest getParkingCyviVexSettingsRequest, ChronosRequest chronosRequest) {
        getParkingCyviVexSettingsRequest.setRequest(chronosRequest);
    }

    public static GetParkingCyviVexSettingsRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
