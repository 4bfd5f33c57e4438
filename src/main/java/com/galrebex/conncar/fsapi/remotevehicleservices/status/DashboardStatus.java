package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DashboardStatus extends GeneratedMessageLite<DashboardStatus, DashboardStatus.Builder> implements MessageLiteOrBuilder {
    public static final int CAR_DASHBOARD_DATA_FIELD_NUMBER = 1;
    public static final int CAR_WARNINGS_DATA_FIELD_NUMBER = 2;
    private static final DashboardStatus DEFAULT_INSTANCE = new DashboardStatus();
    private static volatile Parser<DashboardStatus> PARSER = null;
    public static final int UNITS_IN_DASHBOARD_FIELD_NUMBER = 3;
    private CarDashboardData carDashboardData_;
    private CarWarningsData carWarningsData_;
    private UnitsInDashboard unitsInDashboard_;

    private DashboardStatus() {
    }

    private void clearCarDashboardData() {
        this.carDashboardData_ = null;
    }

    private void clearCarWarningsData() {
        this.carWarningsData_ = null;
    }

    private void clearUnitsInDashboard() {
        this.unitsInDashboard_ = null;
    }

    public static DashboardStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCarDashboardData(CarDashboardData value) {
        value.getClass();
        CarDashboardData carDashboardData = this.carDashboardData_;
        if (carDashboardData == null || carDashboardData == CarDashboardData.getDefaultInstance()) {
            this.carDashboardData_ = value;
        } else {
            this.carDashboardData_ = CarDashboardData.newBuilder(this.carDashboardData_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeCarWarningsData(CarWarningsData value) {
        value.getClass();
        CarWarningsData carWarningsData = this.carWarningsData_;
        if (carWarningsData == null || carWarningsData == CarWarningsData.getDefaultInstance()) {
            this.carWarningsData_ = value;
        } else {
            this.carWarningsData_ = CarWarningsData.newBuilder(this.carWarningsData_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeUnitsInDashboard(UnitsInDashboard value) {
        value.getClass();
        UnitsInDashboard unitsInDashboard = this.unitsInDashboard_;
        if (unitsInDashboard == null || unitsInDashboard == UnitsInDashboard.getDefaultInstance()) {
            this.unitsInDashboard_ = value;
        } else {
            this.unitsInDashboard_ = UnitsInDashboard.newBuilder(this.unitsInDashboard_).mergeFrom(value).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DashboardStatus parseDelimitedFrom(InputStream in) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static DashboardStatus parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DashboardStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCarDashboardData(CarDashboardData value) {
        value.getClass();
        this.carDashboardData_ = value;
    }

    private void setCarWarningsData(CarWarningsData value) {
        value.getClass();
        this.carWarningsData_ = value;
    }

    private void setUnitsInDashboard(UnitsInDashboard value) {
        value.getClass();
        this.unitsInDashboard_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DashboardStatus();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"carDashboardData_", "carWarningsData_", "unitsInDashboard_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DashboardStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (DashboardStatus.class) {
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

    public CarDashboardData getCarDashboardData() {
        CarDashboardData carDashboardData = this.carDashboardData_;
        return carDashboardData == null ? CarDashboardData.getDefaultInstance() : carDashboardData;
    }

    public CarWarningsData getCarWarningsData() {
        CarWarningsData carWarningsData = this.carWarningsData_;
        return carWarningsData == null ? CarWarningsData.getDefaultInstance() : carWarningsData;
    }

    public UnitsInDashboard getUnitsInDashboard() {
        UnitsInDashboard unitsInDashboard = this.unitsInDashboard_;
        return unitsInDashboard == null ? UnitsInDashboard.getDefaultInstance() : unitsInDashboard;
    }

    public boolean hasCarDashboardData() {
        return this.carDashboardData_ != null;
    }

    public boolean hasCarWarningsData() {
        return this.carWarningsData_ != null;
    }

    public boolean hasUnitsInDashboard() {
        return this.unitsInDashboard_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DashboardStatus, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DashboardStatus.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(DashboardStatus prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DashboardStatus parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static DashboardStatus parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DashboardStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DashboardStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DashboardStatus parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DashboardStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DashboardStatus parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DashboardStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DashboardStatus parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DashboardStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DashboardStatus.class, DEFAULT_INSTANCE);
    }
}
