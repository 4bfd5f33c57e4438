package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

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


public final class UpdateEvteRelAmpLimitRequest extends GeneratedMessageLite<UpdateEvteRelAmpLimitRequest, UpdateEvteRelAmpLimitRequest.Builder> implements MessageLiteOrBuilder {
    private UpdateEvteRelAmpLimitRequest() {
        locationId_ = "";
    }

    private int bitField0_;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;

    public static void applyAmpLimit(UpdateEvteRelAmpLimitRequest request, int value) {
        request.setAmpLimit(value);
    }

    public static void applyLocationId(UpdateEvteRelAmpLimitRequest request, String value) {
        request.setLocationId(value);
    }

    public static void applyRequest(UpdateEvteRelAmpLimitRequest request, ChronosRequest value) {
        request.setRequest(value);
    }

    public boolean hasRequest() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public ChronosRequest getRequest() {
        return request_ == null ? ChronosRequest.getDefaultInstance() : request_;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        request_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        if (request_ != null &&
                request_ != ChronosRequest.getDefaultInstance()) {
            request_ =
                    ChronosRequest.newBuilder(request_).mergeFrom(value).buildPartial();
        } else {
            request_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearRequest() {
        request_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private String locationId_;

    public String getLocationId() {
        return locationId_;
    }

    public ByteString
            getLocationIdBytes() {
        return ByteString.copyFromUtf8(locationId_);
    }

    private void setLocationId(
            String value) {
        value.getClass();
        locationId_ = value;
    }

    private void clearLocationId() {

        locationId_ = getDefaultInstance().getLocationId();
    }

    private void setLocationIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        locationId_ = value.toStringUtf8();
    }

    public static final int AMP_LIMIT_FIELD_NUMBER = 3;
    private int ampLimit_;

    public int getAmpLimit() {
        return ampLimit_;
    }

    private void setAmpLimit(int value) {

        ampLimit_ = value;
    }

    private void clearAmpLimit() {

        ampLimit_ = 0;
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAmpLimitRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelAmpLimitRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelAmpLimitRequest.Builder newBuilder() {
        return (UpdateEvteRelAmpLimitRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateEvteRelAmpLimitRequest.Builder newBuilder(UpdateEvteRelAmpLimitRequest prototype) {
        return (UpdateEvteRelAmpLimitRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateEvteRelAmpLimitRequest, UpdateEvteRelAmpLimitRequest.Builder>
            implements
            MessageLiteOrBuilder {
        // Used by dynamicMethod; the argument is ignored.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(UpdateEvteRelAmpLimitRequest.defaultInstance());
        }

        public UpdateEvteRelAmpLimitRequest.Builder setRequest(ChronosRequest value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }

        public UpdateEvteRelAmpLimitRequest.Builder setLocationId(
                String value) {
            copyOnWrite();
            instance.setLocationId(value);
            return this;
        }

        public UpdateEvteRelAmpLimitRequest.Builder setAmpLimit(int value) {
            copyOnWrite();
            instance.setAmpLimit(value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateEvteRelAmpLimitRequest();
            }
            case NEW_BUILDER: {
                return new UpdateEvteRelAmpLimitRequest.Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are looked up reflectively by the protobuf runtime.
                Object[] objects = new Object[]{
                        "bitField0_",
                        "request_",
                        "locationId_",
                        "ampLimit_",
                };
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208" +
                                "\u0003\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateEvteRelAmpLimitRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvteRelAmpLimitRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<UpdateEvteRelAmpLimitRequest>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final UpdateEvteRelAmpLimitRequest DEFAULT_INSTANCE;

    static {
        UpdateEvteRelAmpLimitRequest defaultInstance = new UpdateEvteRelAmpLimitRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UpdateEvteRelAmpLimitRequest.class, defaultInstance);
    }

    public static UpdateEvteRelAmpLimitRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateEvteRelAmpLimitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateEvteRelAmpLimitRequest> PARSER;

    public static Parser<UpdateEvteRelAmpLimitRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
