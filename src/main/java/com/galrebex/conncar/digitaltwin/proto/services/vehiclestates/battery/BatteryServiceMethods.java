/*
 * Lazily creates the two gRPC method descriptors for the battery service, GetBattery for streaming
 * and GetLatestBattery for unary, both mapping GetBatteryRequest to GetBatteryResponse. Each
 * getter caches its descriptor in a public volatile field through double-checked locking on the
 * class object, so repeated calls return one shared instance.
 */
package com.galrebex.conncar.digitaltwin.proto.services.vehiclestates.battery;

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryRequest;
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.battery.GetBatteryResponse;

import io.grpc.MethodDescriptor;

public final class BatteryServiceMethods {

	/* Streaming operation */
	public static volatile MethodDescriptor<GetBatteryRequest, GetBatteryResponse> batteryMethod;

	/* Unary operation */
	public static volatile MethodDescriptor<GetBatteryRequest, GetBatteryResponse> latestBatteryMethod;


	/**
	 * Reads the volatile field only once into a local and returns that local, so a concurrent
	 * write cannot change the value between the null check and the return.
	 */
	public static MethodDescriptor<GetBatteryRequest, GetBatteryResponse> getBatteryMethod() {
		MethodDescriptor<GetBatteryRequest, GetBatteryResponse> batteryMethod = BatteryServiceMethods.batteryMethod;
		if(batteryMethod == null) {
			synchronized (BatteryServiceMethods.class) {
				batteryMethod = BatteryServiceMethods.batteryMethod;
				// This second null check, inside the lock, stops two threads that both saw null
				// earlier from each building and storing a descriptor.
				if (batteryMethod == null) {
					// Builds the descriptor, which gets the full name
					// services.vehiclestates.battery.BatteryService/GetBattery, with local tracing
					// sampling turned on and protobuf-lite marshallers.
					BatteryServiceMethods.batteryMethod = batteryMethod = MethodDescriptor.<GetBatteryRequest, GetBatteryResponse>newBuilder()
							.setType(MethodDescriptor.MethodType.SERVER_STREAMING)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.battery.BatteryService", "GetBattery"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetBatteryRequest.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetBatteryResponse.getDefaultInstance()))
							.build();
				}
			}
		}

		return batteryMethod;
	}
	/**
	 * Works the same way as getBatteryMethod, and because it shares the class lock, the first
	 * builds of the two descriptors run one after the other.
	 */
	public static MethodDescriptor<GetBatteryRequest, GetBatteryResponse> getLatestBatteryMethod() {
		MethodDescriptor<GetBatteryRequest, GetBatteryResponse> latestBatteryMethod = BatteryServiceMethods.latestBatteryMethod;
		if(latestBatteryMethod == null) {
			synchronized (BatteryServiceMethods.class) {
				latestBatteryMethod = BatteryServiceMethods.latestBatteryMethod;
				if (latestBatteryMethod == null) {
					BatteryServiceMethods.latestBatteryMethod = latestBatteryMethod = MethodDescriptor.<GetBatteryRequest, GetBatteryResponse>newBuilder()
							.setType(MethodDescriptor.MethodType.UNARY)
							.setFullMethodName(MethodDescriptor.generateFullMethodName("services.vehiclestates.battery.BatteryService", "GetLatestBattery"))
							.setSampledToLocalTracing(true)
							.setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetBatteryRequest.getDefaultInstance()))
							.setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetBatteryResponse.getDefaultInstance()))
							.build();
				}
			}
		}

		return latestBatteryMethod;
	}
}
