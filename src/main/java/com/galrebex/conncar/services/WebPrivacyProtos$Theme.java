package com.galrebex.conncar.services;

import com.google.protobuf.Internal;

public enum WebPrivacyProtos$Theme implements Internal.EnumLite {
    /**
     * <pre>
     * System's theme
     * </pre>
     *
     * <code>SYSTEM = 0;</code>
     */
    SYSTEM(0),
    /**
     * <pre>
     * Light theme
     * </pre>
     *
     * <code>LIGHT = 1;</code>
     */
    LIGHT(1),
    /**
     * <pre>
     * Dark theme
     * </pre>
     *
     * <code>DARK = 2;</code>
     */
    DARK(2),

    /**
     * Stands for any number outside 0 to 2; its -1 is never a valid wire value.
     */
    UNRECOGNIZED(-1);

    /**
     * <pre>
     * System's theme
     * </pre>
     *
     * <code>SYSTEM = 0;</code>
     */
    public static final int SYSTEM_VALUE = 0;
    /**
     * <pre>
     * Light theme
     * </pre>
     *
     * <code>LIGHT = 1;</code>
     */
    public static final int LIGHT_VALUE = 1;
    /**
     * <pre>
     * Dark theme
     * </pre>
     *
     * <code>DARK = 2;</code>
     */
    public static final int DARK_VALUE = 2;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws rather than returning -1; the request's
        // setTheme calls getNumber and fails the same way when given UNRECOGNIZED.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WebPrivacyProtos$Theme valueOf(int value) {
        return forNumber(value);
    }

    public static WebPrivacyProtos$Theme forNumber(int value) {
        switch (value) {
            case 0:
                return SYSTEM;
            case 1:
                return LIGHT;
            case 2:
                return DARK;
            // Unknown numbers give null, not UNRECOGNIZED; for example 3 and -1 both land here,
            // and callers such as getTheme map the null to UNRECOGNIZED themselves.
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<WebPrivacyProtos$Theme>
    internalGetValueMap() {
        return internalValueMap;
    }

    private static final Internal.EnumLiteMap<
            WebPrivacyProtos$Theme> internalValueMap =
            new Internal.EnumLiteMap<WebPrivacyProtos$Theme>() {
                @Override
                public WebPrivacyProtos$Theme findValueByNumber(int number) {
                    return WebPrivacyProtos$Theme.forNumber(number);
                }
            };


    public static Internal.EnumVerifier
    internalGetVerifier() {
        return ThemeVerifier.INSTANCE;
    }

    public static final class ThemeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier INSTANCE = new ThemeVerifier();

        @Override
        public boolean isInRange(int number) {
            // Accepts exactly 0, 1 and 2, because it reads the same switch as forNumber.
            return WebPrivacyProtos$Theme.forNumber(number) != null;
        }
    }

    private final int value;

    WebPrivacyProtos$Theme(int value) {
        this.value = value;
    }
}
