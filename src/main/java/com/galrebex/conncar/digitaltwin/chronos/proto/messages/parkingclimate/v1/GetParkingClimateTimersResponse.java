package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.util.List;

/** A car's parking climate timers; numbered as ParkingCyviVexUpdate. */
public final class GetParkingClimateTimersResponse extends GeneratedMessageLite<GetParkingClimateTimersResponse, GetParkingClimateTimersResponse.Builder> implements MessageLiteOrBuilder {
    private static final GetParkingClimateTimersResponse DEFAULT_INSTANCE = new GetParkingClimateTimersResponse();
    private static volatile Parser<GetParkingClimateTimersResponse> PARSER = null;
    public static final int PARKING_CLIMATE_TIMERS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<ParkingCyviVex> parkingClimateTimers_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetParkingClimateTimersResponse.class, DEFAULT_INSTANCE);
    }

    private GetParkingClimateTimersResponse() {
    }

    public List<ParkingCyviVex> getParkingClimateTimersList() {
        return this.parkingClimateTimers_;
    }

    public int getParkingClimateTimersCount() {
        return this.parkingClimateTimers_.size();
    }

    private void addParkingClimateTimers(ParkingCyviVex value) {
        value.getClass();
        if (!this.parkingClimateTimers_.isModifiable()) {
            this.parkingClimateTimers_ = GeneratedMessageLite.mutableCopy(this.parkingClimateTimers_);
        }
        this.parkingClimateTimers_.add(value);
    }

    public static GetParkingClimateTimersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetParkingClimateTimersResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetParkingClimateTimersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetParkingClimateTimersResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0001\u0000\u0003\u001b", new Object[]{"parkingClimateTimers_", ParkingCyviVex.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetParkingClimateTimersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetParkingClimateTimersResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<GetParkingClimateTimersResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addParkingClimateTimers(ParkingCyviVex value) {
            copyOnWrite();
            instance.addParkingClimateTimers(value);
            return this;
        }
    }
}
