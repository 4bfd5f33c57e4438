package com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;


public final class SetParkingClimateTimersRequest
    extends
    GeneratedMessageLite<SetParkingClimateTimersRequest, SetParkingClimateTimersRequest.Builder>
    implements MessageLiteOrBuilder {
    private static final SetParkingClimateTimersRequest DEFAULT_INSTANCE = new SetParkingClimateTimersRequest();
    public static final int PARKING_CLIMATE_TIMERS_FIELD_NUMBER = 2;
    private static volatile Parser<SetParkingClimateTimersRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private int bitField0_;
    private Internal.ProtobufList<ParkingCyviVex> parkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    private ChronosRequest request_;

    public final static class Builder
        extends
        GeneratedMessageLite.Builder<SetParkingClimateTimersRequest, Builder>
        implements MessageLiteOrBuilder {
        // Marker constructor used when the message creates its own builder.
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(SetParkingClimateTimersRequest.defaultInstance());
        }

        public Builder addParkingClimateTimers(ParkingCyviVex parkingCyviVex) {
            copyOnWrite();
            SetParkingClimateTimersRequest.addTimer(instance, parkingCyviVex);
            return this;
        }

        public List<ParkingCyviVex> getParkingClimateTimersList() {
            return Collections.unmodifiableList(((SetParkingClimateTimersRequest) instance).getParkingClimateTimersList());
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            SetParkingClimateTimersRequest.assignRequest(instance, chronosRequest);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SetParkingClimateTimersRequest.class, DEFAULT_INSTANCE);
    }

    private SetParkingClimateTimersRequest() { }

    private void addAllParkingClimateTimers(Iterable<? extends ParkingCyviVex> iterable) {
        ensureParkingClimateTimersIsMutable();
        AbstractMessageLite.addAll(iterable, parkingClimateTimers_);
    }

    private void addParkingClimateTimers(ParkingCyviVex parkingCyviVex) {
        parkingCyviVex.getClass();
        ensureParkingClimateTimersIsMutable();
        parkingClimateTimers_.add(parkingCyviVex);
    }

    public static SetParkingClimateTimersRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearParkingClimateTimers() {
        parkingClimateTimers_ = emptyProtobufList();
    }

    private void clearRequest() {
        request_ = null;
        bitField0_ &= -2;
    }

    private void ensureParkingClimateTimersIsMutable() {
        Internal.ProtobufList<ParkingCyviVex> timers = parkingClimateTimers_;
        if (!timers.isModifiable()) {
            parkingClimateTimers_ = GeneratedMessageLite.mutableCopy(timers);
        }
    }

    public static SetParkingClimateTimersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        ChronosRequest currentRequest = request_;
        if (currentRequest == null || currentRequest == ChronosRequest.getDefaultInstance()) {
            request_ = chronosRequest;
        } else {
            request_ = ChronosRequest.newBuilder(request_).mergeFrom(chronosRequest).buildPartial();
        }
        bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static SetParkingClimateTimersRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetParkingClimateTimersRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<SetParkingClimateTimersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeParkingClimateTimers(int i) {
        ensureParkingClimateTimersIsMutable();
        parkingClimateTimers_.remove(i);
    }

    private void setParkingClimateTimers(int i, ParkingCyviVex parkingCyviVex) {
        parkingCyviVex.getClass();
        ensureParkingClimateTimersIsMutable();
        parkingClimateTimers_.set(i, parkingCyviVex);
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        request_ = chronosRequest;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetParkingClimateTimersRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "request_", "parkingClimateTimers_", ParkingCyviVex.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetParkingClimateTimersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetParkingClimateTimersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ParkingCyviVex getParkingClimateTimers(int i) {
        return parkingClimateTimers_.get(i);
    }

    public int getParkingClimateTimersCount() {
        return parkingClimateTimers_.size();
    }

    public List<ParkingCyviVex> getParkingClimateTimersList() {
        return parkingClimateTimers_;
    }

    public ParkingCyviVexOrBuilder getParkingClimateTimersOrBuilder(int i) {
        return parkingClimateTimers_.get(i);
    }

    public List<? extends ParkingCyviVexOrBuilder> getParkingClimateTimersOrBuilderList() {
        return parkingClimateTimers_;
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean hasRequest() {
        return (bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(SetParkingClimateTimersRequest setParkingClimateTimersRequest) {
        return ((Builder) DEFAULT_INSTANCE.createBuilder(setParkingClimateTimersRequest));
    }

    public static SetParkingClimateTimersRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetParkingClimateTimersRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SetParkingClimateTimersRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addParkingClimateTimers(int i, ParkingCyviVex parkingCyviVex) {
        parkingCyviVex.getClass();
        ensureParkingClimateTimersIsMutable();
        parkingClimateTimers_.add(i, parkingCyviVex);
    }

    public static SetParkingClimateTimersRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SetParkingClimateTimersRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SetParkingClimateTimersRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SetParkingClimateTimersRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetParkingClimateTimersRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetParkingClimateTimersRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static SetParkingClimateTimersRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    // Static accessors through which the builder reaches the private setters.
    public static void assignRequest(SetParkingClimateTimersRequest setParkingClimateTimersRequest, ChronosRequest chronosRequest) {
        setParkingClimateTimersRequest.setRequest(chronosRequest);
    }

    public static void addTimer(SetParkingClimateTimersRequest setParkingClimateTimersRequest, ParkingCyviVex parkingCyviVex) {
        setParkingClimateTimersRequest.addParkingClimateTimers(parkingCyviVex);
    }
}
