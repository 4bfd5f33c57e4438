/*
 * Supplies the two unary gRPC method descriptors of the car_preferences.CarPreferences service,
 * GetPreferences and UpdatePreferences, each built on first request and then cached in a public
 * static volatile field. Both getters lock on the class object and check the field before and
 * after taking the lock. When several threads ask at the same time, one builds the descriptor and
 * the rest reuse it. Later calls return the cached instance without locking.
 */
package com.galrebex.conncar.mdapi;

import io.grpc.MethodDescriptor;

// Lazily built gRPC method descriptors for the car preferences service.
public final class CarPreferencesMethods {
  public static volatile MethodDescriptor<GetPreferencesRequest,
      GetPreferencesResponse> getGetPreferencesMethod;

  /**
   * Reads the volatile field into a local once, so the fast path costs one volatile read. The
   * second read under the lock stops a thread that waited on the lock from building a second
   * descriptor.
   */
  public static MethodDescriptor<GetPreferencesRequest,
      GetPreferencesResponse> getGetPreferencesMethod() {
    MethodDescriptor<GetPreferencesRequest, GetPreferencesResponse> getGetPreferencesMethod;
    if ((getGetPreferencesMethod = CarPreferencesMethods.getGetPreferencesMethod) == null) {
      synchronized (CarPreferencesMethods.class) {
        if ((getGetPreferencesMethod = CarPreferencesMethods.getGetPreferencesMethod) == null) {
          // UNARY means one request and one response. The full name becomes
          // "car_preferences.CarPreferences/GetPreferences", and the marshallers use the default
          // instances to parse bytes into these message types.
          CarPreferencesMethods.getGetPreferencesMethod = getGetPreferencesMethod = MethodDescriptor.<GetPreferencesRequest, GetPreferencesResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("car_preferences.CarPreferences", "GetPreferences")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPreferencesRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetPreferencesResponse.getDefaultInstance())).build();
        }
      }
    }
    // Once set, the field is not cleared anywhere in this class, so every later call returns this
    // same instance.
    return getGetPreferencesMethod;
  }

  public static volatile MethodDescriptor<UpdatePreferencesRequest,
      UpdatePreferencesResponse> getUpdatePreferencesMethod;

  /**
   * Same check, lock and recheck steps as getGetPreferencesMethod(), but keyed on its own field.
   */
  public static MethodDescriptor<UpdatePreferencesRequest,
      UpdatePreferencesResponse> getUpdatePreferencesMethod() {
    MethodDescriptor<UpdatePreferencesRequest, UpdatePreferencesResponse> getUpdatePreferencesMethod;
    if ((getUpdatePreferencesMethod = CarPreferencesMethods.getUpdatePreferencesMethod) == null) {
      synchronized (CarPreferencesMethods.class) {
        if ((getUpdatePreferencesMethod = CarPreferencesMethods.getUpdatePreferencesMethod) == null) {
          // Built the same way as GetPreferences; the name becomes
          // "car_preferences.CarPreferences/UpdatePreferences".
          CarPreferencesMethods.getUpdatePreferencesMethod = getUpdatePreferencesMethod = MethodDescriptor.<UpdatePreferencesRequest, UpdatePreferencesResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("car_preferences.CarPreferences", "UpdatePreferences")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdatePreferencesRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdatePreferencesResponse.getDefaultInstance())).build();
        }
      }
    }
    return getUpdatePreferencesMethod;
  }
}
