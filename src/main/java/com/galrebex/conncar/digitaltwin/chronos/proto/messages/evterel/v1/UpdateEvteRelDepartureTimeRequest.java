package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;


public final class UpdateEvteRelDepartureTimeRequest extends GeneratedMessageLite<UpdateEvteRelDepartureTimeRequest, UpdateEvteRelDepartureTimeRequest.UpdateEvteRelDepartureTimeRequestBuilder> implements MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 4;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 6;
    public static final int DEPARTURE_TIME_FIELD_NUMBER = 5;
    private static final UpdateEvteRelDepartureTimeRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateEvteRelDepartureTimeRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    private static final Internal.ListAdapter.Converter<Integer, Weekday> activeDays_converter_;
    private boolean activated_;
    private int activeDaysMemoizedSerializedSize;
    private int bitField0_;
    private DailyTime departureTime_;
    private ChronosRequest request_;
    private String locationId_ = "";
    private String id_ = "";
    private Internal.IntList activeDays_ = emptyIntList();

    public static void addAllActiveDaysTo(UpdateEvteRelDepartureTimeRequest instance, Iterable values) {
        instance.addAllActiveDays(values);
    }

    public static void applyActivated(UpdateEvteRelDepartureTimeRequest instance, boolean value) {
        instance.setActivated(value);
    }

    public static void applyDepartureTime(UpdateEvteRelDepartureTimeRequest instance, DailyTime value) {
        instance.setDepartureTime(value);
    }

    public static void applyId(UpdateEvteRelDepartureTimeRequest instance, String value) {
        instance.setId(value);
    }

    public static void applyLocationId(UpdateEvteRelDepartureTimeRequest instance, String value) {
        instance.setLocationId(value);
    }

    public static void applyRequest(UpdateEvteRelDepartureTimeRequest instance, ChronosRequest value) {
        instance.setRequest(value);
    }

    static {
        // Unknown enum numbers map to UNRECOGNIZED
        activeDays_converter_ = new Internal.ListAdapter.Converter<Integer, Weekday>() {
            @Override
            public Weekday convert(Integer number) {
                Weekday result = Weekday.forNumber(number);
                return result == null ? Weekday.UNRECOGNIZED : result;
            }
        };
        UpdateEvteRelDepartureTimeRequest updateEvteRelDepartureTimeRequest = new UpdateEvteRelDepartureTimeRequest();
        DEFAULT_INSTANCE = updateEvteRelDepartureTimeRequest;
        GeneratedMessageLite.registerDefaultInstance(UpdateEvteRelDepartureTimeRequest.class, updateEvteRelDepartureTimeRequest);
    }

    private UpdateEvteRelDepartureTimeRequest() {
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    private void setRequest(ChronosRequest value) {
        value.getClass();
        this.request_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeRequest(ChronosRequest value) {
        value.getClass();
        ChronosRequest chronosRequest = this.request_;
        if (chronosRequest == null || chronosRequest == ChronosRequest.getDefaultInstance()) {
            this.request_ = value;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    private void setLocationId(String value) {
        value.getClass();
        this.locationId_ = value;
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void setLocationIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.locationId_ = value.toStringUtf8();
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public boolean hasActivated() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getActivated() {
        return this.activated_;
    }

    private void setActivated(boolean value) {
        this.bitField0_ |= 2;
        this.activated_ = value;
    }

    private void clearActivated() {
        this.bitField0_ &= -3;
        this.activated_ = false;
    }

    public boolean hasDepartureTime() {
        return (this.bitField0_ & 4) != 0;
    }

    public DailyTime getDepartureTime() {
        DailyTime dailyTime = this.departureTime_;
        return dailyTime == null ? DailyTime.getDefaultInstance() : dailyTime;
    }

    private void setDepartureTime(DailyTime value) {
        value.getClass();
        this.departureTime_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeDepartureTime(DailyTime value) {
        value.getClass();
        DailyTime dailyTime = this.departureTime_;
        if (dailyTime == null || dailyTime == DailyTime.getDefaultInstance()) {
            this.departureTime_ = value;
        } else {
            this.departureTime_ = DailyTime.newBuilder(this.departureTime_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearDepartureTime() {
        this.departureTime_ = null;
        this.bitField0_ &= -5;
    }

    public List<Weekday> getActiveDaysList() {
        return new Internal.ListAdapter<>(this.activeDays_, activeDays_converter_);
    }

    public int getActiveDaysCount() {
        return this.activeDays_.size();
    }

    public Weekday getActiveDays(int index) {
        Weekday result = Weekday.forNumber(this.activeDays_.getInt(index));
        return result == null ? Weekday.UNRECOGNIZED : result;
    }

    public List<Integer> getActiveDaysValueList() {
        return this.activeDays_;
    }

    public int getActiveDaysValue(int index) {
        return this.activeDays_.getInt(index);
    }

    private void setActiveDays(int index, Weekday value) {
        value.getClass();
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(index, value.getNumber());
    }

    private void setActiveDaysValue(int index, int value) {
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(index, value);
    }

    private void addActiveDays(Weekday value) {
        value.getClass();
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(value.getNumber());
    }

    private void addActiveDaysValue(int value) {
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(value);
    }

    private void addAllActiveDays(Iterable<? extends Weekday> values) {
        ensureActiveDaysIsMutable();
        for (Weekday value : values) {
            this.activeDays_.addInt(value.getNumber());
        }
    }

    private void addAllActiveDaysValue(Iterable<Integer> values) {
        ensureActiveDaysIsMutable();
        for (Integer value : values) {
            this.activeDays_.addInt(value.intValue());
        }
    }

    private void clearActiveDays() {
        this.activeDays_ = emptyIntList();
    }

    private void ensureActiveDaysIsMutable() {
        Internal.IntList tmp = this.activeDays_;
        if (!tmp.isModifiable()) {
            this.activeDays_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelDepartureTimeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateEvteRelDepartureTimeRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateEvteRelDepartureTimeRequestBuilder newBuilder() {
        return (UpdateEvteRelDepartureTimeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateEvteRelDepartureTimeRequestBuilder newBuilder(UpdateEvteRelDepartureTimeRequest prototype) {
        return (UpdateEvteRelDepartureTimeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class UpdateEvteRelDepartureTimeRequestBuilder extends GeneratedMessageLite.Builder<UpdateEvteRelDepartureTimeRequest, UpdateEvteRelDepartureTimeRequestBuilder> implements MessageLiteOrBuilder {
        public UpdateEvteRelDepartureTimeRequestBuilder(BuilderAccessToken marker) {
            this();
        }

        public UpdateEvteRelDepartureTimeRequestBuilder() {
            super(UpdateEvteRelDepartureTimeRequest.defaultInstance());
        }

        public UpdateEvteRelDepartureTimeRequestBuilder setRequest(ChronosRequest value) {
            copyOnWrite();
            UpdateEvteRelDepartureTimeRequest.applyRequest(this.instance, value);
            return this;
        }

        public UpdateEvteRelDepartureTimeRequestBuilder setLocationId(String value) {
            copyOnWrite();
            UpdateEvteRelDepartureTimeRequest.applyLocationId(this.instance, value);
            return this;
        }

        public UpdateEvteRelDepartureTimeRequestBuilder setId(String value) {
            copyOnWrite();
            UpdateEvteRelDepartureTimeRequest.applyId(this.instance, value);
            return this;
        }

        public UpdateEvteRelDepartureTimeRequestBuilder setActivated(boolean value) {
            copyOnWrite();
            UpdateEvteRelDepartureTimeRequest.applyActivated(this.instance, value);
            return this;
        }

        public UpdateEvteRelDepartureTimeRequestBuilder setDepartureTime(DailyTime value) {
            copyOnWrite();
            UpdateEvteRelDepartureTimeRequest.applyDepartureTime(this.instance, value);
            return this;
        }

        public List<Weekday> getActiveDaysList() {
            return ((UpdateEvteRelDepartureTimeRequest) this.instance).getActiveDaysList();
        }

        public UpdateEvteRelDepartureTimeRequestBuilder addAllActiveDays(Iterable<? extends Weekday> values) {
            copyOnWrite();
            UpdateEvteRelDepartureTimeRequest.addAllActiveDaysTo(this.instance, values);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<UpdateEvteRelDepartureTimeRequest> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvteRelDepartureTimeRequest();
            case NEW_BUILDER:
                return new UpdateEvteRelDepartureTimeRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208\u0004\u1007\u0001\u0005\u1009\u0002\u0006,", new Object[]{"bitField0_", "request_", "locationId_", "id_", "activated_", "departureTime_", "activeDays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateEvteRelDepartureTimeRequest> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (UpdateEvteRelDepartureTimeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<UpdateEvteRelDepartureTimeRequest> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                    return parser;
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UpdateEvteRelDepartureTimeRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UpdateEvteRelDepartureTimeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UpdateEvteRelDepartureTimeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
