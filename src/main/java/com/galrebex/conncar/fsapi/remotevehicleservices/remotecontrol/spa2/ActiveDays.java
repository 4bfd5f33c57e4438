package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ActiveDays extends
        GeneratedMessageLite<ActiveDays, ActiveDays.ActiveDaysBuilder> implements
        MessageLiteOrBuilder {
    private static final ActiveDays DEFAULT_INSTANCE;
    public static final int FRIDAY_FIELD_NUMBER = 5;
    public static final int MONDAY_FIELD_NUMBER = 1;
    private static volatile Parser<ActiveDays> PARSER = null;
    public static final int SATURDAY_FIELD_NUMBER = 6;
    public static final int SUNDAY_FIELD_NUMBER = 7;
    public static final int THURSDAY_FIELD_NUMBER = 4;
    public static final int TUESDAY_FIELD_NUMBER = 2;
    public static final int WEDNESDAY_FIELD_NUMBER = 3;
    private boolean friday_;
    private boolean monday_;
    private boolean saturday_;
    private boolean sunday_;
    private boolean thursday_;
    private boolean tuesday_;
    private boolean wednesday_;

    private ActiveDays() {
    }

    static {
        ActiveDays activeDays = new ActiveDays();
        DEFAULT_INSTANCE = activeDays;
        GeneratedMessageLite.registerDefaultInstance(ActiveDays.class, activeDays);
    }

    private void clearFriday() {
        this.friday_ = false;
    }

    private void clearMonday() {
        this.monday_ = false;
    }

    private void clearSaturday() {
        this.saturday_ = false;
    }

    private void clearSunday() {
        this.sunday_ = false;
    }

    private void clearThursday() {
        this.thursday_ = false;
    }

    private void clearTuesday() {
        this.tuesday_ = false;
    }

    private void clearWednesday() {
        this.wednesday_ = false;
    }

    public static ActiveDays getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ActiveDaysBuilder newBuilder() {
        return (ActiveDaysBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActiveDays parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return (ActiveDays) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActiveDays parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ActiveDays) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ActiveDays> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFriday(boolean z) {
        this.friday_ = z;
    }

    private void setMonday(boolean z) {
        this.monday_ = z;
    }

    private void setSaturday(boolean z) {
        this.saturday_ = z;
    }

    private void setSunday(boolean z) {
        this.sunday_ = z;
    }

    private void setThursday(boolean z) {
        this.thursday_ = z;
    }

    private void setTuesday(boolean z) {
        this.tuesday_ = z;
    }

    private void setWednesday(boolean z) {
        this.wednesday_ = z;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActiveDays();
            case NEW_BUILDER:
                return new ActiveDaysBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007", new Object[]{"monday_", "tuesday_", "wednesday_", "thursday_", "friday_", "saturday_", "sunday_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ActiveDays> parser = PARSER;
                if (parser == null) {
                    synchronized (ActiveDays.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public boolean getFriday() {
        return this.friday_;
    }

    public boolean getMonday() {
        return this.monday_;
    }

    public boolean getSaturday() {
        return this.saturday_;
    }

    public boolean getSunday() {
        return this.sunday_;
    }

    public boolean getThursday() {
        return this.thursday_;
    }

    public boolean getTuesday() {
        return this.tuesday_;
    }

    public boolean getWednesday() {
        return this.wednesday_;
    }

    public static ActiveDaysBuilder newBuilder(ActiveDays activeDays) {
        return DEFAULT_INSTANCE.createBuilder(activeDays);
    }

    public static ActiveDays parseDelimitedFrom(InputStream inputStream,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ActiveDays parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ActiveDays parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ActiveDays parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ActiveDays parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ActiveDays parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ActiveDays parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ActiveDays parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ActiveDays parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ActiveDays parseFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static final class ActiveDaysBuilder extends GeneratedMessageLite.Builder<ActiveDays,
            ActiveDaysBuilder> implements MessageLiteOrBuilder {
        public ActiveDaysBuilder() {
            super(ActiveDays.DEFAULT_INSTANCE);
        }
    }
}
