package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.ErrorResponse}
 */
public enum ErrorResponse
        implements Internal.EnumLite {
    /**
     * <code>ER_OK = 0;</code>
     */
    ER_OK(0),
    /**
     * <code>ER_FAIL = 1;</code>
     */
    ER_FAIL(1),
    /**
     * <pre>
     * Internal error
     * </pre>
     *
     * <code>ER_INTERNAL_ERROR = 2;</code>
     */
    ER_INTERNAL_ERROR(2),
    /**
     * <pre>
     * Some SOME/IP signal was not sent
     * </pre>
     *
     * <code>ER_COULD_NOT_SEND_SOME_IP_SIGNAL = 3;</code>
     */
    ER_COULD_NOT_SEND_SOME_IP_SIGNAL(3),
    /**
     * <pre>
     * No response from HPA to requests
     * </pre>
     *
     * <code>ER_HPA_RESPONSE_TIMEOUT = 4;</code>
     */
    ER_HPA_RESPONSE_TIMEOUT(4),
    /**
     * <pre>
     * SOME/IP service is down
     * </pre>
     *
     * <code>ER_SOME_IP_SERVICE_TIMEOUT = 5;</code>
     */
    ER_SOME_IP_SERVICE_TIMEOUT(5),
    /**
     * <pre>
     * Bad argument in API
     * </pre>
     *
     * <code>ER_BAD_ARGUMENT = 6;</code>
     */
    ER_BAD_ARGUMENT(6),
    /**
     * <pre>
     * Api not supported
     * </pre>
     *
     * <code>ER_NOT_SUPPORTED = 7;</code>
     */
    ER_NOT_SUPPORTED(7),
    /**
     * <pre>
     * HPA failure with general error message.
     * </pre>
     *
     * <code>ER_GENERIC_HPA_FAILURE = 8;</code>
     */
    ER_GENERIC_HPA_FAILURE(8),
    /**
     * <pre>
     * Some request is pending
     * </pre>
     *
     * <code>ER_PENDING = 9;</code>
     */
    ER_PENDING(9),
    /**
     * UNRECOGNIZED marks a received number with no constant above, such as 10. Its -1 is never a
     * real wire value.
     */
    UNRECOGNIZED(-1);

    /**
     * <code>ER_OK = 0;</code>
     */
    public static final int ER_OK_VALUE = 0;
    /**
     * <code>ER_FAIL = 1;</code>
     */
    public static final int ER_FAIL_VALUE = 1;
    /**
     * <pre>
     * Internal error
     * </pre>
     *
     * <code>ER_INTERNAL_ERROR = 2;</code>
     */
    public static final int ER_INTERNAL_ERROR_VALUE = 2;
    /**
     * <pre>
     * Some SOME/IP signal was not sent
     * </pre>
     *
     * <code>ER_COULD_NOT_SEND_SOME_IP_SIGNAL = 3;</code>
     */
    public static final int ER_COULD_NOT_SEND_SOME_IP_SIGNAL_VALUE = 3;
    /**
     * <pre>
     * No response from HPA to requests
     * </pre>
     *
     * <code>ER_HPA_RESPONSE_TIMEOUT = 4;</code>
     */
    public static final int ER_HPA_RESPONSE_TIMEOUT_VALUE = 4;
    /**
     * <pre>
     * SOME/IP service is down
     * </pre>
     *
     * <code>ER_SOME_IP_SERVICE_TIMEOUT = 5;</code>
     */
    public static final int ER_SOME_IP_SERVICE_TIMEOUT_VALUE = 5;
    /**
     * <pre>
     * Bad argument in API
     * </pre>
     *
     * <code>ER_BAD_ARGUMENT = 6;</code>
     */
    public static final int ER_BAD_ARGUMENT_VALUE = 6;
    /**
     * <pre>
     * Api not supported
     * </pre>
     *
     * <code>ER_NOT_SUPPORTED = 7;</code>
     */
    public static final int ER_NOT_SUPPORTED_VALUE = 7;
    /**
     * <pre>
     * HPA failure with general error message.
     * </pre>
     *
     * <code>ER_GENERIC_HPA_FAILURE = 8;</code>
     */
    public static final int ER_GENERIC_HPA_FAILURE_VALUE = 8;
    /**
     * <pre>
     * Some request is pending
     * </pre>
     *
     * <code>ER_PENDING = 9;</code>
     */
    public static final int ER_PENDING_VALUE = 9;


    @Override
    public final int getNumber() {
        // This throws for UNRECOGNIZED because there is no number to return. Guard before copying
        // this enum into another message.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

/**
 * @deprecated Use {@link #forNumber(int)} instead.
 */
    @Deprecated
    public static ErrorResponse valueOf(int value) {
        // This is the same lookup as forNumber, so it also returns null for unknown numbers.
        return forNumber(value);
    }

    /**
     * Number 0 maps to ER_OK, which is also the value an unset enum field holds, so a response
     * with no error set reads as success. Unknown numbers return null, not UNRECOGNIZED.
     */
    public static ErrorResponse forNumber(int value) {
        switch (value) {
            case 0:
                return ER_OK;
            case 1:
                return ER_FAIL;
            case 2:
                return ER_INTERNAL_ERROR;
            case 3:
                return ER_COULD_NOT_SEND_SOME_IP_SIGNAL;
            case 4:
                return ER_HPA_RESPONSE_TIMEOUT;
            case 5:
                return ER_SOME_IP_SERVICE_TIMEOUT;
            case 6:
                return ER_BAD_ARGUMENT;
            case 7:
                return ER_NOT_SUPPORTED;
            case 8:
                return ER_GENERIC_HPA_FAILURE;
            case 9:
                return ER_PENDING;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ErrorResponse>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lookups go through forNumber, so this map and forNumber always agree on which numbers are
     * known.
     */
    private static final Internal.EnumLiteMap<ErrorResponse> internalValueMap =
            new Internal.EnumLiteMap<ErrorResponse>() {
                @Override
                public ErrorResponse findValueByNumber(int number) {
                    return ErrorResponse.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return Verifier.INSTANCE;
    }

    public static final class Verifier implements Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new Verifier();

        @Override
        public boolean isInRange(int number) {
            // Only 0 through 9 pass. The -1 of UNRECOGNIZED fails because forNumber has no case
            // for it.
            return ErrorResponse.forNumber(number) != null;
        }
    }

    /**
     * This is the wire number, fixed at construction. Only UNRECOGNIZED holds -1.
     */
    private final int value;

    private ErrorResponse(int value) {
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2.ErrorResponse)
}
