package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery.Battery;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetBatteryResponse extends GeneratedMessageLite<GetBatteryResponse, GetBatteryResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<GetBatteryResponse> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final GetBatteryResponse DEFAULT_INSTANCE = new GetBatteryResponse();
    private Battery battery_;
    private String id_ = "";
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetBatteryResponse.class, DEFAULT_INSTANCE);
    }

    private GetBatteryResponse() {
    }

    public static GetBatteryResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearBattery() {
        this.battery_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static GetBatteryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBattery(Battery battery) {
        battery.getClass();
        Battery battery2 = this.battery_;
        if (battery2 == null || battery2 == Battery.getDefaultInstance()) {
            this.battery_ = battery;
        } else {
            this.battery_ = Battery.newBuilder(this.battery_).mergeFrom(battery).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetBatteryResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (GetBatteryResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetBatteryResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetBatteryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBattery(Battery battery) {
        battery.getClass();
        this.battery_ = battery;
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
                return new GetBatteryResponse();
            case NEW_BUILDER:
                return new Builder((BuilderAccessToken) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t", new Object[]{"id_", "vin_", "battery_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetBatteryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetBatteryResponse.class) {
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

    public Battery getBattery() {
        Battery battery = this.battery_;
        return battery == null ? Battery.getDefaultInstance() : battery;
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

    public boolean hasBattery() {
        return this.battery_ != null;
    }

    public static Builder newBuilder(GetBatteryResponse getBatteryResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getBatteryResponse);
    }

    public static GetBatteryResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (GetBatteryResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetBatteryResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetBatteryResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetBatteryResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetBatteryResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetBatteryResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetBatteryResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetBatteryResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetBatteryResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetBatteryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetBatteryResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetBatteryResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(GetBatteryResponse.getDefaultInstance());
        }
    }
}
