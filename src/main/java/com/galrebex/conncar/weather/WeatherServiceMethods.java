/*
 * Lazily builds and caches the gRPC descriptor for the unary GetWeatherReport call of service
 * weather.WeatherService. Double-checked locking on a volatile static means concurrent first
 * callers all return the same descriptor. Requests and responses use protobuf-lite marshallers
 * built from the messages' default instances.
 */
package com.galrebex.conncar.weather;

import io.grpc.MethodDescriptor;

public final class WeatherServiceMethods {
    /**
     * Null until the first call; volatile so a thread that skips the lock sees a fully built
     * descriptor.
     */
    public static volatile MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> weatherReportMethod;

    public static MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> getGetWeatherReportMethod() {
        MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> methodDescriptor = weatherReportMethod;
        MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> methodDescriptor2 = methodDescriptor;
        if (methodDescriptor == null) {
            synchronized (WeatherServiceMethods.class) {
                // Re-read under the lock because another thread may have built the descriptor
                // since the unlocked check.
                MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> methodDescriptor3 = weatherReportMethod;
                MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> methodDescriptor4 = methodDescriptor3;
                if (methodDescriptor3 == null) {
                    MethodDescriptor<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse> created = MethodDescriptor.<WeatherProtos.GetWeatherReportRequest, WeatherProtos.GetWeatherReportResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("weather.WeatherService", "GetWeatherReport")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WeatherProtos.GetWeatherReportRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(WeatherProtos.GetWeatherReportResponse.getDefaultInstance())).build();
                    methodDescriptor4 = created;
                    // Published only after build() finishes, so readers never see a partly
                    // configured descriptor.
                    weatherReportMethod = created;
                }
                methodDescriptor2 = methodDescriptor4;
            }
        }
        return methodDescriptor2;
    }
}
