/*
 * Maps the wire numbers 0 to 4 of the pre-cleaning notification field to enum constants and back,
 * in the form the protobuf lite runtime expects. forNumber is the single lookup, and valueOf(int),
 * the value map and the verifier all delegate to it, so a number it does not list is unknown
 * everywhere. UNRECOGNIZED represents such numbers on read: PreCleaningNotif.getNotification
 * substitutes it when forNumber returns null. It has no number of its own to write back.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum PreCleaningNotifType implements Internal.EnumLite {
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_NOREQ = 0;</code>
     */
    PRE_CLEANING_NOTIFICATION_TYPE_NOREQ(0),
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_NOWARN = 1;</code>
     */
    PRE_CLEANING_NOTIFICATION_TYPE_NOWARN(1),
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_DONE = 2;</code>
     */
    PRE_CLEANING_NOTIFICATION_TYPE_DONE(2),
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_ERR = 3;</code>
     */
    PRE_CLEANING_NOTIFICATION_TYPE_ERR(3),
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_INTRPT = 4;</code>
     */
    PRE_CLEANING_NOTIFICATION_TYPE_INTRPT(4),
    /**
     * Holds -1 only as a marker; getNumber refuses it, so passing it to
     * PreCleaningNotif.setNotification throws IllegalArgumentException rather than storing -1.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_NOREQ = 0;</code>
     */
    public static final int PRE_CLEANING_NOTIFICATION_TYPE_NOREQ_VALUE = 0;
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_NOWARN = 1;</code>
     */
    public static final int PRE_CLEANING_NOTIFICATION_TYPE_NOWARN_VALUE = 1;
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_DONE = 2;</code>
     */
    public static final int PRE_CLEANING_NOTIFICATION_TYPE_DONE_VALUE = 2;
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_ERR = 3;</code>
     */
    public static final int PRE_CLEANING_NOTIFICATION_TYPE_ERR_VALUE = 3;
    /**
     * <code>PRE_CLEANING_NOTIFICATION_TYPE_INTRPT = 4;</code>
     */
    public static final int PRE_CLEANING_NOTIFICATION_TYPE_INTRPT_VALUE = 4;

    /**
     * Gives the runtime a lookup by number that goes through forNumber, so it yields null for 5 or
     * -1 just as forNumber does.
     */
    private static final Internal.EnumLiteMap<PreCleaningNotifType> internalValueMap = new Internal.EnumLiteMap<PreCleaningNotifType>() {
        @Override
        public PreCleaningNotifType findValueByNumber(int number) {
            return PreCleaningNotifType.forNumber(number);
        }
    };
    private final int value;

    private PreCleaningNotifType(int value) {
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PreCleaningNotifType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 4, and callers choose the
     * fallback; for example 7 gives null here and UNRECOGNIZED from getNotification.
     */
    public static PreCleaningNotifType forNumber(int value) {
        switch (value) {
            case 0:
                return PRE_CLEANING_NOTIFICATION_TYPE_NOREQ;
            case 1:
                return PRE_CLEANING_NOTIFICATION_TYPE_NOWARN;
            case 2:
                return PRE_CLEANING_NOTIFICATION_TYPE_DONE;
            case 3:
                return PRE_CLEANING_NOTIFICATION_TYPE_ERR;
            case 4:
                return PRE_CLEANING_NOTIFICATION_TYPE_INTRPT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PreCleaningNotifType> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return PreCleaningNotifTypeVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
        // Checked first because the -1 stored in UNRECOGNIZED is not a real wire number.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static final class PreCleaningNotifTypeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new PreCleaningNotifTypeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Counts as in range only the numbers forNumber knows: 0 to 4 pass, while -1 fails
            // even though UNRECOGNIZED holds it.
            return PreCleaningNotifType.forNumber(number) != null;
        }
    }
}
