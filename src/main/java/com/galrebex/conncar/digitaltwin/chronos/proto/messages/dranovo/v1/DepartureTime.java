package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class DepartureTime extends GeneratedMessageLite<DepartureTime, DepartureTime.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 2;
    public static final int DEPARTURE_TIME_FIELD_NUMBER = 3;
    public static final int DEPARTURE_TIME_ID_FIELD_NUMBER = 1;
    private static volatile Parser<DepartureTime> PARSER = null;
    public static final int WEEKDAYS_FIELD_NUMBER = 4;
    // Maps stored enum numbers to Weekday; unknown numbers become UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, Weekday> weekdays_converter_ = new Internal.ListAdapter.Converter<Integer, Weekday>() {
        @Override
        public Weekday convert(Integer number) {
            Weekday forNumber = Weekday.forNumber(number);
            return forNumber == null ? Weekday.UNRECOGNIZED : forNumber;
        }
    };
    private static final DepartureTime DEFAULT_INSTANCE = new DepartureTime();
    private boolean activated_;
    private int departureTime_;
    private int departureTimeId_;
    private int weekdaysMemoizedSerializedSize;
    private Internal.IntList weekdays_ = GeneratedMessageLite.emptyIntList();

    public static final class Builder extends GeneratedMessageLite.Builder<DepartureTime, Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(DepartureTime.defaultInstance());
        }

        public Builder(BuilderAccessToken access) {
            this();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DepartureTime.class, DEFAULT_INSTANCE);
    }

    private DepartureTime() {
    }

    public static DepartureTime defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllWeekdays(Iterable<? extends Weekday> iterable) {
        ensureWeekdaysIsMutable();
        for (Weekday weekday : iterable) {
            this.weekdays_.addInt(weekday.getNumber());
        }
    }

    private void addAllWeekdaysValue(Iterable<Integer> iterable) {
        ensureWeekdaysIsMutable();
        for (Integer num : iterable) {
            this.weekdays_.addInt(num.intValue());
        }
    }

    private void addWeekdays(Weekday weekday) {
        weekday.getClass();
        ensureWeekdaysIsMutable();
        this.weekdays_.addInt(weekday.getNumber());
    }

    private void addWeekdaysValue(int value) {
        ensureWeekdaysIsMutable();
        this.weekdays_.addInt(value);
    }

    private void clearActivated() {
        this.activated_ = false;
    }

    private void clearDepartureTime() {
        this.departureTime_ = 0;
    }

    private void clearDepartureTimeId() {
        this.departureTimeId_ = 0;
    }

    private void clearWeekdays() {
        this.weekdays_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureWeekdaysIsMutable() {
        Internal.IntList weekdays = this.weekdays_;
        if (weekdays.isModifiable()) {
            return;
        }
        this.weekdays_ = GeneratedMessageLite.mutableCopy(weekdays);
    }

    public static DepartureTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DepartureTime parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DepartureTime parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<DepartureTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivated(boolean activated) {
        this.activated_ = activated;
    }

    private void setDepartureTime(int departureTime) {
        this.departureTime_ = departureTime;
    }

    private void setDepartureTimeId(int departureTimeId) {
        this.departureTimeId_ = departureTimeId;
    }

    private void setWeekdays(int index, Weekday weekday) {
        weekday.getClass();
        ensureWeekdaysIsMutable();
        this.weekdays_.setInt(index, weekday.getNumber());
    }

    private void setWeekdaysValue(int index, int value) {
        ensureWeekdaysIsMutable();
        this.weekdays_.setInt(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DepartureTime();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u000b\u0002\u0007\u0003\u000b\u0004,", new Object[]{"departureTimeId_", "activated_", "departureTime_", "weekdays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DepartureTime> parser = PARSER;
                if (parser == null) {
                    synchronized (DepartureTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DepartureTime>(DEFAULT_INSTANCE);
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

    public boolean getActivated() {
        return this.activated_;
    }

    public int getDepartureTime() {
        return this.departureTime_;
    }

    public int getDepartureTimeId() {
        return this.departureTimeId_;
    }

    public Weekday getWeekdays(int index) {
        Weekday forNumber = Weekday.forNumber(this.weekdays_.getInt(index));
        return forNumber == null ? Weekday.UNRECOGNIZED : forNumber;
    }

    public int getWeekdaysCount() {
        return this.weekdays_.size();
    }

    public List<Weekday> getWeekdaysList() {
        return new Internal.ListAdapter<>(this.weekdays_, weekdays_converter_);
    }

    public int getWeekdaysValue(int index) {
        return this.weekdays_.getInt(index);
    }

    public List<Integer> getWeekdaysValueList() {
        return this.weekdays_;
    }

    public static Builder newBuilder(DepartureTime departureTime) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(departureTime);
    }

    public static DepartureTime parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DepartureTime parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static DepartureTime parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DepartureTime parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static DepartureTime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartureTime parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DepartureTime parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DepartureTime parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DepartureTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
