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

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ParkingCyviVexUpdate extends GeneratedMessageLite<ParkingCyviVexUpdate, ParkingCyviVexUpdate.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PARKING_CLIMATE_TIMERS_FIELD_NUMBER = 3;
    private static volatile Parser<ParkingCyviVexUpdate> PARSER = null;
    public static final int PENDING_DELETE_PARKING_CLIMATE_TIMERS_FIELD_NUMBER = 5;
    public static final int PENDING_PARKING_CLIMATE_TIMERS_FIELD_NUMBER = 4;
    public static final int PENDING_TIMER_SETTINGS_FIELD_NUMBER = 7;
    public static final int TIMER_SETTINGS_FIELD_NUMBER = 6;
    public static final int UTC0_FIELD_NUMBER = 8;
    public static final int VIN_FIELD_NUMBER = 2;
    private static final ParkingCyviVexUpdate DEFAULT_INSTANCE;
    private int bitField0_;
    private String id_ = "";
    private Internal.ProtobufList<ParkingCyviVex> parkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ParkingCyviVex> pendingDeleteParkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ParkingCyviVex> pendingParkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    private TimerSettings pendingTimerSettings_;
    private TimerSettings timerSettings_;
    private boolean utc0_;
    private String vin_ = "";

    private ParkingCyviVexUpdate() {
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public List<ParkingCyviVex> getParkingClimateTimersList() {
        return this.parkingClimateTimers_;
    }

    public List<? extends ParkingCyviVexOrBuilder> getParkingClimateTimersOrBuilderList() {
        return this.parkingClimateTimers_;
    }

    public int getParkingClimateTimersCount() {
        return this.parkingClimateTimers_.size();
    }

    public ParkingCyviVex getParkingClimateTimers(int index) {
        return this.parkingClimateTimers_.get(index);
    }

    public ParkingCyviVexOrBuilder getParkingClimateTimersOrBuilder(int index) {
        return this.parkingClimateTimers_.get(index);
    }

    public List<ParkingCyviVex> getPendingParkingClimateTimersList() {
        return this.pendingParkingClimateTimers_;
    }

    public List<? extends ParkingCyviVexOrBuilder> getPendingParkingClimateTimersOrBuilderList() {
        return this.pendingParkingClimateTimers_;
    }

    public int getPendingParkingClimateTimersCount() {
        return this.pendingParkingClimateTimers_.size();
    }

    public ParkingCyviVex getPendingParkingClimateTimers(int index) {
        return this.pendingParkingClimateTimers_.get(index);
    }

    public ParkingCyviVexOrBuilder getPendingParkingClimateTimersOrBuilder(int index) {
        return this.pendingParkingClimateTimers_.get(index);
    }

    public List<ParkingCyviVex> getPendingDeleteParkingClimateTimersList() {
        return this.pendingDeleteParkingClimateTimers_;
    }

    public List<? extends ParkingCyviVexOrBuilder> getPendingDeleteParkingClimateTimersOrBuilderList() {
        return this.pendingDeleteParkingClimateTimers_;
    }

    public int getPendingDeleteParkingClimateTimersCount() {
        return this.pendingDeleteParkingClimateTimers_.size();
    }

    public ParkingCyviVex getPendingDeleteParkingClimateTimers(int index) {
        return this.pendingDeleteParkingClimateTimers_.get(index);
    }

    public ParkingCyviVexOrBuilder getPendingDeleteParkingClimateTimersOrBuilder(int index) {
        return this.pendingDeleteParkingClimateTimers_.get(index);
    }

    public boolean hasTimerSettings() {
        return (this.bitField0_ & 1) != 0;
    }

    public TimerSettings getTimerSettings() {
        TimerSettings timerSettings = this.timerSettings_;
        return timerSettings == null ? TimerSettings.getDefaultInstance() : timerSettings;
    }

    public boolean hasPendingTimerSettings() {
        return (this.bitField0_ & 2) != 0;
    }

    public TimerSettings getPendingTimerSettings() {
        TimerSettings timerSettings = this.pendingTimerSettings_;
        return timerSettings == null ? TimerSettings.getDefaultInstance() : timerSettings;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void ensureParkingClimateTimersIsMutable() {
        Internal.ProtobufList<ParkingCyviVex> tmp = this.parkingClimateTimers_;
        if (!tmp.isModifiable()) {
            this.parkingClimateTimers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParkingClimateTimers(int index, ParkingCyviVex value) {
        value.getClass();
        ensureParkingClimateTimersIsMutable();
        this.parkingClimateTimers_.set(index, value);
    }

    private void addParkingClimateTimers(ParkingCyviVex value) {
        value.getClass();
        ensureParkingClimateTimersIsMutable();
        this.parkingClimateTimers_.add(value);
    }

    private void addParkingClimateTimers(int index, ParkingCyviVex value) {
        value.getClass();
        ensureParkingClimateTimersIsMutable();
        this.parkingClimateTimers_.add(index, value);
    }

    private void addAllParkingClimateTimers(Iterable<? extends ParkingCyviVex> values) {
        ensureParkingClimateTimersIsMutable();
        AbstractMessageLite.addAll(values, this.parkingClimateTimers_);
    }

    private void clearParkingClimateTimers() {
        this.parkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeParkingClimateTimers(int index) {
        ensureParkingClimateTimersIsMutable();
        this.parkingClimateTimers_.remove(index);
    }

    private void ensurePendingParkingClimateTimersIsMutable() {
        Internal.ProtobufList<ParkingCyviVex> tmp = this.pendingParkingClimateTimers_;
        if (!tmp.isModifiable()) {
            this.pendingParkingClimateTimers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPendingParkingClimateTimers(int index, ParkingCyviVex value) {
        value.getClass();
        ensurePendingParkingClimateTimersIsMutable();
        this.pendingParkingClimateTimers_.set(index, value);
    }

    private void addPendingParkingClimateTimers(ParkingCyviVex value) {
        value.getClass();
        ensurePendingParkingClimateTimersIsMutable();
        this.pendingParkingClimateTimers_.add(value);
    }

    private void addPendingParkingClimateTimers(int index, ParkingCyviVex value) {
        value.getClass();
        ensurePendingParkingClimateTimersIsMutable();
        this.pendingParkingClimateTimers_.add(index, value);
    }

    private void addAllPendingParkingClimateTimers(Iterable<? extends ParkingCyviVex> values) {
        ensurePendingParkingClimateTimersIsMutable();
        AbstractMessageLite.addAll(values, this.pendingParkingClimateTimers_);
    }

    private void clearPendingParkingClimateTimers() {
        this.pendingParkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePendingParkingClimateTimers(int index) {
        ensurePendingParkingClimateTimersIsMutable();
        this.pendingParkingClimateTimers_.remove(index);
    }

    private void ensurePendingDeleteParkingClimateTimersIsMutable() {
        Internal.ProtobufList<ParkingCyviVex> tmp = this.pendingDeleteParkingClimateTimers_;
        if (!tmp.isModifiable()) {
            this.pendingDeleteParkingClimateTimers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPendingDeleteParkingClimateTimers(int index, ParkingCyviVex value) {
        value.getClass();
        ensurePendingDeleteParkingClimateTimersIsMutable();
        this.pendingDeleteParkingClimateTimers_.set(index, value);
    }

    private void addPendingDeleteParkingClimateTimers(ParkingCyviVex value) {
        value.getClass();
        ensurePendingDeleteParkingClimateTimersIsMutable();
        this.pendingDeleteParkingClimateTimers_.add(value);
    }

    private void addPendingDeleteParkingClimateTimers(int index, ParkingCyviVex value) {
        value.getClass();
        ensurePendingDeleteParkingClimateTimersIsMutable();
        this.pendingDeleteParkingClimateTimers_.add(index, value);
    }

    private void addAllPendingDeleteParkingClimateTimers(Iterable<? extends ParkingCyviVex> values) {
        ensurePendingDeleteParkingClimateTimersIsMutable();
        AbstractMessageLite.addAll(values, this.pendingDeleteParkingClimateTimers_);
    }

    private void clearPendingDeleteParkingClimateTimers() {
        this.pendingDeleteParkingClimateTimers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removePendingDeleteParkingClimateTimers(int index) {
        ensurePendingDeleteParkingClimateTimersIsMutable();
        this.pendingDeleteParkingClimateTimers_.remove(index);
    }

    private void setTimerSettings(TimerSettings value) {
        value.getClass();
        this.timerSettings_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTimerSettings(TimerSettings value) {
        value.getClass();
        TimerSettings timerSettings = this.timerSettings_;
        if (timerSettings == null || timerSettings == TimerSettings.getDefaultInstance()) {
            this.timerSettings_ = value;
        } else {
            this.timerSettings_ = TimerSettings.newBuilder(this.timerSettings_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTimerSettings() {
        this.timerSettings_ = null;
        this.bitField0_ &= -2;
    }

    private void setPendingTimerSettings(TimerSettings value) {
        value.getClass();
        this.pendingTimerSettings_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePendingTimerSettings(TimerSettings value) {
        value.getClass();
        TimerSettings timerSettings = this.pendingTimerSettings_;
        if (timerSettings == null || timerSettings == TimerSettings.getDefaultInstance()) {
            this.pendingTimerSettings_ = value;
        } else {
            this.pendingTimerSettings_ = TimerSettings.newBuilder(this.pendingTimerSettings_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPendingTimerSettings() {
        this.pendingTimerSettings_ = null;
        this.bitField0_ &= -3;
    }

    public boolean getUtc0() {
        return this.utc0_;
    }

    private void setUtc0(boolean value) {
        this.utc0_ = value;
    }

    private void clearUtc0() {
        this.utc0_ = false;
    }

    public static ParkingCyviVexUpdate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingCyviVexUpdate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingCyviVexUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingCyviVexUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingCyviVexUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ParkingCyviVexUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ParkingCyviVexUpdate parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingCyviVexUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParkingCyviVexUpdate parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingCyviVexUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ParkingCyviVexUpdate parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ParkingCyviVexUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ParkingCyviVexUpdate prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ParkingCyviVexUpdate, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ParkingCyviVexUpdate.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParkingCyviVexUpdate();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the lite runtime's schema
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\u0003\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u1009\0\u0007\u1009\u0001\b\u0007", new Object[]{"bitField0_", "id_", "vin_", "parkingClimateTimers_", ParkingCyviVex.class, "pendingParkingClimateTimers_", ParkingCyviVex.class, "pendingDeleteParkingClimateTimers_", ParkingCyviVex.class, "timerSettings_", "pendingTimerSettings_", "utc0_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ParkingCyviVexUpdate> parser = PARSER;
                if (parser == null) {
                    synchronized (ParkingCyviVexUpdate.class) {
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

    static {
        ParkingCyviVexUpdate defaultInstance = new ParkingCyviVexUpdate();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ParkingCyviVexUpdate.class, defaultInstance);
    }

    public static ParkingCyviVexUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ParkingCyviVexUpdate> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
