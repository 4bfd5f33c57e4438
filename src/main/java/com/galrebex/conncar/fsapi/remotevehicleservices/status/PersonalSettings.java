/*
 * Maps the integer codes 0 through 15 of a protobuf lite enum to named constants and back. Every
 * lookup path (the value map, the range verifier and the deprecated valueOf) delegates to
 * forNumber, so changing its switch changes what each of them accepts. UNRECOGNIZED stands for a
 * number outside that table; it has no usable number of its own, and getNumber refuses it.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum PersonalSettings implements Internal.EnumLite {
    PERSONAL_SETTINGS_PROF_UKWN(0),
    PERSONAL_SETTINGS_PROF1(1),
    PERSONAL_SETTINGS_PROF2(2),
    PERSONAL_SETTINGS_PROF3(3),
    PERSONAL_SETTINGS_PROF4(4),
    PERSONAL_SETTINGS_PROF5(5),
    PERSONAL_SETTINGS_PROF6(6),
    PERSONAL_SETTINGS_PROF7(7),
    PERSONAL_SETTINGS_PROF8(8),
    PERSONAL_SETTINGS_PROF9(9),
    PERSONAL_SETTINGS_PROF10(10),
    PERSONAL_SETTINGS_PROF11(11),
    PERSONAL_SETTINGS_PROF12(12),
    PERSONAL_SETTINGS_PROF13(13),
    PERSONAL_SETTINGS_RESD14(14),
    PERSONAL_SETTINGS_PROF_ALL(15),
    /**
     * The -1 here is only a placeholder: forNumber(-1) returns null rather than this constant, and
     * getNumber throws for it.
     */
    UNRECOGNIZED(-1);

    /**
     * These compile-time constants can be used where a constant int is required, such as switch
     * labels; each must stay equal to the number passed to its constant's constructor above.
     */
    public static final int PERSONAL_SETTINGS_PROF10_VALUE = 10;
    public static final int PERSONAL_SETTINGS_PROF11_VALUE = 11;
    public static final int PERSONAL_SETTINGS_PROF12_VALUE = 12;
    public static final int PERSONAL_SETTINGS_PROF13_VALUE = 13;
    public static final int PERSONAL_SETTINGS_PROF1_VALUE = 1;
    public static final int PERSONAL_SETTINGS_PROF2_VALUE = 2;
    public static final int PERSONAL_SETTINGS_PROF3_VALUE = 3;
    public static final int PERSONAL_SETTINGS_PROF4_VALUE = 4;
    public static final int PERSONAL_SETTINGS_PROF5_VALUE = 5;
    public static final int PERSONAL_SETTINGS_PROF6_VALUE = 6;
    public static final int PERSONAL_SETTINGS_PROF7_VALUE = 7;
    public static final int PERSONAL_SETTINGS_PROF8_VALUE = 8;
    public static final int PERSONAL_SETTINGS_PROF9_VALUE = 9;
    public static final int PERSONAL_SETTINGS_PROF_ALL_VALUE = 15;
    public static final int PERSONAL_SETTINGS_PROF_UKWN_VALUE = 0;
    public static final int PERSONAL_SETTINGS_RESD14_VALUE = 14;
    private final int value;
    /**
     * Handed to protobuf runtime code through internalGetValueMap; it adds no logic beyond
     * forNumber.
     */
    private static final Internal.EnumLiteMap<PersonalSettings> internalValueMap = new Internal.EnumLiteMap<PersonalSettings>() {
        @Override // com.google.protobuf.Internal.EnumLiteMap
        public PersonalSettings findValueByNumber(int number) {
            return PersonalSettings.forNumber(number);
        }
    };

    /**
     * A number is in range exactly when forNumber knows it, so 14 passes while 16 or -1 fails.
     */
    public static final class RangeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new RangeVerifier();

        @Override // com.google.protobuf.Internal.EnumVerifier
        public boolean isInRange(int number) {
            return PersonalSettings.forNumber(number) != null;
        }
    }

    PersonalSettings(int value) {
        this.value = value;
    }

    /**
     * Returns null for anything outside 0 to 15, for example 16 or -1; callers must handle null
     * rather than expect UNRECOGNIZED.
     */
    public static PersonalSettings forNumber(int value) {
        switch (value) {
            case 0:
                return PERSONAL_SETTINGS_PROF_UKWN;
            case 1:
                return PERSONAL_SETTINGS_PROF1;
            case 2:
                return PERSONAL_SETTINGS_PROF2;
            case 3:
                return PERSONAL_SETTINGS_PROF3;
            case 4:
                return PERSONAL_SETTINGS_PROF4;
            case 5:
                return PERSONAL_SETTINGS_PROF5;
            case 6:
                return PERSONAL_SETTINGS_PROF6;
            case 7:
                return PERSONAL_SETTINGS_PROF7;
            case 8:
                return PERSONAL_SETTINGS_PROF8;
            case 9:
                return PERSONAL_SETTINGS_PROF9;
            case 10:
                return PERSONAL_SETTINGS_PROF10;
            case 11:
                return PERSONAL_SETTINGS_PROF11;
            case 12:
                return PERSONAL_SETTINGS_PROF12;
            case 13:
                return PERSONAL_SETTINGS_PROF13;
            case 14:
                return PERSONAL_SETTINGS_RESD14;
            case 15:
                return PERSONAL_SETTINGS_PROF_ALL;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PersonalSettings> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return RangeVerifier.VERIFIER;
    }

    /**
     * Throws instead of returning -1, so the placeholder of UNRECOGNIZED is never handed out as a
     * code.
     */
    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Same result as forNumber, including null for unknown numbers.
     */
    @Deprecated
    public static PersonalSettings valueOf(int value) {
        return forNumber(value);
    }
}
