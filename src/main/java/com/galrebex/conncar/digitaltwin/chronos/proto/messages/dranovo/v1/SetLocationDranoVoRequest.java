package com.galrebex.conncar.digitaltwin.chronos.proto.messages.dranovo.v1;


import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetLocationDranoVoRequest extends GeneratedMessageLite<SetLocationDranoVoRequest, SetLocationDranoVoRequest.Builder> implements MessageLiteOrBuilder {
    private static final SetLocationDranoVoRequest DEFAULT_INSTANCE;
    public static final int CAR_TIME_FIELD_NUMBER = 6;
    public static final int CHARGE_TIMER_FIELD_NUMBER = 4;
    public static final int DEPARTURE_TIME_FIELD_NUMBER = 5;
    public static final int LOCATION_ID_FIELD_NUMBER = 2;
    public static final int LOCATION_LAT_LONG_ID_FIELD_NUMBER = 3;
    private static volatile Parser<SetLocationDranoVoRequest> PARSER = null;
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int SET_TIME_WHEN_DEACTIVATED_FIELD_NUMBER = 7;
    private boolean carTime_;
    private LocationDranoVo dranoVo_;
    private DepartureTime departureTime_;
    private int locationId_;
    private ChronosRequest request_;
    private boolean setTimeWhenDeactivated_;
    private String locationLatLongId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<SetLocationDranoVoRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken marker) {
            this();
        }

        public Builder() {
            super(SetLocationDranoVoRequest.defaultInstance());
        }
    }

    static {
        SetLocationDranoVoRequest setLocationDranoVoRequest = new SetLocationDranoVoRequest();
        DEFAULT_INSTANCE = setLocationDranoVoRequest;
        GeneratedMessageLite.registerDefaultInstance(SetLocationDranoVoRequest.class, setLocationDranoVoRequest);
    }

    private SetLocationDranoVoRequest() {
    }

    private void clearCarTime() {
        this.carTime_ = false;
    }

    private void clearDranoVo() {
        this.dranoVo_ = null;
    }

    private void clearDepartureTime() {
        this.departureTime_ = null;
    }

    private void clearLocationId() {
        this.locationId_ = 0;
    }

    private void clearLocationLatLongId() {
        this.locationLatLongId_ = getDefaultInstance().getLocationLatLongId();
    }

    private void clearRequest() {
        this.request_ = null;
    }

    private void clearSetTimeWhenDeactivated() {
        this.setTimeWhenDeactivated_ = false;
    }

    public static SetLocationDranoVoRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetLocationDranoVoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDranoVo(LocationDranoVo locationDranoVo) {
        locationDranoVo.getClass();
        LocationDranoVo locationDranoVo2 = this.dranoVo_;
        if (locationDranoVo2 == null || locationDranoVo2 == LocationDranoVo.getDefaultInstance()) {
            this.dranoVo_ = locationDranoVo;
        } else {
            this.dranoVo_ = LocationDranoVo.newBuilder(this.dranoVo_).mergeFrom(locationDranoVo).buildPartial();
        }
    }

    private void mergeDepartureTime(DepartureTime departureTime) {
        departureTime.getClass();
        DepartureTime departureTime2 = this.departureTime_;
        if (departureTime2 == null || departureTime2 == DepartureTime.getDefaultInstance()) {
            this.departureTime_ = departureTime;
        } else {
            this.departureTime_ = DepartureTime.newBuilder(this.departureTime_).mergeFrom(departureTime).buildPartial();
        }
    }

    private void mergeRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        ChronosRequest chronosRequest2 = this.request_;
        if (chronosRequest2 == null || chronosRequest2 == ChronosRequest.getDefaultInstance()) {
            this.request_ = chronosRequest;
        } else {
            this.request_ = ChronosRequest.newBuilder(this.request_).mergeFrom(chronosRequest).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetLocationDranoVoRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetLocationDranoVoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<SetLocationDranoVoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCarTime(boolean value) {
        this.carTime_ = value;
    }

    private void setDranoVo(LocationDranoVo locationDranoVo) {
        locationDranoVo.getClass();
        this.dranoVo_ = locationDranoVo;
    }

    private void setDepartureTime(DepartureTime departureTime) {
        departureTime.getClass();
        this.departureTime_ = departureTime;
    }

    private void setLocationId(int value) {
        this.locationId_ = value;
    }

    private void setLocationLatLongId(String value) {
        value.getClass();
        this.locationLatLongId_ = value;
    }

    private void setLocationLatLongIdBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.locationLatLongId_ = byteString.toStringUtf8();
    }

    private void setRequest(ChronosRequest chronosRequest) {
        chronosRequest.getClass();
        this.request_ = chronosRequest;
    }

    private void setSetTimeWhenDeactivated(boolean value) {
        this.setTimeWhenDeactivated_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SetLocationDranoVoRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\u000b\u0003\u0208\u0004\t\u0005\t\u0006\u0007\u0007\u0007", new Object[]{"request_", "locationId_", "locationLatLongId_", "dranoVo_", "departureTime_", "carTime_", "setTimeWhenDeactivated_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SetLocationDranoVoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SetLocationDranoVoRequest.class) {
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

    public boolean getCarTime() {
        return this.carTime_;
    }

    public LocationDranoVo getDranoVo() {
        LocationDranoVo locationDranoVo = this.dranoVo_;
        return locationDranoVo == null ? LocationDranoVo.getDefaultInstance() : locationDranoVo;
    }

    public DepartureTime getDepartureTime() {
        DepartureTime departureTime = this.departureTime_;
        return departureTime == null ? DepartureTime.getDefaultInstance() : departureTime;
    }

    public int getLocationId() {
        return this.locationId_;
    }

    public String getLocationLatLongId() {
        return this.locationLatLongId_;
    }

    public ByteString getLocationLatLongIdBytes() {
        return ByteString.copyFromUtf8(this.locationLatLongId_);
    }

    public ChronosRequest getRequest() {
        ChronosRequest chronosRequest = this.request_;
        return chronosRequest == null ? ChronosRequest.getDefaultInstance() : chronosRequest;
    }

    public boolean getSetTimeWhenDeactivated() {
        return this.setTimeWhenDeactivated_;
    }

    public boolean hasDranoVo() {
        return this.dranoVo_ != null;
    }

    public boolean hasDepartureTime() {
        return this.departureTime_ != null;
    }

    public boolean hasRequest() {
        return this.request_ != null;
    }

    public static Builder newBuilder(SetLocationDranoVoRequest setLocationDranoVoRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(setLocationDranoVoRequest);
    }

    public static SetLocationDranoVoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetLocationDranoVoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SetLocationDranoVoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static SetLocationDranoVoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static SetLocationDranoVoRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SetLocationDranoVoRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static SetLocationDranoVoRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SetLocationDranoVoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SetLocationDranoVoRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SetLocationDranoVoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
