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
import java.util.Iterator;
import java.util.List;


public final class UpdateEvteRelTimerRequest extends GeneratedMessageLite<UpdateEvteRelTimerRequest, UpdateEvteRelTimerRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 4;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateEvteRelTimerRequest> PARSER;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int START_FIELD_NUMBER = 5;
    public static final int STOP_FIELD_NUMBER = 6;
    // Maps unknown weekday numbers to UNRECOGNIZED
    private static final Internal.ListAdapter.Converter<Integer, Weekday> activeDays_converter_ = new Internal.ListAdapter.Converter<Integer, Weekday>() {
        @Override
        public Weekday convert(Integer i) {
            Weekday weekdayForNumber = Weekday.forNumber(i);
            return weekdayForNumber == null ? Weekday.UNRECOGNIZED : weekdayForNumber;
        }
    };
    private static final UpdateEvteRelTimerRequest DEFAULT_INSTANCE = new UpdateEvteRelTimerRequest();
    private int activeDaysMemoizedSerializedSize;
    private int bitField0_;
    private boolean activated_;
    private Internal.IntList activeDays_;
    private ChronosRequest request_;
    private DailyTime start_;
    private DailyTime stop_;
    private String locationId_ = "";
    private String id_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateEvteRelTimerRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateEvteRelTimerRequest() {
        activeDays_ = GeneratedMessageLite.emptyIntList();
    }

    public static Parser<UpdateEvteRelTimerRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void addActiveDays(Weekday val) {
        val.getClass();
        ensureActiveDaysIsMutable();
        activeDays_.addInt(val.getNumber());
    }

    private void addActiveDaysValue(int val) {
        ensureActiveDaysIsMutable();
        activeDays_.addInt(val);
    }

    private void addAllActiveDays(Iterable<? extends Weekday> val) {
        ensureActiveDaysIsMutable();
        Iterator<? extends Weekday> it = val.iterator();
        while (it.hasNext()) {
            activeDays_.addInt(it.next().getNumber());
        }
    }

    private void addAllActiveDaysValue(Iterable<Integer> it) {
        ensureActiveDaysIsMutable();
        Iterator<Integer> it2 = it.iterator();
        while (it2.hasNext()) {
            int intValue = it2.next().intValue();
            activeDays_.addInt(intValue);
        }
    }

    private void clearActivated() {
        bitField0_ &= -3;
        activated_ = false;
    }

    private void clearActiveDays() {
        activeDays_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void clearLocationId() {
        locationId_ = getDefaultInstance().getLocationId();
    }

    private void clearRequest() {
        request_ = null;
        bitField0_ &= -2;
    }

    private void clearStart() {
        start_ = null;
        bitField0_ &= -5;
    }

    private void clearStop() {
        stop_ = null;
        bitField0_ &= -9;
    }

    private void ensureActiveDaysIsMutable() {
        Internal.IntList mutableCopy;
        Internal.IntList activeDays = this.activeDays_;
        if (activeDays.isModifiable()) {
            return;
        }
        mutableCopy = GeneratedMessageLite.mutableCopy(activeDays);
        this.activeDays_ = mutableCopy;
    }

    public static UpdateEvteRelTimerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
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

    private void mergeStart(DailyTime dailyTime) {
        dailyTime.getClass();
        DailyTime dailyTime2 = this.start_;
        if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
            this.start_ = dailyTime;
        } else {
            this.start_ = DailyTime.newBuilder(this.start_).mergeFrom(dailyTime).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeStop(DailyTime dailyTime) {
        dailyTime.getClass();
        DailyTime dailyTime2 = this.stop_;
        if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
            this.stop_ = dailyTime;
        } else {
            this.stop_ = DailyTime.newBuilder(this.stop_).mergeFrom(dailyTime).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    private void setActivated(boolean z) {
        this.bitField0_ |= 2;
        this.activated_ = z;
    }

    private void setActiveDays(int i, Weekday weekday) {
        weekday.getClass();
        ensureActiveDaysIsMutable();
        activeDays_.setInt(i, weekday.getNumber());
    }

    private void setActiveDaysValue(int i, int i2) {
        ensureActiveDaysIsMutable();
        activeDays_.setInt(i, i2);
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setLocationId(String str) {
        str.getClass();
        this.locationId_ = str;
    }

    private void setLocationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
        this.bitField0_ |= 1;
    }

    private void setStart(DailyTime dailyTime) {
        dailyTime.getClass();
        this.start_ = dailyTime;
        this.bitField0_ |= 4;
    }

    private void setStop(DailyTime dailyTime) {
        dailyTime.getClass();
        this.stop_ = dailyTime;
        this.bitField0_ |= 8;
    }

    public static void accessSetActivated(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, boolean z) {
        updateEvteRelTimerRequest.setActivated(z);
    }

    public static void accessAddAllActiveDays(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, Iterable iterable) {
        updateEvteRelTimerRequest.addAllActiveDays(iterable);
    }

    public static void accessSetRequest(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, ChronosRequest chronosRequest) {
        updateEvteRelTimerRequest.setRequest(chronosRequest);
    }

    public static void accessSetLocationId(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, String str) {
        updateEvteRelTimerRequest.setLocationId(str);
    }

    public static void accessSetId(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, String str) {
        updateEvteRelTimerRequest.setId(str);
    }

    public static void accessSetStart(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, DailyTime dailyTime) {
        updateEvteRelTimerRequest.setStart(dailyTime);
    }

    public static void accessSetStop(UpdateEvteRelTimerRequest updateEvteRelTimerRequest, DailyTime dailyTime) {
        updateEvteRelTimerRequest.setStop(dailyTime);
    }

    public boolean getActivated() {
        return this.activated_;
    }

    public Weekday getActiveDays(int i) {
        Weekday weekdayForNumber = Weekday.forNumber(this.activeDays_.getInt(i));
        return weekdayForNumber == null ? Weekday.UNRECOGNIZED : weekdayForNumber;
    }

    public int getActiveDaysCount() {
        return this.activeDays_.size();
    }

    public List<Weekday> getActiveDaysList() {
        return new Internal.ListAdapter<>(this.activeDays_, activeDays_converter_);
    }

    public int getActiveDaysValue(int i) {
        return this.activeDays_.getInt(i);
    }

    public List<Integer> getActiveDaysValueList() {
        return this.activeDays_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getLocationId() {
        return this.locationId_;
    }

    public ByteString getLocationIdBytes() {
        return ByteString.copyFromUtf8(this.locationId_);
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public DailyTime getStart() {
        DailyTime dailyTime = this.start_;
        return dailyTime == null ? DailyTime.getDefaultInstance() : dailyTime;
    }

    public DailyTime getStop() {
        DailyTime dailyTime = this.stop_;
        return dailyTime == null ? DailyTime.getDefaultInstance() : dailyTime;
    }

    public boolean hasActivated() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasRequest() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasStart() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasStop() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateEvteRelTimerRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208\u0004\u1007\u0001\u0005\u1009\u0002\u0006\u1009\u0003\u0007,", new Object[]{"bitField0_", "request_", "locationId_", "id_", "activated_", "start_", "stop_", "activeDays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateEvteRelTimerRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateEvteRelTimerRequest.class) {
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

    public static Builder newBuilder(UpdateEvteRelTimerRequest updateEvteRelTimerRequest) {
        return DEFAULT_INSTANCE.createBuilder(updateEvteRelTimerRequest);
    }

    public static UpdateEvteRelTimerRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateEvteRelTimerRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UpdateEvteRelTimerRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UpdateEvteRelTimerRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateEvteRelTimerRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UpdateEvteRelTimerRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UpdateEvteRelTimerRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateEvteRelTimerRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static UpdateEvteRelTimerRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateEvteRelTimerRequest, UpdateEvteRelTimerRequest.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken errorsProvider) {
            this();
        }

        public Builder addAllActiveDays(Iterable<? extends Weekday> iterable) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessAddAllActiveDays(instance, iterable);
            return this;
        }

        public List<Weekday> getActiveDaysList() {
            return instance.getActiveDaysList();
        }

        public Builder setActivated(boolean z) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessSetActivated(instance, z);
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessSetId(instance, str);
            return this;
        }

        public Builder setLocationId(String str) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessSetLocationId(instance, str);
            return this;
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessSetRequest(instance, chronosRequest);
            return this;
        }

        public Builder setStart(DailyTime dailyTime) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessSetStart(instance, dailyTime);
            return this;
        }

        public Builder setStop(DailyTime dailyTime) {
            copyOnWrite();
            UpdateEvteRelTimerRequest.accessSetStop(instance, dailyTime);
            return this;
        }

        public Builder() {
            super(UpdateEvteRelTimerRequest.defaultInstance());
        }
    }

}
