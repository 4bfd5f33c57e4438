package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/** Asks for a car's parking climate timers; numbered as GetParkingCyviVexSettingsRequest. */
public final class GetParkingClimateTimersRequest extends GeneratedMessageLite<GetParkingClimateTimersRequest, GetParkingClimateTimersRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetParkingClimateTimersRequest DEFAULT_INSTANCE = new GetParkingClimateTimersRequest();
    private static volatile Parser<GetParkingClimateTimersRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private ChronosRequest request_;

    static {
        GeneratedMessageLite.registerDefaultInstance(GetParkingClimateTimersRequest.class, DEFAULT_INSTANCE);
    }

    private GetParkingClimateTimersRequest() {
    }

    public ChronosRequest getRequest() {
        return this.request_ == null ? ChronosRequest.getDefaultInstance() : this.request_;
    }

    public boolean hasRequest() {
        return this.request_ != null;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
    }

    public static GetParkingClimateTimersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetParkingClimateTimersRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetParkingClimateTimersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkingClimateTimersRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"request_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetParkingClimateTimersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetParkingClimateTimersRequest.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetParkingClimateTimersRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public Builder setRequest(ChronosRequest value) {
            copyOnWrite();
            instance.setRequest(value);
            return this;
        }
    }
}
