package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class IsAtLocationResponse extends GeneratedMessageLite<IsAtLocationResponse, IsAtLocationResponse.ResponseBuilder> implements MessageLiteOrBuilder {
    private int status_;
    private String locationId_ = "";
    private long arrivedAtTimestamp_;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    public static final int ARRIVED_AT_TIMESTAMP_FIELD_NUMBER = 3;
    private static final IsAtLocationResponse DEFAULT_INSTANCE;
    private static volatile Parser<IsAtLocationResponse> PARSER;

    private IsAtLocationResponse() {
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IsAtLocationResponse();
            }
            case NEW_BUILDER: {
                return new ResponseBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"status_", "locationId_", "arrivedAtTimestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0003", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IsAtLocationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (IsAtLocationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<IsAtLocationResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public int getStatusValue() {
        return this.status_;
    }

    public ResponseStatus getStatus() {
        ResponseStatus result = ResponseStatus.forNumber(this.status_);
        return result == null ? ResponseStatus.UNRECOGNIZED : result;
    }

    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(ResponseStatus value) {
        this.status_ = value.getNumber();
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    private void setLocationId(String value) {
        value.getClass();
        this.locationId_ = value;
    }

    private void setLocationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locationId_ = value.toStringUtf8();
    }

    private void clearLocationId() {
        this.locationId_ = IsAtLocationResponse.getDefaultInstance().getLocationId();
    }

    public long getArrivedAtTimestamp() {
        return this.arrivedAtTimestamp_;
    }

    private void setArrivedAtTimestamp(long value) {
        this.arrivedAtTimestamp_ = value;
    }

    private void clearArrivedAtTimestamp() {
        this.arrivedAtTimestamp_ = 0;
    }

    public static IsAtLocationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsAtLocationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsAtLocationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsAtLocationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsAtLocationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IsAtLocationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IsAtLocationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsAtLocationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsAtLocationResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IsAtLocationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IsAtLocationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IsAtLocationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(IsAtLocationResponse prototype) {
        return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static IsAtLocationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IsAtLocationResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IsAtLocationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new IsAtLocationResponse();
        GeneratedMessageLite.registerDefaultInstance(IsAtLocationResponse.class, DEFAULT_INSTANCE);
    }

    public static final class ResponseBuilder
    extends GeneratedMessageLite.Builder<IsAtLocationResponse, ResponseBuilder>
    implements MessageLiteOrBuilder {
        public ResponseBuilder() {
            super(IsAtLocationResponse.getDefaultInstanceForBuilder());
        }

        public ResponseBuilder(BuilderAccessToken x0) {
            this();
        }
    }

}
