package com.galrebex.conncar.fsapi.remotevehicleservices.batterychargeinfotypes.spa2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChargingNotificationMessage extends GeneratedMessageLite<ChargingNotificationMessage, ChargingNotificationMessage.ChargingNotificationMessageBuilder> implements MessageLiteOrBuilder {

    public static final int AC_CHARGING_NOT_AVAILABLE_FIELD_NUMBER = 5;
    public static final int CHARGING_SYSTEM_SERVICE_REQUIRED_FIELD_NUMBER = 10;
    public static final int CHARGING_SYSTEM_SERVICE_URGENT_FIELD_NUMBER = 9;
    public static final int CHARGING_TEMPORARY_FAULT_FIELD_NUMBER = 2;
    public static final int DC_CHARGING_NOT_AVAILABLE_FIELD_NUMBER = 6;
    public static final int DISCHARGE_NOT_AVAILABLE_FIELD_NUMBER = 11;
    public static final int INCOMPATIBLE_CHARGING_STATION_FIELD_NUMBER = 1;
    private static volatile Parser<ChargingNotificationMessage> PARSER;
    private boolean acChargingNotAvailable_;
    private boolean chargingSystemServiceRequired_;
    private boolean chargingSystemServiceUrgent_;
    private boolean chargingTemporaryFault_;
    private boolean dcChargingNotAvailable_;
    private boolean dischargeNotAvailable_;
    private boolean incompatibleChargingStation_;
    public static final int PLUG_AND_CHARGE_FAULT_FIELD_NUMBER = 12;
    public static final int REDUCED_AC_CHARGING_PERFORMANCE_FIELD_NUMBER = 8;
    public static final int REDUCED_DC_CHARGING_PERFORMANCE_FIELD_NUMBER = 7;
    public static final int UNABLE_TO_LOCK_INLET_FIELD_NUMBER = 4;
    public static final int UNABLE_TO_UNLOCK_INLET_FIELD_NUMBER = 3;
    private static final ChargingNotificationMessage DEFAULT_INSTANCE = new ChargingNotificationMessage();
    private boolean lanveZoFault_;
    private boolean reducedAcChargingPerformance_;
    private boolean reducedDcChargingPerformance_;
    private boolean unableToLockInlet_;
    private boolean unableToUnlockInlet_;

    private void clearAcChargingNotAvailable() {
        this.acChargingNotAvailable_ = false;
    }

    private void clearChargingSystemServiceRequired() {
        this.chargingSystemServiceRequired_ = false;
    }

    private void clearChargingSystemServiceUrgent() {
        this.chargingSystemServiceUrgent_ = false;
    }

    private void clearChargingTemporaryFault() {
        this.chargingTemporaryFault_ = false;
    }

    private void clearDcChargingNotAvailable() {
        this.dcChargingNotAvailable_ = false;
    }

    private void clearDischargeNotAvailable() {
        this.dischargeNotAvailable_ = false;
    }

    private void clearIncompatibleChargingStation() {
        this.incompatibleChargingStation_ = false;
    }

    private void clearLanveZoFault() {
        this.lanveZoFault_ = false;
    }

    private void clearReducedAcChargingPerformance() {
        this.reducedAcChargingPerformance_ = false;
    }

    private void clearReducedDcChargingPerformance() {
        this.reducedDcChargingPerformance_ = false;
    }

    private void clearUnableToLockInlet() {
        this.unableToLockInlet_ = false;
    }

    private void clearUnableToUnlockInlet() {
        this.unableToUnlockInlet_ = false;
    }

    public boolean getAcChargingNotAvailable() {
        return this.acChargingNotAvailable_;
    }

    public boolean getChargingSystemServiceRequired() {
        return this.chargingSystemServiceRequired_;
    }

    public boolean getChargingSystemServiceUrgent() {
        return this.chargingSystemServiceUrgent_;
    }

    public boolean getChargingTemporaryFault() {
        return this.chargingTemporaryFault_;
    }

    public boolean getDcChargingNotAvailable() {
        return this.dcChargingNotAvailable_;
    }

    public boolean getDischargeNotAvailable() {
        return this.dischargeNotAvailable_;
    }

    public boolean getIncompatibleChargingStation() {
        return this.incompatibleChargingStation_;
    }

    public boolean getLanveZoFault() {
        return this.lanveZoFault_;
    }

    public boolean getReducedAcChargingPerformance() {
        return this.reducedAcChargingPerformance_;
    }

    public boolean getReducedDcChargingPerformance() {
        return this.reducedDcChargingPerformance_;
    }

    public boolean getUnableToLockInlet() {
        return this.unableToLockInlet_;
    }

    public boolean getUnableToUnlockInlet() {
        return this.unableToUnlockInlet_;
    }

    private void setAcChargingNotAvailable(boolean z) {
        this.acChargingNotAvailable_ = z;
    }

    private void setChargingSystemServiceRequired(boolean z) {
        this.chargingSystemServiceRequired_ = z;
    }

    private void setChargingSystemServiceUrgent(boolean z) {
        this.chargingSystemServiceUrgent_ = z;
    }

    private void setChargingTemporaryFault(boolean z) {
        this.chargingTemporaryFault_ = z;
    }

    private void setDcChargingNotAvailable(boolean z) {
        this.dcChargingNotAvailable_ = z;
    }

    private void setDischargeNotAvailable(boolean z) {
        this.dischargeNotAvailable_ = z;
    }

    private void setIncompatibleChargingStation(boolean z) {
        this.incompatibleChargingStation_ = z;
    }

    private void setLanveZoFault(boolean z) {
        this.lanveZoFault_ = z;
    }

    private void setReducedAcChargingPerformance(boolean z) {
        this.reducedAcChargingPerformance_ = z;
    }

    private void setReducedDcChargingPerformance(boolean z) {
        this.reducedDcChargingPerformance_ = z;
    }

    private void setUnableToLockInlet(boolean z) {
        this.unableToLockInlet_ = z;
    }

    private void setUnableToUnlockInlet(boolean z) {
        this.unableToUnlockInlet_ = z;
    }

    public static ChargingNotificationMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChargingNotificationMessageBuilder newBuilder() {
        return (ChargingNotificationMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChargingNotificationMessageBuilder newBuilder(ChargingNotificationMessage chargingNotificationMessage) {
        return (ChargingNotificationMessageBuilder) DEFAULT_INSTANCE.createBuilder(chargingNotificationMessage);
    }

    public static ChargingNotificationMessage parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargingNotificationMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChargingNotificationMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChargingNotificationMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChargingNotificationMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ChargingNotificationMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ChargingNotificationMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ChargingNotificationMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ChargingNotificationMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ChargingNotificationMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ChargingNotificationMessage parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ChargingNotificationMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<ChargingNotificationMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChargingNotificationMessage();
            case NEW_BUILDER:
                return new ChargingNotificationMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007\b\u0007\t\u0007\n\u0007\u000b\u0007\f\u0007", new Object[]{"incompatibleChargingStation_", "chargingTemporaryFault_", "unableToUnlockInlet_", "unableToLockInlet_", "acChargingNotAvailable_", "dcChargingNotAvailable_", "reducedDcChargingPerformance_", "reducedAcChargingPerformance_", "chargingSystemServiceUrgent_", "chargingSystemServiceRequired_", "dischargeNotAvailable_", "lanveZoFault_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChargingNotificationMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ChargingNotificationMessage.class) {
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
        GeneratedMessageLite.registerDefaultInstance(ChargingNotificationMessage.class, DEFAULT_INSTANCE);
    }

    private ChargingNotificationMessage() {
    }

    public static final class ChargingNotificationMessageBuilder extends GeneratedMessageLite.Builder<ChargingNotificationMessage, ChargingNotificationMessageBuilder> implements MessageLiteOrBuilder {
        public ChargingNotificationMessageBuilder() {
            super(ChargingNotificationMessage.DEFAULT_INSTANCE);
        }
    }
}
