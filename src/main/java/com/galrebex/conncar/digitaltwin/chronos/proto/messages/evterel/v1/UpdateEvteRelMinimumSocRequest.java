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


public final class UpdateEvteRelMinimumSocRequest extends GeneratedMessageLite<UpdateEvteRelMinimumSocRequest, UpdateEvteRelMinimumSocRequest.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    public static final int MINIMUM_SOC_FIELD_NUMBER = 3;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private static final UpdateEvteRelMinimumSocRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateEvteRelMinimumSocRequest> PARSER;
    private ChronosRequest request_;
    private String locationId_ = "";
    private int minimumSoc_;

    private UpdateEvteRelMinimumSocRequest() {
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void clearMinimumSoc() {
        this.minimumSoc_ = 0;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public static UpdateEvteRelMinimumSocRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        ChronosRequest chronosRequest2 = this.request_;
        if (chronosRequest2 == null || chronosRequest2 == ChronosRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateEvteRelMinimumSocRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateEvteRelMinimumSocRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelMinimumSocRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelMinimumSocRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UpdateEvteRelMinimumSocRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyLocationId(UpdateEvteRelMinimumSocRequest updateEvteRelMinimumSocRequest, String str) {
        updateEvteRelMinimumSocRequest.setLocationId(str);
    }

    public static void applyMinimumSoc(UpdateEvteRelMinimumSocRequest updateEvteRelMinimumSocRequest, int i) {
        updateEvteRelMinimumSocRequest.setMinimumSoc(i);
    }

    public static void applyRequest(UpdateEvteRelMinimumSocRequest updateEvteRelMinimumSocRequest, ChronosRequest chronosRequest) {
        updateEvteRelMinimumSocRequest.setRequest(chronosRequest);
    }

    private void setLocationId(String value) {
        value.getClass();
        this.locationId_ = value;
    }

    private void setLocationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locationId_ = value.toStringUtf8();
    }

    private void setMinimumSoc(int value) {
        this.minimumSoc_ = value;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvteRelMinimumSocRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "request_", "locationId_", "minimumSoc_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u0208\u0003\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateEvteRelMinimumSocRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvteRelMinimumSocRequest.class) {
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

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest2 = this.request_;
        return chronosRequest2 == null ? ChronosRequest.getDefaultInstance() : chronosRequest2;
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    public int getMinimumSoc() {
        return this.minimumSoc_;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateEvteRelMinimumSocRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken subscriptionDetailsOrchestrator) {
            this();
        }

        public Builder() {
            super(UpdateEvteRelMinimumSocRequest.defaultInstance());
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            UpdateEvteRelMinimumSocRequest.applyRequest(this.instance, chronosRequest);
            return this;
        }

        public Builder setLocationId(String locationId) {
            copyOnWrite();
            UpdateEvteRelMinimumSocRequest.applyLocationId(this.instance, locationId);
            return this;
        }

        public Builder setMinimumSoc(int minimumSoc) {
            copyOnWrite();
            UpdateEvteRelMinimumSocRequest.applyMinimumSoc(this.instance, minimumSoc);
            return this;
        }
    }

    public static UpdateEvteRelMinimumSocRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        UpdateEvteRelMinimumSocRequest updateEvteRelMinimumSocRequest = new UpdateEvteRelMinimumSocRequest();
        DEFAULT_INSTANCE = updateEvteRelMinimumSocRequest;
        GeneratedMessageLite.registerDefaultInstance(UpdateEvteRelMinimumSocRequest.class, updateEvteRelMinimumSocRequest);
    }
}
