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

public final class DranoVo extends
        GeneratedMessageLite<DranoVo, DranoVo.Builder> implements
        DranoVoOrBuilder {
    private DranoVo() {
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int ACTIVATED_FIELD_NUMBER = 2;
    private boolean activated_;
    public static final int START_FIELD_NUMBER = 3;
    private DailyTime start_;
    public static final int STOP_FIELD_NUMBER = 4;
    private DailyTime stop_;
    public static final int ACTIVE_DAYS_FIELD_NUMBER = 5;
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
    public boolean hasStart() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public DailyTime getStart() {
        return start_ == null ? DailyTime.getDefaultInstance() : start_;
    }
    private void setStart(
            DailyTime value) {
        value.getClass();
  
        start_ = value;
              bitField0_ |= 0x00000002;
    }
    private void mergeStart(DailyTime value) {
        value.getClass();
if (start_ != null &&
        start_ != DailyTime.getDefaultInstance()) {
            start_ =
                DailyTime.newBuilder(start_).mergeFrom(value).buildPartial();
        } else {
            start_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearStart() {  start_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    public boolean hasStop() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public DailyTime getStop() {
        return stop_ == null ? DailyTime.getDefaultInstance() : stop_;
    }
    private void setStop(
            DailyTime value) {
        value.getClass();
  
        stop_ = value;
              bitField0_ |= 0x00000004;
    }
    private void mergeStop(DailyTime value) {
        value.getClass();
if (stop_ != null &&
        stop_ != DailyTime.getDefaultInstance()) {
            stop_ =
                DailyTime.newBuilder(stop_).mergeFrom(value).buildPartial();
        } else {
            stop_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    private void clearStop() {  stop_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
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

    public static DranoVo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DranoVo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DranoVo.Builder newBuilder() {
        return (DranoVo.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DranoVo.Builder newBuilder(DranoVo prototype) {
        return (DranoVo.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DranoVo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DranoVo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DranoVo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DranoVo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DranoVo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DranoVo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DranoVo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DranoVo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DranoVo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DranoVo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DranoVo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DranoVo parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DranoVo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                DranoVo, Builder> implements
            DranoVoOrBuilder {
        public Builder() {
            super(DranoVo.defaultInstance());
        }

        public DranoVo.Builder setId(
                String value) {
            copyOnWrite();
            setIdOn(instance, value);
            return this;
        }

        public DranoVo.Builder setActivated(boolean value) {
            copyOnWrite();
            setActivatedOn(instance, value);
            return this;
        }

        public DranoVo.Builder setStart(
                DailyTime value) {
            copyOnWrite();
            setStartOn(instance, value);
            return this;
        }

        public DranoVo.Builder setStop(
                DailyTime value) {
            copyOnWrite();
            setStopOn(instance, value);
            return this;
        }

        public DranoVo.Builder addAllActiveDays(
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
                return new DranoVo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "bitField0_",
                    "id_",
                    "activated_",
                    "start_",
                    "stop_",
                    "activeDays_",
                };
                String info =
                    "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002" +
                    "\u1007\u0000\u0003\u1009\u0001\u0004\u1009\u0002\u0005,";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DranoVo> parser = PARSER;
                if (parser == null) {
                    synchronized (DranoVo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new GeneratedMessageLite.DefaultInstanceBasedParser<
                                                    DranoVo>(DEFAULT_INSTANCE);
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

    private static final DranoVo DEFAULT_INSTANCE;
    static {
        DranoVo defaultInstance = new DranoVo();
        GeneratedMessageLite.registerDefaultInstance(
                DranoVo.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
    private static volatile Parser<
            DranoVo> PARSER;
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
    public static void setIdOn(DranoVo message, String value) {
        message.setId(value);
    }
    
    public static void setActivatedOn(DranoVo message, boolean value) {
        message.setActivated(value);
    }
    
    public static void setStartOn(DranoVo message, DailyTime value) {
        message.setStart(value);
    }
    
    public static void setStopOn(DranoVo message, DailyTime value) {
        message.setStop(value);
    }
    
    public static void addAllActiveDaysOn(DranoVo message, Iterable<? extends Weekday> values) {
        message.addAllActiveDays(values);
    }
}
