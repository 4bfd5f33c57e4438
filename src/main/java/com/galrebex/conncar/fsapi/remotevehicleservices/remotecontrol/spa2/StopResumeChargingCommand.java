/*
 * Maps the wire numbers 0, 1 and 2 of a stop or resume charging command to enum constants and
 * back, with UNRECOGNIZED for any other number. The value map, the verifier and the deprecated
 * valueOf all delegate to forNumber, so a new constant needs a matching branch there.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.Internal;

public enum StopResumeChargingCommand implements Internal.EnumLite {
    STOP_REMOTE_CHARGING_COMMAND_UNSPECIFIED(0),
    STOP_REMOTE_CHARGING_COMMAND_STOP_CHARGING(1),
    STOP_REMOTE_CHARGING_COMMAND_RESUME_CHARGING(2),
    /**
     * getNumber never returns this -1; it throws for this constant instead.
     */
    UNRECOGNIZED(-1);
    
    public static final int STOP_REMOTE_CHARGING_COMMAND_RESUME_CHARGING_VALUE = 2;
    public static final int STOP_REMOTE_CHARGING_COMMAND_STOP_CHARGING_VALUE = 1;
    public static final int STOP_REMOTE_CHARGING_COMMAND_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<StopResumeChargingCommand> internalValueMap = new Internal.EnumLiteMap<StopResumeChargingCommand>() {
        @Override
        public StopResumeChargingCommand findValueByNumber(int number) {
            return StopResumeChargingCommand.forNumber(number);
        }
    };
    private final int value;

    public static final class StopResumeChargingCommandVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier verifier = new StopResumeChargingCommandVerifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0, 1 and 2 count as in range; for example, 5 or -1 gives false because
            // forNumber returns null.
            return StopResumeChargingCommand.forNumber(number) != null;
        }
    }

    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Deprecated
    public static StopResumeChargingCommand valueOf(int value) {
        return forNumber(value);
    }

    public static StopResumeChargingCommand forNumber(int value) {
        if (value == 0) {
            return STOP_REMOTE_CHARGING_COMMAND_UNSPECIFIED;
        }
        if (value == 1) {
            return STOP_REMOTE_CHARGING_COMMAND_STOP_CHARGING;
        }
        // Every number except 0, 1 and 2 yields null here, not UNRECOGNIZED;
        // StopResumeChargingRequest.getStopResumeCharging turns that null into UNRECOGNIZED.
        if (value != 2) {
            return null;
        }
        return STOP_REMOTE_CHARGING_COMMAND_RESUME_CHARGING;
    }

    public static Internal.EnumLiteMap<StopResumeChargingCommand> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return StopResumeChargingCommandVerifier.verifier;
    }

    private StopResumeChargingCommand(int value) {
        this.value = value;
    }
}
