package com.galrebex.conncar.weather;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WeatherProtos$GetWeatherReportResponse extends GeneratedMessageLite<WeatherProtos$GetWeatherReportResponse, WeatherProtos$GetWeatherReportResponse.Builder> implements MessageLiteOrBuilder {
    private static final WeatherProtos$GetWeatherReportResponse DEFAULT_INSTANCE;
    private static volatile Parser<WeatherProtos$GetWeatherReportResponse> PARSER;
    private int bitField0_;
    private WeatherProtos$WeatherReport weatherReport_;
    public static final int WEATHERREPORT_FIELD_NUMBER = 1;

    public static final class Builder extends GeneratedMessageLite.Builder<WeatherProtos$GetWeatherReportResponse, WeatherProtos$GetWeatherReportResponse.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken token) {
            this();
        }

        public Builder() {
            super(WeatherProtos$GetWeatherReportResponse.defaultInstance());
        }
    }

    public static WeatherProtos$GetWeatherReportResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearWeatherReport() {
        this.weatherReport_ = null;
        this.bitField0_ &= ~1;
    }

    public static WeatherProtos$GetWeatherReportResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeWeatherReport(WeatherProtos$WeatherReport weatherReport) {
        weatherReport.getClass();
        WeatherProtos$WeatherReport current = this.weatherReport_;
        if (current != null && current != WeatherProtos$WeatherReport.getDefaultInstance()) {
            this.weatherReport_ = WeatherProtos$WeatherReport.newBuilder(this.weatherReport_).mergeFrom(weatherReport).buildPartial();
        } else {
            this.weatherReport_ = weatherReport;
        }
        this.bitField0_ |= 1;
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WeatherProtos$GetWeatherReportResponse.Builder newBuilder() {
        return (WeatherProtos$GetWeatherReportResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WeatherProtos$GetWeatherReportResponse parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<WeatherProtos$GetWeatherReportResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setWeatherReport(WeatherProtos$WeatherReport weatherReport) {
        weatherReport.getClass();
        this.weatherReport_ = weatherReport;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WeatherProtos$GetWeatherReportResponse();
            case NEW_BUILDER:
                return new WeatherProtos$GetWeatherReportResponse.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "weatherReport_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WeatherProtos$GetWeatherReportResponse> parser = PARSER;
                Parser<WeatherProtos$GetWeatherReportResponse> result = parser;
                if (parser == null) {
                    synchronized (WeatherProtos$GetWeatherReportResponse.class) {
                        Parser<WeatherProtos$GetWeatherReportResponse> current = PARSER;
                        result = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<WeatherProtos$GetWeatherReportResponse> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public WeatherProtos$WeatherReport getWeatherReport() {
        WeatherProtos$WeatherReport weatherReport = this.weatherReport_;
        WeatherProtos$WeatherReport weatherReport2 = weatherReport;
        if (weatherReport == null) {
            weatherReport2 = WeatherProtos$WeatherReport.getDefaultInstance();
        }
        return weatherReport2;
    }

    public boolean hasWeatherReport() {
        return (this.bitField0_ & 1) != 0;
    }

    public static WeatherProtos$GetWeatherReportResponse.Builder newBuilder(WeatherProtos$GetWeatherReportResponse getWeatherReportResponse) {
        return (WeatherProtos$GetWeatherReportResponse.Builder) DEFAULT_INSTANCE.createBuilder(getWeatherReportResponse);
    }

    public static WeatherProtos$GetWeatherReportResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WeatherProtos$GetWeatherReportResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        WeatherProtos$GetWeatherReportResponse getWeatherReportResponse = new WeatherProtos$GetWeatherReportResponse();
        DEFAULT_INSTANCE = getWeatherReportResponse;
        GeneratedMessageLite.registerDefaultInstance(WeatherProtos$GetWeatherReportResponse.class, getWeatherReportResponse);
    }
}
