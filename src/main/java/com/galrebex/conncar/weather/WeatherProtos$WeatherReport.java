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

public final class WeatherProtos$WeatherReport extends GeneratedMessageLite<WeatherProtos$WeatherReport, WeatherProtos$WeatherReport.Builder> implements MessageLiteOrBuilder {
    public static final int TEMPERATURECELSIUS_FIELD_NUMBER = 2;
    public static final int TIMESTAMPEPOCHMILLIS_FIELD_NUMBER = 1;
    private static final WeatherProtos$WeatherReport DEFAULT_INSTANCE;
    private static volatile Parser<WeatherProtos$WeatherReport> PARSER;
    private double temperatureCelsius_;
    private long timestampEpochMillis_;

    public static final class Builder extends GeneratedMessageLite.Builder<WeatherProtos$WeatherReport, WeatherProtos$WeatherReport.Builder> implements MessageLiteOrBuilder {
        public Builder(BuilderAccessToken token) {
            this();
        }

        public Builder() {
            super(WeatherProtos$WeatherReport.defaultInstance());
        }
    }

    public static WeatherProtos$WeatherReport defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WeatherProtos$WeatherReport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WeatherProtos$WeatherReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WeatherProtos$WeatherReport.Builder newBuilder() {
        return (WeatherProtos$WeatherReport.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WeatherProtos$WeatherReport parseDelimitedFrom(InputStream inputStream) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<WeatherProtos$WeatherReport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new WeatherProtos$WeatherReport();
            case NEW_BUILDER:
                return new WeatherProtos$WeatherReport.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0000", new Object[]{"timestampEpochMillis_", "temperatureCelsius_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WeatherProtos$WeatherReport> parser = PARSER;
                Parser<WeatherProtos$WeatherReport> result = parser;
                if (parser == null) {
                    synchronized (WeatherProtos$WeatherReport.class) {
                        Parser<WeatherProtos$WeatherReport> current = PARSER;
                        result = current;
                        if (current == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<WeatherProtos$WeatherReport> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public double getTemperatureCelsius() {
        return this.temperatureCelsius_;
    }

    public long getTimestampEpochMillis() {
        return this.timestampEpochMillis_;
    }

    public static WeatherProtos$WeatherReport.Builder newBuilder(WeatherProtos$WeatherReport weatherReport) {
        return (WeatherProtos$WeatherReport.Builder) DEFAULT_INSTANCE.createBuilder(weatherReport);
    }

    public static WeatherProtos$WeatherReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WeatherProtos$WeatherReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WeatherProtos$WeatherReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WeatherProtos$WeatherReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WeatherProtos$WeatherReport parseFrom(byte[] bArr) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WeatherProtos$WeatherReport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static WeatherProtos$WeatherReport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WeatherProtos$WeatherReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    private void setTemperatureCelsius(double temperatureCelsius) {
        this.temperatureCelsius_ = temperatureCelsius;
    }

    public static WeatherProtos$WeatherReport parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    private void clearTemperatureCelsius() {
        this.temperatureCelsius_ = 0.0;
    }

    private void setTimestampEpochMillis(long timestampEpochMillis) {
        this.timestampEpochMillis_ = timestampEpochMillis;
    }

    private void clearTimestampEpochMillis() {
        this.timestampEpochMillis_ = 0L;
    }

    public static WeatherProtos$WeatherReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        WeatherProtos$WeatherReport weatherReport = new WeatherProtos$WeatherReport();
        DEFAULT_INSTANCE = weatherReport;
        GeneratedMessageLite.registerDefaultInstance(WeatherProtos$WeatherReport.class, weatherReport);
    }
}
