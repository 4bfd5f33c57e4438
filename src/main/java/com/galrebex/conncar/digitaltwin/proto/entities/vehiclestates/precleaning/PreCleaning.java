package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning;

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

public final class PreCleaning
        extends GeneratedMessageLite<PreCleaning, PreCleaning.Builder>
        implements MessageLiteOrBuilder {
    public static final int ENDING_AT_FIELD_NUMBER = 5;
    public static final int ERROR_FIELD_NUMBER = 13;
    public static final int LAST_CYCLE_COMPLETED_FIELD_NUMBER = 2;
    public static final int LAST_CYCLE_VALID_FIELD_NUMBER = 8;
    public static final int MEASURED_AIR_QUALITY_INDEX_FIELD_NUMBER = 9;
    public static final int MEASURED_PARTICULATE_MATTER_2_5_FIELD_NUMBER = 10;
    public static final int MEASUREMENT_DATE_FIELD_NUMBER = 3;
    public static final int RUNNING_STATUS_FIELD_NUMBER = 6;
    public static final int RUNTIME_LEFT_MINUTES_FIELD_NUMBER = 11;
    public static final int STARTED_AT_FIELD_NUMBER = 4;
    public static final int START_REASON_FIELD_NUMBER = 7;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final PreCleaning DEFAULT_INSTANCE;
    private static volatile Parser<PreCleaning> PARSER;
    private int bitField0_;
    private Timestamp endingAt_;
    private int error_;
    private Timestamp lastCycleCompleted_;
    private boolean lastCycleValid_;
    private int measuredAirQualityIndex_;
    private int measuredParticulateMatter25_;
    private Timestamp measurementDate_;
    private int runningStatus_;
    private int runtimeLeftMinutes_;
    private int startReason_;
    private Timestamp startedAt_;
    private Timestamp timestamp_;

    static {
        PreCleaning localPreCleaning = new PreCleaning();
        DEFAULT_INSTANCE = localPreCleaning;
        GeneratedMessageLite.registerDefaultInstance(PreCleaning.class, localPreCleaning);
    }

    private PreCleaning() {
    }

    public static PreCleaning defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEndingAt() {
        this.endingAt_ = null;
        this.bitField0_ &= 0xFFFFFFEF;
    }

    private void clearError() {
        this.error_ = 0;
    }

    private void clearLastCycleCompleted() {
        this.lastCycleCompleted_ = null;
        this.bitField0_ &= 0xFFFFFFFD;
    }

    private void clearLastCycleValid() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.lastCycleValid_ = false;
    }

    private void clearMeasuredAirQualityIndex() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.measuredAirQualityIndex_ = 0;
    }

    private void clearMeasuredParticulateMatter25() {
        this.bitField0_ &= 0xFFFFFF7F;
        this.measuredParticulateMatter25_ = 0;
    }

    private void clearMeasurementDate() {
        this.measurementDate_ = null;
        this.bitField0_ &= 0xFFFFFFFB;
    }

    private void clearRunningStatus() {
        this.runningStatus_ = 0;
    }

    private void clearRuntimeLeftMinutes() {
        this.bitField0_ &= 0xFFFFFEFF;
        this.runtimeLeftMinutes_ = 0;
    }

    private void clearStartReason() {
        this.startReason_ = 0;
    }

    private void clearStartedAt() {
        this.startedAt_ = null;
        this.bitField0_ &= 0xFFFFFFF7;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    public static PreCleaning getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEndingAt(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        Timestamp localTimestamp = this.endingAt_;
        if ((localTimestamp != null) && (localTimestamp != Timestamp.getDefaultInstance())) {
            this.endingAt_ = Timestamp.newBuilder(this.endingAt_).mergeFrom(paramTimestamp).buildPartial();
        } else {
            this.endingAt_ = paramTimestamp;
        }
        this.bitField0_ |= 0x10;
    }

    private void mergeLastCycleCompleted(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        Timestamp localTimestamp = this.lastCycleCompleted_;
        if ((localTimestamp != null) && (localTimestamp != Timestamp.getDefaultInstance())) {
            this.lastCycleCompleted_ = Timestamp.newBuilder(this.lastCycleCompleted_).mergeFrom(paramTimestamp).buildPartial();
        } else {
            this.lastCycleCompleted_ = paramTimestamp;
        }
        this.bitField0_ |= 0x2;
    }

    private void mergeMeasurementDate(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        Timestamp localTimestamp = this.measurementDate_;
        if ((localTimestamp != null) && (localTimestamp != Timestamp.getDefaultInstance())) {
            this.measurementDate_ = Timestamp.newBuilder(this.measurementDate_).mergeFrom(paramTimestamp).buildPartial();
        } else {
            this.measurementDate_ = paramTimestamp;
        }
        this.bitField0_ |= 0x4;
    }

    private void mergeStartedAt(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        Timestamp localTimestamp = this.startedAt_;
        if ((localTimestamp != null) && (localTimestamp != Timestamp.getDefaultInstance())) {
            this.startedAt_ = Timestamp.newBuilder(this.startedAt_).mergeFrom(paramTimestamp).buildPartial();
        } else {
            this.startedAt_ = paramTimestamp;
        }
        this.bitField0_ |= 0x8;
    }

    private void mergeTimestamp(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        Timestamp localTimestamp = this.timestamp_;
        if ((localTimestamp != null) && (localTimestamp != Timestamp.getDefaultInstance())) {
            this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(paramTimestamp).buildPartial();
        } else {
            this.timestamp_ = paramTimestamp;
        }
        this.bitField0_ |= 0x1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PreCleaning parseDelimitedFrom(InputStream paramInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
    }

    public static PreCleaning parseFrom(ByteBuffer paramByteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
    }

    public static Parser<PreCleaning> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndingAt(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        this.endingAt_ = paramTimestamp;
        this.bitField0_ |= 0x10;
    }

    private void setError(ErrorType paramErrorType) {
        this.error_ = paramErrorType.getNumber();
    }

    private void setErrorValue(int paramInt) {
        this.error_ = paramInt;
    }

    private void setLastCycleCompleted(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        this.lastCycleCompleted_ = paramTimestamp;
        this.bitField0_ |= 2;
    }

    private void setLastCycleValid(boolean paramBoolean) {
        this.bitField0_ |= 0x20;
        this.lastCycleValid_ = paramBoolean;
    }

    private void setMeasuredAirQualityIndex(int paramInt) {
        this.bitField0_ |= 0x40;
        this.measuredAirQualityIndex_ = paramInt;
    }

    private void setMeasuredParticulateMatter25(int paramInt) {
        this.bitField0_ |= 0x80;
        this.measuredParticulateMatter25_ = paramInt;
    }

    private void setMeasurementDate(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        this.measurementDate_ = paramTimestamp;
        this.bitField0_ |= 0x4;
    }

    private void setRunningStatus(RunningStatus paramRunningStatus) {
        this.runningStatus_ = paramRunningStatus.getNumber();
    }

    private void setRunningStatusValue(int paramInt) {
        this.runningStatus_ = paramInt;
    }

    private void setRuntimeLeftMinutes(int paramInt) {
        this.bitField0_ |= 0x100;
        this.runtimeLeftMinutes_ = paramInt;
    }

    private void setStartReason(StartReason paramStartReason) {
        this.startReason_ = paramStartReason.getNumber();
    }

    private void setStartReasonValue(int paramInt) {
        this.startReason_ = paramInt;
    }

    private void setStartedAt(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        this.startedAt_ = paramTimestamp;
        this.bitField0_ |= 0x8;
    }

    private void setTimestamp(Timestamp paramTimestamp) {
        paramTimestamp.getClass();
        this.timestamp_ = paramTimestamp;
        this.bitField0_ |= 0x1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreCleaning();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"bitField0_", "timestamp_", "lastCycleCompleted_", "measurementDate_", "startedAt_",
                        "endingAt_", "runningStatus_", "startReason_", "lastCycleValid_",
                        "measuredAirQualityIndex_", "measuredParticulateMatter25_", "runtimeLeftMinutes_", "error_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\f\0\u0001\u0001\r\f\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\f\u0007\f\b\u1007\u0005\t\u1004\u0006\n\u1004\u0007\u000b\u1004\b\r\f",
                        fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily created with double-checked locking
                Parser<PreCleaning> parser = PARSER;
                if (parser == null) {
                    synchronized (PreCleaning.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Timestamp getEndingAt() {
        Timestamp localTimestamp = this.endingAt_;
        if (localTimestamp == null) {
            localTimestamp = Timestamp.getDefaultInstance();
        }
        return localTimestamp;
    }

    public ErrorType getError() {
        ErrorType localErrorType = ErrorType.forNumber(this.error_);
        if (localErrorType == null) {
            localErrorType = ErrorType.UNRECOGNIZED;
        }
        return localErrorType;
    }

    public int getErrorValue() {
        return this.error_;
    }

    public Timestamp getLastCycleCompleted() {
        Timestamp localTimestamp = this.lastCycleCompleted_;
        if (localTimestamp == null) {
            localTimestamp = Timestamp.getDefaultInstance();
        }
        return localTimestamp;
    }

    public boolean getLastCycleValid() {
        return this.lastCycleValid_;
    }

    public int getMeasuredAirQualityIndex() {
        return this.measuredAirQualityIndex_;
    }

    public int getMeasuredParticulateMatter25() {
        return this.measuredParticulateMatter25_;
    }

    public Timestamp getMeasurementDate() {
        Timestamp localTimestamp = this.measurementDate_;
        if (localTimestamp == null) {
            localTimestamp = Timestamp.getDefaultInstance();
        }
        return localTimestamp;
    }

    public RunningStatus getRunningStatus() {
        RunningStatus localRunningStatus = RunningStatus.forNumber(this.runningStatus_);
        if (localRunningStatus == null) {
            localRunningStatus = RunningStatus.UNRECOGNIZED;
        }
        return localRunningStatus;
    }

    public int getRunningStatusValue() {
        return this.runningStatus_;
    }

    public int getRuntimeLeftMinutes() {
        return this.runtimeLeftMinutes_;
    }

    public StartReason getStartReason() {
        StartReason localStartReason = StartReason.forNumber(this.startReason_);
        if (localStartReason == null) {
            localStartReason = StartReason.UNRECOGNIZED;
        }
        return localStartReason;
    }

    public int getStartReasonValue() {
        return this.startReason_;
    }

    public Timestamp getStartedAt() {
        Timestamp localTimestamp = this.startedAt_;
        if (localTimestamp == null) {
            localTimestamp = Timestamp.getDefaultInstance();
        }
        return localTimestamp;
    }

    public Timestamp getTimestamp() {
        Timestamp localTimestamp = this.timestamp_;
        if (localTimestamp == null) {
            localTimestamp = Timestamp.getDefaultInstance();
        }
        return localTimestamp;
    }

    public boolean hasEndingAt() {
        boolean bool;
        if ((this.bitField0_ & 0x10) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasLastCycleCompleted() {
        boolean bool;
        if ((this.bitField0_ & 0x2) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasLastCycleValid() {
        boolean bool;
        if ((this.bitField0_ & 0x20) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasMeasuredAirQualityIndex() {
        boolean bool;
        if ((this.bitField0_ & 0x40) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasMeasuredParticulateMatter25() {
        boolean bool;
        if ((this.bitField0_ & 0x80) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasMeasurementDate() {
        boolean bool;
        if ((this.bitField0_ & 0x4) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasRuntimeLeftMinutes() {
        boolean bool;
        if ((this.bitField0_ & 0x100) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasStartedAt() {
        boolean bool;
        if ((this.bitField0_ & 0x8) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasTimestamp() {
        boolean bool;
        if ((this.bitField0_ & 0x1) != 0) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public static Builder newBuilder(PreCleaning cleaning) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cleaning);
    }

    public static PreCleaning parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, extensionRegistry);
    }

    public static PreCleaning parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, extensionRegistry);
    }

    public static PreCleaning parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaning parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaning parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaning parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaning parseFrom(InputStream paramInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
    }

    public static PreCleaning parseFrom(InputStream paramInputStream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, extensionRegistry);
    }

    public static PreCleaning parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaning parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<PreCleaning, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(PreCleaning.defaultInstance());
        }

        public Builder(BuilderAccessToken marker) {
            this();
        }
    }

    public enum ErrorType
            implements Internal.EnumLite {
        ERROR_TYPE_UNSPECIFIED(0),
        ERROR_TYPE_GENERIC_ERROR(1),
        ERROR_TYPE_INTERRUPTED(2),
        UNRECOGNIZED(-1);

        public static final int ERROR_TYPE_GENERIC_ERROR_VALUE = 1;
        public static final int ERROR_TYPE_INTERRUPTED_VALUE = 2;
        public static final int ERROR_TYPE_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<ErrorType> internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<ErrorType>() {
                @Override
                public PreCleaning.ErrorType findValueByNumber(int paramAnonymousInt) {
                    return PreCleaning.ErrorType.forNumber(paramAnonymousInt);
                }
            };
        }

        private ErrorType(int paramInt) {
            this.value = paramInt;
        }

        public static ErrorType forNumber(int paramInt) {
            if (paramInt != 0) {
                if (paramInt != 1) {
                    if (paramInt != 2) {
                        return null;
                    }
                    return ERROR_TYPE_INTERRUPTED;
                }
                return ERROR_TYPE_GENERIC_ERROR;
            }
            return ERROR_TYPE_UNSPECIFIED;
        }

        public static Internal.EnumLiteMap<ErrorType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        @Deprecated
        public static ErrorType valueOf(int paramInt) {
            return forNumber(paramInt);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class Verifier
                implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int paramInt) {
                return PreCleaning.ErrorType.forNumber(paramInt) != null;
            }
        }
    }

    public enum RunningStatus
            implements Internal.EnumLite {
        RUNNING_STATUS_UNSPECIFIED(0),
        RUNNING_STATUS_ON(1),
        RUNNING_STATUS_OFF(2),
        RUNNING_STATUS_PENDING(3),
        UNRECOGNIZED(-1);

        public static final int RUNNING_STATUS_OFF_VALUE = 2;
        public static final int RUNNING_STATUS_ON_VALUE = 1;
        public static final int RUNNING_STATUS_PENDING_VALUE = 3;
        public static final int RUNNING_STATUS_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<RunningStatus> internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<RunningStatus>() {
                @Override
                public PreCleaning.RunningStatus findValueByNumber(int paramAnonymousInt) {
                    return PreCleaning.RunningStatus.forNumber(paramAnonymousInt);
                }
            };
        }

        private RunningStatus(int paramInt) {
            this.value = paramInt;
        }

        public static RunningStatus forNumber(int paramInt) {
            if (paramInt != 0) {
                if (paramInt != 1) {
                    if (paramInt != 2) {
                        if (paramInt != 3) {
                            return null;
                        }
                        return RUNNING_STATUS_PENDING;
                    }
                    return RUNNING_STATUS_OFF;
                }
                return RUNNING_STATUS_ON;
            }
            return RUNNING_STATUS_UNSPECIFIED;
        }

        public static Internal.EnumLiteMap<RunningStatus> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        @Deprecated
        public static RunningStatus valueOf(int paramInt) {
            return forNumber(paramInt);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class Verifier
                implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int paramInt) {
                return PreCleaning.RunningStatus.forNumber(paramInt) != null;
            }
        }
    }

    public enum StartReason
            implements Internal.EnumLite {
        START_REASON_UNSPECIFIED(0),
        START_REASON_REMOTE(1),
        START_REASON_MANUALLY_FROM_CAR(2),
        UNRECOGNIZED(-1);

        public static final int START_REASON_MANUALLY_FROM_CAR_VALUE = 2;
        public static final int START_REASON_REMOTE_VALUE = 1;
        public static final int START_REASON_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<StartReason> internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<StartReason>() {
                @Override
                public PreCleaning.StartReason findValueByNumber(int paramAnonymousInt) {
                    return PreCleaning.StartReason.forNumber(paramAnonymousInt);
                }
            };
        }

        private StartReason(int paramInt) {
            this.value = paramInt;
        }

        public static StartReason forNumber(int paramInt) {
            if (paramInt != 0) {
                if (paramInt != 1) {
                    if (paramInt != 2) {
                        return null;
                    }
                    return START_REASON_MANUALLY_FROM_CAR;
                }
                return START_REASON_REMOTE;
            }
            return START_REASON_UNSPECIFIED;
        }

        public static Internal.EnumLiteMap<StartReason> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        @Deprecated
        public static StartReason valueOf(int paramInt) {
            return forNumber(paramInt);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class Verifier
                implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int paramInt) {
                return PreCleaning.StartReason.forNumber(paramInt) != null;
            }
        }
    }
}
