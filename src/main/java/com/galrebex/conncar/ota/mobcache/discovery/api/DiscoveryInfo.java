package com.galrebex.conncar.ota.mobcache.discovery.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DiscoveryInfo extends GeneratedMessageLite<DiscoveryInfo, DiscoveryInfo.DiscoveryInfoBuilder> implements MessageLiteOrBuilder {
    public static final int CONSUMER_SW_VERSION_FIELD_NUMBER = 8;
    public static final int ECOM_ORDER_ID_FIELD_NUMBER = 10;
    public static final int ECOM_PRODUCT_ID_FIELD_NUMBER = 9;
    public static final int ESTIMATED_INSTALLATION_TIME_FIELD_NUMBER = 7;
    private static final DiscoveryInfo DEFAULT_INSTANCE = new DiscoveryInfo();
    public static final int QB_CODE_FIELD_NUMBER = 4;
    private static volatile Parser<DiscoveryInfo> PARSER = null;
    public static final int SOFTWARE_ID_FIELD_NUMBER = 1;
    public static final int SOURCE_LANG_LOCALE_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 5;
    public static final int STATE_TIMESTAMP_FIELD_NUMBER = 6;
    public static final int SW_DESCRIPTION_FIELD_NUMBER = 2;
    private int bitField0_;
    private ConsumerSoftwareVersion consumerSwVersion_;
    private int state_;
    private SoftwareDescription swDescription_;
    private String softwareId_ = "";
    private String sourceLangLocale_ = "";
    private String qbCode_ = "";
    private String stateTimestamp_ = "";
    private String estimatedInstallationTime_ = "";
    private String ecomProductId_ = "";
    private String ecomOrderId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DiscoveryInfo.class, DEFAULT_INSTANCE);
    }

    private DiscoveryInfo() {
    }

    private void clearConsumerSwVersion() {
        this.consumerSwVersion_ = null;
        this.bitField0_ &= -17;
    }

    private void clearEcomOrderId() {
        this.bitField0_ &= -65;
        this.ecomOrderId_ = getDefaultInstance().getEcomOrderId();
    }

    private void clearEcomProductId() {
        this.bitField0_ &= -33;
        this.ecomProductId_ = getDefaultInstance().getEcomProductId();
    }

    private void clearEstimatedInstallationTime() {
        this.bitField0_ &= -9;
        this.estimatedInstallationTime_ = getDefaultInstance().getEstimatedInstallationTime();
    }

    private void clearQbCode() {
        this.bitField0_ &= -5;
        this.qbCode_ = getDefaultInstance().getQbCode();
    }

    private void clearSoftwareId() {
        this.softwareId_ = getDefaultInstance().getSoftwareId();
    }

    private void clearSourceLangLocale() {
        this.bitField0_ &= -3;
        this.sourceLangLocale_ = getDefaultInstance().getSourceLangLocale();
    }

    private void clearState() {
        this.state_ = 0;
    }

    private void clearStateTimestamp() {
        this.stateTimestamp_ = getDefaultInstance().getStateTimestamp();
    }

    private void clearSwDescription() {
        this.swDescription_ = null;
        this.bitField0_ &= -2;
    }

    public static DiscoveryInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DiscoveryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConsumerSwVersion(ConsumerSoftwareVersion value) {
        value.getClass();
        ConsumerSoftwareVersion consumerSoftwareVersion = this.consumerSwVersion_;
        if (consumerSoftwareVersion != null && consumerSoftwareVersion != ConsumerSoftwareVersion.getDefaultInstance()) {
            this.consumerSwVersion_ = ConsumerSoftwareVersion.newBuilder(this.consumerSwVersion_).mergeFrom(value).buildPartial();
        } else {
            this.consumerSwVersion_ = value;
        }
        this.bitField0_ |= 16;
    }

    private void mergeSwDescription(SoftwareDescription value) {
        value.getClass();
        SoftwareDescription softwareDescription = this.swDescription_;
        if (softwareDescription != null && softwareDescription != SoftwareDescription.getDefaultInstance()) {
            this.swDescription_ = SoftwareDescription.newBuilder(this.swDescription_).mergeFrom(value).buildPartial();
        } else {
            this.swDescription_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static DiscoveryInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static DiscoveryInfo parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<DiscoveryInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConsumerSwVersion(ConsumerSoftwareVersion value) {
        value.getClass();
        this.consumerSwVersion_ = value;
        this.bitField0_ |= 16;
    }

    private void setEcomOrderId(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.ecomOrderId_ = value;
    }

    private void setEcomOrderIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ecomOrderId_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setEcomProductId(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.ecomProductId_ = value;
    }

    private void setEcomProductIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ecomProductId_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setEstimatedInstallationTime(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.estimatedInstallationTime_ = value;
    }

    private void setEstimatedInstallationTimeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.estimatedInstallationTime_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setQbCode(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.qbCode_ = value;
    }

    private void setQbCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.qbCode_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setSoftwareId(String value) {
        value.getClass();
        this.softwareId_ = value;
    }

    private void setSoftwareIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.softwareId_ = value.toStringUtf8();
    }

    private void setSourceLangLocale(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.sourceLangLocale_ = value;
    }

    private void setSourceLangLocaleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.sourceLangLocale_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setState(StateEnum value) {
        this.state_ = value.getNumber();
    }

    private void setStateTimestamp(String value) {
        value.getClass();
        this.stateTimestamp_ = value;
    }

    private void setStateTimestampBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.stateTimestamp_ = value.toStringUtf8();
    }

    private void setStateValue(int value) {
        this.state_ = value;
    }

    private void setSwDescription(SoftwareDescription value) {
        value.getClass();
        this.swDescription_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DiscoveryInfo();
            case NEW_BUILDER:
                return new DiscoveryInfoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "softwareId_", "swDescription_", "sourceLangLocale_", "qbCode_", "state_", "stateTimestamp_", "estimatedInstallationTime_", "consumerSwVersion_", "ecomProductId_", "ecomOrderId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\0\0\u0001\u0208\u0002\u1009\0\u0003\u1208\u0001\u0004\u1208\u0002\u0005\f\u0006\u0208\u0007\u1208\u0003\b\u1009\u0004\t\u1208\u0005\n\u1208\u0006", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DiscoveryInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DiscoveryInfo.class) {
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

    public ConsumerSoftwareVersion getConsumerSwVersion() {
        ConsumerSoftwareVersion consumerSoftwareVersion = this.consumerSwVersion_;
        return consumerSoftwareVersion == null ? ConsumerSoftwareVersion.getDefaultInstance() : consumerSoftwareVersion;
    }

    public String getEcomOrderId() {
        return this.ecomOrderId_;
    }

    public ByteString getEcomOrderIdBytes() {
        return ByteString.copyFromUtf8(this.ecomOrderId_);
    }

    public String getEcomProductId() {
        return this.ecomProductId_;
    }

    public ByteString getEcomProductIdBytes() {
        return ByteString.copyFromUtf8(this.ecomProductId_);
    }

    public String getEstimatedInstallationTime() {
        return this.estimatedInstallationTime_;
    }

    public ByteString getEstimatedInstallationTimeBytes() {
        return ByteString.copyFromUtf8(this.estimatedInstallationTime_);
    }

    public String getQbCode() {
        return this.qbCode_;
    }

    public ByteString getQbCodeBytes() {
        return ByteString.copyFromUtf8(this.qbCode_);
    }

    public String getSoftwareId() {
        return this.softwareId_;
    }

    public ByteString getSoftwareIdBytes() {
        return ByteString.copyFromUtf8(this.softwareId_);
    }

    public String getSourceLangLocale() {
        return this.sourceLangLocale_;
    }

    public ByteString getSourceLangLocaleBytes() {
        return ByteString.copyFromUtf8(this.sourceLangLocale_);
    }

    public StateEnum getState() {
        StateEnum result = StateEnum.forNumber(this.state_);
        if (result == null) {
            return StateEnum.UNRECOGNIZED;
        }
        return result;
    }

    public String getStateTimestamp() {
        return this.stateTimestamp_;
    }

    public ByteString getStateTimestampBytes() {
        return ByteString.copyFromUtf8(this.stateTimestamp_);
    }

    public int getStateValue() {
        return this.state_;
    }

    public SoftwareDescription getSwDescription() {
        SoftwareDescription softwareDescription = this.swDescription_;
        return softwareDescription == null ? SoftwareDescription.getDefaultInstance() : softwareDescription;
    }

    public boolean hasConsumerSwVersion() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasEcomOrderId() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasEcomProductId() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasEstimatedInstallationTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasQbCode() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSourceLangLocale() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSwDescription() {
        return (this.bitField0_ & 1) != 0;
    }

    public static DiscoveryInfoBuilder newBuilder(DiscoveryInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DiscoveryInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiscoveryInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiscoveryInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiscoveryInfo parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiscoveryInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class DiscoveryInfoBuilder extends GeneratedMessageLite.Builder<DiscoveryInfo, DiscoveryInfoBuilder> implements MessageLiteOrBuilder {
        // The marker argument only selects this overload; it is always null.
        public DiscoveryInfoBuilder(BuilderAccessToken marker) {
            this();
        }

        public DiscoveryInfoBuilder() {
            super(DiscoveryInfo.defaultInstance());
        }
    }
}
