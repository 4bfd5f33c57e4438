package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetErrorsResponse extends GeneratedMessageLite<GetErrorsResponse, GetErrorsResponse.Builder> implements MessageLiteOrBuilder {
    public static final int AMP_LIMIT_ERROR_FIELD_NUMBER = 3;
    public static final int CHARGE_LOCATION_ERROR_FIELD_NUMBER = 4;
    public static final int CHARGE_NOW_ERROR_FIELD_NUMBER = 5;
    private static final GetErrorsResponse DEFAULT_INSTANCE;
    public static final int GLOBAL_CHARGE_TIMER_ERROR_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PARKING_CLIMATE_TIMER_ERROR_FIELD_NUMBER = 7;
    private static volatile Parser<GetErrorsResponse> PARSER = null;
    public static final int TARGET_SOC_ERROR_FIELD_NUMBER = 8;
    public static final int VIN_FIELD_NUMBER = 2;
    private int serviceErrorCase_ = 0;
    private Object serviceError_;
    private String id_ = "";
    private String vin_ = "";

    private GetErrorsResponse() {
    }

    public enum ServiceErrorCase {
        AMP_LIMIT_ERROR(3),
        CHARGE_LOCATION_ERROR(4),
        CHARGE_NOW_ERROR(5),
        GLOBAL_CHARGE_TIMER_ERROR(6),
        PARKING_CLIMATE_TIMER_ERROR(7),
        TARGET_SOC_ERROR(8),
        SERVICEERROR_NOT_SET(0);
        
        private final int value;

        @Deprecated
        public static ServiceErrorCase valueOf(int value2) {
            return forNumber(value2);
        }

        public static ServiceErrorCase forNumber(int value2) {
            switch (value2) {
                case 0:
                    return SERVICEERROR_NOT_SET;
                case 3:
                    return AMP_LIMIT_ERROR;
                case 4:
                    return CHARGE_LOCATION_ERROR;
                case 5:
                    return CHARGE_NOW_ERROR;
                case 6:
                    return GLOBAL_CHARGE_TIMER_ERROR;
                case 7:
                    return PARKING_CLIMATE_TIMER_ERROR;
                case 8:
                    return TARGET_SOC_ERROR;
                default:
                    return null;
            }
        }

        private ServiceErrorCase(int value2) {
            this.value = value2;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public ServiceErrorCase getServiceErrorCase() {
        return ServiceErrorCase.forNumber(this.serviceErrorCase_);
    }

    private void clearServiceError() {
        this.serviceErrorCase_ = 0;
        this.serviceError_ = null;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    private void clearAmpLimitError() {
        if (this.serviceErrorCase_ == 3) {
            this.serviceErrorCase_ = 0;
            this.serviceError_ = null;
        }
    }

    private void clearEvteRelError() {
        if (this.serviceErrorCase_ == 4) {
            this.serviceErrorCase_ = 0;
            this.serviceError_ = null;
        }
    }

    private void clearChargeNowError() {
        if (this.serviceErrorCase_ == 5) {
            this.serviceErrorCase_ = 0;
            this.serviceError_ = null;
        }
    }

    private void clearTelviMexError() {
        if (this.serviceErrorCase_ == 6) {
            this.serviceErrorCase_ = 0;
            this.serviceError_ = null;
        }
    }

    private void clearParkingCyviVexError() {
        if (this.serviceErrorCase_ == 7) {
            this.serviceErrorCase_ = 0;
            this.serviceError_ = null;
        }
    }

    private void clearTargetSocError() {
        if (this.serviceErrorCase_ == 8) {
            this.serviceErrorCase_ = 0;
            this.serviceError_ = null;
        }
    }

    public static GetErrorsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAmpLimitError(AmpLimitError value) {
        value.getClass();
        if (this.serviceErrorCase_ != 3 || this.serviceError_ == AmpLimitError.getDefaultInstance()) {
            this.serviceError_ = value;
        } else {
            this.serviceError_ = AmpLimitError.newBuilder((AmpLimitError) this.serviceError_).mergeFrom(value).buildPartial();
        }
        this.serviceErrorCase_ = 3;
    }

    private void mergeEvteRelError(EvteRelError value) {
        value.getClass();
        if (this.serviceErrorCase_ != 4 || this.serviceError_ == EvteRelError.getDefaultInstance()) {
            this.serviceError_ = value;
        } else {
            this.serviceError_ = EvteRelError.newBuilder((EvteRelError) this.serviceError_).mergeFrom(value).buildPartial();
        }
        this.serviceErrorCase_ = 4;
    }

    private void mergeChargeNowError(ChargeNowError value) {
        value.getClass();
        if (this.serviceErrorCase_ != 5 || this.serviceError_ == ChargeNowError.getDefaultInstance()) {
            this.serviceError_ = value;
        } else {
            this.serviceError_ = ChargeNowError.newBuilder((ChargeNowError) this.serviceError_).mergeFrom(value).buildPartial();
        }
        this.serviceErrorCase_ = 5;
    }

    private void mergeTelviMexError(TelviMexError value) {
        value.getClass();
        if (this.serviceErrorCase_ != 6 || this.serviceError_ == TelviMexError.getDefaultInstance()) {
            this.serviceError_ = value;
        } else {
            this.serviceError_ = TelviMexError.newBuilder((TelviMexError) this.serviceError_).mergeFrom(value).buildPartial();
        }
        this.serviceErrorCase_ = 6;
    }

    private void mergeParkingCyviVexError(ParkingCyviVexError value) {
        value.getClass();
        if (this.serviceErrorCase_ != 7 || this.serviceError_ == ParkingCyviVexError.getDefaultInstance()) {
            this.serviceError_ = value;
        } else {
            this.serviceError_ = ParkingCyviVexError.newBuilder((ParkingCyviVexError) this.serviceError_).mergeFrom(value).buildPartial();
        }
        this.serviceErrorCase_ = 7;
    }

    private void mergeTargetSocError(TargetSocError value) {
        value.getClass();
        if (this.serviceErrorCase_ != 8 || this.serviceError_ == TargetSocError.getDefaultInstance()) {
            this.serviceError_ = value;
        } else {
            this.serviceError_ = TargetSocError.newBuilder((TargetSocError) this.serviceError_).mergeFrom(value).buildPartial();
        }
        this.serviceErrorCase_ = 8;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetErrorsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetErrorsResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetErrorsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetErrorsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetErrorsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setVin(String value) {
        value.getClass();
        this.vin_ = value;
    }

    private void setVinBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.vin_ = value.toStringUtf8();
    }

    private void setAmpLimitError(AmpLimitError value) {
        value.getClass();
        this.serviceError_ = value;
        this.serviceErrorCase_ = 3;
    }

    private void setEvteRelError(EvteRelError value) {
        value.getClass();
        this.serviceError_ = value;
        this.serviceErrorCase_ = 4;
    }

    private void setChargeNowError(ChargeNowError value) {
        value.getClass();
        this.serviceError_ = value;
        this.serviceErrorCase_ = 5;
    }

    private void setTelviMexError(TelviMexError value) {
        value.getClass();
        this.serviceError_ = value;
        this.serviceErrorCase_ = 6;
    }

    private void setParkingCyviVexError(ParkingCyviVexError value) {
        value.getClass();
        this.serviceError_ = value;
        this.serviceErrorCase_ = 7;
    }

    private void setTargetSocError(TargetSocError value) {
        value.getClass();
        this.serviceError_ = value;
        this.serviceErrorCase_ = 8;
    }

    static {
        GetErrorsResponse getErrorsResponse = new GetErrorsResponse();
        DEFAULT_INSTANCE = getErrorsResponse;
        GeneratedMessageLite.registerDefaultInstance(GetErrorsResponse.class, getErrorsResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetErrorsResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetErrorsResponse.defaultInstance());
        }
    }

    public static GetErrorsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public boolean hasAmpLimitError() {
        return this.serviceErrorCase_ == 3;
    }

    public AmpLimitError getAmpLimitError() {
        if (this.serviceErrorCase_ == 3) {
            return (AmpLimitError) this.serviceError_;
        }
        return AmpLimitError.getDefaultInstance();
    }

    public boolean hasEvteRelError() {
        return this.serviceErrorCase_ == 4;
    }

    public EvteRelError getEvteRelError() {
        if (this.serviceErrorCase_ == 4) {
            return (EvteRelError) this.serviceError_;
        }
        return EvteRelError.getDefaultInstance();
    }

    public boolean hasChargeNowError() {
        return this.serviceErrorCase_ == 5;
    }

    public ChargeNowError getChargeNowError() {
        if (this.serviceErrorCase_ == 5) {
            return (ChargeNowError) this.serviceError_;
        }
        return ChargeNowError.getDefaultInstance();
    }

    public boolean hasTelviMexError() {
        return this.serviceErrorCase_ == 6;
    }

    public TelviMexError getTelviMexError() {
        if (this.serviceErrorCase_ == 6) {
            return (TelviMexError) this.serviceError_;
        }
        return TelviMexError.getDefaultInstance();
    }

    public boolean hasParkingCyviVexError() {
        return this.serviceErrorCase_ == 7;
    }

    public ParkingCyviVexError getParkingCyviVexError() {
        if (this.serviceErrorCase_ == 7) {
            return (ParkingCyviVexError) this.serviceError_;
        }
        return ParkingCyviVexError.getDefaultInstance();
    }

    public boolean hasTargetSocError() {
        return this.serviceErrorCase_ == 8;
    }

    public TargetSocError getTargetSocError() {
        if (this.serviceErrorCase_ == 8) {
            return (TargetSocError) this.serviceError_;
        }
        return TargetSocError.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<GetErrorsResponse> localParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetErrorsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\u0001\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0", new Object[]{"serviceError_", "serviceErrorCase_", "id_", "vin_", AmpLimitError.class, EvteRelError.class, ChargeNowError.class, TelviMexError.class, ParkingCyviVexError.class, TargetSocError.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetErrorsResponse> localParser2 = PARSER;
                if (localParser2 != null) {
                    return localParser2;
                }
                synchronized (GetErrorsResponse.class) {
                    localParser = PARSER;
                    if (localParser == null) {
                        Parser<GetErrorsResponse> defaultInstanceParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        localParser = defaultInstanceParser;
                        PARSER = defaultInstanceParser;
                    }
                }
                return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static GetErrorsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetErrorsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetErrorsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetErrorsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetErrorsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetErrorsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetErrorsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetErrorsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetErrorsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
