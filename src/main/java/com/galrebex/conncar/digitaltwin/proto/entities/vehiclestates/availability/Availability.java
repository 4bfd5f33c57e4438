package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.availability;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Availability extends com.google.protobuf.GeneratedMessageLite<Availability, Availability.Builder>
        implements MessageLiteOrBuilder {
    private Availability() {
        this.availabilityStatus_ = 0;
        this.unavailableReason_ = 0;
        this.usageMode_ = 0;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 1;

    private int bitField0_;

    private Timestamp timestamp_;

    private static volatile Parser<Availability> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<Availability, Builder> implements
            MessageLiteOrBuilder {

        public Builder() {
            super(Availability.defaultInstance());
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Availability();
            case NEW_BUILDER:
                return new Availability.Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = new Object[]{"bitField0_", "timestamp_", "availabilityStatus_",
                        "unavailableReason_", "usageMode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, Character.toString('\0') + '\u0004'
                        + Character.toString('\0') + '\u0001' + Character.toString('\u0001') + '\u0005' + '\u0004' +
                        Character.toString('\0') + Character.toString('\0') + Character.toString('\0') + '\u0001' +
                        '\u1009' + '\0' + '\u0003' + '\f' + '\u0004' + '\f' + '\u0005' + '\f', fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Class<Availability> clazz = Availability.class;
                Parser<Availability> parser = PARSER;
                if (parser == null) {
                    synchronized (clazz) {
                        parser = PARSER;

                        if (parser == null) {

                            GeneratedMessageLite.DefaultInstanceBasedParser<Availability> parser2 =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    public Timestamp getTimestamp() {
        Timestamp timestamp = this.timestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setTimestamp(Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        bitField0_ |= 1;
    }

    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        Timestamp current = this.timestamp_;
        if (current != null && current != Timestamp.getDefaultInstance()) {
            this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(value).buildPartial();
        } else {
            this.timestamp_ = value;
        }
        bitField0_ |= 1;
    }

    private void clearTimestamp() {
        timestamp_ = null;
        bitField0_ &= ~1;
    }

    public static final int AVAILABILITY_STATUS_FIELD_NUMBER = 3;

    private int availabilityStatus_;

    public int getAvailabilityStatusValue() {
        return availabilityStatus_;
    }

    public AvailabilityStatus getAvailabilityStatus() {
        AvailabilityStatus status = AvailabilityStatus.forNumber(availabilityStatus_);
        return status == null ? AvailabilityStatus.UNRECOGNIZED : status;
    }

    private void setAvailabilityStatusValue(int value) {
        this.availabilityStatus_ = value;
    }

    private void setAvailabilityStatus(AvailabilityStatus status) {
        availabilityStatus_ = status.getNumber();
    }

    private void clearAvailabilityStatus() {
        availabilityStatus_ = 0;
    }

    public static final int UNAVAILABLE_REASON_FIELD_NUMBER = 4;

    private int unavailableReason_;

    public int getUnavailableReasonValue() {
        return unavailableReason_;
    }

    public UnavailableReason getUnavailableReason() {
        UnavailableReason reason = UnavailableReason.forNumber(unavailableReason_);
        return reason == null ? UnavailableReason.UNRECOGNIZED : reason;
    }

    private void setUnavailableReasonValue(int value) {
        this.unavailableReason_ = value;
    }

    private void setUnavailableReason(UnavailableReason reason) {
        unavailableReason_ = reason.getNumber();
    }

    private void clearUnavailableReason() {
        unavailableReason_ = 0;
    }

    public static final int USAGE_MODE_FIELD_NUMBER = 5;

    private int usageMode_;

    public int getUsageModeValue() {
        return usageMode_;
    }

    public UsageMode getUsageMode() {
        UsageMode mode = UsageMode.forNumber(usageMode_);
        return mode == null ? UsageMode.UNRECOGNIZED : mode;
    }

    private void setUsageModeValue(int value) {
        this.usageMode_ = value;
    }

    private void setUsageMode(UsageMode mode) {
        usageMode_ = mode.getNumber();
    }

    private void clearUsageMode() {
        usageMode_ = 0;
    }

    public enum AvailabilityStatus implements Internal.EnumLite {
        AVAILABILITY_STATUS_UNSPECIFIED(0),
        AVAILABILITY_STATUS_AVAILABLE(1),
        AVAILABILITY_STATUS_UNAVAILABLE(2),


        UNRECOGNIZED(-1);

        public static final int AVAILABILITY_STATUS_UNSPECIFIED_VALUE = 0;
        public static final int AVAILABILITY_STATUS_AVAILABLE_VALUE = 1;
        public static final int AVAILABILITY_STATUS_UNAVAILABLE_VALUE = 2;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        private static final Internal.EnumLiteMap<AvailabilityStatus> internalValueMap = new Internal.EnumLiteMap<AvailabilityStatus>() {
            @Override
            public Availability.AvailabilityStatus findValueByNumber(int number) {
                return AvailabilityStatus.forNumber(number);
            }
        };

        @Deprecated
        public static AvailabilityStatus valueOf(int Number) {
            return forNumber(Number);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AvailabilityStatus forNumber(int value) {
            switch (value) {
                case 0:
                    return AVAILABILITY_STATUS_UNSPECIFIED;
                case 1:
                    return AVAILABILITY_STATUS_AVAILABLE;
                case 2:
                    return AVAILABILITY_STATUS_UNAVAILABLE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<AvailabilityStatus>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return AvailabilityStatusVerifier.VERIFIER;
        }

        public static final class AvailabilityStatusVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER = new AvailabilityStatusVerifier();

            @Override
            public boolean isInRange(int number) {
                return AvailabilityStatus.forNumber(number) != null;
            }
        }

        private final int value;

        private AvailabilityStatus(int value) {
            this.value = value;
        }
    }

    public enum UnavailableReason implements Internal.EnumLite {
        UNAVAILABLE_REASON_UNSPECIFIED(0),
        UNAVAILABLE_REASON_NO_INTERNET(1),
        UNAVAILABLE_REASON_POWER_SAVING_MODE(2),
        UNAVAILABLE_REASON_CAR_IN_USE(3),
        UNAVAILABLE_REASON_OTA_INSTALLATION_IN_PROGRESS(4),
        UNAVAILABLE_REASON_STOLEN_VEHICLE_TRACKING_IN_PROGRESS(5),
        UNAVAILABLE_REASON_SERVICE_MODE_ACTIVE(6),

        UNRECOGNIZED(-1);

        public static final int UNAVAILABLE_REASON_UNSPECIFIED_VALUE = 0;
        public static final int UNAVAILABLE_REASON_NO_INTERNET_VALUE = 1;
        public static final int UNAVAILABLE_REASON_POWER_SAVING_MODE_VALUE = 2;
        public static final int UNAVAILABLE_REASON_CAR_IN_USE_VALUE = 3;
        public static final int UNAVAILABLE_REASON_OTA_INSTALLATION_IN_PROGRESS_VALUE = 4;
        public static final int UNAVAILABLE_REASON_STOLEN_VEHICLE_TRACKING_IN_PROGRESS_VALUE = 5;
        public static final int UNAVAILABLE_REASON_SERVICE_MODE_ACTIVE_VALUE = 6;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        private static final Internal.EnumLiteMap<UnavailableReason> internalValueMap =
                new Internal.EnumLiteMap<UnavailableReason>() {
                    @Override
                    public Availability.UnavailableReason findValueByNumber(int number) {
                        return UnavailableReason.forNumber(number);
                    }
                };

        public static Internal.EnumLiteMap<UnavailableReason> internalGetValueMap() {
            return internalValueMap;
        }

        public static final class UnavailableReasonVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER = new UnavailableReasonVerifier();

            @Override
            public boolean isInRange(int number) {
                return UnavailableReason.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return UnavailableReasonVerifier.VERIFIER;
        }

        private final int value;

        private UnavailableReason(int value) {
            this.value = value;
        }

        @Deprecated
        public static UnavailableReason valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static UnavailableReason forNumber(int value) {
            switch (value) {
                case 0:
                    return UNAVAILABLE_REASON_UNSPECIFIED;
                case 1:
                    return UNAVAILABLE_REASON_NO_INTERNET;
                case 2:
                    return UNAVAILABLE_REASON_POWER_SAVING_MODE;
                case 3:
                    return UNAVAILABLE_REASON_CAR_IN_USE;
                case 4:
                    return UNAVAILABLE_REASON_OTA_INSTALLATION_IN_PROGRESS;
                case 5:
                    return UNAVAILABLE_REASON_STOLEN_VEHICLE_TRACKING_IN_PROGRESS;
                case 6:
                    return UNAVAILABLE_REASON_SERVICE_MODE_ACTIVE;
                default:
                    return null;
            }
        }
    }

    public enum UsageMode implements Internal.EnumLite {
        USAGE_MODE_UNSPECIFIED(0),
        USAGE_MODE_ABANDONED(1),
        USAGE_MODE_INACTIVE(2),
        USAGE_MODE_CONVENIENCE(3),
        USAGE_MODE_ACTIVE(4),
        USAGE_MODE_DRIVING(5),
        USAGE_MODE_ENGINE_ON(6),
        USAGE_MODE_ENGINE_OFF(7),


        UNRECOGNIZED(-1);

        public static final int USAGE_MODE_UNSPECIFIED_VALUE = 0;
        public static final int USAGE_MODE_ABANDONED_VALUE = 1;
        public static final int USAGE_MODE_INACTIVE_VALUE = 2;
        public static final int USAGE_MODE_CONVENIENCE_VALUE = 3;
        public static final int USAGE_MODE_ACTIVE_VALUE = 4;
        public static final int USAGE_MODE_DRIVING_VALUE = 5;
        public static final int USAGE_MODE_ENGINE_ON_VALUE = 6;
        public static final int USAGE_MODE_ENGINE_OFF_VALUE = 7;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return this.value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static UsageMode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static UsageMode forNumber(int value) {
            switch (value) {
                case 0:
                    return USAGE_MODE_UNSPECIFIED;
                case 1:
                    return USAGE_MODE_ABANDONED;
                case 2:
                    return USAGE_MODE_INACTIVE;
                case 3:
                    return USAGE_MODE_CONVENIENCE;
                case 4:
                    return USAGE_MODE_ACTIVE;
                case 5:
                    return USAGE_MODE_DRIVING;
                case 6:
                    return USAGE_MODE_ENGINE_ON;
                case 7:
                    return USAGE_MODE_ENGINE_OFF;
                default:
                    return null;
            }
        }

        private static final Internal.EnumLiteMap<UsageMode> internalValueMap =
                new Internal.EnumLiteMap<UsageMode>() {
                    @Override
                    public Availability.UsageMode findValueByNumber(int number) {
                        return UsageMode.forNumber(number);
                    }
                };

        public static Internal.EnumLiteMap<UsageMode> internalGetValueMap() {
            return internalValueMap;
        }

        public static final class UsageModeVerifier implements
                Internal.EnumVerifier {
            public static final Internal.EnumVerifier VERIFIER = new UsageModeVerifier();

            @Override
            public boolean isInRange(int number) {
                return UsageMode.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return UsageModeVerifier.VERIFIER;
        }

        private final int value;

        private UsageMode(int value) {
            this.value = value;
        }
    }

    public static Availability defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Availability getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Availability.Builder newBuilder() {
        return (Availability.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Availability.Builder newBuilder(Availability prototype) {
        return (Availability.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Availability parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Availability parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Availability parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Availability parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Availability parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Availability parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Availability parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Availability parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Availability parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Availability parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Availability parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Availability parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Availability> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final Availability DEFAULT_INSTANCE;

    static {
        Availability defaultInstance = new Availability();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Availability.class, defaultInstance);
    }

}
