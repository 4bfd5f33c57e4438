/*
 * Maps image-size numbers to enum constants. forNumber turns 0 through 5 into a constant and gives
 * null for any other number. The value map and the verifier are both built on forNumber, so a
 * number counts as in range only when forNumber knows it. UNRECOGNIZED holds numbers outside that
 * set and refuses getNumber.
 */
package com.galrebex.car.assets.data.proto.entities.common;

import com.google.protobuf.Internal;

public enum ImageSize implements Internal.EnumLite {
    LARGE(0),
    MINIMUM(1),
    SMALL(2),
    MEDIUM(3),
    MAXIMUM(4),
    DEFAULT(5),
    /**
     * UNRECOGNIZED stores -1 but has no case in forNumber, so forNumber(-1) returns null and the
     * verifier rejects -1.
     */
    UNRECOGNIZED(-1);

    public static final int DEFAULT_VALUE = 5;
    public static final int LARGE_VALUE = 0;
    public static final int MAXIMUM_VALUE = 4;
    public static final int MEDIUM_VALUE = 3;
    public static final int MINIMUM_VALUE = 1;
    public static final int SMALL_VALUE = 2;
    private static final Internal.EnumLiteMap<ImageSize> internalValueMap;
    private final int value;

    static class ImageSizeValueMap implements Internal.EnumLiteMap<ImageSize> {
        ImageSizeValueMap() {
        }

        @Override
        public ImageSize findValueByNumber(int number) {
            return ImageSize.forNumber(number);
        }
    }

    public static final class ImageSizeVerifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier VERIFIER = new ImageSizeVerifier();

        @Override
        public boolean isInRange(int number) {
            // For example, 5 maps to DEFAULT and passes, while 6 yields null and fails.
            return ImageSize.forNumber(number) != null;
        }
    }

    @Deprecated
    public static ImageSize valueOf(int value) {
        return forNumber(value);
    }

    public static ImageSize forNumber(int value) {
        switch (value) {
            case 0:
                return LARGE;
            case 1:
                return MINIMUM;
            case 2:
                return SMALL;
            case 3:
                return MEDIUM;
            case 4:
                return MAXIMUM;
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ImageSize> internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return ImageSizeVerifier.VERIFIER;
    }

    @Override
    public final int getNumber() {
        // Callers must check for UNRECOGNIZED before asking for its number, since this path
        // throws.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    private ImageSize(int value) {
        this.value = value;
    }

    static {
        internalValueMap = new ImageSizeValueMap();
    }
}
