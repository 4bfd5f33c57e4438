/*
 * Converts between the integers 0 to 3 and four named date-format constants, for use as a protobuf
 * lite enum. Every number-to-constant lookup, including the value map and the verifier, goes
 * through forNumber, so a new constant needs its own branch there as well as a _VALUE field.
 * getNumber reverses the mapping for every constant except UNRECOGNIZED, which throws instead.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum DateFormat implements Internal.EnumLite {
    DATE_FORMAT_UKWN_UNIT(0),
    DATE_FORMAT_DATE_FMT1(1),
    DATE_FORMAT_DATE_FMT2(2),
    DATE_FORMAT_DATE_FMT3(3),
    /**
     * UNRECOGNIZED stores -1 only so the constructor has a value. getNumber refuses to return it,
     * and forNumber never yields it, so forNumber(-1) gives null.
     */
    UNRECOGNIZED(-1);
    
    public static final int DATE_FORMAT_DATE_FMT1_VALUE = 1;
    public static final int DATE_FORMAT_DATE_FMT2_VALUE = 2;
    public static final int DATE_FORMAT_DATE_FMT3_VALUE = 3;
    public static final int DATE_FORMAT_UKWN_UNIT_VALUE = 0;
    private static final Internal.EnumLiteMap<DateFormat> internalValueMap = new Internal.EnumLiteMap<DateFormat>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public DateFormat findValueByNumber(int number) {
            return DateFormat.forNumber(number);
        }
    };
    private final int value;

    private DateFormat(int value2) {
        this.value = value2;
    }

    @Deprecated
    public static DateFormat valueOf(int value2) {
        return forNumber(value2);
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // Throwing here means callers never receive -1 as if it were a real format number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Tests 0, 1 and 2 in turn and then returns null for anything but 3. For example, 3 gives
     * DATE_FORMAT_DATE_FMT3, while 4 or -1 gives null.
     */
    public static DateFormat forNumber(int value2) {
        if (value2 == 0) {
            return DATE_FORMAT_UKWN_UNIT;
        }
        if (value2 == 1) {
            return DATE_FORMAT_DATE_FMT1;
        }
        if (value2 == 2) {
            return DATE_FORMAT_DATE_FMT2;
        }
        if (value2 != 3) {
            return null;
        }
        return DATE_FORMAT_DATE_FMT3;
    }

    public static Internal.EnumLiteMap<DateFormat> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return DateFormatVerifier.instance;
    }

    public static final class DateFormatVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier instance = new DateFormatVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            // Because it only checks forNumber for null, this is true exactly for 0 through 3.
            return DateFormat.forNumber(number) != null;
        }
    }
}
