package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocalChargingStatusDischarging extends GeneratedMessageLite<LocalChargingStatusDischarging, LocalChargingStatusDischarging.Builder> implements MessageLiteOrBuilder {
    private static final LocalChargingStatusDischarging DEFAULT_INSTANCE = new LocalChargingStatusDischarging();
    private static volatile Parser<LocalChargingStatusDischarging> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargingStatusDischarging, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalChargingStatusDischarging.class, DEFAULT_INSTANCE);
    }

    private LocalChargingStatusDischarging() {
    }

    public static LocalChargingStatusDischarging getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingStatusDischarging();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargingStatusDischarging> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingStatusDischarging.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder(LocalChargingStatusDischarging prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
