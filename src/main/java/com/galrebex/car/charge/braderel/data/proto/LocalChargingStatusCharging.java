package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class LocalChargingStatusCharging extends GeneratedMessageLite<LocalChargingStatusCharging, LocalChargingStatusCharging.Builder> implements MessageLiteOrBuilder {
    private static final LocalChargingStatusCharging DEFAULT_INSTANCE = new LocalChargingStatusCharging();
    private static volatile Parser<LocalChargingStatusCharging> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<LocalChargingStatusCharging, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(LocalChargingStatusCharging.class, DEFAULT_INSTANCE);
    }

    private LocalChargingStatusCharging() {
    }

    public static LocalChargingStatusCharging getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocalChargingStatusCharging();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocalChargingStatusCharging> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingStatusCharging.class) {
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

    public static Builder newBuilder(LocalChargingStatusCharging prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
