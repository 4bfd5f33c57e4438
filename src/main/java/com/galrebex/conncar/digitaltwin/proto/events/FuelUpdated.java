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
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.fuel.Fuel;

import java.io.InputStream;
import java.nio.ByteBuffer;


/**
 * The {@code FuelUpdated} event.
 * <p>
 * Event emitted whenever the {@link Fuel} state for a vehicle is updated.
 */
public final class FuelUpdated extends GeneratedMessageLite<FuelUpdated, FuelUpdated.Builder> implements MessageLiteOrBuilder {
    /**
     * The identifier of the event.
     */
    public static final int ID_FIELD_NUMBER = 1;

    /**
     * The identification number of the car that had the fuel state updated.
     */
    public static final int VIN_FIELD_NUMBER = 2;

    /**
     * When the event occurred.
     */
    public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 3;

    /**
     * The current state of the vehicle component.
     */
    public static final int FUEL_FIELD_NUMBER = 4;

    private static final FuelUpdated DEFAULT_INSTANCE;
    private static volatile Parser<FuelUpdated> PARSER;
    private Timestamp eventTimestamp_;
    private Fuel fuel_;
    private String id_ = "";
    private String vin_ = "";

    private FuelUpdated() {
    }

    public static FuelUpdated defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEventTimestamp() {
        eventTimestamp_ = null;
    }

    private void clearFuel() {
        fuel_ = null;
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        vin_ = getDefaultInstance().getVin();
    }

    public static FuelUpdated getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEventTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp currentTimestamp = eventTimestamp_;
        Timestamp defaultTimestamp = Timestamp.getDefaultInstance();

        if (currentTimestamp == null || currentTimestamp == defaultTimestamp) {
            eventTimestamp_ = timestamp;
        } else {
            eventTimestamp_ = Timestamp.newBuilder(eventTimestamp_).mergeFrom(timestamp).buildPartial();
        }
    }

    private void mergeFuel(Fuel fuel) {
        fuel.getClass();
        Fuel currentFuel = fuel_;
        Fuel defaultFuel = Fuel.getDefaultInstance();

        if (currentFuel == null || currentFuel == defaultFuel) {
            fuel_ = fuel;
        } else {
            fuel_ = Fuel.newBuilder(fuel_).mergeFrom(fuel).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FuelUpdated parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (FuelUpdated) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FuelUpdated parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<FuelUpdated> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEventTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        eventTimestamp_ = timestamp;
    }

    private void setFuel(Fuel fuel) {
        fuel.getClass();
        fuel_ = fuel;
    }

    private void setId(String id) {
        id.getClass();
        id_ = id;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    private void setVin(String vin) {
        vin.getClass();
        vin_ = vin;
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        vin_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FuelUpdated();
            case NEW_BUILDER:
                return new Builder((BuilderAccessToken) null);
            case BUILD_MESSAGE_INFO:
                Object[] objectsToInclude = new Object[]{"id_", "vin_", "eventTimestamp_", "fuel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\t\u0004\t", objectsToInclude);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FuelUpdated> parser = PARSER;

                if (parser == null) {
                    synchronized (FuelUpdated.class) {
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

    public Timestamp getEventTimestamp() {
        Timestamp eventTimestamp_ = this.eventTimestamp_;
        return eventTimestamp_ == null ? Timestamp.getDefaultInstance() : eventTimestamp_;
    }

    public Fuel getFuel() {
        Fuel fuel_ = this.fuel_;
        return fuel_ == null ? Fuel.getDefaultInstance() : fuel_;
    }

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public String getVin() {
        return vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(vin_);
    }

    public boolean hasEventTimestamp() {
        return eventTimestamp_ != null;
    }

    public boolean hasFuel() {
        return fuel_ != null;
    }

    public static Builder newBuilder(FuelUpdated prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FuelUpdated parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (FuelUpdated) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FuelUpdated parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FuelUpdated parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FuelUpdated parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FuelUpdated parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FuelUpdated parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FuelUpdated parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FuelUpdated parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FuelUpdated parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FuelUpdated parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FuelUpdated) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        FuelUpdated event = new FuelUpdated();
        DEFAULT_INSTANCE = event;
        GeneratedMessageLite.registerDefaultInstance(FuelUpdated.class, event);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FuelUpdated, Builder> implements MessageLiteOrBuilder {
        // The marker argument is ignored; delegates to the no-argument constructor.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(FuelUpdated.defaultInstance());
        }
    }
}
