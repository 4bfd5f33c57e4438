package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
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

public final class AddDepartureTimeToEvteRelRequest extends GeneratedMessageLite<AddDepartureTimeToEvteRelRequest, AddDepartureTimeToEvteRelRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 3;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 5;
    public static final int DEPARTURE_TIME_FIELD_NUMBER = 4;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<AddDepartureTimeToEvteRelRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    // Maps stored enum numbers to Weekday values, falling back to UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, Weekday> activeDays_converter_ = new Internal.ListAdapter.Converter<Integer, Weekday>() {
        @Override
        public Weekday convert(Integer i) {
            Weekday forNumber = Weekday.forNumber(i);
            return forNumber == null ? Weekday.UNRECOGNIZED : forNumber;
        }
    };
    private static final AddDepartureTimeToEvteRelRequest DEFAULT_INSTANCE = new AddDepartureTimeToEvteRelRequest();
    private boolean activated_;
    private Internal.IntList activeDays_ = GeneratedMessageLite.emptyIntList();
    private int activeDaysMemoizedSerializedSize;
    private int bitField0_;
    private DailyTime departureTime_;
    private String locationId_ = "";
    private ChronosRequest request_;

    public static final class Builder extends GeneratedMessageLite.Builder<AddDepartureTimeToEvteRelRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AddDepartureTimeToEvteRelRequest.defaultInstance());
        }

        public boolean getActivated() {
            return instance.getActivated();
        }

        public ChronosRequest getRequest() {
            return instance.getRequest();
        }

        public String getLocationId() {
            return instance.getLocationId();
        }

        public DailyTime getDepartureTime() {
            return instance.getDepartureTime();
        }

        public List<Weekday> getActiveDaysList() {
            return ((AddDepartureTimeToEvteRelRequest) this.instance).getActiveDaysList();
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            AddDepartureTimeToEvteRelRequest.applyRequest(this.instance, chronosRequest);
            return this;
        }

        public Builder setLocationId(String str) {
            copyOnWrite();
            AddDepartureTimeToEvteRelRequest.applyLocationId(this.instance, str);
            return this;
        }

        public Builder setActivated(boolean z) {
            copyOnWrite();
            AddDepartureTimeToEvteRelRequest.applyActivated(this.instance, z);
            return this;
        }

        public Builder setDepartureTime(DailyTime dailyTime) {
            copyOnWrite();
            AddDepartureTimeToEvteRelRequest.applyDepartureTime(this.instance, dailyTime);
            return this;
        }

        public Builder addAllActiveDays(Iterable<? extends Weekday> iterable) {
            copyOnWrite();
            AddDepartureTimeToEvteRelRequest.applyAllActiveDays(this.instance, iterable);
            return this;
        }
    }

    private AddDepartureTimeToEvteRelRequest() {
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        ChronosRequest chronosRequest2 = this.request_;
        if (chronosRequest2 == null || chronosRequest2 == ChronosRequest.getDefaultInstance()) {
            this.request_ = chronosRequest;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(chronosRequest).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void setLocationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
    }

    private void setActivated(boolean z) {
        this.bitField0_ |= 2;
        this.activated_ = z;
    }

    private void clearActivated() {
        this.bitField0_ &= -3;
        this.activated_ = false;
    }

    public boolean hasDepartureTime() {
        return (this.bitField0_ & 4) != 0;
    }

    private void mergeDepartureTime(DailyTime dailyTime) {
        dailyTime.getClass();
        DailyTime dailyTime2 = this.departureTime_;
        if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
            this.departureTime_ = dailyTime;
        } else {
            this.departureTime_ = DailyTime.newBuilder(this.departureTime_).mergeFrom(dailyTime).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearDepartureTime() {
        this.departureTime_ = null;
        this.bitField0_ &= -5;
    }

    private void ensureActiveDaysIsMutable() {
        if (!this.activeDays_.isModifiable()) {
            this.activeDays_ = GeneratedMessageLite.mutableCopy(this.activeDays_);
        }
    }

    public List<Integer> getActiveDaysValueList() {
        return this.activeDays_;
    }

    public Weekday getActiveDays(int i) {
        Weekday forNumber = Weekday.forNumber(this.activeDays_.getInt(i));
        return forNumber == null ? Weekday.UNRECOGNIZED : forNumber;
    }

    private void clearActiveDays() {
        this.activeDays_ = GeneratedMessageLite.emptyIntList();
    }

    private void addAllActiveDaysValue(Iterable<Integer> iterable) {
        ensureActiveDaysIsMutable();
        for (Integer intValue : iterable) {
            this.activeDays_.addInt(intValue.intValue());
        }
    }

    private void setActiveDays(int i, Weekday weekday) {
        weekday.getClass();
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(i, weekday.getNumber());
    }

    private void addActiveDays(Weekday weekday) {
        weekday.getClass();
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(weekday.getNumber());
    }

    private void addAllActiveDays(Iterable<? extends Weekday> iterable) {
        ensureActiveDaysIsMutable();
        for (Weekday number : iterable) {
            this.activeDays_.addInt(number.getNumber());
        }
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AddDepartureTimeToEvteRelRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddDepartureTimeToEvteRelRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddDepartureTimeToEvteRelRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static AddDepartureTimeToEvteRelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AddDepartureTimeToEvteRelRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    private void setLocationId(String str) {
        str.getClass();
        this.locationId_ = str;
    }

    public boolean hasActivated() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean getActivated() {
        return this.activated_;
    }

    public DailyTime getDepartureTime() {
        DailyTime dailyTime = this.departureTime_;
        return dailyTime == null ? DailyTime.getDefaultInstance() : dailyTime;
    }

    private void setDepartureTime(DailyTime dailyTime) {
        dailyTime.getClass();
        this.departureTime_ = dailyTime;
        this.bitField0_ |= 4;
    }

    public static AddDepartureTimeToEvteRelRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddDepartureTimeToEvteRelRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\u0001\0\u0001\u1009\0\u0002\u0208\u0003\u1007\u0001\u0004\u1009\u0002\u0005,", new Object[]{"bitField0_", "request_", "locationId_", "activated_", "departureTime_", "activeDays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddDepartureTimeToEvteRelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AddDepartureTimeToEvteRelRequest.class) {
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

    public static void applyAllActiveDays(AddDepartureTimeToEvteRelRequest addDepartureTimeToEvteRelRequest, Iterable iterable) {
        addDepartureTimeToEvteRelRequest.addAllActiveDays(iterable);
    }

    public static void applyActivated(AddDepartureTimeToEvteRelRequest addDepartureTimeToEvteRelRequest, boolean z) {
        addDepartureTimeToEvteRelRequest.setActivated(z);
    }

    public static void applyDepartureTime(AddDepartureTimeToEvteRelRequest addDepartureTimeToEvteRelRequest, DailyTime dailyTime) {
        addDepartureTimeToEvteRelRequest.setDepartureTime(dailyTime);
    }

    public static void applyLocationId(AddDepartureTimeToEvteRelRequest addDepartureTimeToEvteRelRequest, String str) {
        addDepartureTimeToEvteRelRequest.setLocationId(str);
    }

    public static void applyRequest(AddDepartureTimeToEvteRelRequest addDepartureTimeToEvteRelRequest, ChronosRequest chronosRequest) {
        addDepartureTimeToEvteRelRequest.setRequest(chronosRequest);
    }

    public int getActiveDaysValue(int i) {
        return this.activeDays_.getInt(i);
    }

    public int getActiveDaysCount() {
        return this.activeDays_.size();
    }

    public List<Weekday> getActiveDaysList() {
        return new Internal.ListAdapter<>(this.activeDays_, activeDays_converter_);
    }

    private void setActiveDaysValue(int i, int i2) {
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(i, i2);
    }

    private void addActiveDaysValue(int i) {
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(i);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AddDepartureTimeToEvteRelRequest.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddDepartureTimeToEvteRelRequest addDepartureTimeToEvteRelRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(addDepartureTimeToEvteRelRequest);
    }
}
