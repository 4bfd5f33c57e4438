package com.galrebex.conncar.ota.mobcache.schedule.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Scheduler extends GeneratedMessageLite<Scheduler, Scheduler.Builder> implements MessageLiteOrBuilder {
    /**
     * <pre>
     * Status of installation schedule
     * </pre>
     *
     * <code>.ota_mobcache.Status status = 1;</code>
     */
    public static final int STATUS_FIELD_NUMBER = 1;

    /**
     * <pre>
     * Time relative to this scheduled update
     * </pre>
     *
     * <code>int32 relativeTime = 2;</code>
     */
    public static final int RELATIVETIME_FIELD_NUMBER = 2;
    private static final Scheduler DEFAULT_INSTANCE = new Scheduler();
    /**
     * <pre>
     * The scheduled time for installation
     * </pre>
     *
     * <code>.google.protobuf.Timestamp scheduledTime = 3;</code>
     */
    public static final int SCHEDULEDTIME_FIELD_NUMBER = 3;
    /**
     * <pre>
     * Software Id of software being scheduled
     * </pre>
     *
     * <code>string softwareId = 4;</code>
     */
    public static final int SOFTWAREID_FIELD_NUMBER = 4;
    /**
     * <pre>
     * Denotes what entity set the scheduled time
     * </pre>
     *
     * <code>.ota_mobcache.SetBy setBy = 5;</code>
     */
    public static final int SETBY_FIELD_NUMBER = 5;
    private static volatile Parser<Scheduler> PARSER;
    private int bitField0_;
    private int status_;
    private int relativeTime_;
    private Timestamp scheduledTime_;
    private String softwareId_;
    private int setBy_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Scheduler.class, DEFAULT_INSTANCE);
    }

    private Scheduler() {
        softwareId_ = "";
    }

    public static Scheduler defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearRelativeTime() {

        relativeTime_ = 0;
    }

    private void clearScheduledTime() {
        scheduledTime_ = null;
        bitField0_ &= -2;
    }

    private void clearSetBy() {

        setBy_ = 0;
    }

    private void clearSoftwareId() {

        softwareId_ = getDefaultInstance().getSoftwareId();
    }

    private void clearStatus() {

        status_ = 0;
    }

    public static Scheduler getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeScheduledTime(Timestamp timestamp) {
        timestamp.getClass();
        if (scheduledTime_ != null && scheduledTime_ != Timestamp.getDefaultInstance()) {
            scheduledTime_ =
                    Timestamp.newBuilder(scheduledTime_).mergeFrom(timestamp).buildPartial();
        } else {
            scheduledTime_ = timestamp;
        }
        bitField0_ |= 1;
    }

    public static Scheduler.Builder newBuilder() {
        return (Scheduler.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Scheduler parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Scheduler parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Scheduler> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setRelativeTime(int value) {

        relativeTime_ = value;
    }

    private void setScheduledTime(Timestamp timestamp) {
        timestamp.getClass();
        scheduledTime_ = timestamp;
        bitField0_ |= 1;
    }

    private void setSetBy(SetBy value) {
        setBy_ = value.getNumber();
    }

    private void setSetByValue(int value) {
        setBy_ = value;
    }

    private void setSoftwareId(String value) {
        value.getClass();

        softwareId_ = value;
    }

    private void setSoftwareIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        softwareId_ = value.toStringUtf8();
    }

    private void setStatus(Status value) {
        status_ = value.getNumber();
    }

    private void setStatusValue(int value) {
        status_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Scheduler();
            case NEW_BUILDER:
                return new Scheduler.Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] objects =
                        new Object[] {
                                "bitField0_",
                                "status_",
                                "relativeTime_",
                                "scheduledTime_",
                                "softwareId_",
                                "setBy_",
                        };
                String info =
                        "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u0004\u0003\u1009\u0000\u0004\u0208\u0005\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Scheduler> parser = PARSER;
                if (parser == null) {
                    synchronized (Scheduler.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * <pre>
     * Time relative to this scheduled update
     * </pre>
     *
     * <code>int32 relativeTime = 2;</code>
     * @return The relativeTime.
     */
    public int getRelativeTime() {
        return relativeTime_;
    }

    /**
     * <pre>
     * The scheduled time for installation
     * </pre>
     *
     * <code>.google.protobuf.Timestamp scheduledTime = 3;</code>
     */
    public Timestamp getScheduledTime() {
        return scheduledTime_ == null ? Timestamp.getDefaultInstance() : scheduledTime_;
    }

    /**
     * <pre>
     * Denotes what entity set the scheduled time
     * </pre>
     *
     * <code>.ota_mobcache.SetBy setBy = 5;</code>
     * @return The setBy.
     */
    public SetBy getSetBy() {
        SetBy result = SetBy.forNumber(setBy_);
        return result == null ? SetBy.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Denotes what entity set the scheduled time
     * </pre>
     *
     * <code>.ota_mobcache.SetBy setBy = 5;</code>
     * @return The enum numeric value on the wire for setBy.
     */
    public int getSetByValue() {
        return setBy_;
    }

    /**
     * <pre>
     * Software Id of software being scheduled
     * </pre>
     *
     * <code>string softwareId = 4;</code>
     * @return The softwareId.
     */
    public String getSoftwareId() {
        return softwareId_;
    }

    /**
     * <pre>
     * Software Id of software being scheduled
     * </pre>
     *
     * <code>string softwareId = 4;</code>
     * @return The bytes for softwareId.
     */
    public ByteString getSoftwareIdBytes() {
        return ByteString.copyFromUtf8(softwareId_);
    }

    /**
     * <pre>
     * Status of installation schedule
     * </pre>
     *
     * <code>.ota_mobcache.Status status = 1;</code>
     * @return The status.
     */
    public Status getStatus() {
        Status result = Status.forNumber(status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Status of installation schedule
     * </pre>
     *
     * <code>.ota_mobcache.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
        return status_;
    }

    /**
     * <pre>
     * The scheduled time for installation
     * </pre>
     *
     * <code>.google.protobuf.Timestamp scheduledTime = 3;</code>
     */
    public boolean hasScheduledTime() {
        return (bitField0_ & 1) != 0;
    }

    public static Scheduler.Builder newBuilder(Scheduler prototype) {
        return (Scheduler.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Scheduler parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Scheduler parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Scheduler parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Scheduler parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Scheduler parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Scheduler parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Scheduler parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Scheduler parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Scheduler parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Scheduler parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /** Protobuf type {@code ota_mobcache.Scheduler} */
    public static final class Builder
            extends GeneratedMessageLite.Builder<Scheduler, Scheduler.Builder>
            implements MessageLiteOrBuilder {
        public Builder(SchedulerBuilderAccess access) {
            this();
        }

        public Builder() {
            super(Scheduler.defaultInstance());
        }
    }
}
