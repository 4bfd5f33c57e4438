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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AddTimerToEvteRelRequest extends
        GeneratedMessageLite<AddTimerToEvteRelRequest, AddTimerToEvteRelRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final int ACTIVATED_FIELD_NUMBER = 3;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 6;
    // Maps stored enum numbers back to Weekday values, unknown numbers to UNRECOGNIZED.
    private static final Internal.ListAdapter.Converter<Integer, Weekday> activeDays_converter_ = new Internal.ListAdapter.Converter<Integer, Weekday>() {
        @Override
        public Weekday convert(Integer i) {
            Weekday forNumber = Weekday.forNumber(i);
            if (forNumber == null) {
                return Weekday.UNRECOGNIZED;
            }
            return forNumber;
        }
    };
    private static final AddTimerToEvteRelRequest DEFAULT_INSTANCE = new AddTimerToEvteRelRequest();
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    private static volatile Parser<AddTimerToEvteRelRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int START_FIELD_NUMBER = 4;
    public static final int STOP_FIELD_NUMBER = 5;
    private int activeDaysMemoizedSerializedSize;
    private boolean activated_;
    private Internal.IntList activeDays_ = GeneratedMessageLite.emptyIntList();
    private int bitField0_;
    private String locationId_ = "";
    private ChronosRequest request_;
    private DailyTime start_;
    private DailyTime stop_;

    private AddTimerToEvteRelRequest() {
    }

    public static AddTimerToEvteRelRequest getDefault() {
        return DEFAULT_INSTANCE;
    }

    private void addActiveDays(Weekday weekday) {
        if (weekday != null) {
            ensureActiveDaysIsMutable();
            this.activeDays_.addInt(weekday.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void addActiveDaysValue(int i) {
        ensureActiveDaysIsMutable();
        this.activeDays_.addInt(i);
    }

    private void addAllActiveDays(Iterable<? extends Weekday> iterable) {
        ensureActiveDaysIsMutable();
        for (Weekday weekday : iterable) {
            this.activeDays_.addInt(weekday.getNumber());
        }
    }

    private void addAllActiveDaysValue(Iterable<Integer> iterable) {
        ensureActiveDaysIsMutable();
        for (Integer intValue : iterable) {
            this.activeDays_.addInt(intValue.intValue());
        }
    }

    private void clearActivated() {
        this.bitField0_ &= -3;
        this.activated_ = false;
    }

    private void clearActiveDays() {
        this.activeDays_ = GeneratedMessageLite.emptyIntList();
    }

    private void clearLocationId() {
        this.locationId_ = getDefaultInstance().getLocationId();
    }

    private void clearRequest() {
        this.request_ = null;
        this.bitField0_ &= -2;
    }

    private void clearStart() {
        this.start_ = null;
        this.bitField0_ &= -5;
    }

    private void clearStop() {
        this.stop_ = null;
        this.bitField0_ &= -9;
    }

    private void ensureActiveDaysIsMutable() {
        Internal.IntList activeDays = this.activeDays_;
        if (!activeDays.isModifiable()) {
            this.activeDays_ = GeneratedMessageLite.mutableCopy(activeDays);
        }
    }

    public static AddTimerToEvteRelRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        if (chronosRequest != null) {
            ChronosRequest chronosRequest2 = this.request_;
            if (chronosRequest2 == null || chronosRequest2 == ChronosRequest.getDefaultInstance()) {
                this.request_ = chronosRequest;
            } else {
                this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(chronosRequest).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeStart(DailyTime dailyTime) {
        if (dailyTime != null) {
            DailyTime dailyTime2 = this.start_;
            if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
                this.start_ = dailyTime;
            } else {
                this.start_ = DailyTime.newBuilder(this.start_).mergeFrom(dailyTime).buildPartial();
            }
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeStop(DailyTime dailyTime) {
        if (dailyTime != null) {
            DailyTime dailyTime2 = this.stop_;
            if (dailyTime2 == null || dailyTime2 == DailyTime.getDefaultInstance()) {
                this.stop_ = dailyTime;
            } else {
                this.stop_ = DailyTime.newBuilder(this.stop_).mergeFrom(dailyTime).buildPartial();
            }
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setActivated(boolean z) {
        this.bitField0_ |= 2;
        this.activated_ = z;
    }

    private void setActiveDays(int i, Weekday weekday) {
        if (weekday != null) {
            ensureActiveDaysIsMutable();
            this.activeDays_.setInt(i, weekday.getNumber());
            return;
        }
        throw new NullPointerException();
    }

    private void setActiveDaysValue(int i, int i2) {
        ensureActiveDaysIsMutable();
        this.activeDays_.setInt(i, i2);
    }

    private void setLocationId(String str) {
        if (str != null) {
            this.locationId_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setLocationIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationId_ = byteString.toStringUtf8();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        if (chronosRequest != null) {
            this.request_ = chronosRequest;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void setStart(DailyTime dailyTime) {
        if (dailyTime != null) {
            this.start_ = dailyTime;
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    private void setStop(DailyTime dailyTime) {
        if (dailyTime != null) {
            this.stop_ = dailyTime;
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder(AddTimerToEvteRelRequest addTimerToEvteRelRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(addTimerToEvteRelRequest);
    }

    public static AddTimerToEvteRelRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AddTimerToEvteRelRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AddTimerToEvteRelRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddTimerToEvteRelRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AddTimerToEvteRelRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AddTimerToEvteRelRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the protobuf runtime, paired with the field names below.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u1007\u0001\u0004\u1009\u0002\u0005\u1009\u0003\u0006,", new Object[]{"bitField0_", "request_", "locationId_", "activated_", "start_", "stop_", "activeDays_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, guarded by double-checked locking.
                Parser<AddTimerToEvteRelRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AddTimerToEvteRelRequest.class) {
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

    public boolean getActivated() {
        return this.activated_;
    }

    public Weekday getActiveDays(int i) {
        Weekday forNumber = Weekday.forNumber(this.activeDays_.getInt(i));
        return forNumber == null ? Weekday.UNRECOGNIZED : forNumber;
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

    public static final class Builder extends
            GeneratedMessageLite.Builder<AddTimerToEvteRelRequest, AddTimerToEvteRelRequest.Builder> implements
            MessageLiteOrBuilder {
        public Builder addAllActiveDays(Iterable<? extends Weekday> iterable) {
            copyOnWrite();
            ((AddTimerToEvteRelRequest) this.instance).addAllActiveDays(iterable);
            return this;
        }

        public List<Weekday> getActiveDaysList() {
            return ((AddTimerToEvteRelRequest) this.instance).getActiveDaysList();
        }

        public Builder setActivated(boolean z) {
            copyOnWrite();
            ((AddTimerToEvteRelRequest) this.instance).setActivated(z);
            return this;
        }

        public Builder setLocationId(String str) {
            copyOnWrite();
            ((AddTimerToEvteRelRequest) this.instance).setLocationId(str);
            return this;
        }

        public Builder setRequest(ChronosRequest chronosRequest) {
            copyOnWrite();
            ((AddTimerToEvteRelRequest) this.instance).setRequest(chronosRequest);
            return this;
        }

        public Builder setStart(DailyTime dailyTime) {
            copyOnWrite();
            ((AddTimerToEvteRelRequest) this.instance).setStart(dailyTime);
            return this;
        }

        public Builder setStop(DailyTime dailyTime) {
            copyOnWrite();
            ((AddTimerToEvteRelRequest) this.instance).setStop(dailyTime);
            return this;
        }

        public Builder() {
            super(AddTimerToEvteRelRequest.getDefault());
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

        public DailyTime getStart() {
            return instance.getStart();
        }

        public DailyTime getStop() {
            return instance.getStop();
        }
    }

    public static Parser<AddTimerToEvteRelRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AddTimerToEvteRelRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AddTimerToEvteRelRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AddTimerToEvteRelRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AddTimerToEvteRelRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static AddTimerToEvteRelRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AddTimerToEvteRelRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AddTimerToEvteRelRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AddTimerToEvteRelRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }
}
