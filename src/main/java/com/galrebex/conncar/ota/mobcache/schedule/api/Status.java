package com.galrebex.conncar.ota.mobcache.schedule.api;

import com.google.protobuf.Internal;

/**
 * Status of an installation schedule ({@code Scheduler.status}). SCHEDULED and INSTALL are the values the
 * app names (OtaScheduleRepositoryImpl maps them by name to OtaTimerStatus); IDLE, the zero value, and the
 * order follow the app's own mirror com.galrebex.car.software.domain.ota.remoteinstall.OtaTimerStatus.
 * Protobuf enum {@code Status}.
 */
public enum Status implements Internal.EnumLite {
    IDLE(0),
    SCHEDULED(1),
    INSTALL(2),
    UNRECOGNIZED(-1),
    ;

    public static final int IDLE_VALUE = 0;
    public static final int SCHEDULED_VALUE = 1;
    public static final int INSTALL_VALUE = 2;

    private final int value;

    Status(int value) {
        this.value = value;
    }

    public static Status forNumber(int value) {
        switch (value) {
            case 0: return IDLE;
            case 1: return SCHEDULED;
            case 2: return INSTALL;
            default: return null;
        }
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
