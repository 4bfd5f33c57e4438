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


public final class UpdateEvteRelAliasRequest extends GeneratedMessageLite<UpdateEvteRelAliasRequest, UpdateEvteRelAliasRequest.Builder> implements MessageLiteOrBuilder {
    public static final int LOCATION_ALIAS_FIELD_NUMBER = 3;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static final UpdateEvteRelAliasRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateEvteRelAliasRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private String locationAlias_;
    private String locationId_;
    private ChronosRequest request_;

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateEvteRelAliasRequest, UpdateEvteRelAliasRequest.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(UpdateEvteRelAliasRequest.defaultInstance());
        }

        public String getLocationAlias() {
            return instance.getLocationAlias();
        }

        public String getLocationId() {
            return instance.getLocationId();
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public Builder setRequest(ChronosRequest value) {
            copyOnWrite();
            UpdateEvteRelAliasRequest.applyRequest(instance, value);
            return this;
        }

        public Builder setLocationId(String value) {
            copyOnWrite();
            UpdateEvteRelAliasRequest.applyLocationId(instance, value);
            return this;
        }

        public Builder setLocationAlias(String value) {
            copyOnWrite();
            UpdateEvteRelAliasRequest.applyLocationAlias(instance, value);
            return this;
        }
    }

    private UpdateEvteRelAliasRequest() {
        this.locationId_ = "";
        this.locationAlias_ = "";
    }

    // Lets the builder reach the private setters of its instance.
    public static void applyLocationAlias(UpdateEvteRelAliasRequest request, String value) {
        request.setLocationAlias(value);
    }

    public static void applyLocationId(UpdateEvteRelAliasRequest request, String value) {
        request.setLocationId(value);
    }

    public static void applyRequest(UpdateEvteRelAliasRequest request, ChronosRequest value) {
        request.setRequest(value);
    }

    public static UpdateEvteRelAliasRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    private void setLocationId(String value) {
        value.getClass();
        this.locationId_ = value;
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    private void setLocationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locationId_ = value.toStringUtf8();
    }

    private void setLocationAlias(String value) {
        value.getClass();
        this.locationAlias_ = value;
    }

    private void clearLocationAlias() {
        this.locationAlias_ = getDefaultInstance().getLocationAlias();
    }

    public String getLocationAlias() {
        return this.locationAlias_;
    }

    public ByteString getLocationAliasBytes() {
        return ByteString.copyFromUtf8(this.locationAlias_);
    }

    private void setLocationAliasBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locationAlias_ = value.toStringUtf8();
    }

    public static UpdateEvteRelAliasRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        if (this.request_ == null || this.request_ == ChronosRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public ChronosRequest getRequest() {
        if (this.request_ == null) {
            return ChronosRequest.getDefaultInstance();
        }
        return this.request_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateEvteRelAliasRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateEvteRelAliasRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAliasRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAliasRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAliasRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAliasRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAliasRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAliasRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAliasRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAliasRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAliasRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAliasRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAliasRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<UpdateEvteRelAliasRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvteRelAliasRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208", new Object[]{"bitField0_", "request_", "locationId_", "locationAlias_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateEvteRelAliasRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvteRelAliasRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        UpdateEvteRelAliasRequest defaultInstance = new UpdateEvteRelAliasRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateEvteRelAliasRequest.class, defaultInstance);
    }
}
