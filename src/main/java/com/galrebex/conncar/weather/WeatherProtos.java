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

public final class WeatherProtos {
    private WeatherProtos() {}

    public static final class GetWeatherReportRequest extends GeneratedMessageLite<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportRequest.Builder> implements MessageLiteOrBuilder {
        private static final WeatherProtos.GetWeatherReportRequest DEFAULT_INSTANCE;
        private static volatile Parser<WeatherProtos.GetWeatherReportRequest> PARSER;
        private String vin_ = "";
        public static final int VIN_FIELD_NUMBER = 1;

        public static final class Builder extends GeneratedMessageLite.Builder<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportRequest.Builder> implements MessageLiteOrBuilder {
            public Builder(BuilderAccessToken token) {
                this();
            }

            public WeatherProtos.GetWeatherReportRequest.Builder setVin(String str) {
                copyOnWrite();
                WeatherProtos.GetWeatherReportRequest.assignVin(instance, str);
                return this;
            }

            public Builder() {
                super(WeatherProtos.GetWeatherReportRequest.defaultInstance());
            }

            public String getVin() {
                return instance.getVin();
            }
        }

        public static void assignVin(WeatherProtos.GetWeatherReportRequest getWeatherReportRequest, String str) {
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

        public static WeatherProtos.GetWeatherReportRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WeatherProtos.GetWeatherReportRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        private void clearVin() {
            this.vin_ = getDefaultInstance().getVin();
        }

        public static WeatherProtos.GetWeatherReportRequest.Builder newBuilder() {
            return (WeatherProtos.GetWeatherReportRequest.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static WeatherProtos.GetWeatherReportRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<WeatherProtos.GetWeatherReportRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new WeatherProtos.GetWeatherReportRequest();
                case NEW_BUILDER:
                    return new WeatherProtos.GetWeatherReportRequest.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"vin_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WeatherProtos.GetWeatherReportRequest> parser = PARSER;
                    Parser<WeatherProtos.GetWeatherReportRequest> result = parser;
                    if (parser == null) {
                        synchronized (WeatherProtos.GetWeatherReportRequest.class) {
                            Parser<WeatherProtos.GetWeatherReportRequest> current = PARSER;
                            result = current;
                            if (current == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser<WeatherProtos.GetWeatherReportRequest> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static WeatherProtos.GetWeatherReportRequest.Builder newBuilder(WeatherProtos.GetWeatherReportRequest getWeatherReportRequest) {
            return (WeatherProtos.GetWeatherReportRequest.Builder) DEFAULT_INSTANCE.createBuilder(getWeatherReportRequest);
        }

        public static WeatherProtos.GetWeatherReportRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WeatherProtos.GetWeatherReportRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            WeatherProtos.GetWeatherReportRequest getWeatherReportRequest = new WeatherProtos.GetWeatherReportRequest();
            DEFAULT_INSTANCE = getWeatherReportRequest;
            GeneratedMessageLite.registerDefaultInstance(WeatherProtos.GetWeatherReportRequest.class, getWeatherReportRequest);
        }
    }

    public static final class GetWeatherReportResponse extends GeneratedMessageLite<WeatherProtos.GetWeatherReportResponse, WeatherProtos.GetWeatherReportResponse.Builder> implements MessageLiteOrBuilder {
        private static final WeatherProtos.GetWeatherReportResponse DEFAULT_INSTANCE;
        private static volatile Parser<WeatherProtos.GetWeatherReportResponse> PARSER;
        private int bitField0_;
        private WeatherProtos.WeatherReport weatherReport_;
        public static final int WEATHERREPORT_FIELD_NUMBER = 1;

        public static final class Builder extends GeneratedMessageLite.Builder<WeatherProtos.GetWeatherReportResponse, WeatherProtos.GetWeatherReportResponse.Builder> implements MessageLiteOrBuilder {
            public Builder(BuilderAccessToken token) {
                this();
            }

            public Builder() {
                super(WeatherProtos.GetWeatherReportResponse.defaultInstance());
            }
        }

        public static WeatherProtos.GetWeatherReportResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearWeatherReport() {
            this.weatherReport_ = null;
            this.bitField0_ &= ~1;
        }

        public static WeatherProtos.GetWeatherReportResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeWeatherReport(WeatherProtos.WeatherReport weatherReport) {
            weatherReport.getClass();
            WeatherProtos.WeatherReport current = this.weatherReport_;
            if (current != null && current != WeatherProtos.WeatherReport.getDefaultInstance()) {
                this.weatherReport_ = WeatherProtos.WeatherReport.newBuilder(this.weatherReport_).mergeFrom(weatherReport).buildPartial();
            } else {
                this.weatherReport_ = weatherReport;
            }
            this.bitField0_ |= 1;
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static WeatherProtos.GetWeatherReportResponse.Builder newBuilder() {
            return (WeatherProtos.GetWeatherReportResponse.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static WeatherProtos.GetWeatherReportResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<WeatherProtos.GetWeatherReportResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setWeatherReport(WeatherProtos.WeatherReport weatherReport) {
            weatherReport.getClass();
            this.weatherReport_ = weatherReport;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new WeatherProtos.GetWeatherReportResponse();
                case NEW_BUILDER:
                    return new WeatherProtos.GetWeatherReportResponse.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "weatherReport_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WeatherProtos.GetWeatherReportResponse> parser = PARSER;
                    Parser<WeatherProtos.GetWeatherReportResponse> result = parser;
                    if (parser == null) {
                        synchronized (WeatherProtos.GetWeatherReportResponse.class) {
                            Parser<WeatherProtos.GetWeatherReportResponse> current = PARSER;
                            result = current;
                            if (current == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser<WeatherProtos.GetWeatherReportResponse> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public WeatherProtos.WeatherReport getWeatherReport() {
            WeatherProtos.WeatherReport weatherReport = this.weatherReport_;
            WeatherProtos.WeatherReport weatherReport2 = weatherReport;
            if (weatherReport == null) {
                weatherReport2 = WeatherProtos.WeatherReport.getDefaultInstance();
            }
            return weatherReport2;
        }

        public boolean hasWeatherReport() {
            return (this.bitField0_ & 1) != 0;
        }

        public static WeatherProtos.GetWeatherReportResponse.Builder newBuilder(WeatherProtos.GetWeatherReportResponse getWeatherReportResponse) {
            return (WeatherProtos.GetWeatherReportResponse.Builder) DEFAULT_INSTANCE.createBuilder(getWeatherReportResponse);
        }

        public static WeatherProtos.GetWeatherReportResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WeatherProtos.GetWeatherReportResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            WeatherProtos.GetWeatherReportResponse getWeatherReportResponse = new WeatherProtos.GetWeatherReportResponse();
            DEFAULT_INSTANCE = getWeatherReportResponse;
            GeneratedMessageLite.registerDefaultInstance(WeatherProtos.GetWeatherReportResponse.class, getWeatherReportResponse);
        }
    }

    public static final class WeatherReport extends GeneratedMessageLite<WeatherProtos.WeatherReport, WeatherProtos.WeatherReport.Builder> implements MessageLiteOrBuilder {
        public static final int TEMPERATURECELSIUS_FIELD_NUMBER = 2;
        public static final int TIMESTAMPEPOCHMILLIS_FIELD_NUMBER = 1;
        private static final WeatherProtos.WeatherReport DEFAULT_INSTANCE;
        private static volatile Parser<WeatherProtos.WeatherReport> PARSER;
        private double temperatureCelsius_;
        private long timestampEpochMillis_;

        public static final class Builder extends GeneratedMessageLite.Builder<WeatherProtos.WeatherReport, WeatherProtos.WeatherReport.Builder> implements MessageLiteOrBuilder {
            public Builder(BuilderAccessToken token) {
                this();
            }

            public Builder() {
                super(WeatherProtos.WeatherReport.defaultInstance());
            }
        }

        public static WeatherProtos.WeatherReport defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WeatherProtos.WeatherReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static WeatherProtos.WeatherReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static WeatherProtos.WeatherReport.Builder newBuilder() {
            return (WeatherProtos.WeatherReport.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static WeatherProtos.WeatherReport parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<WeatherProtos.WeatherReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new WeatherProtos.WeatherReport();
                case NEW_BUILDER:
                    return new WeatherProtos.WeatherReport.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0000", new Object[]{"timestampEpochMillis_", "temperatureCelsius_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<WeatherProtos.WeatherReport> parser = PARSER;
                    Parser<WeatherProtos.WeatherReport> result = parser;
                    if (parser == null) {
                        synchronized (WeatherProtos.WeatherReport.class) {
                            Parser<WeatherProtos.WeatherReport> current = PARSER;
                            result = current;
                            if (current == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser<WeatherProtos.WeatherReport> created = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        public static WeatherProtos.WeatherReport.Builder newBuilder(WeatherProtos.WeatherReport weatherReport) {
            return (WeatherProtos.WeatherReport.Builder) DEFAULT_INSTANCE.createBuilder(weatherReport);
        }

        public static WeatherProtos.WeatherReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static WeatherProtos.WeatherReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static WeatherProtos.WeatherReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static WeatherProtos.WeatherReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static WeatherProtos.WeatherReport parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static WeatherProtos.WeatherReport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static WeatherProtos.WeatherReport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static WeatherProtos.WeatherReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        private void setTemperatureCelsius(double temperatureCelsius) {
            this.temperatureCelsius_ = temperatureCelsius;
        }

        public static WeatherProtos.WeatherReport parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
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

        public static WeatherProtos.WeatherReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        static {
            WeatherProtos.WeatherReport weatherReport = new WeatherProtos.WeatherReport();
            DEFAULT_INSTANCE = weatherReport;
            GeneratedMessageLite.registerDefaultInstance(WeatherProtos.WeatherReport.class, weatherReport);
        }
    }
}
