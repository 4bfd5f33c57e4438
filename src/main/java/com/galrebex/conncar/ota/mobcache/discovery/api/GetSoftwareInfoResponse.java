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

public final class GetSoftwareInfoResponse extends GeneratedMessageLite<GetSoftwareInfoResponse, GetSoftwareInfoResponse.GetSoftwareInfoResponseBuilder> implements MessageLiteOrBuilder {
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetSoftwareInfoResponse();
            case NEW_BUILDER:
                return new GetSoftwareInfoResponseBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "softwareInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetSoftwareInfoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSoftwareInfoResponse.class) {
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

    private GetSoftwareInfoResponse() {
    }

    private static volatile Parser<GetSoftwareInfoResponse> PARSER;
    private static final GetSoftwareInfoResponse DEFAULT_INSTANCE;
    private int bitField0_;
    private CarSoftwareInfo softwareInfo_;
    public static final int SOFTWAREINFO_FIELD_NUMBER = 1;

    public boolean hasSoftwareInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public CarSoftwareInfo getSoftwareInfo() {
        CarSoftwareInfo softwareInfo = this.softwareInfo_;
        return softwareInfo == null ? CarSoftwareInfo.getDefaultInstance() : softwareInfo;
    }

    private void setSoftwareInfo(CarSoftwareInfo softwareInfo) {
        softwareInfo.getClass();
        this.softwareInfo_ = softwareInfo;
        this.bitField0_ |= 1;
    }

    private void mergeSoftwareInfo(CarSoftwareInfo softwareInfo) {
        softwareInfo.getClass();
        CarSoftwareInfo current = this.softwareInfo_;
        if (current == null || current == CarSoftwareInfo.getDefaultInstance()) {
            this.softwareInfo_ = softwareInfo;
        } else {
            this.softwareInfo_ = CarSoftwareInfo.newBuilder(this.softwareInfo_).mergeFrom(softwareInfo).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearSoftwareInfo() {
        this.softwareInfo_ = null;
        this.bitField0_ &= -2;
    }

    public static GetSoftwareInfoResponse sharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetSoftwareInfoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetSoftwareInfoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class GetSoftwareInfoResponseBuilder extends GeneratedMessageLite.Builder<GetSoftwareInfoResponse, GetSoftwareInfoResponseBuilder> implements MessageLiteOrBuilder {
        // Marker-argument constructor used by dynamicMethod.
        public GetSoftwareInfoResponseBuilder(BuilderAccessToken marker) {
            this();
        }

        public GetSoftwareInfoResponseBuilder() {
            super(GetSoftwareInfoResponse.sharedDefaultInstance());
        }
    }

    public static GetSoftwareInfoResponseBuilder newBuilder() {
        return (GetSoftwareInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetSoftwareInfoResponseBuilder newBuilder(GetSoftwareInfoResponse getSoftwareInfoResponse) {
        return (GetSoftwareInfoResponseBuilder) DEFAULT_INSTANCE.createBuilder(getSoftwareInfoResponse);
    }

    public static GetSoftwareInfoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetSoftwareInfoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetSoftwareInfoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetSoftwareInfoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetSoftwareInfoResponse parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetSoftwareInfoResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetSoftwareInfoResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSoftwareInfoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetSoftwareInfoResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetSoftwareInfoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetSoftwareInfoResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetSoftwareInfoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        GetSoftwareInfoResponse instance = new GetSoftwareInfoResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(GetSoftwareInfoResponse.class, instance);
    }


}
