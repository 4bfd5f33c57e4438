package com.galrebex.conncar.assistancecall.mobile.proto.messages.assistancecall;

import com.google.protobuf.Internal;

/**
 * Outcome of a started assistance call (StartMobileAssistanceCallResponse). The three named values are the
 * ones StartRoadsideAssistanceCallUseCaseImpl names; UNSPECIFIED is the proto3 zero value it treats as
 * "Unspecified status". The .proto is not in the project: the numbers are this file's own.
 * Protobuf enum {@code Status}.
 */
public enum Status implements Internal.EnumLite {
    STATUS_UNSPECIFIED(0),
    STATUS_CASE_CREATED(1),
    STATUS_PHONE_CALL_ONLY(2),
    STATUS_ERROR(3),
    UNRECOGNIZED(-1),
    ;

    public static final int STATUS_UNSPECIFIED_VALUE = 0;
    public static final int STATUS_CASE_CREATED_VALUE = 1;
    public static final int STATUS_PHONE_CALL_ONLY_VALUE = 2;
    public static final int STATUS_ERROR_VALUE = 3;

    private final int value;

    Status(int value) {
        this.value = value;
    }

    public static Status forNumber(int value) {
        switch (value) {
            case 0: return STATUS_UNSPECIFIED;
            case 1: return STATUS_CASE_CREATED;
            case 2: return STATUS_PHONE_CALL_ONLY;
            case 3: return STATUS_ERROR;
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
