package com.galrebex.conncar.digitaltwin.proto.events;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.availability.Availability;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class AvailabilityUpdated extends GeneratedMessageLite<AvailabilityUpdated, AvailabilityUpdated.Builder> implements MessageLiteOrBuilder {
    public static final int AVAILABILITY_FIELD_NUMBER = 4;
    private static final AvailabilityUpdated DEFAULT_INSTANCE;
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<AvailabilityUpdated> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private Availability availability_;
    private int bitField0_;
    private Timestamp eventTimestamp_;
    private String id_ = "";
    private String vin_ = "";

    private AvailabilityUpdated() {
    }

    static {
        AvailabilityUpdated defaultInstance = new AvailabilityUpdated();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AvailabilityUpdated.class, defaultInstance);
    }

    public static AvailabilityUpdated defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAvailability() {
        this.availability_ = null;
        this.bitField0_ &= -3;
    }

    private void clearEventTimestamp() {
        this.eventTimestamp_ = null;
        this.bitField0_ &= -2;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static AvailabilityUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAvailability(Availability availability) {
        availability.getClass();
        Availability current = this.availability_;
        if (current == null || current == Availability.getDefaultInstance()) {
            this.availability_ = availability;
        } else {
            this.availability_ = Availability.newBuilder(this.availability_).mergeFrom(availability).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeEventTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.eventTimestamp_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.eventTimestamp_ = timestamp;
        } else {
            this.eventTimestamp_ = Timestamp.newBuilder(this.eventTimestamp_).mergeFrom(timestamp).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AvailabilityUpdated parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvailabilityUpdated parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AvailabilityUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvailability(Availability availability) {
        availability.getClass();
        this.availability_ = availability;
        this.bitField0_ |= 2;
    }

    private void setEventTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.eventTimestamp_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void setId(String id) {
        id.getClass();
        this.id_ = id;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setVin(String vin) {
        vin.getClass();
        this.vin_ = vin;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override // GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AvailabilityUpdated();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001", new Object[]{"bitField0_", "id_", "vin_", "eventTimestamp_", "availability_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AvailabilityUpdated> parser = PARSER;
                if (parser == null) {
                    synchronized (AvailabilityUpdated.class) {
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

    public Timestamp getEventTimestamp() {
        Timestamp timestamp = this.eventTimestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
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
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasEventTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(AvailabilityUpdated availabilityUpdated) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(availabilityUpdated);
    }

    public static AvailabilityUpdated parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvailabilityUpdated parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AvailabilityUpdated parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AvailabilityUpdated parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AvailabilityUpdated parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AvailabilityUpdated parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static AvailabilityUpdated parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvailabilityUpdated parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvailabilityUpdated parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AvailabilityUpdated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AvailabilityUpdated, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken access) {
            this();
        }

        public Builder() {
            super(AvailabilityUpdated.defaultInstance());
        }
    }
}
