package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetBatteryRequest extends GeneratedMessageLite<GetBatteryRequest, GetBatteryRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<GetBatteryRequest> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final GetBatteryRequest DEFAULT_INSTANCE = new GetBatteryRequest();
    private String id_ = "";
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetBatteryRequest.class, DEFAULT_INSTANCE);
    }

    private GetBatteryRequest() {
    }

    public static GetBatteryRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static GetBatteryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetBatteryRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (GetBatteryRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetBatteryRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetBatteryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBatteryRequest();
            case NEW_BUILDER:
                return new Builder((BuilderAccessToken) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"id_", "vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBatteryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBatteryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static Builder newBuilder(GetBatteryRequest getBatteryRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getBatteryRequest);
    }

    public static GetBatteryRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (GetBatteryRequest) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetBatteryRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetBatteryRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetBatteryRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetBatteryRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetBatteryRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetBatteryRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetBatteryRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetBatteryRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBatteryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static void setVin$proto_release(GetBatteryRequest getBatteryRequest, String str) {
        getBatteryRequest.setVin(str);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetBatteryRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder setVin(String str) {
            copyOnWrite();
            GetBatteryRequest.setVin$proto_release(this.instance, str);
            return this;
        }

        public Builder() {
            super(GetBatteryRequest.getDefaultInstance());
        }

        public String getVin() {
            return instance.getVin();
        }
    }
}
