package com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChronosRequest extends GeneratedMessageLite<ChronosRequest, ChronosRequest.Builder> implements MessageLiteOrBuilder {
    private static final ChronosRequest DEFAULT_INSTANCE = new ChronosRequest();
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<ChronosRequest> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int TIME_ZONE_FIELD_NUMBER = 4;
    public static final int VIN_FIELD_NUMBER = 2;
    private int bitField0_;
    private String id_ = "";
    private String source_ = "";
    private TimeZone timeZone_;
    private String vin_ = "";

    // Static accessors used by the builder to reach the private setters.
    public static void setIdFor(ChronosRequest instance, String value) {
        instance.setId(value);
    }

    private ChronosRequest() {
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setId(String value) {
        Objects.requireNonNull(value);
        this.id_ = value;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public static void setVinFor(ChronosRequest instance, String value) {
        instance.setVin(value);
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void setVin(String value) {
        Objects.requireNonNull(value);
        this.vin_ = value;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    public static void setSourceFor(ChronosRequest instance, String value) {
        instance.setSource(value);
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSource(String value) {
        Objects.requireNonNull(value);
        this.source_ = value;
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSourceBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public static void setTimeZoneFor(ChronosRequest instance, TimeZone value) {
        instance.setTimeZone(value);
    }

    private void clearTimeZone() {
        this.timeZone_ = null;
        this.bitField0_ &= -2;
    }

    private void setTimeZone(TimeZone value) {
        Objects.requireNonNull(value);
        this.timeZone_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTimeZone(TimeZone value) {
        Objects.requireNonNull(value);
        TimeZone timeZone = this.timeZone_;
        if (timeZone == null || timeZone == TimeZone.getDefaultInstance()) {
            this.timeZone_ = value;
        } else {
            this.timeZone_ = TimeZone.newBuilder(this.timeZone_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public boolean hasTimeZone() {
        return (this.bitField0_ & 1) != 0;
    }

    public TimeZone getTimeZone() {
        TimeZone timeZone = this.timeZone_;
        return timeZone == null ? TimeZone.getDefaultInstance() : timeZone;
    }

    public static ChronosRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChronosRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChronosRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChronosRequest parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChronosRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChronosRequest parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChronosRequest parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChronosRequest parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChronosRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChronosRequest parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChronosRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChronosRequest parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChronosRequest parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChronosRequest parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<ChronosRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ChronosRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChronosRequest, Builder> implements MessageLiteOrBuilder {
        // Constructor taking the synthetic access marker.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(ChronosRequest.defaultInstance());
        }

        public String getId() {
            return instance.getId();
        }

        public String getVin() {
            return instance.getVin();
        }

        public String getSource() {
            return instance.getSource();
        }

        public TimeZone getTimeZone() {
            return instance.getTimeZone();
        }

        public Builder setId(String id) {
            copyOnWrite();
            ChronosRequest.setIdFor(instance, id);
            return this;
        }

        public Builder setVin(String value) {
            copyOnWrite();
            ChronosRequest.setVinFor(instance, value);
            return this;
        }

        public Builder setSource(String value) {
            copyOnWrite();
            ChronosRequest.setSourceFor(instance, value);
            return this;
        }

        public Builder setTimeZone(TimeZone value) {
            copyOnWrite();
            ChronosRequest.setTimeZoneFor(instance, value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChronosRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "vin_", "source_", "timeZone_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChronosRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ChronosRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ChronosRequest.class, DEFAULT_INSTANCE);
    }
}
