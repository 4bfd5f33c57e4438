/*
 * Maps the wire numbers of a service-warning trigger field to enum constants and back for the
 * protobuf lite runtime. The numbers are not contiguous: 0, 1, 4 to 6, 8 to 10 and 12 to 14 are
 * defined, and 2, 3, 7 and 11 have no constant. forNumber is the single lookup behind
 * valueOf(int), the value map and the verifier, so all of them treat a gap number as unknown and
 * give null for it. UNRECOGNIZED represents unknown numbers but cannot report a number of its own.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

/**
 * Each constant keeps its wire number in value. Declaration order follows the numbers, but
 * ordinal() stops matching them once the gaps begin; for example
 * SERVICE_WARNING_BOOK_TIME_CONDITION_FOR_SERVICE has ordinal 2 and number 4, so code must use
 * getNumber, not ordinal().
 */
public enum ServiceWarningTriggerStatus implements Internal.EnumLite {
    /**
     * <code>SERVICE_WARNING_UNSPECIFIED = 0;</code>
     */
    SERVICE_WARNING_UNSPECIFIED(0),
    /**
     * <code>SERVICE_WARNING_NO_SERVICE_REMINDER_TRIGGERED = 1;</code>
     */
    SERVICE_WARNING_NO_SERVICE_REMINDER_TRIGGERED(1),
    /**
     * <code>SERVICE_WARNING_BOOK_TIME_CONDITION_FOR_SERVICE = 4;</code>
     */
    SERVICE_WARNING_BOOK_TIME_CONDITION_FOR_SERVICE(4),
    /**
     * <code>SERVICE_WARNING_BOOK_ENGINE_TIME_CONDITION_FOR_SERVICE = 5;</code>
     */
    SERVICE_WARNING_BOOK_ENGINE_TIME_CONDITION_FOR_SERVICE(5),
    /**
     * <code>SERVICE_WARNING_BOOK_DISTANCE_CONDITION_FOR_SERVICE = 6;</code>
     */
    SERVICE_WARNING_BOOK_DISTANCE_CONDITION_FOR_SERVICE(6),
    /**
     * <code>SERVICE_WARNING_REGULAR_MAINT_TIME_CONDITION_FOR_SERVICE = 8;</code>
     */
    SERVICE_WARNING_REGULAR_MAINT_TIME_CONDITION_FOR_SERVICE(8),
    /**
     * <code>SERVICE_WARNING_REGULAR_MAINT_ENGINE_TIME_CONDITION_FOR_SERVICE = 9;</code>
     */
    SERVICE_WARNING_REGULAR_MAINT_ENGINE_TIME_CONDITION_FOR_SERVICE(9),
    /**
     * <code>SERVICE_WARNING_REGULAR_MAINT_DISTANCE_CONDITION_FOR_SERVICE = 10;</code>
     */
    SERVICE_WARNING_REGULAR_MAINT_DISTANCE_CONDITION_FOR_SERVICE(10),
    /**
     * <code>SERVICE_WARNING_MAINT_OVERDUE_TIME_CONDITION_FOR_SERVICE = 12;</code>
     */
    SERVICE_WARNING_MAINT_OVERDUE_TIME_CONDITION_FOR_SERVICE(12),
    /**
     * <code>SERVICE_WARNING_MAINT_OVERDUE_ENGINE_TIME_CONDITION_FOR_SERVICE = 13;</code>
     */
    SERVICE_WARNING_MAINT_OVERDUE_ENGINE_TIME_CONDITION_FOR_SERVICE(13),
    /**
     * <code>SERVICE_WARNING_MAINT_OVERDUE_DISTANCE_CONDITION_FOR_SERVICE = 14;</code>
     */
    SERVICE_WARNING_MAINT_OVERDUE_DISTANCE_CONDITION_FOR_SERVICE(14),
    /**
     * Marker holding -1; forNumber never returns it, and getNumber throws for it, so it cannot be
     * sent.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>SERVICE_WARNING_UNSPECIFIED = 0;</code>
     */
    public static final int SERVICE_WARNING_UNSPECIFIED_VALUE = 0;
    /**
     * <code>SERVICE_WARNING_NO_SERVICE_REMINDER_TRIGGERED = 1;</code>
     */
    public static final int SERVICE_WARNING_NO_SERVICE_REMINDER_TRIGGERED_VALUE = 1;
    /**
     * <code>SERVICE_WARNING_BOOK_TIME_CONDITION_FOR_SERVICE = 4;</code>
     */
    public static final int SERVICE_WARNING_BOOK_TIME_CONDITION_FOR_SERVICE_VALUE = 4;
    /**
     * <code>SERVICE_WARNING_BOOK_ENGINE_TIME_CONDITION_FOR_SERVICE = 5;</code>
     */
    public static final int SERVICE_WARNING_BOOK_ENGINE_TIME_CONDITION_FOR_SERVICE_VALUE = 5;
    /**
     * <code>SERVICE_WARNING_BOOK_DISTANCE_CONDITION_FOR_SERVICE = 6;</code>
     */
    public static final int SERVICE_WARNING_BOOK_DISTANCE_CONDITION_FOR_SERVICE_VALUE = 6;
    /**
     * <code>SERVICE_WARNING_REGULAR_MAINT_TIME_CONDITION_FOR_SERVICE = 8;</code>
     */
    public static final int SERVICE_WARNING_REGULAR_MAINT_TIME_CONDITION_FOR_SERVICE_VALUE = 8;
    /**
     * <code>SERVICE_WARNING_REGULAR_MAINT_ENGINE_TIME_CONDITION_FOR_SERVICE = 9;</code>
     */
    public static final int SERVICE_WARNING_REGULAR_MAINT_ENGINE_TIME_CONDITION_FOR_SERVICE_VALUE = 9;
    /**
     * <code>SERVICE_WARNING_REGULAR_MAINT_DISTANCE_CONDITION_FOR_SERVICE = 10;</code>
     */
    public static final int SERVICE_WARNING_REGULAR_MAINT_DISTANCE_CONDITION_FOR_SERVICE_VALUE = 10;
    /**
     * <code>SERVICE_WARNING_MAINT_OVERDUE_TIME_CONDITION_FOR_SERVICE = 12;</code>
     */
    public static final int SERVICE_WARNING_MAINT_OVERDUE_TIME_CONDITION_FOR_SERVICE_VALUE = 12;
    /**
     * <code>SERVICE_WARNING_MAINT_OVERDUE_ENGINE_TIME_CONDITION_FOR_SERVICE = 13;</code>
     */
    public static final int SERVICE_WARNING_MAINT_OVERDUE_ENGINE_TIME_CONDITION_FOR_SERVICE_VALUE = 13;
    /**
     * <code>SERVICE_WARNING_MAINT_OVERDUE_DISTANCE_CONDITION_FOR_SERVICE = 14;</code>
     */
    public static final int SERVICE_WARNING_MAINT_OVERDUE_DISTANCE_CONDITION_FOR_SERVICE_VALUE = 14;

    /**
     * Runtime lookup by number, routed through forNumber, so a gap number such as 7 gives null
     * here too.
     */
    private static final Internal.EnumLiteMap<ServiceWarningTriggerStatus> internalValueMap = new Internal.EnumLiteMap<ServiceWarningTriggerStatus>() {
        @Override
        public ServiceWarningTriggerStatus findValueByNumber(int number) {
            return ServiceWarningTriggerStatus.forNumber(number);
        }
    };
    /**
     * The wire number passed to the constructor; for UNRECOGNIZED it is -1, which getNumber keeps
     * hidden behind an exception.
     */
    private final int value;

    private ServiceWarningTriggerStatus(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServiceWarningTriggerStatus valueOf(int value) {
        // Delegates unchanged, so it shares the null that forNumber returns for gap numbers.
        return forNumber(value);
    }

    /**
     * Lists each defined number explicitly. The gaps fall to default together with negatives and
     * anything above 14; for example 3 returns null and 4 returns the book-time constant. Adding a
     * constant needs a matching case here, or every lookup path will report it as unknown.
     */
    public static ServiceWarningTriggerStatus forNumber(int value) {
        switch (value) {
            case 0:
                return SERVICE_WARNING_UNSPECIFIED;
            case 1:
                return SERVICE_WARNING_NO_SERVICE_REMINDER_TRIGGERED;
            case 4:
                return SERVICE_WARNING_BOOK_TIME_CONDITION_FOR_SERVICE;
            case 5:
                return SERVICE_WARNING_BOOK_ENGINE_TIME_CONDITION_FOR_SERVICE;
            case 6:
                return SERVICE_WARNING_BOOK_DISTANCE_CONDITION_FOR_SERVICE;
            case 8:
                return SERVICE_WARNING_REGULAR_MAINT_TIME_CONDITION_FOR_SERVICE;
            case 9:
                return SERVICE_WARNING_REGULAR_MAINT_ENGINE_TIME_CONDITION_FOR_SERVICE;
            case 10:
                return SERVICE_WARNING_REGULAR_MAINT_DISTANCE_CONDITION_FOR_SERVICE;
            case 12:
                return SERVICE_WARNING_MAINT_OVERDUE_TIME_CONDITION_FOR_SERVICE;
            case 13:
                return SERVICE_WARNING_MAINT_OVERDUE_ENGINE_TIME_CONDITION_FOR_SERVICE;
            case 14:
                return SERVICE_WARNING_MAINT_OVERDUE_DISTANCE_CONDITION_FOR_SERVICE;
            default:
                return null;
        }
    }

    /**
     * Returns the same map object on each call; it is created once when the enum class
     * initialises.
     */
    public static Internal.EnumLiteMap<ServiceWarningTriggerStatus> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Returns one shared verifier instance; it keeps no state, so callers can reuse it freely.
     */
    public static Internal.EnumVerifier internalGetVerifier() {
        return ServiceWarningTriggerStatusVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Guards UNRECOGNIZED so its -1 is never handed out as a real wire number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static final class ServiceWarningTriggerStatusVerifier implements Internal.EnumVerifier {
        /**
         * A single shared instance serves every caller, since the verifier only consults
         * forNumber.
         */
        public static final Internal.EnumVerifier INSTANCE = new ServiceWarningTriggerStatusVerifier();

        @Override
        public boolean isInRange(int number) {
            // In range means listed in forNumber: 12 passes, while 11 and -1 fail.
            return ServiceWarningTriggerStatus.forNumber(number) != null;
        }
    }
}
