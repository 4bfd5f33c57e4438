package com.galrebex.conncar.dtlinternetapi.models;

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

public final class LastParkedLocation extends GeneratedMessageLite<LastParkedLocation, LastParkedLocation.Builder>
        implements MessageLiteOrBuilder {
    private static final LastParkedLocation DEFAULT_INSTANCE;
    public static final int LOCATION_FIELD_NUMBER = 2;
    private static volatile Parser<LastParkedLocation> PARSER = null;
    public static final int STALE_FIELD_NUMBER = 3;
    public static final int VIN_FIELD_NUMBER = 1;
    private int bitField0_;
    private Location location_;
    private boolean stale_;
    private String vin_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<LastParkedLocation, LastParkedLocation.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(LastParkedLocation.defaultInstance());
        }
    }

    static {
        LastParkedLocation lastParkedLocation = new LastParkedLocation();
        DEFAULT_INSTANCE = lastParkedLocation;
        GeneratedMessageLite.registerDefaultInstance(LastParkedLocation.class, lastParkedLocation);
    }

    private LastParkedLocation() {
    }

    public static LastParkedLocation defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearLocation() {
        this.location_ = null;
        this.bitField0_ &= -2;
    }

    private void clearStale() {
        this.stale_ = false;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static LastParkedLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLocation(Location location) {
        location.getClass();
        Location current = this.location_;
        if (current == null || current == Location.getDefaultInstance()) {
            this.location_ = location;
        } else {
            this.location_ = Location.newBuilder(this.location_).mergeFrom(location).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static LastParkedLocation.Builder newBuilder() {
        return (LastParkedLocation.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LastParkedLocation parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LastParkedLocation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<LastParkedLocation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(Location location) {
        location.getClass();
        this.location_ = location;
        this.bitField0_ |= 1;
    }

    private void setStale(boolean stale) {
        this.stale_ = stale;
    }

    private void setVin(String vin) {
        vin.getClass();
        this.vin_ = vin;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LastParkedLocation();
            case NEW_BUILDER:
                return new LastParkedLocation.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "vin_", "location_", "stale_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u0007", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LastParkedLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (LastParkedLocation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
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

    public Location getLocation() {
        Location location = this.location_;
        return location == null ? Location.getDefaultInstance() : location;
    }

    public boolean getStale() {
        return this.stale_;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public boolean hasLocation() {
        return (this.bitField0_ & 1) != 0;
    }

    public static LastParkedLocation.Builder newBuilder(LastParkedLocation lastParkedLocation) {
        return (LastParkedLocation.Builder) DEFAULT_INSTANCE.createBuilder(lastParkedLocation);
    }

    public static LastParkedLocation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LastParkedLocation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LastParkedLocation parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LastParkedLocation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LastParkedLocation parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LastParkedLocation parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static LastParkedLocation parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LastParkedLocation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LastParkedLocation parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LastParkedLocation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
