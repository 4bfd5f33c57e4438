package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Protobuf type {@code DepartureTime}
 */
public final class DepartureTime extends
        GeneratedMessageLite < DepartureTime, DepartureTime.Builder > implements
        com.google.protobuf.MessageLiteOrBuilder {
    private DepartureTime() {}
    public static final int IS_DEPARTURE_TIME_ACTIVE_FIELD_NUMBER = 1;
    private boolean isDepartureTimeActive_;
    /**
     * <pre>
     * Is departure time active
     * </pre>
     *
     * @return The isDepartureTimeActive.
     */
    public boolean getIsDepartureTimeActive() {
        return isDepartureTimeActive_;
    }

    /**
     * <pre>
     * Is departure time active
     * </pre>
     *
     * @param value The isDepartureTimeActive to set.
     */
    private void setIsDepartureTimeActive(boolean value) {
        isDepartureTimeActive_ = value;
    }
    /**
     * <pre>
     * Is departure time active
     * </pre>
     */
    private void clearIsDepartureTimeActive() {

        isDepartureTimeActive_ = false;
    }

    public static final int DEPARTURE_TIME_HOURS_FIELD_NUMBER = 2;
    private int departureTimeHours_;
    /**
     * <pre>
     * Departure time hour
     * </pre>
     *
     * @return The departureTimeHours.
     */
    public int getDepartureTimeHours() {
        return departureTimeHours_;
    }

    /**
     * <pre>
     * Departure time hour
     * </pre>
     *
     * @param value The departureTimeHours to set.
     */
    private void setDepartureTimeHours(int value) {
        departureTimeHours_ = value;
    }
    /**
     * <pre>
     * Departure time hour
     * </pre>
     */
    private void clearDepartureTimeHours() {

        departureTimeHours_ = 0;
    }

    public static final int DEPARTURE_TIME_MINUTES_FIELD_NUMBER = 3;
    private int departureTimeMinutes_;
    /**
     * <pre>
     * Departure time minute
     * </pre>
     *
     * @return The departureTimeMinutes.
     */
    public int getDepartureTimeMinutes() {
        return departureTimeMinutes_;
    }

    /**
     * <pre>
     * Departure time minute
     * </pre>
     *
     * @param value The departureTimeMinutes to set.
     */
    private void setDepartureTimeMinutes(int value) {
        departureTimeMinutes_ = value;
    }
    /**
     * <pre>
     * Departure time minute
     * </pre>
     */
    private void clearDepartureTimeMinutes() {

        departureTimeMinutes_ = 0;
    }

    public static final int DEPARTURE_DAYS_FIELD_NUMBER = 4;
    private ActiveDays departureDays_;
    /**
     * <pre>
     * Departure days, see ActiveDays
     * </pre>
     */
    public boolean hasDepartureDays() {
        return departureDays_ != null;
    }
    /**
     * <pre>
     * Departure days, see ActiveDays
     * </pre>
     */
    public ActiveDays getDepartureDays() {
        return departureDays_ == null ? ActiveDays.getDefaultInstance() : departureDays_;
    }
    /**
     * <pre>
     * Departure days, see ActiveDays
     * </pre>
     */
    private void setDepartureDays(ActiveDays value) {
        value.getClass();
        departureDays_ = value;

    }
    /**
     * <pre>
     * Departure days, see ActiveDays
     * </pre>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDepartureDays(ActiveDays value) {
        value.getClass();
        if (departureDays_ != null &&
                departureDays_ != ActiveDays.getDefaultInstance()) {
            departureDays_ =
                    ActiveDays.newBuilder(departureDays_).mergeFrom(value)
                            .buildPartial();
        } else {
            departureDays_ = value;
        }

    }
    /**
     * <pre>
     * Departure days, see ActiveDays
     * </pre>
     */
    private void clearDepartureDays() { departureDays_ = null; }

    public static DepartureTime parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Builder for type {@code DepartureTime}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder <
                    DepartureTime, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using DepartureTime.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DepartureTime();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "isDepartureTimeActive_",
                        "departureTimeHours_",
                        "departureTimeMinutes_",
                        "departureDays_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007" +
                                "\u0002\u000b\u0003\u000b\u0004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser < DepartureTime > parser = PARSER;
                if (parser == null) {
                    synchronized (DepartureTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser <>(DEFAULT_INSTANCE);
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


    private static final DepartureTime DEFAULT_INSTANCE;

    static {
        DepartureTime defaultInstance = new DepartureTime();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DepartureTime.class, defaultInstance);
    }

    public static DepartureTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser < DepartureTime > PARSER;

    public static Parser < DepartureTime > parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Creates a new builder for type {@code DepartureTime}
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(
            DepartureTime prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DepartureTime parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DepartureTime parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartureTime parseFrom(
            java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DepartureTime parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartureTime parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartureTime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartureTime parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

}
