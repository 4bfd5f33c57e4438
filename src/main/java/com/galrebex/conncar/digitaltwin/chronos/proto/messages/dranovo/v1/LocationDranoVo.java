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

public final class LocationDranoVo extends GeneratedMessageLite<LocationDranoVo, LocationDranoVo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 4;
    public static final int START_FIELD_NUMBER = 2;
    public static final int STOP_FIELD_NUMBER = 3;
    public static final int TIMER_ID_FIELD_NUMBER = 1;
    public static final int WEEKDAYS_FIELD_NUMBER = 5;
    private static final LocationDranoVo DEFAULT_INSTANCE;
    private static volatile Parser<LocationDranoVo> PARSER;
    private boolean activated_;
    private int start_;
    private int stop_;
    private int timerId_;
    private int weekdaysMemoizedSerializedSize;
    private Internal.IntList weekdays_ = GeneratedMessageLite.emptyIntList();

    // Maps stored enum numbers to Weekday values, unknown numbers become UNRECOGNIZED
    private static final Internal.ListAdapter.Converter<Integer, Weekday> weekdays_converter_ = new Internal.ListAdapter.Converter<Integer, Weekday>() {
        @Override
        public Weekday convert(Integer num) {
            Weekday result = Weekday.forNumber(num);
            return result == null ? Weekday.UNRECOGNIZED : result;
        }
    };

    private LocationDranoVo() {
    }

    private void addAllWeekdays(Iterable<? extends Weekday> iterable) {
        ensureWeekdaysIsMutable();
        for (Weekday value : iterable) {
            this.weekdays_.addInt(value.getNumber());
        }
    }

    private void addAllWeekdaysValue(Iterable<Integer> iterable) {
        ensureWeekdaysIsMutable();
        for (int intValue : iterable) {
            this.weekdays_.addInt(intValue);
        }
    }

    private void addWeekdays(Weekday value) {
        value.getClass();
        ensureWeekdaysIsMutable();
        this.weekdays_.addInt(value.getNumber());
    }

    private void addWeekdaysValue(int value) {
        ensureWeekdaysIsMutable();
        this.weekdays_.addInt(value);
    }

    private void clearActivated() {
        this.activated_ = false;
    }

    private void clearStart() {
        this.start_ = 0;
    }

    private void clearStop() {
        this.stop_ = 0;
    }

    private void clearTimerId() {
        this.timerId_ = 0;
    }

    private void clearWeekdays() {
        this.weekdays_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureWeekdaysIsMutable() {
        Internal.IntList tmp = this.weekdays_;
        if (!tmp.isModifiable()) {
            this.weekdays_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static LocationDranoVo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LocationDranoVo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationDranoVo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<LocationDranoVo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setActivated(boolean value) {
        this.activated_ = value;
    }

    private void setStart(int value) {
        this.start_ = value;
    }

    private void setStop(int value) {
        this.stop_ = value;
    }

    private void setTimerId(int value) {
        this.timerId_ = value;
    }

    private void setWeekdays(int index, Weekday value) {
        value.getClass();
        ensureWeekdaysIsMutable();
        this.weekdays_.setInt(index, value.getNumber());
    }

    private void setWeekdaysValue(int index, int value) {
        ensureWeekdaysIsMutable();
        this.weekdays_.setInt(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationDranoVo();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u0007\u0005,", new Object[]{"timerId_", "start_", "stop_", "activated_", "weekdays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocationDranoVo> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationDranoVo.class) {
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

    public boolean getActivated() {
        return this.activated_;
    }

    public int getStart() {
        return this.start_;
    }

    public int getStop() {
        return this.stop_;
    }

    public int getTimerId() {
        return this.timerId_;
    }

    public Weekday getWeekdays(int index) {
        Weekday result = Weekday.forNumber(this.weekdays_.getInt(index));
        return result == null ? Weekday.UNRECOGNIZED : result;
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

    static {
        LocationDranoVo defaultInstance = new LocationDranoVo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LocationDranoVo.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LocationDranoVo, LocationDranoVo.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
        public Builder(BuilderAccessToken x0) {
            this();
        }

        public Builder() {
            super(LocationDranoVo.defaultInstance());
        }
    }

    public static LocationDranoVo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(LocationDranoVo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LocationDranoVo parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static LocationDranoVo parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static LocationDranoVo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationDranoVo parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static LocationDranoVo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocationDranoVo parseFrom(byte[] data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static LocationDranoVo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationDranoVo parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public static LocationDranoVo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocationDranoVo parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
