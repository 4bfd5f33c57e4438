package com.galrebex.conncar.digitalkey.proto.entities.devicefacade;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code Status}: the device facade's answer status. Its values are the ones the app reads by name
 * (DigitalKeyResponses maps them onto ResponseStatus); 0, the field's default, is SUCCESS.
 */
public enum Status implements Internal.EnumLite {
    SUCCESS(0),
    ERROR(1),
    IN_PROGRESS(2),
    UNRECOGNIZED(-1),
    ;

    private final int value;

    Status(int value) {
        this.value = value;
    }

    public static Status forNumber(int value) {
        switch (value) {
            case 0: return SUCCESS;
            case 1: return ERROR;
            case 2: return IN_PROGRESS;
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
