package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DoorStatus extends
        GeneratedMessageLite<DoorStatus, DoorStatus.Builder> implements
        MessageLiteOrBuilder {
    private DoorStatus() {
    }

    public static final int LOCK_STATUS_FIELD_NUMBER = 1;
    private int lockStatus_;

    /**
     * @return The enum numeric value on the wire for lockStatus.
     */
    public int getLockStatusValue() {
        return lockStatus_;
    }

    /**
     * @return The lockStatus.
     */
    public LockStatus getLockStatus() {
        LockStatus result = LockStatus.forNumber(lockStatus_);
        return result == null ? LockStatus.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for lockStatus to set.
     */
    private void setLockStatusValue(int value) {
        this.lockStatus_ = value;
    }

    /**
     * @param value The lockStatus to set.
     */
    private void setLockStatus(LockStatus value) {
        this.lockStatus_ = value.getNumber();
    }

    private void clearLockStatus() {
        lockStatus_ = 0;
    }

    public static final int OPEN_STATUS_FIELD_NUMBER = 2;
    private int openStatus_;

    /**
     * @return The enum numeric value on the wire for openStatus.
     */
    public int getOpenStatusValue() {
        return openStatus_;
    }

    /**
     * @return The openStatus.
     */
    public OpenStatus getOpenStatus() {
        OpenStatus result = OpenStatus.forNumber(openStatus_);
        return result == null ? OpenStatus.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for openStatus to set.
     */
    private void setOpenStatusValue(int value) {
        this.openStatus_ = value;
    }

    /**
     * @param value The openStatus to set.
     */
    private void setOpenStatus(OpenStatus value) {
        this.openStatus_ = value.getNumber();
    }

    private void clearOpenStatus() {
        openStatus_ = 0;
    }

    public static final int ALARM_STATUS_FIELD_NUMBER = 3;
    private int alarmStatus_;

    /**
     * @return The enum numeric value on the wire for alarmStatus.
     */
    public int getAlarmStatusValue() {
        return alarmStatus_;
    }

    /**
     * @return The alarmStatus.
     */
    public AlarmStatus getAlarmStatus() {
        AlarmStatus result = AlarmStatus.forNumber(alarmStatus_);
        return result == null ? AlarmStatus.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for alarmStatus to set.
     */
    private void setAlarmStatusValue(int value) {
        this.alarmStatus_ = value;
    }

    /**
     * @param value The alarmStatus to set.
     */
    private void setAlarmStatus(AlarmStatus value) {
        this.alarmStatus_ = value.getNumber();
    }

    private void clearAlarmStatus() {
        alarmStatus_ = 0;
    }

    public static DoorStatus parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DoorStatus parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,
                input);
    }

    public static DoorStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DoorStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DoorStatus prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DoorStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "lockStatus_",
                        "openStatus_",
                        "alarmStatus_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002" +
                                "\f\u0003\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DoorStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (DoorStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DoorStatus>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final DoorStatus DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DoorStatus();
        GeneratedMessageLite.registerDefaultInstance(
                DoorStatus.class, DEFAULT_INSTANCE);
    }

    public static DoorStatus parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DoorStatus parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DoorStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DoorStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DoorStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DoorStatus parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DoorStatus parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DoorStatus parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DoorStatus parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DoorStatus parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DoorStatus, Builder> implements
            MessageLiteOrBuilder {
        // Construct using
        // com.galrebex.conncar.fsapi.remotevehicleservices.exterior.DoorStatus.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    private static volatile Parser<DoorStatus> PARSER;

}
