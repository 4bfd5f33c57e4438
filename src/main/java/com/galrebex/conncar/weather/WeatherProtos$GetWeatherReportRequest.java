package com.galrebex.conncar.weather;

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

public final class WeatherProtos$GetWeatherReportRequest extends GeneratedMessageLite<WeatherProtos$GetWeatherReportRequest, WeatherProtos$GetWeatherReportRequest.Builder> implements MessageLiteOrBuilder {
    private static final WeatherProtos$GetWeatherReportRequest DEFAULT_INSTANCE;
    private static volatile Parser<WeatherProtos$GetWeatherReportRequest> PARSER;
    private String vin_ = "";
    public static final int VIN_FIELD_NUMBER = 1;

    public static final class Builder extends GeneratedMessageLite.Builder<WeatherProtos$GetWeatherReportRequest, WeatherProtos$GetWeatherReportRequest.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken token) {
            this();
        }

        public WeatherProtos$GetWeatherReportRequest.Builder setVin(String str) {
            copyOnWrite();
            WeatherProtos$GetWeatherReportRequest.assignVin(instance, str);
            return this;
        }

        public Builder() {
            super(WeatherProtos$GetWeatherReportRequest.defaultInstance());
        }
    }

    public static void assignVin(WeatherProtos$GetWeatherReportRequest getWeatherReportRequest, String str) {
        getWeatherReportRequest.setVin(str);
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    private void setVin(String str) {
        str.getClass();
        this.vin_ = str;
    }

    private void setVinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.vin_ = byteString.toStringUtf8();
    }

    public static WeatherProtos$GetWeatherReportRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WeatherProtos$GetWeatherReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void clearVin() {
        this.vin_ = getDefaultInstance().getVin();
    }

    public static WeatherProtos$GetWeatherReportRequest.Builder newBuilder() {
        return (WeatherProtos$GetWeatherReportRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WeatherProtos$GetWeatherReportRequest parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<WeatherProtos$GetWeatherReportRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WeatherProtos$GetWeatherReportRequest();
            case NEW_BUILDER:
                return new WeatherProtos$GetWeatherReportRequest.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"vin_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WeatherProtos$GetWeatherReportRequest> parser = PARSER;
                Parser<WeatherProtos$GetWeatherReportRequest> result = parser;
                if (parser == null) {
                    synchronized (WeatherProtos$GetWeatherReportRequest.class) {
                        Parser<WeatherProtos$GetWeatherReportRequest> current = PARSER;
                        result = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<WeatherProtos$GetWeatherReportRequest> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            result = created;
                            PARSER = created;
                        }
                    }
                    return result;
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static WeatherProtos$GetWeatherReportRequest.Builder newBuilder(WeatherProtos$GetWeatherReportRequest getWeatherReportRequest) {
        return (WeatherProtos$GetWeatherReportRequest.Builder) DEFAULT_INSTANCE.createBuilder(getWeatherReportRequest);
    }

    public static WeatherProtos$GetWeatherReportRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WeatherProtos$GetWeatherReportRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        WeatherProtos$GetWeatherReportRequest getWeatherReportRequest = new WeatherProtos$GetWeatherReportRequest();
        DEFAULT_INSTANCE = getWeatherReportRequest;
        GeneratedMessageLite.registerDefaultInstance(WeatherProtos$GetWeatherReportRequest.class, getWeatherReportRequest);
    }
}
