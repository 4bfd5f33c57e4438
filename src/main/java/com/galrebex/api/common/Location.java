package com.galrebex.api.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Location extends GeneratedMessageLite<Location, Location.Builder> implements LocationOrBuilder {
    public static final int ALTITUDE_FIELD_NUMBER = 3;
    private static final Location DEFAULT_INSTANCE = new Location();
    public static final int COORDINATE_FIELD_NUMBER = 2;
    public static final int HEADING_FIELD_NUMBER = 4;
    private static volatile Parser<Location> PARSER = null;
    public static final int SPEED_FIELD_NUMBER = 5;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long altitude_;
    private Coordinate coordinate_;
    private int heading_;
    private long speed_;
    private CommonTypes.TimeStamp timestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Location.class, DEFAULT_INSTANCE);
    }

    private Location() {
    }

    private void clearAltitude() {
        this.altitude_ = 0;
    }

    private void clearCoordinate() {
        this.coordinate_ = null;
    }

    private void clearHeading() {
        this.heading_ = 0;
    }

    private void clearSpeed() {
        this.speed_ = 0;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
    }

    public static Location getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCoordinate(Coordinate value) {
        value.getClass();
        Coordinate coordinate = this.coordinate_;
        if (coordinate == null || coordinate == Coordinate.getDefaultInstance()) {
            this.coordinate_ = value;
        } else {
            this.coordinate_ = (Coordinate) ((Coordinate.Builder) Coordinate.newBuilder(this.coordinate_).mergeFrom(value)).buildPartial();
        }
    }

    private void mergeTimestamp(CommonTypes.TimeStamp value) {
        value.getClass();
        CommonTypes.TimeStamp timeStamp = this.timestamp_;
        if (timeStamp == null || timeStamp == CommonTypes.TimeStamp.getDefaultInstance()) {
            this.timestamp_ = value;
        } else {
            this.timestamp_ = (CommonTypes.TimeStamp) ((CommonTypes.TimeStamp.Builder) CommonTypes.TimeStamp.newBuilder(this.timestamp_).mergeFrom(value)).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Location parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (Location) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Location> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAltitude(long value) {
        this.altitude_ = value;
    }

    private void setCoordinate(Coordinate value) {
        value.getClass();
        this.coordinate_ = value;
    }

    private void setHeading(int value) {
        this.heading_ = value;
    }

    private void setSpeed(long value) {
        this.speed_ = value;
    }

    private void setTimestamp(CommonTypes.TimeStamp value) {
        value.getClass();
        this.timestamp_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Location();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime, paired with the field names
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0002\u0004\u0004\u0005\u0002", new Object[]{"timestamp_", "coordinate_", "altitude_", "heading_", "speed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Location> parser = PARSER;
                if (parser == null) {
                    synchronized (Location.class) {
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

    @Override
    public long getAltitude() {
        return this.altitude_;
    }

    @Override
    public Coordinate getCoordinate() {
        Coordinate coordinate = this.coordinate_;
        return coordinate == null ? Coordinate.getDefaultInstance() : coordinate;
    }

    @Override
    public int getHeading() {
        return this.heading_;
    }

    @Override
    public long getSpeed() {
        return this.speed_;
    }

    @Override
    public CommonTypes.TimeStamp getTimestamp() {
        CommonTypes.TimeStamp timeStamp = this.timestamp_;
        return timeStamp == null ? CommonTypes.TimeStamp.getDefaultInstance() : timeStamp;
    }

    @Override
    public boolean hasCoordinate() {
        return this.coordinate_ != null;
    }

    @Override
    public boolean hasTimestamp() {
        return this.timestamp_ != null;
    }

    public static Builder newBuilder(Location prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Location parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (Location) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Location parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Location parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Location parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Location parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Location parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Location parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Location parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Location parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Location) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Location, Builder>
            implements LocationOrBuilder {
        private Builder() {
            super(Location.DEFAULT_INSTANCE);
        }

        public Builder clearAltitude() {
            copyOnWrite();
            ((Location) this.instance).clearAltitude();
            return this;
        }

        public Builder clearCoordinate() {
            copyOnWrite();
            ((Location) this.instance).clearCoordinate();
            return this;
        }

        public Builder clearHeading() {
            copyOnWrite();
            ((Location) this.instance).clearHeading();
            return this;
        }

        public Builder clearSpeed() {
            copyOnWrite();
            ((Location) this.instance).clearSpeed();
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((Location) this.instance).clearTimestamp();
            return this;
        }

        @Override
        public long getAltitude() {
            return ((Location) this.instance).getAltitude();
        }

        @Override
        public Coordinate getCoordinate() {
            return ((Location) this.instance).getCoordinate();
        }

        @Override
        public int getHeading() {
            return ((Location) this.instance).getHeading();
        }

        @Override
        public long getSpeed() {
            return ((Location) this.instance).getSpeed();
        }

        @Override
        public CommonTypes.TimeStamp getTimestamp() {
            return ((Location) this.instance).getTimestamp();
        }

        @Override
        public boolean hasCoordinate() {
            return ((Location) this.instance).hasCoordinate();
        }

        @Override
        public boolean hasTimestamp() {
            return ((Location) this.instance).hasTimestamp();
        }

        public Builder mergeCoordinate(Coordinate value) {
            copyOnWrite();
            ((Location) this.instance).mergeCoordinate(value);
            return this;
        }

        public Builder mergeTimestamp(CommonTypes.TimeStamp value) {
            copyOnWrite();
            ((Location) this.instance).mergeTimestamp(value);
            return this;
        }

        public Builder setAltitude(long value) {
            copyOnWrite();
            ((Location) this.instance).setAltitude(value);
            return this;
        }

        public Builder setCoordinate(Coordinate value) {
            copyOnWrite();
            ((Location) this.instance).setCoordinate(value);
            return this;
        }

        public Builder setCoordinate(Coordinate.Builder builderForValue) {
            copyOnWrite();
            ((Location) this.instance).setCoordinate(builderForValue.build());
            return this;
        }

        public Builder setHeading(int value) {
            copyOnWrite();
            ((Location) this.instance).setHeading(value);
            return this;
        }

        public Builder setSpeed(long value) {
            copyOnWrite();
            ((Location) this.instance).setSpeed(value);
            return this;
        }

        public Builder setTimestamp(CommonTypes.TimeStamp value) {
            copyOnWrite();
            ((Location) this.instance).setTimestamp(value);
            return this;
        }

        public Builder setTimestamp(CommonTypes.TimeStamp.Builder builderForValue) {
            copyOnWrite();
            ((Location) this.instance).setTimestamp(builderForValue.build());
            return this;
        }
    }

    public static final class Coordinate extends GeneratedMessageLite<Coordinate, Coordinate.Builder>
            implements CoordinateOrBuilder {
        public static final int LATITUDE_FIELD_NUMBER = 2;
        public static final int LONGITUDE_FIELD_NUMBER = 1;
        private static final Coordinate DEFAULT_INSTANCE = new Coordinate();
        private static volatile Parser<Coordinate> PARSER = null;
        private double latitude_;
        private double longitude_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Coordinate.class, DEFAULT_INSTANCE);
        }

        private Coordinate() {
        }

        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        public static Coordinate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Coordinate parseDelimitedFrom(InputStream input) throws java.io.IOException {
            return (Coordinate) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Coordinate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<Coordinate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLatitude(double value) {
            this.latitude_ = value;
        }

        private void setLongitude(double value) {
            this.longitude_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Coordinate();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Encoded field layout read by the protobuf runtime, paired with the field names
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000", new Object[]{"longitude_", "latitude_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Coordinate> parser = PARSER;
                    if (parser == null) {
                        synchronized (Coordinate.class) {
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

        @Override
        public double getLatitude() {
            return this.latitude_;
        }

        @Override
        public double getLongitude() {
            return this.longitude_;
        }

        public static Builder newBuilder(Coordinate prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Coordinate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return (Coordinate) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Coordinate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Coordinate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Coordinate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Coordinate parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Coordinate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Coordinate parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Coordinate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Coordinate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Coordinate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Coordinate) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Coordinate, Builder>
                implements CoordinateOrBuilder {
            private Builder() {
                super(Coordinate.DEFAULT_INSTANCE);
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((Coordinate) this.instance).clearLatitude();
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((Coordinate) this.instance).clearLongitude();
                return this;
            }

            @Override
            public double getLatitude() {
                return ((Coordinate) this.instance).getLatitude();
            }

            @Override
            public double getLongitude() {
                return ((Coordinate) this.instance).getLongitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((Coordinate) this.instance).setLatitude(value);
                return this;
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((Coordinate) this.instance).setLongitude(value);
                return this;
            }
        }
    }

    public interface CoordinateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        double getLatitude();

        double getLongitude();

        @Override
        boolean isInitialized();
    }
}
