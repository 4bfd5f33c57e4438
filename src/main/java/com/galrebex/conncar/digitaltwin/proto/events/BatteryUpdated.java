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
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery.Battery;

import java.io.InputStream;
import java.nio.ByteBuffer;


public final class BatteryUpdated extends GeneratedMessageLite<BatteryUpdated, BatteryUpdated.Builder> implements MessageLiteOrBuilder {
    public static final int BATTERY_FIELD_NUMBER = 4;
    private static final BatteryUpdated DEFAULT_INSTANCE;
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<BatteryUpdated> PARSER = null;
    public static final int VIN_FIELD_NUMBER = 2;
    private Battery battery_;
    private Timestamp eventTimestamp_;
    private String id_ = "";
    private String vin_ = "";

    private BatteryUpdated() {
    }

    static {
        BatteryUpdated defaultInstance = new BatteryUpdated();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BatteryUpdated.class, defaultInstance);
    }

    public static BatteryUpdated defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearBattery() {
        this.battery_ = null;
    }

    private void clearEventTimestamp() {
        this.eventTimestamp_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static BatteryUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBattery(Battery battery) {
        battery.getClass();
        Battery current = this.battery_;
        if (current == null || current == Battery.getDefaultInstance()) {
            this.battery_ = battery;
        } else {
            this.battery_ = Battery.newBuilder(this.battery_).mergeFrom(battery).buildPartial();
        }
    }

    private void mergeEventTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.eventTimestamp_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.eventTimestamp_ = timestamp;
        } else {
            this.eventTimestamp_ = Timestamp.newBuilder(this.eventTimestamp_).mergeFrom(timestamp).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BatteryUpdated parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BatteryUpdated parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BatteryUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBattery(Battery battery) {
        battery.getClass();
        this.battery_ = battery;
    }

    private void setEventTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.eventTimestamp_ = timestamp;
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
                return new BatteryUpdated();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\t\u0004\t", new Object[]{"id_", "vin_", "eventTimestamp_", "battery_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BatteryUpdated> parser = PARSER;
                if (parser == null) {
                    synchronized (BatteryUpdated.class) {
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

    public boolean hasBattery() {
        return this.battery_ != null;
    }

    public boolean hasEventTimestamp() {
        return this.eventTimestamp_ != null;
    }

    public static Builder newBuilder(BatteryUpdated batteryUpdated) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(batteryUpdated);
    }

    public static BatteryUpdated parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BatteryUpdated parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BatteryUpdated parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BatteryUpdated parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BatteryUpdated parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static BatteryUpdated parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static BatteryUpdated parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BatteryUpdated parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BatteryUpdated parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BatteryUpdated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BatteryUpdated, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken access) {
            this();
        }

        public Builder() {
            super(BatteryUpdated.defaultInstance());
        }
    }
}
