package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChargingTimer extends
        GeneratedMessageLite<ChargingTimer, ChargingTimer.ChargingTimerBuilder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private ChargingTimer() {
    }

    public static final int IS_LOCATION_CHARGE_TIMER_ACTIVE_FIELD_NUMBER = 1;
    public static final int LOCATION_START_CHARGING_TIMER_HOURS_FIELD_NUMBER = 2;
    public static final int LOCATION_START_CHARGING_TIMER_MINS_FIELD_NUMBER = 3;
    public static final int LOCATION_STOP_CHARGING_TIMER_HOURS_FIELD_NUMBER = 4;
    public static final int LOCATION_STOP_CHARGING_TIMER_MINUTES_FIELD_NUMBER = 5;
    public static final int DAYS_OF_WEEK_FIELD_NUMBER = 6;
    private boolean isLocationDranoVoActive_;
    private int locationStartChargingTimerHours_;
    private int locationStartChargingTimerMins_;
    private int locationStopChargingTimerHours_;
    private int locationStopChargingTimerMinutes_;
    private ActiveDays daysOfWeek_;

    public boolean getIsLocationDranoVoActive() {
        return isLocationDranoVoActive_;
    }

    private void setIsLocationDranoVoActive(boolean value) {
        isLocationDranoVoActive_ = value;
    }

    private void clearIsLocationDranoVoActive() {

        isLocationDranoVoActive_ = false;
    }

    public int getLocationStartChargingTimerHours() {
        return locationStartChargingTimerHours_;
    }

    private void setLocationStartChargingTimerHours(int value) {
        locationStartChargingTimerHours_ = value;
    }

    private void clearLocationStartChargingTimerHours() {
        locationStartChargingTimerHours_ = 0;
    }

    public int getLocationStartChargingTimerMins() {
        return locationStartChargingTimerMins_;
    }

    private void setLocationStartChargingTimerMins(int value) {
        locationStartChargingTimerMins_ = value;
    }

    private void clearLocationStartChargingTimerMins() {
        locationStartChargingTimerMins_ = 0;
    }

    public int getLocationStopChargingTimerHours() {
        return locationStopChargingTimerHours_;
    }

    private void setLocationStopChargingTimerHours(int value) {
        locationStopChargingTimerHours_ = value;
    }

    private void clearLocationStopChargingTimerHours() {
        locationStopChargingTimerHours_ = 0;
    }

    public int getLocationStopChargingTimerMinutes() {
        return locationStopChargingTimerMinutes_;
    }

    private void setLocationStopChargingTimerMinutes(int value) {
        locationStopChargingTimerMinutes_ = value;
    }

    private void clearLocationStopChargingTimerMinutes() {
        locationStopChargingTimerMinutes_ = 0;
    }

    public ActiveDays getDaysOfWeek() {
        return daysOfWeek_ == null ? ActiveDays.getDefaultInstance() : daysOfWeek_;
    }

    private void setDaysOfWeek(ActiveDays value) {
        value.getClass();
        daysOfWeek_ = value;
    }

    private void mergeDaysOfWeek(ActiveDays value) {
        value.getClass();
        if (daysOfWeek_ != null &&
            daysOfWeek_ != ActiveDays.getDefaultInstance()) {
            daysOfWeek_ =
                    ActiveDays.newBuilder(daysOfWeek_).mergeFrom(value).buildPartial();
        } else {
            daysOfWeek_ = value;
        }
    }

    private void clearDaysOfWeek() {
        daysOfWeek_ = null;
    }

    public boolean hasDaysOfWeek() {
        return daysOfWeek_ != null;
    }

    public static ChargingTimer parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargingTimer parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargingTimer parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChargingTimer parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingTimer parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingTimer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargingTimer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargingTimer parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingTimer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingTimer parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingTimer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingTimer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChargingTimer.ChargingTimerBuilder newBuilder() {
        return (ChargingTimer.ChargingTimerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChargingTimer.ChargingTimerBuilder newBuilder(ChargingTimer prototype) {
        return (ChargingTimer.ChargingTimerBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class ChargingTimerBuilder extends
            GeneratedMessageLite.Builder<
                    ChargingTimer, ChargingTimer.ChargingTimerBuilder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using ChargingTimer.newBuilder()
        public ChargingTimerBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChargingTimer();
            }
            case NEW_BUILDER: {
                return new ChargingTimerBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names and the encoded field layout used by the lite runtime
                Object[] objects = new Object[]{
                    "isLocationDranoVoActive_",
                    "locationStartChargingTimerHours_",
                    "locationStartChargingTimerMins_",
                    "locationStopChargingTimerHours_",
                    "locationStopChargingTimerMinutes_",
                    "daysOfWeek_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0007\u0002\u000b\u0003" +
                                "\u000b\u0004\u000b\u0005\u000b\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ChargingTimer> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargingTimer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final ChargingTimer DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChargingTimer();
        GeneratedMessageLite.registerDefaultInstance(ChargingTimer.class, DEFAULT_INSTANCE);
    }

    public static ChargingTimer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChargingTimer> PARSER;

    public static Parser<ChargingTimer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
