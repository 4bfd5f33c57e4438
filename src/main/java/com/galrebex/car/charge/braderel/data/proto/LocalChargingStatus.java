package com.galrebex.car.charge.braderel.data.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;


/**
 * Protobuf-lite message whose {@code status} oneof holds exactly one charging state.
 */
@SuppressWarnings({"ProtoDescription", "Immutable", "deprecation", "InconsistentOverloads"})
public final class LocalChargingStatus extends
        GeneratedMessageLite<LocalChargingStatus, LocalChargingStatus.Builder> implements MessageLiteOrBuilder {
    private LocalChargingStatus() {
    }

    private int statusCase_ = 0;
    private Object status_;

    public enum StatusCase {
        CHARGING(1),
        DISCHARGING(2),
        DONE(3),
        ERROR(4),
        IDLE(5),
        SCHEDULED(6),
        SMART_CHARGING(7),
        SMART_CHARGING_PAUSED(8),
        UNSPECIFIED(9),
        STATUS_NOT_SET(0);
        private final int value;

        StatusCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static StatusCase valueOf(int value) {
            return forNumber(value);
        }

        public static StatusCase forNumber(int value) {
            switch (value) {
                case 1:
                    return CHARGING;
                case 2:
                    return DISCHARGING;
                case 3:
                    return DONE;
                case 4:
                    return ERROR;
                case 5:
                    return IDLE;
                case 6:
                    return SCHEDULED;
                case 7:
                    return SMART_CHARGING;
                case 8:
                    return SMART_CHARGING_PAUSED;
                case 9:
                    return UNSPECIFIED;
                case 0:
                    return STATUS_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public StatusCase getStatusCase() {
        return StatusCase.forNumber(statusCase_);
    }

    private void clearStatus() {
        statusCase_ = 0;
        status_ = null;
    }

    public static final int CHARGING_FIELD_NUMBER = 1;

    /**
     * <code>.LocalChargingStatusCharging charging = 1;</code>
     *
     * @return Whether the charging field is set.
     */
    public boolean hasCharging() {
        return statusCase_ == 1;
    }

    /**
     * <code>.LocalChargingStatusCharging charging = 1;</code>
     *
     * @return The charging.
     */
    public LocalChargingStatusCharging getCharging() {
        if (statusCase_ == 1) {
            return (LocalChargingStatusCharging) status_;
        }
        return LocalChargingStatusCharging.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusCharging charging = 1;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void setCharging(LocalChargingStatusCharging value) {
        value.getClass();
        status_ = value;
        statusCase_ = 1;
    }

    /**
     * <code>.LocalChargingStatusCharging charging = 1;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeCharging(LocalChargingStatusCharging value) {
        value.getClass();
        if (statusCase_ == 1
                && this.status_ != LocalChargingStatusCharging.getDefaultInstance()) {
            this.status_ = LocalChargingStatusCharging.newBuilder(
                    (LocalChargingStatusCharging) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 1;
    }

    private void clearCharging() {
        if (statusCase_ == 1) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int DISCHARGING_FIELD_NUMBER = 2;

    /**
     * <code>.LocalChargingStatusDischarging discharging = 2;</code>
     *
     * @return Whether the discharging field is set.
     */
    public boolean hasDischarging() {
        return statusCase_ == 2;
    }

    /**
     * <code>.LocalChargingStatusDischarging discharging = 2;</code>
     *
     * @return The discharging.
     */
    public LocalChargingStatusDischarging getDischarging() {
        if (statusCase_ == 2) {
            return (LocalChargingStatusDischarging) status_;
        }
        return LocalChargingStatusDischarging.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusDischarging discharging = 2;</code>
     */
    private void setDischarging(LocalChargingStatusDischarging value) {
        value.getClass();
        status_ = value;
        statusCase_ = 2;
    }

    /**
     * <code>.LocalChargingStatusDischarging discharging = 2;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeDischarging(LocalChargingStatusDischarging value) {
        value.getClass();
        if (statusCase_ == 2
                && this.status_ != LocalChargingStatusDischarging.getDefaultInstance()) {
            this.status_ = LocalChargingStatusDischarging.newBuilder(
                    (LocalChargingStatusDischarging) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 2;
    }

    /**
     * <code>.LocalChargingStatusDischarging discharging = 2;</code>
     */
    private void clearDischarging() {
        if (statusCase_ == 2) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int DONE_FIELD_NUMBER = 3;

    /**
     * <code>.LocalChargingStatusDone done = 3;</code>
     *
     * @return Whether the done field is set.
     */
    public boolean hasDone() {
        return statusCase_ == 3;
    }

    /**
     * <code>.LocalChargingStatusDone done = 3;</code>
     *
     * @return The done.
     */
    public LocalChargingStatusDone getDone() {
        if (statusCase_ == 3) {
            return (LocalChargingStatusDone) status_;
        }
        return LocalChargingStatusDone.getDefaultInstance();
    }

    @SuppressWarnings("checkstyle:ConstantName")
    private void setDone(LocalChargingStatusDone value) {
        value.getClass();
        status_ = value;
        statusCase_ = 3;
    }

    /**
     * <code>.LocalChargingStatusDone done = 3;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeDone(LocalChargingStatusDone value) {
        value.getClass();
        if (statusCase_ == 3
                && this.status_ != LocalChargingStatusDone.getDefaultInstance()) {
            this.status_ = LocalChargingStatusDone.newBuilder(
                    (LocalChargingStatusDone) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 3;
    }

    /**
     * <code>.LocalChargingStatusDone done = 3;</code>
     */
    private void clearDone() {
        if (statusCase_ == 3) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int ERROR_FIELD_NUMBER = 4;

    /**
     * <code>.LocalChargingStatusError error = 4;</code>
     *
     * @return Whether the error field is set.
     */
    public boolean hasError() {
        return statusCase_ == 4;
    }

    /**
     * <code>.LocalChargingStatusError error = 4;</code>
     *
     * @return The error.
     */
    public LocalChargingStatusError getError() {
        if (statusCase_ == 4) {
            return (LocalChargingStatusError) status_;
        }
        return LocalChargingStatusError.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusError error = 4;</code>
     */
    private void setError(LocalChargingStatusError value) {
        value.getClass();
        status_ = value;
        statusCase_ = 4;
    }

    /**
     * <code>.LocalChargingStatusError error = 4;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeError(LocalChargingStatusError value) {
        value.getClass();
        if (statusCase_ == 4
                && this.status_ != LocalChargingStatusError.getDefaultInstance()) {
            this.status_ = LocalChargingStatusError.newBuilder(
                    (LocalChargingStatusError) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 4;
    }

    /**
     * <code>.LocalChargingStatusError error = 4;</code>
     */
    private void clearError() {
        if (statusCase_ == 4) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int IDLE_FIELD_NUMBER = 5;

    /**
     * <code>.LocalChargingStatusIdle idle = 5;</code>
     *
     * @return Whether the idle field is set.
     */
    public boolean hasIdle() {
        return statusCase_ == 5;
    }

    /**
     * <code>.LocalChargingStatusIdle idle = 5;</code>
     *
     * @return The idle.
     */
    public LocalChargingStatusIdle getIdle() {
        if (statusCase_ == 5) {
            return (LocalChargingStatusIdle) status_;
        }
        return LocalChargingStatusIdle.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusIdle idle = 5;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void setIdle(LocalChargingStatusIdle value) {
        value.getClass();
        status_ = value;
        statusCase_ = 5;
    }

    /**
     * <code>.LocalChargingStatusIdle idle = 5;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeIdle(LocalChargingStatusIdle value) {
        value.getClass();
        if (statusCase_ == 5
                && this.status_ != LocalChargingStatusIdle.getDefaultInstance()) {
            this.status_ = LocalChargingStatusIdle.newBuilder(
                    (LocalChargingStatusIdle) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 5;
    }

    private void clearIdle() {
        if (statusCase_ == 5) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int SCHEDULED_FIELD_NUMBER = 6;

    /**
     * <code>.LocalChargingStatusScheduled scheduled = 6;</code>
     *
     * @return Whether the scheduled field is set.
     */
    public boolean hasScheduled() {
        return statusCase_ == 6;
    }

    /**
     * <code>.LocalChargingStatusScheduled scheduled = 6;</code>
     *
     * @return The scheduled.
     */
    public LocalChargingStatusScheduled getScheduled() {
        if (statusCase_ == 6) {
            return (LocalChargingStatusScheduled) status_;
        }
        return LocalChargingStatusScheduled.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusScheduled scheduled = 6;</code>
     */
    private void setScheduled(LocalChargingStatusScheduled value) {
        value.getClass();
        status_ = value;
        statusCase_ = 6;
    }

    /**
     * <code>.LocalChargingStatusScheduled scheduled = 6;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeScheduled(LocalChargingStatusScheduled value) {
        value.getClass();
        if (statusCase_ == 6
                && this.status_ != LocalChargingStatusScheduled.getDefaultInstance()) {
            this.status_ = LocalChargingStatusScheduled.newBuilder(
                    (LocalChargingStatusScheduled) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 6;
    }

    /**
     * <code>.LocalChargingStatusScheduled scheduled = 6;</code>
     */
    private void clearScheduled() {
        if (statusCase_ == 6) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int SMART_CHARGING_FIELD_NUMBER = 7;

    /**
     * <code>.LocalChargingStatusTormeVik smart_charging = 7;</code>
     *
     * @return Whether the tormeVik field is set.
     */
    public boolean hasTormeVik() {
        return statusCase_ == 7;
    }

    /**
     * <code>.LocalChargingStatusTormeVik smart_charging = 7;</code>
     *
     * @return The tormeVik.
     */
    public LocalChargingStatusTormeVik getTormeVik() {
        if (statusCase_ == 7) {
            return (LocalChargingStatusTormeVik) status_;
        }
        return LocalChargingStatusTormeVik.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusTormeVik smart_charging = 7;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void setTormeVik(LocalChargingStatusTormeVik value) {
        value.getClass();
        status_ = value;
        statusCase_ = 7;
    }

    /**
     * <code>.LocalChargingStatusTormeVik smart_charging = 7;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeTormeVik(LocalChargingStatusTormeVik value) {
        value.getClass();
        if (statusCase_ == 7
                && this.status_ != LocalChargingStatusTormeVik.getDefaultInstance()) {
            this.status_ = LocalChargingStatusTormeVik.newBuilder(
                    (LocalChargingStatusTormeVik) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 7;
    }

    /**
     * <code>.LocalChargingStatusTormeVik smart_charging = 7;</code>
     */
    private void clearTormeVik() {
        if (statusCase_ == 7) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int SMART_CHARGING_PAUSED_FIELD_NUMBER = 8;

    /**
     * <code>.LocalChargingStatusTormeVikPaused smart_charging_paused = 8;
     * </code>
     *
     * @return Whether the tormeVikPaused field is set.
     */
    public boolean hasTormeVikPaused() {
        return statusCase_ == 8;
    }

    /**
     * <code>.LocalChargingStatusTormeVikPaused smart_charging_paused = 8;
     * </code>
     *
     * @return The tormeVikPaused.
     */
    public LocalChargingStatusTormeVikPaused getTormeVikPaused() {
        if (statusCase_ == 8) {
            return (LocalChargingStatusTormeVikPaused) status_;
        }
        return LocalChargingStatusTormeVikPaused.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusTormeVikPaused smart_charging_paused = 8;
     * </code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void setTormeVikPaused(LocalChargingStatusTormeVikPaused value) {
        value.getClass();
        status_ = value;
        statusCase_ = 8;
    }

    /**
     * <code>.LocalChargingStatusTormeVikPaused smart_charging_paused = 8;
     * </code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeTormeVikPaused(LocalChargingStatusTormeVikPaused value) {
        value.getClass();
        if (statusCase_ == 8
                && this.status_ != LocalChargingStatusTormeVikPaused.getDefaultInstance()) {
            this.status_ = LocalChargingStatusTormeVikPaused.newBuilder(
                    (LocalChargingStatusTormeVikPaused) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 8;
    }

    /**
     * <code>.LocalChargingStatusTormeVikPaused smart_charging_paused = 8;
     * </code>
     */
    private void clearTormeVikPaused() {
        if (statusCase_ == 8) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static final int UNSPECIFIED_FIELD_NUMBER = 9;

    /**
     * <code>.LocalChargingStatusUnspecified unspecified = 9;</code>
     *
     * @return Whether the unspecified field is set.
     */
    public boolean hasUnspecified() {
        return statusCase_ == 9;
    }

    /**
     * <code>.LocalChargingStatusUnspecified unspecified = 9;</code>
     *
     * @return The unspecified.
     */
    public LocalChargingStatusUnspecified getUnspecified() {
        if (statusCase_ == 9) {
            return (LocalChargingStatusUnspecified) status_;
        }
        return LocalChargingStatusUnspecified.getDefaultInstance();
    }

    /**
     * <code>.LocalChargingStatusUnspecified unspecified = 9;</code>
     */
    private void setUnspecified(LocalChargingStatusUnspecified value) {
        value.getClass();
        status_ = value;
        statusCase_ = 9;
    }

    /**
     * <code>.LocalChargingStatusUnspecified unspecified = 9;</code>
     */
    @SuppressWarnings("checkstyle:ConstantName")
    private void mergeUnspecified(LocalChargingStatusUnspecified value) {
        value.getClass();
        if (statusCase_ == 9
                && this.status_ != LocalChargingStatusUnspecified.getDefaultInstance()) {
            this.status_ = LocalChargingStatusUnspecified.newBuilder(
                    (LocalChargingStatusUnspecified) this.status_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.status_ = value;
        }
        statusCase_ = 9;
    }

    /**
     * <code>.LocalChargingStatusUnspecified unspecified = 9;</code>
     */
    private void clearUnspecified() {
        if (statusCase_ == 9) {
            statusCase_ = 0;
            status_ = null;
        }
    }

    public static LocalChargingStatus parseFrom(
            final ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code LocalChargingStatus}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LocalChargingStatus, Builder> implements MessageLiteOrBuilder {

        /**
         * <code>.LocalChargingStatusCharging charging = 1;</code>
         */
        public Builder setCharging2(LocalChargingStatusCharging value) {
            copyOnWrite();
            LocalChargingStatus.applyCharging(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusDischarging discharging = 2;</code>
         */
        public Builder setDischarging2(LocalChargingStatusDischarging value) {
            copyOnWrite();
            LocalChargingStatus.applyDischarging(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusDone done = 3;</code>
         */
        public Builder setDone2(LocalChargingStatusDone value) {
            copyOnWrite();
            LocalChargingStatus.applyDone(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusError error = 4;</code>
         */
        public Builder setError2(LocalChargingStatusError value) {
            copyOnWrite();
            LocalChargingStatus.applyError(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusIdle idle = 5;</code>
         */
        public Builder setIdle2(LocalChargingStatusIdle value) {
            copyOnWrite();
            LocalChargingStatus.applyIdle(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusScheduled scheduled = 6;</code>
         */
        public Builder setScheduled2(LocalChargingStatusScheduled value) {
            copyOnWrite();
            LocalChargingStatus.applyScheduled(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusTormeVik smart_charging = 7;</code>
         */
        public Builder setSelvoVia(LocalChargingStatusTormeVik value) {
            copyOnWrite();
            LocalChargingStatus.applyTormeVik(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusTormeVikPaused smart_charging_paused = 8;
         * </code>
         */
        public Builder setTormeVikPaused2(LocalChargingStatusTormeVikPaused value) {
            copyOnWrite();
            LocalChargingStatus.applyTormeVikPaused(instance, value);
            return this;
        }

        /**
         * <code>.LocalChargingStatusUnspecified unspecified = 9;</code>
         */
        public Builder setUnspecified2(LocalChargingStatusUnspecified value) {
            copyOnWrite();
            LocalChargingStatus.applyUnspecified(instance, value);
            return this;
        }

        // Construct using LocalChargingStatus.newBuilder()
        public Builder() {
            super(LocalChargingStatus.getDefault());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LocalChargingStatus();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "status_",
                        "statusCase_",
                        LocalChargingStatusCharging.class,
                        LocalChargingStatusDischarging.class,
                        LocalChargingStatusDone.class,
                        LocalChargingStatusError.class,
                        LocalChargingStatusIdle.class,
                        LocalChargingStatusScheduled.class,
                        LocalChargingStatusTormeVik.class,
                        LocalChargingStatusTormeVikPaused.class,
                        LocalChargingStatusUnspecified.class,
                };
                String info =
                        "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002"
                                + "<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<"
                                + "\u0000\u0007<\u0000\b<\u0000\t<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LocalChargingStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (LocalChargingStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LocalChargingStatus>(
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
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final LocalChargingStatus DEFAULT_INSTANCE;
    static {
        LocalChargingStatus defaultInstance = new LocalChargingStatus();
        GeneratedMessageLite.registerDefaultInstance(
                LocalChargingStatus.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    @SuppressWarnings("checkstyle:ConstantName")
    public static LocalChargingStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocalChargingStatus getDefault() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LocalChargingStatus> PARSER;

    public static Builder newBuilder(LocalChargingStatus status) {
        return (LocalChargingStatus.Builder) DEFAULT_INSTANCE.createBuilder(status);
    }

    public static LocalChargingStatus parseDelimitedFrom(InputStream in,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in,
                extensionRegistry);
    }

    public static Parser<LocalChargingStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static LocalChargingStatus parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatus parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatus parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LocalChargingStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LocalChargingStatus parseDelimitedFrom(
            InputStream in) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static LocalChargingStatus parseFrom(
            InputStream in)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static LocalChargingStatus parseFrom(
            InputStream in,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static LocalChargingStatus parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LocalChargingStatus parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LocalChargingStatus parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Apply the charging function to a {@link com.galrebex.car.charge.braderel
     * .data.proto.LocalChargingStatus}
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyCharging(LocalChargingStatus chargingStatus,
            LocalChargingStatusCharging status) {
        chargingStatus.setCharging(status);
    }

    /**
     * Apply the discharging function to a {@link com.galrebex.car.charge.braderel
     * .data.proto.LocalChargingStatus}
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyDischarging(LocalChargingStatus chargingStatus,
            LocalChargingStatusDischarging status) {
        chargingStatus.setDischarging(status);
    }

    /**
     * Apply the done function to a {@link com.galrebex.car.charge.braderel
     * .data.proto.LocalChargingStatus}
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyDone(LocalChargingStatus chargingStatus,
            LocalChargingStatusDone status) {
        chargingStatus.setDone(status);
    }

    /**
     * Apply the error function to a {@link com.galrebex.car.charge.braderel
     * .data.proto.LocalChargingStatus}
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyError(LocalChargingStatus chargingStatus,
            LocalChargingStatusError status) {
        chargingStatus.setError(status);
    }

    /**
     * Apply the idle function to a {@link com.galrebex.car.charge.braderel
     * .data.proto.LocalChargingStatus}
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyIdle(LocalChargingStatus chargingStatus,
            LocalChargingStatusIdle status) {
        chargingStatus.setIdle(status);
    }

    /**
     * Applies the scheduled function to LocalChargingStatus.
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyScheduled(LocalChargingStatus chargingStatus,
            LocalChargingStatusScheduled status) {
        chargingStatus.setScheduled(status);
    }

    /**
     * Applies the smart charging function to LocalChargingStatus.
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyTormeVik(LocalChargingStatus chargingStatus,
            LocalChargingStatusTormeVik status) {
        chargingStatus.setTormeVik(status);
    }

    /**
     * Applies the tormeVikPaused function to LocalChargingStatus.
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyTormeVikPaused(LocalChargingStatus chargingStatus,
            LocalChargingStatusTormeVikPaused status) {
        chargingStatus.setTormeVikPaused(status);
    }

    /**
     * Applies the unspecified function to LocalChargingStatus.
     *
     * @param chargingStatus A charging status.
     * @param status Status.
     */
    public static void applyUnspecified(LocalChargingStatus chargingStatus,
            LocalChargingStatusUnspecified status) {
        chargingStatus.setUnspecified(status);
    }
}
