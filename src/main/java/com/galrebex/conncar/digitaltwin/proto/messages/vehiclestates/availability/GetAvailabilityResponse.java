package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.availability;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.availability.Availability;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAvailabilityResponse extends GeneratedMessageLite<GetAvailabilityResponse, GetAvailabilityResponse.Builder> implements MessageLiteOrBuilder {
    public static final int AVAILABILITY_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<GetAvailabilityResponse> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final GetAvailabilityResponse DEFAULT_INSTANCE = new GetAvailabilityResponse();
    private Availability availability_;
    private String id_ = "";
    private String vin_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAvailabilityResponse.class, DEFAULT_INSTANCE);
    }

    private GetAvailabilityResponse() {
    }

    public static GetAvailabilityResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAvailability() {
        this.availability_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static GetAvailabilityResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAvailability(Availability availability) {
        availability.getClass();
        Availability availability2 = this.availability_;
        if (availability2 == null || availability2 == Availability.getDefaultInstance()) {
            this.availability_ = availability;
        } else {
            this.availability_ = Availability.newBuilder(this.availability_).mergeFrom(availability).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAvailabilityResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (GetAvailabilityResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAvailabilityResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetAvailabilityResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvailability(Availability availability) {
        availability.getClass();
        this.availability_ = availability;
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
                return new GetAvailabilityResponse();
            case NEW_BUILDER:
                return new Builder((BuilderAccessToken) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t", new Object[]{"id_", "vin_", "availability_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAvailabilityResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAvailabilityResponse.class) {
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

    public Availability getAvailability() {
        Availability availability = this.availability_;
        return availability == null ? Availability.getDefaultInstance() : availability;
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

    public boolean hasAvailability() {
        return this.availability_ != null;
    }

    public static Builder newBuilder(GetAvailabilityResponse getAvailabilityResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getAvailabilityResponse);
    }

    public static GetAvailabilityResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (GetAvailabilityResponse) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAvailabilityResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetAvailabilityResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetAvailabilityResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetAvailabilityResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetAvailabilityResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetAvailabilityResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAvailabilityResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAvailabilityResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAvailabilityResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAvailabilityResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAvailabilityResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(GetAvailabilityResponse.getDefaultInstance());
        }
    }
}
