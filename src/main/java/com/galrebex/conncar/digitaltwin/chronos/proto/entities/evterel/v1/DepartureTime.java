package com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DepartureTime extends
        GeneratedMessageLite<DepartureTime, DepartureTime.Builder> implements
        DepartureTimeOrBuilder {
    private DepartureTime() {
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int ACTIVATED_FIELD_NUMBER = 2;
    private boolean activated_;
    public static final int DEPARTURE_TIME_FIELD_NUMBER = 3;
    private DailyTime departureTime_;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 4;
    private Internal.IntList activeDays_ = GeneratedMessageLite.emptyIntList();
    public String getId() {
        return id_;
    }
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    private void setId(
            String value) {
        value.getClass();
  
        id_ = value;
    }
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }
    private void clearId() {
        
        id_ = getDefaultInstance().getId();
    }
    public boolean hasActivated() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public boolean getActivated() {
        return activated_;
    }
    private void setActivated(boolean value) {
        bitField0_ |= 0x00000001;
        
activated_ = value;
    }
    private void clearActivated() {
        bitField0_ = (bitField0_ & ~0x00000001);
        activated_ = false;
    }
    public boolean hasDepartureTime() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public DailyTime getDepartureTime() {
        return departureTime_ == null ? DailyTime.getDefaultInstance() : departureTime_;
    }
    private void setDepartureTime(
            DailyTime value) {
        value.getClass();
  
        departureTime_ = value;
              bitField0_ |= 0x00000002;
    }
    private void mergeDepartureTime(DailyTime value) {
        value.getClass();
if (departureTime_ != null &&
        departureTime_ != DailyTime.getDefaultInstance()) {
            departureTime_ =
                DailyTime.newBuilder(departureTime_).mergeFrom(value).buildPartial();
        } else {
            departureTime_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearDepartureTime() {  departureTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    public java.util.List<Weekday> getActiveDaysList() {
        return new Internal.ListAdapter<Integer, Weekday>(activeDays_, activeDays_converter_);
    }
    public int getActiveDaysCount() {
        return activeDays_.size();
    }
    public Weekday getActiveDays(int index) {
        return activeDays_converter_.convert(activeDays_.getInt(index));
    }
    private int activeDaysMemoizedSerializedSize;
    private void ensureActiveDaysIsMutable() {
        Internal.IntList tmp = activeDays_;
        if (!tmp.isModifiable()) {
            activeDays_ =
                GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setActiveDays(
        int index, Weekday value) {
        value.getClass();
    ensureActiveDaysIsMutable();
    activeDays_.setInt(index, value.getNumber());
    }
    private void addActiveDays(Weekday value) {
        value.getClass();
    ensureActiveDaysIsMutable();
    activeDays_.addInt(value.getNumber());
    }
    private void addAllActiveDays(
            Iterable<? extends Weekday> values) {
        ensureActiveDaysIsMutable();
        for (Weekday value : values) {
      activeDays_.addInt(value.getNumber());
    }
    }
    private void clearActiveDays() {
        activeDays_ = emptyIntList();
    }

    public java.util.List<Integer>
    getActiveDaysValueList() {
        return activeDays_;
    }
    public int getActiveDaysValue(int index) {
        return activeDays_.getInt(index);
    }
    private void setActiveDaysValue(
        int index, int value) {
    ensureActiveDaysIsMutable();
    activeDays_.setInt(index, value);
    }
    private void addActiveDaysValue(int value) {
        ensureActiveDaysIsMutable();
    activeDays_.addInt(value);
    }
    private void addAllActiveDaysValue(
            Iterable<Integer> values) {
        ensureActiveDaysIsMutable();
        for (int value : values) {
          activeDays_.addInt(value);
        }
    }

    public static DepartureTime defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DepartureTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DepartureTime.Builder newBuilder() {
        return (DepartureTime.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DepartureTime.Builder newBuilder(DepartureTime prototype) {
        return (DepartureTime.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DepartureTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DepartureTime parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DepartureTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartureTime parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartureTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartureTime parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DepartureTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DepartureTime parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DepartureTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DepartureTime parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DepartureTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                DepartureTime, Builder> implements
            DepartureTimeOrBuilder {
        public Builder() {
            super(DepartureTime.defaultInstance());
        }

        public DepartureTime.Builder setId(
                String value) {
            copyOnWrite();
            setIdOn(instance, value);
            return this;
        }

        public DepartureTime.Builder setActivated(boolean value) {
            copyOnWrite();
            setActivatedOn(instance, value);
            return this;
        }

        public DepartureTime.Builder setDepartureTime(
                DailyTime value) {
            copyOnWrite();
            setDepartureTimeOn(instance, value);
            return this;
        }

        public DepartureTime.Builder addAllActiveDays(
                Iterable<? extends Weekday> values) {
            copyOnWrite();
            addAllActiveDaysOn(instance, values);
            return this;
        }
    
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DepartureTime();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "id_",
                    "activated_",
                    "departureTime_",
                    "activeDays_",
                };
                String info =
                    "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002" +
                    "\u1007\u0000\u0003\u1009\u0001\u0004,";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DepartureTime> parser = PARSER;
                if (parser == null) {
                    synchronized (DepartureTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                    DepartureTime>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final DepartureTime DEFAULT_INSTANCE;
    static {
        DepartureTime defaultInstance = new DepartureTime();
        GeneratedMessageLite.registerDefaultInstance(
                DepartureTime.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
    private static volatile Parser<
            DepartureTime> PARSER;
    private static final Internal.ListAdapter.Converter<Integer,
        Weekday> activeDays_converter_ =
            new Internal.ListAdapter.Converter<Integer, Weekday>() {
            @Override
            public Weekday convert(Integer from) {
                Weekday result = Weekday.forNumber(from);
                return result == null ? Weekday.UNRECOGNIZED : result;
            }
        };

    // Static entry points through which the Builder mutates its message instance.
    public static void setIdOn(DepartureTime message, String value) {
        message.setId(value);
    }
    
    public static void setActivatedOn(DepartureTime message, boolean value) {
        message.setActivated(value);
    }
    
    public static void setDepartureTimeOn(DepartureTime message, DailyTime value) {
        message.setDepartureTime(value);
    }
    
    public static void addAllActiveDaysOn(DepartureTime message, Iterable<? extends Weekday> values) {
        message.addAllActiveDays(values);
    }
}
