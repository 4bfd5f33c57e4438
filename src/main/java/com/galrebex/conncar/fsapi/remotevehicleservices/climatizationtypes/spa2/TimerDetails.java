package com.galrebex.conncar.fsapi.remotevehicleservices.climatizationtypes.spa2;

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

public final class TimerDetails extends
        GeneratedMessageLite<TimerDetails, TimerDetails.Builder> implements
        MessageLiteOrBuilder {
    private static final TimerDetails DEFAULT_INSTANCE;
    private static final Internal.ListAdapter.Converter<Integer, Day>
            activeDays_converter_ = new Internal.ListAdapter.Converter<Integer, Day>() {
        @Override // com.google.protobuf.Internal.ListAdapter.Converter
        public Day convert(Integer num) {
            Day forNumber = Day.forNumber(num);
            return forNumber == null ? Day.UNRECOGNIZED : forNumber;
        }
    };
    private static volatile Parser<TimerDetails> PARSER =
            null;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 3;
    public static final int MINUTES_AFTER_MIDNIGHT_FIELD_NUMBER = 1;
    public static final int REPEAT_WEEKLY_FIELD_NUMBER = 2;
    public static final int TIMER_STATE_FIELD_NUMBER = 4;
    private int activeDaysMemoizedSerializedSize;
    private int minutesAfterMidnight_;
    private boolean repeatWeekly_;
    private int timerState_;
    private Internal.IntList activeDays_ =
            GeneratedMessageLite.emptyIntList();

    public static final class Builder extends
            GeneratedMessageLite.Builder<TimerDetails, Builder> implements
                MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        TimerDetails timerDetails = new TimerDetails();
        DEFAULT_INSTANCE = timerDetails;
        GeneratedMessageLite.registerDefaultInstance(TimerDetails.class, timerDetails);
    }

    private TimerDetails() {
    }

    private void addActiveDays(Day day) {
        day.getClass();
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(day.getNumber());
    }

    private void addActiveDaysValue(int i) {
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(i);
    }

    private void addAllActiveDays(Iterable<? extends Day> iterable) {
        ensureActiveDaysIsMutable();
        for (Day day : iterable) {
            this.activeDays_.addInt(day.getNumber());
        }
    }

    private void addAllActiveDaysValue(Iterable<Integer> iterable) {
        ensureActiveDaysIsMutable();
        for (Integer num : iterable) {
            this.activeDays_.addInt(num.intValue());
        }
    }

    private void clearActiveDays() {
        this.activeDays_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearMinutesAfterMidnight() {
        this.minutesAfterMidnight_ = 0;
    }

    private void clearRepeatWeekly() {
        this.repeatWeekly_ = false;
    }

    private void clearTimerState() {
        this.timerState_ = 0;
    }

    private void ensureActiveDaysIsMutable() {
        Internal.IntList intList = this.activeDays_;
        if (!intList.isModifiable()) {
            this.activeDays_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static TimerDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimerDetails parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream);
    }

    public static TimerDetails parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<TimerDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActiveDays(int i,
            Day day) {
        day.getClass();
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(i, day.getNumber());
    }

    private void setActiveDaysValue(int i, int i2) {
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(i, i2);
    }

    private void setMinutesAfterMidnight(int i) {
        this.minutesAfterMidnight_ = i;
    }

    private void setRepeatWeekly(boolean z) {
        this.repeatWeekly_ = z;
    }

    private void setTimerState(Timer_State timer_State) {
        this.timerState_ = timer_State.getNumber();
    }

    private void setTimerStateValue(int i) {
        this.timerState_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
            Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TimerDetails();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"minutesAfterMidnight_", "repeatWeekly_", "activeDays_", "timerState_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u000b\u0002\u0007\u0003,\u0004\f",
                        objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimerDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (TimerDetails.class) {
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

    public Day getActiveDays(int i) {
        Day forNumber = Day.forNumber(this.activeDays_.getInt(i));
        return forNumber == null ? Day.UNRECOGNIZED : forNumber;
    }

    public int getActiveDaysCount() {
        return this.activeDays_.size();
    }

    public List<Day> getActiveDaysList() {
        return new Internal.ListAdapter<>(this.activeDays_, activeDays_converter_);
    }

    public int getActiveDaysValue(int i) {
        return this.activeDays_.getInt(i);
    }

    public List<Integer> getActiveDaysValueList() {
        return this.activeDays_;
    }

    public int getMinutesAfterMidnight() {
        return this.minutesAfterMidnight_;
    }

    public boolean getRepeatWeekly() {
        return this.repeatWeekly_;
    }

    public Timer_State getTimerState() {
        Timer_State forNumber = Timer_State.forNumber(this.timerState_);
        return forNumber == null ? Timer_State.UNRECOGNIZED : forNumber;
    }

    public int getTimerStateValue() {
        return this.timerState_;
    }

    public static Builder newBuilder(TimerDetails timerDetails) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(timerDetails);
    }

    public static TimerDetails parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                inputStream, extensionRegistryLite);
    }

    public static TimerDetails parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static TimerDetails parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TimerDetails parseFrom(ByteString byteString,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static TimerDetails parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TimerDetails parseFrom(byte[] bArr,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static TimerDetails parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TimerDetails parseFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static TimerDetails parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TimerDetails parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }
}
