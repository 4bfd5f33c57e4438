package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.Location;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LocationStatusUpdate extends GeneratedMessageLite<LocationStatusUpdate, LocationStatusUpdate.LocationStatusUpdateBuilder>
        implements MessageLiteOrBuilder {
    public static final int LOCATION_FIELD_NUMBER = 1;
    public static final int TRIP_STATUS_FIELD_NUMBER = 2;
    private static final LocationStatusUpdate DEFAULT_INSTANCE = new LocationStatusUpdate();
    private static volatile Parser<LocationStatusUpdate> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(LocationStatusUpdate.class, DEFAULT_INSTANCE);
    }

    private Location location_;
    private int tripStatus_;

    private LocationStatusUpdate() {
    }

    private void clearLocation() {
        this.location_ = null;
    }

    private void clearTripStatus() {
        this.tripStatus_ = 0;
    }

    public static LocationStatusUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeLocation(Location value) {
        value.getClass();
        Location location;
        if (this.location_ != null && this.location_ != Location.getDefaultInstance()) {
            location = Location.newBuilder(this.location_).mergeFrom(value).buildPartial();
        } else {
            location = value;
        }
        this.location_ = location;
    }

    public static LocationStatusUpdate.LocationStatusUpdateBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationStatusUpdate parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationStatusUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LocationStatusUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLocation(Location value) {
        value.getClass();
        location_ = value;
    }

    private void setTripStatus(TripStatus value) {
        tripStatus_ = value.getNumber();
    }

    private void setTripStatusValue(int value) {
        tripStatus_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationStatusUpdate();
            case NEW_BUILDER:
                return new LocationStatusUpdate.LocationStatusUpdateBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {
                        "location_", "tripStatus_",
                };
                String info =
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the shared parser with double-checked locking
                Parser<LocationStatusUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationStatusUpdate.class) {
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
        }
        throw new UnsupportedOperationException();
    }

    public Location getLocation() {
        return location_ == null ? Location.getDefaultInstance() : location_;
    }

    public LocationStatusUpdate.TripStatus getTripStatus() {
        LocationStatusUpdate.TripStatus result = LocationStatusUpdate.TripStatus.forNumber(tripStatus_);
        return result == null ? LocationStatusUpdate.TripStatus.UNRECOGNIZED : result;
    }

    public int getTripStatusValue() {
        return tripStatus_;
    }

    public boolean hasLocation() {
        return location_ != null;
    }

    public static LocationStatusUpdate.LocationStatusUpdateBuilder newBuilder(LocationStatusUpdate prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocationStatusUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationStatusUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationStatusUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationStatusUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationStatusUpdate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationStatusUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocationStatusUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationStatusUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocationStatusUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationStatusUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public enum TripStatus implements Internal.EnumLite {
        /**
         * <code>TRIP_STATUS_UNKNOWN = 0;</code>
         */
        TRIP_STATUS_UNKNOWN(0),
        /**
         * <code>TRIP_STATUS_END_OF_TRIP = 1;</code>
         */
        TRIP_STATUS_END_OF_TRIP(1),
        /**
         * <code>TRIP_STATUS_START_OF_TRIP = 2;</code>
         */
        TRIP_STATUS_START_OF_TRIP(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>TRIP_STATUS_UNKNOWN = 0;</code>
         */
        public static final int TRIP_STATUS_UNKNOWN_VALUE = 0;
        /**
         * <code>TRIP_STATUS_END_OF_TRIP = 1;</code>
         */
        public static final int TRIP_STATUS_END_OF_TRIP_VALUE = 1;
        /**
         * <code>TRIP_STATUS_START_OF_TRIP = 2;</code>
         */
        public static final int TRIP_STATUS_START_OF_TRIP_VALUE = 2;
        private static final Internal.EnumLiteMap<LocationStatusUpdate.TripStatus>
                internalValueMap =
                new Internal.EnumLiteMap<LocationStatusUpdate.TripStatus>() {
                    @Override
                    public LocationStatusUpdate.TripStatus findValueByNumber(int number) {
                        return LocationStatusUpdate.TripStatus.forNumber(number);
                    }
                };
        private final int value;

        TripStatus(int value) {
            this.value = value;
        }

        public static LocationStatusUpdate.TripStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return TRIP_STATUS_UNKNOWN;
                case 1:
                    return TRIP_STATUS_END_OF_TRIP;
                case 2:
                    return TRIP_STATUS_START_OF_TRIP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LocationStatusUpdate.TripStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TripStatusVerifier.INSTANCE;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static LocationStatusUpdate.TripStatus valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        public static final class TripStatusVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE =
                    new TripStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return LocationStatusUpdate.TripStatus.forNumber(number) != null;
            }
        }
    }

    public static final class LocationStatusUpdateBuilder
            extends GeneratedMessageLite.Builder<LocationStatusUpdate, LocationStatusUpdate.LocationStatusUpdateBuilder>
            implements MessageLiteOrBuilder {
        // Construct using LocationStatusUpdate.newBuilder()
        public LocationStatusUpdateBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
