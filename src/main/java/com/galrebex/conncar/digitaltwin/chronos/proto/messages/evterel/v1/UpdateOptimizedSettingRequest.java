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


public final class UpdateOptimizedSettingRequest extends GeneratedMessageLite<UpdateOptimizedSettingRequest, UpdateOptimizedSettingRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ENABLE_OPTIMISED_CHARGING_FIELD_NUMBER = 3;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateOptimizedSettingRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private boolean enableOptimisedCharging_;
    private ChronosRequest request_;
    private static final UpdateOptimizedSettingRequest DEFAULT_INSTANCE = new UpdateOptimizedSettingRequest();
    private String locationId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateOptimizedSettingRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateOptimizedSettingRequest() {
    }

    public static void applyEnableOptimisedCharging(UpdateOptimizedSettingRequest updateOptimizedSettingRequest, boolean enable) {
        updateOptimizedSettingRequest.setEnableOptimisedCharging(enable);
    }

    public static void applyLocationId(UpdateOptimizedSettingRequest updateOptimizedSettingRequest, String str) {
        updateOptimizedSettingRequest.setLocationId(str);
    }

    public static void applyRequest(UpdateOptimizedSettingRequest updateOptimizedSettingRequest, ChronosRequest chronosRequest) {
        updateOptimizedSettingRequest.setRequest(chronosRequest);
    }

    private void clearEnableOptimisedCharging() {
        this.bitField0_ &= -3;
        this.enableOptimisedCharging_ = false;
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static UpdateOptimizedSettingRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateOptimizedSettingRequest getDefaultInstance() {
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
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateOptimizedSettingRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateOptimizedSettingRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UpdateOptimizedSettingRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnableOptimisedCharging(boolean enable) {
        this.bitField0_ |= 2;
        this.enableOptimisedCharging_ = enable;
    }

    private void setLocationId(String str) {
        str.getClass();
        this.locationId_ = str;
    }

    private void setLocationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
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
                return new UpdateOptimizedSettingRequest();
            case NEW_BUILDER:
                return new Builder((BuilderAccessToken) null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u1007\u0001", new Object[]{"bitField0_", "request_", "locationId_", "enableOptimisedCharging_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateOptimizedSettingRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateOptimizedSettingRequest.class) {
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

    public boolean getEnableOptimisedCharging() {
        return this.enableOptimisedCharging_;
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

    public boolean hasEnableOptimisedCharging() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(UpdateOptimizedSettingRequest updateOptimizedSettingRequest) {
        return DEFAULT_INSTANCE.createBuilder(updateOptimizedSettingRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateOptimizedSettingRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UpdateOptimizedSettingRequest.defaultInstance());
        }

        public Builder setEnableOptimisedCharging(boolean enable) {
            copyOnWrite();
            UpdateOptimizedSettingRequest.applyEnableOptimisedCharging(this.instance, enable);
            return this;
        }

        public Builder setLocationId(String str) {
            copyOnWrite();
            UpdateOptimizedSettingRequest.applyLocationId(this.instance, str);
            return this;
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            UpdateOptimizedSettingRequest.applyRequest(this.instance, chronosRequest);
            return this;
        }

        public Builder(BuilderAccessToken requestBuilderMarker) {
            this();
        }
    }

    public static UpdateOptimizedSettingRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UpdateOptimizedSettingRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UpdateOptimizedSettingRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UpdateOptimizedSettingRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UpdateOptimizedSettingRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateOptimizedSettingRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateOptimizedSettingRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateOptimizedSettingRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UpdateOptimizedSettingRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateOptimizedSettingRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
