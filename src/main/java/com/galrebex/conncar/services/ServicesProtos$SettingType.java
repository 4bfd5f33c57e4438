package com.galrebex.conncar.services;

import com.google.protobuf.Internal;

/**
 * <pre>
 * Represents what setting we are referring to.
 * </pre>
 *
 * Protobuf enum {@code SettingType}
 */
public enum ServicesProtos$SettingType implements Internal.EnumLite {
    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    UNSPECIFIED(0),
    /**
     * <code>PRIVACY_SETTING = 1;</code>
     */
    PRIVACY_SETTING(1),
    /**
     * <code>VEHICLE_LOCATION_SHARING = 2;</code>
     */
    VEHICLE_LOCATION_SHARING(2),
    /**
     * <code>VEHICLE_DATA_SHARING = 3;</code>
     */
    VEHICLE_DATA_SHARING(3),
    /**
     * This stands for wire values with no constant here. The raw number is still kept in
     * settingType_ and read through getSettingTypeValue.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNSPECIFIED = 0;</code>
     */
    public static final int UNSPECIFIED_VALUE = 0;
    /**
     * <code>PRIVACY_SETTING = 1;</code>
     */
    public static final int PRIVACY_SETTING_VALUE = 1;
    /**
     * <code>VEHICLE_LOCATION_SHARING = 2;</code>
     */
    public static final int VEHICLE_LOCATION_SHARING_VALUE = 2;
    /**
     * <code>VEHICLE_DATA_SHARING = 3;</code>
     */
    public static final int VEHICLE_DATA_SHARING_VALUE = 3;


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws instead of returning -1. Passing it to
        // setSettingType fails here.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServicesProtos$SettingType valueOf(int value) {
        // This behaves like forNumber, including the null result.
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ServicesProtos$SettingType forNumber(int value) {
        switch (value) {
            case 0: return UNSPECIFIED;
            case 1: return PRIVACY_SETTING;
            case 2: return VEHICLE_LOCATION_SHARING;
            case 3: return VEHICLE_DATA_SHARING;
            // Unknown numbers give null, not UNRECOGNIZED; for example, forNumber(7) and
            // forNumber(-1) both return null. getSettingType in the response turns that null into
            // UNRECOGNIZED, and isInRange depends on it.
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<ServicesProtos$SettingType>
    internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
            ServicesProtos$SettingType> internalValueMap =
            new Internal.EnumLiteMap<ServicesProtos$SettingType>() {
                @Override
                public ServicesProtos$SettingType findValueByNumber(int number) {
                    return ServicesProtos$SettingType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SettingTypeVerifier.VERIFIER;
    }

    public static final class SettingTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER =
                new SettingTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            // Only 0 to 3 are accepted, the same set that forNumber maps.
            return ServicesProtos$SettingType.forNumber(number) != null;
        }
    };

    private final int value;

    private ServicesProtos$SettingType(int value) {
        this.value = value;
    }
}
