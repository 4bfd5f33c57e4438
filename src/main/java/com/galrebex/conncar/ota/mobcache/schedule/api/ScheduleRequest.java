package com.galrebex.conncar.ota.mobcache.schedule.api;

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

public final class ScheduleRequest extends GeneratedMessageLite<ScheduleRequest, ScheduleRequest.Builder> implements MessageLiteOrBuilder {
    private static final ScheduleRequest DEFAULT_INSTANCE;
    private static volatile Parser<ScheduleRequest> PARSER = null;
    public static final int RELATIVETIME_FIELD_NUMBER = 2;
    public static final int SOFTWAREID_FIELD_NUMBER = 3;
    public static final int VIN_FIELD_NUMBER = 1;
    private int relativeTime_;
    private String softwareId_ = "";
    private String vin_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ScheduleRequest, Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken scheduleApiHolderH) {
            this();
        }

        public Builder setVin(String str) {
            copyOnWrite();
            ScheduleRequest.assignVin(this.instance, str);
            return this;
        }

        public Builder setRelativeTime(int i) {
            copyOnWrite();
            ScheduleRequest.assignRelativeTime(this.instance, i);
            return this;
        }

        public Builder setSoftwareId(String str) {
            copyOnWrite();
            ScheduleRequest.assignSoftwareId(this.instance, str);
            return this;
        }

        public Builder() {
            super(ScheduleRequest.defaultInstance());
        }
    }

    static {
        ScheduleRequest scheduleRequest = new ScheduleRequest();
        DEFAULT_INSTANCE = scheduleRequest;
        GeneratedMessageLite.registerDefaultInstance(ScheduleRequest.class, scheduleRequest);
    }

    private ScheduleRequest() {
    }

    private void clearRelativeTime() {
        this.relativeTime_ = 0;
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static ScheduleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScheduleRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setRelativeTime(int i) {
        this.relativeTime_ = i;
    }

    private void setSoftwareId(String str) {
        str.getClass();
        this.softwareId_ = str;
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    public static Builder newBuilder(ScheduleRequest scheduleRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(scheduleRequest);
    }

    public static ScheduleRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScheduleRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setSoftwareIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.softwareId_ = byteString.toStringUtf8();
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    public static Parser<ScheduleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void assignVin(ScheduleRequest scheduleRequest, String str) {
        scheduleRequest.setVin(str);
    }

    private void clearSoftwareId() {
        this.softwareId_ = getDefaultInstance().getSoftwareId();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ScheduleRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ScheduleRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static void assignRelativeTime(ScheduleRequest scheduleRequest, int i) {
        scheduleRequest.setRelativeTime(i);
    }

    public static void assignSoftwareId(ScheduleRequest scheduleRequest, String str) {
        scheduleRequest.setSoftwareId(str);
    }

    public static ScheduleRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ScheduleRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ScheduleRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ScheduleRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static ScheduleRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ScheduleRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static ScheduleRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ScheduleRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ScheduleRequest();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u000b\u0003\u0208", new Object[]{"vin_", "relativeTime_", "softwareId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScheduleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ScheduleRequest.class) {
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

    public int getRelativeTime() {
        return this.relativeTime_;
    }

    public String getSoftwareId() {
        return this.softwareId_;
    }

    public ByteString getSoftwareIdBytes() {
        return ByteString.copyFromUtf8(this.softwareId_);
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }
}
