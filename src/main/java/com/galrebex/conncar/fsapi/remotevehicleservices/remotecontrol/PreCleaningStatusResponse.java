package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.CommonTypes;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.AirQlyMeasVal;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ParkingSolvezaInfo;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.PreCleaningNotif;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PreCleaningStatusResponse extends GeneratedMessageLite<PreCleaningStatusResponse, PreCleaningStatusResponse.Builder> implements MessageLiteOrBuilder {
    public static final int AIR_QLY_MEAS_FIELD_NUMBER = 4;
    private static final PreCleaningStatusResponse DEFAULT_INSTANCE;
    public static final int LST_COMPL_CLNG_FIELD_NUMBER = 5;
    public static final int LST_COMPL_CLNG_VALID_FIELD_NUMBER = 6;
    private static volatile Parser<PreCleaningStatusResponse> PARSER = null;
    public static final int PRE_CLNG_NOTIF_FIELD_NUMBER = 3;
    public static final int PRKG_CLIMA_INFO_FIELD_NUMBER = 2;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    public static final int STRT_CLNG_FIELD_NUMBER = 7;
    private AirQlyMeasVal airQlyMeas_;
    private boolean lstComplClngValid_;
    private CommonTypes.TimeStamp lstComplClng_;
    private PreCleaningNotif preClngNotif_;
    private ParkingSolvezaInfo prkgClimaInfo_;
    private ResponseStatus responseStatus_;
    private CommonTypes.TimeStamp strtClng_;

    private PreCleaningStatusResponse() {
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    private void setResponseStatus(ResponseStatus value) {
        value.getClass();
        this.responseStatus_ = value;
    }

    private void mergeResponseStatus(ResponseStatus value) {
        value.getClass();
        ResponseStatus responseStatus = this.responseStatus_;
        if (responseStatus == null || responseStatus == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = value;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(value).buildPartial();
        }
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public boolean hasPrkgClimaInfo() {
        return this.prkgClimaInfo_ != null;
    }

    public ParkingSolvezaInfo getPrkgClimaInfo() {
        ParkingSolvezaInfo parkingSolvezaInfo = this.prkgClimaInfo_;
        return parkingSolvezaInfo == null ? ParkingSolvezaInfo.getDefaultInstance() : parkingSolvezaInfo;
    }

    private void setPrkgClimaInfo(ParkingSolvezaInfo value) {
        value.getClass();
        this.prkgClimaInfo_ = value;
    }

    private void mergePrkgClimaInfo(ParkingSolvezaInfo value) {
        value.getClass();
        ParkingSolvezaInfo parkingSolvezaInfo = this.prkgClimaInfo_;
        if (parkingSolvezaInfo == null || parkingSolvezaInfo == ParkingSolvezaInfo.getDefaultInstance()) {
            this.prkgClimaInfo_ = value;
        } else {
            this.prkgClimaInfo_ = ParkingSolvezaInfo.newBuilder(this.prkgClimaInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPrkgClimaInfo() {
        this.prkgClimaInfo_ = null;
    }

    public boolean hasPreClngNotif() {
        return this.preClngNotif_ != null;
    }

    public PreCleaningNotif getPreClngNotif() {
        PreCleaningNotif preCleaningNotif = this.preClngNotif_;
        return preCleaningNotif == null ? PreCleaningNotif.getDefaultInstance() : preCleaningNotif;
    }

    private void setPreClngNotif(PreCleaningNotif value) {
        value.getClass();
        this.preClngNotif_ = value;
    }

    private void mergePreClngNotif(PreCleaningNotif value) {
        value.getClass();
        PreCleaningNotif preCleaningNotif = this.preClngNotif_;
        if (preCleaningNotif == null || preCleaningNotif == PreCleaningNotif.getDefaultInstance()) {
            this.preClngNotif_ = value;
        } else {
            this.preClngNotif_ = PreCleaningNotif.newBuilder(this.preClngNotif_).mergeFrom(value).buildPartial();
        }
    }

    private void clearPreClngNotif() {
        this.preClngNotif_ = null;
    }

    public boolean hasAirQlyMeas() {
        return this.airQlyMeas_ != null;
    }

    public AirQlyMeasVal getAirQlyMeas() {
        AirQlyMeasVal airQlyMeasVal = this.airQlyMeas_;
        return airQlyMeasVal == null ? AirQlyMeasVal.getDefaultInstance() : airQlyMeasVal;
    }

    private void setAirQlyMeas(AirQlyMeasVal value) {
        value.getClass();
        this.airQlyMeas_ = value;
    }

    private void mergeAirQlyMeas(AirQlyMeasVal value) {
        value.getClass();
        AirQlyMeasVal airQlyMeasVal = this.airQlyMeas_;
        if (airQlyMeasVal == null || airQlyMeasVal == AirQlyMeasVal.getDefaultInstance()) {
            this.airQlyMeas_ = value;
        } else {
            this.airQlyMeas_ = AirQlyMeasVal.newBuilder(this.airQlyMeas_).mergeFrom(value).buildPartial();
        }
    }

    private void clearAirQlyMeas() {
        this.airQlyMeas_ = null;
    }

    public boolean hasLstComplClng() {
        return this.lstComplClng_ != null;
    }

    public CommonTypes.TimeStamp getLstComplClng() {
        CommonTypes.TimeStamp timeStamp = this.lstComplClng_;
        return timeStamp == null ? CommonTypes.TimeStamp.getDefaultInstance() : timeStamp;
    }

    private void setLstComplClng(CommonTypes.TimeStamp value) {
        value.getClass();
        this.lstComplClng_ = value;
    }

    private void mergeLstComplClng(CommonTypes.TimeStamp value) {
        value.getClass();
        CommonTypes.TimeStamp timeStamp = this.lstComplClng_;
        if (timeStamp == null || timeStamp == CommonTypes.TimeStamp.getDefaultInstance()) {
            this.lstComplClng_ = value;
        } else {
            this.lstComplClng_ = CommonTypes.TimeStamp.newBuilder(this.lstComplClng_).mergeFrom(value).buildPartial();
        }
    }

    private void clearLstComplClng() {
        this.lstComplClng_ = null;
    }

    public boolean getLstComplClngValid() {
        return this.lstComplClngValid_;
    }

    private void setLstComplClngValid(boolean value) {
        this.lstComplClngValid_ = value;
    }

    private void clearLstComplClngValid() {
        this.lstComplClngValid_ = false;
    }

    public boolean hasStrtClng() {
        return this.strtClng_ != null;
    }

    public CommonTypes.TimeStamp getStrtClng() {
        CommonTypes.TimeStamp timeStamp = this.strtClng_;
        return timeStamp == null ? CommonTypes.TimeStamp.getDefaultInstance() : timeStamp;
    }

    private void setStrtClng(CommonTypes.TimeStamp value) {
        value.getClass();
        this.strtClng_ = value;
    }

    private void mergeStrtClng(CommonTypes.TimeStamp value) {
        value.getClass();
        CommonTypes.TimeStamp timeStamp = this.strtClng_;
        if (timeStamp == null || timeStamp == CommonTypes.TimeStamp.getDefaultInstance()) {
            this.strtClng_ = value;
        } else {
            this.strtClng_ = CommonTypes.TimeStamp.newBuilder(this.strtClng_).mergeFrom(value).buildPartial();
        }
    }

    private void clearStrtClng() {
        this.strtClng_ = null;
    }

    public static PreCleaningStatusResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningStatusResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningStatusResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreCleaningStatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreCleaningStatusResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningStatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningStatusResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningStatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PreCleaningStatusResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreCleaningStatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PreCleaningStatusResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PreCleaningStatusResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PreCleaningStatusResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PreCleaningStatusResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreCleaningStatusResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"responseStatus_", "prkgClimaInfo_", "preClngNotif_", "airQlyMeas_", "lstComplClng_", "lstComplClngValid_", "strtClng_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t\u0004\t\u0005\t\u0006\u0007\u0007\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PreCleaningStatusResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (PreCleaningStatusResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        PreCleaningStatusResponse defaultInstance = new PreCleaningStatusResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PreCleaningStatusResponse.class, defaultInstance);
    }

    public static PreCleaningStatusResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PreCleaningStatusResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
