/*
 * Supplies gRPC MethodDescriptors for seventeen EvteRelService operations. Each descriptor pairs a
 * protobuf-lite request type and response type with a method type and a full wire name. Every
 * descriptor has its own volatile static field, and its matching getter creates it through
 * double-checked locking on the class object, so all getters share one lock. Fifteen operations
 * are unary, while GetChargeLocationsStream and isAtALocationStream are server-streaming and reuse
 * the message types of their unary counterparts. No getter depends on another, so they can be
 * called in any order.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1;

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerResponse;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingResponse;

import io.grpc.MethodDescriptor;

/**
 * This class holds one lazily built gRPC MethodDescriptor per EvteRelService call. All
 * descriptors share the service name "chronos.services.v1.EvteRelService". Each getter
 * builds its descriptor on first use and returns the same instance afterwards. The fields are
 * public, and a getter returns whatever non-null value a field already holds, so a value assigned
 * directly is never rebuilt or replaced.
 */
public final class EvteRelServiceGrpcMethods {

  /**
   * Cache for the unary CreateLocation descriptor, null until getCreateLocationMethod first builds
   * it. Volatile so that a descriptor written inside the lock is seen fully built by threads that
   * read the field without locking.
   */
  public static volatile MethodDescriptor<CreateEvteRelRequest, CreateEvteRelResponse> createLocationMethod;

  /**
   * Cache for the unary CreateAtTheCarLocation descriptor, built on the first call to its getter.
   */
  public static volatile MethodDescriptor<CreateAtTheCarLocationRequest, CreateAtTheCarLocationResponse> createAtTheCarLocationMethod;

  /**
   * Cache for the unary call named UpdateAlias on the wire, although its message types are named
   * UpdateEvteRelAlias.
   */
  public static volatile MethodDescriptor<UpdateEvteRelAliasRequest, UpdateEvteRelAliasResponse> updateAliasMethod;

  /**
   * Cache for the unary UpdateAmpLimit descriptor, which carries UpdateEvteRelAmpLimit messages.
   */
  public static volatile MethodDescriptor<UpdateEvteRelAmpLimitRequest, UpdateEvteRelAmpLimitResponse> updateAmpLimitMethod;

  /**
   * Cache for the unary UpdateMinimumSoc descriptor, which carries UpdateEvteRelMinimumSoc
   * messages.
   */
  public static volatile MethodDescriptor<UpdateEvteRelMinimumSocRequest, UpdateEvteRelMinimumSocResponse> updateMinimumSocMethod;

  /**
   * Cache for the unary UpdateTimer descriptor, which carries UpdateEvteRelTimer messages.
   */
  public static volatile MethodDescriptor<UpdateEvteRelTimerRequest, UpdateEvteRelTimerResponse> updateTimerMethod;

  /**
   * Cache for the unary UpdateDepartureTime descriptor, which carries UpdateEvteRelDepartureTime
   * messages.
   */
  public static volatile MethodDescriptor<UpdateEvteRelDepartureTimeRequest, UpdateEvteRelDepartureTimeResponse> updateDepartureTimeMethod;

  /**
   * Cache for the unary UpdateOptimizedSetting descriptor, where the wire name and message type
   * names agree.
   */
  public static volatile MethodDescriptor<UpdateOptimizedSettingRequest, UpdateOptimizedSettingResponse> updateOptimizedSettingMethod;

  /**
   * Cache for the unary AddTimer descriptor, which is null until getAddTimerMethod runs.
   */
  public static volatile MethodDescriptor<AddTimerToEvteRelRequest, AddTimerToEvteRelResponse> addTimerMethod;

  /**
   * Cache for the unary AddDepartureTime descriptor, which carries AddDepartureTimeToEvteRel
   * messages.
   */
  public static volatile MethodDescriptor<AddDepartureTimeToEvteRelRequest, AddDepartureTimeToEvteRelResponse> addDepartureTimeMethod;

  /**
   * Cache for the unary DeleteLocation descriptor, which carries DeleteEvteRel messages.
   */
  public static volatile MethodDescriptor<DeleteEvteRelRequest, DeleteEvteRelResponse> deleteLocationMethod;

  /**
   * Cache for the unary DeleteTimer descriptor.
   */
  public static volatile MethodDescriptor<DeleteTimerRequest, DeleteTimerResponse> deleteTimerMethod;

  /**
   * Cache for the unary DeleteDepartureTime descriptor.
   */
  public static volatile MethodDescriptor<DeleteDepartureTimeRequest, DeleteDepartureTimeResponse> deleteDepartureTimeMethod;

  /**
   * Cache for the unary GetChargeLocations descriptor. It has the same generic types as the
   * streaming field below, so the compiler cannot catch a mix-up between the two; only the method
   * type and wire name tell them apart.
   */
  public static volatile MethodDescriptor<GetChargeLocationsRequest, GetChargeLocationsResponse> getChargeLocationsMethod;

  /**
   * Cache for the server-streaming GetChargeLocationsStream descriptor, where one request can
   * yield zero or more GetChargeLocationsResponse messages.
   */
  public static volatile MethodDescriptor<GetChargeLocationsRequest, GetChargeLocationsResponse> getChargeLocationsStreamMethod;

  /**
   * Cache for the unary descriptor whose wire name is isAtALocation, not IsAtLocation as the field
   * and message names suggest.
   */
  public static volatile MethodDescriptor<IsAtLocationRequest, IsAtLocationResponse> isAtLocationMethod;

  /**
   * Cache for the server-streaming isAtALocationStream descriptor, which shares IsAtLocation
   * message types with the unary field above.
   */
  public static volatile MethodDescriptor<IsAtLocationRequest, IsAtLocationResponse> isAtLocationStreamMethod;

  /**
   * Returns the unary descriptor with the full name
   * "chronos.services.v1.EvteRelService/CreateLocation", building it on the first call. The wire
   * name says Location while the message types say EvteRel.
   */
  public static MethodDescriptor<CreateEvteRelRequest, CreateEvteRelResponse> getCreateLocationMethod() {
    // The local holds the single volatile read that the method goes on to check and return, so a
    // later write to the public field cannot change what this call returns.
    MethodDescriptor<CreateEvteRelRequest, CreateEvteRelResponse> getCreateLocationMethod;
    // Fast path: once the descriptor exists, this unlocked read is non-null and the method returns
    // without taking the lock.
    if ((getCreateLocationMethod = EvteRelServiceGrpcMethods.createLocationMethod) == null) {
      // Every getter locks the same class object, so two threads building different descriptors
      // for the first time wait on each other. Only the first, slow path pays this cost.
      synchronized (EvteRelServiceGrpcMethods.class) {
        // Re-read under the lock: if another thread built the descriptor while this one waited,
        // that instance is reused rather than a second one being built, so concurrent first
        // callers get the same object.
        if ((getCreateLocationMethod = EvteRelServiceGrpcMethods.createLocationMethod) == null) {
          // The chained assignment publishes the descriptor to the static field and keeps it in
          // the local in one step. The volatile write happens only after build() returns, so
          // readers never see a half-configured builder. For example,
          // generateFullMethodName("chronos.services.v1.EvteRelService", "CreateLocation")
          // yields "chronos.services.v1.EvteRelService/CreateLocation". Each request and
          // response marshaller gets the default instance of its own message type, so the two
          // types must match the generic parameters.
          EvteRelServiceGrpcMethods.createLocationMethod = getCreateLocationMethod = MethodDescriptor.<CreateEvteRelRequest, CreateEvteRelResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "CreateLocation")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CreateEvteRelRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CreateEvteRelResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the local rather than re-reading the field, which saves a second volatile read and
    // keeps the result equal to the value that was checked.
    return getCreateLocationMethod;
  }

  /**
   * Returns the unary CreateAtTheCarLocation descriptor, using the same double-checked pattern as
   * getCreateLocationMethod.
   */
  public static MethodDescriptor<CreateAtTheCarLocationRequest, CreateAtTheCarLocationResponse> getCreateAtTheCarLocationMethod() {
    MethodDescriptor<CreateAtTheCarLocationRequest, CreateAtTheCarLocationResponse> getCreateAtTheCarLocationMethod;
    if ((getCreateAtTheCarLocationMethod = EvteRelServiceGrpcMethods.createAtTheCarLocationMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getCreateAtTheCarLocationMethod = EvteRelServiceGrpcMethods.createAtTheCarLocationMethod) == null) {
          // Builds the descriptor with the full name
          // "chronos.services.v1.EvteRelService/CreateAtTheCarLocation". Both marshallers come
          // from the CreateAtTheCarLocation default instances, so a peer must send and expect
          // exactly these message types.
          EvteRelServiceGrpcMethods.createAtTheCarLocationMethod = getCreateAtTheCarLocationMethod = MethodDescriptor.<CreateAtTheCarLocationRequest, CreateAtTheCarLocationResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "CreateAtTheCarLocation")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CreateAtTheCarLocationRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(CreateAtTheCarLocationResponse.getDefaultInstance())).build();
        }
      }
    }
    // This is either the instance just built under the lock or the one another thread had already
    // stored.
    return getCreateAtTheCarLocationMethod;
  }

  /**
   * Returns the unary descriptor named UpdateAlias on the wire, built once under the class lock.
   */
  public static MethodDescriptor<UpdateEvteRelAliasRequest, UpdateEvteRelAliasResponse> getUpdateAliasMethod() {
    MethodDescriptor<UpdateEvteRelAliasRequest, UpdateEvteRelAliasResponse> getUpdateAliasMethod;
    if ((getUpdateAliasMethod = EvteRelServiceGrpcMethods.updateAliasMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getUpdateAliasMethod = EvteRelServiceGrpcMethods.updateAliasMethod) == null) {
          // The full name becomes "chronos.services.v1.EvteRelService/UpdateAlias", and gRPC
          // matches calls by this exact string, so renaming the Java method has no effect on
          // routing.
          EvteRelServiceGrpcMethods.updateAliasMethod = getUpdateAliasMethod = MethodDescriptor.<UpdateEvteRelAliasRequest, UpdateEvteRelAliasResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "UpdateAlias")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelAliasRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelAliasResponse.getDefaultInstance())).build();
        }
      }
    }
    // The result is non-null on every path, because the slow path always assigns the built
    // descriptor to the local.
    return getUpdateAliasMethod;
  }

  /**
   * Returns the unary UpdateAmpLimit descriptor, which is created lazily.
   */
  public static MethodDescriptor<UpdateEvteRelAmpLimitRequest, UpdateEvteRelAmpLimitResponse> getUpdateAmpLimitMethod() {
    MethodDescriptor<UpdateEvteRelAmpLimitRequest, UpdateEvteRelAmpLimitResponse> getUpdateAmpLimitMethod;
    if ((getUpdateAmpLimitMethod = EvteRelServiceGrpcMethods.updateAmpLimitMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getUpdateAmpLimitMethod = EvteRelServiceGrpcMethods.updateAmpLimitMethod) == null) {
          // Builds the UpdateAmpLimit descriptor and marks it as sampled for local tracing, as
          // every descriptor here is.
          EvteRelServiceGrpcMethods.updateAmpLimitMethod = getUpdateAmpLimitMethod = MethodDescriptor.<UpdateEvteRelAmpLimitRequest, UpdateEvteRelAmpLimitResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "UpdateAmpLimit")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelAmpLimitRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelAmpLimitResponse.getDefaultInstance())).build();
        }
      }
    }
    // On later calls this returns the cached instance found by the unlocked read.
    return getUpdateAmpLimitMethod;
  }

  /**
   * Returns the unary UpdateMinimumSoc descriptor, which is created lazily.
   */
  public static MethodDescriptor<UpdateEvteRelMinimumSocRequest, UpdateEvteRelMinimumSocResponse> getUpdateMinimumSocMethod() {
    MethodDescriptor<UpdateEvteRelMinimumSocRequest, UpdateEvteRelMinimumSocResponse> getUpdateMinimumSocMethod;
    if ((getUpdateMinimumSocMethod = EvteRelServiceGrpcMethods.updateMinimumSocMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getUpdateMinimumSocMethod = EvteRelServiceGrpcMethods.updateMinimumSocMethod) == null) {
          // The full name here is "chronos.services.v1.EvteRelService/UpdateMinimumSoc". The
          // request and response marshallers are built from UpdateEvteRelMinimumSoc default
          // instances.
          EvteRelServiceGrpcMethods.updateMinimumSocMethod = getUpdateMinimumSocMethod = MethodDescriptor.<UpdateEvteRelMinimumSocRequest, UpdateEvteRelMinimumSocResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "UpdateMinimumSoc")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelMinimumSocRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelMinimumSocResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the value confirmed non-null on either the fast or the slow path.
    return getUpdateMinimumSocMethod;
  }

  /**
   * Returns the unary UpdateTimer descriptor. The wire name is "UpdateTimer", while the message
   * types say UpdateEvteRelTimer.
   */
  public static MethodDescriptor<UpdateEvteRelTimerRequest, UpdateEvteRelTimerResponse> getUpdateTimerMethod() {
    MethodDescriptor<UpdateEvteRelTimerRequest, UpdateEvteRelTimerResponse> getUpdateTimerMethod;
    if ((getUpdateTimerMethod = EvteRelServiceGrpcMethods.updateTimerMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getUpdateTimerMethod = EvteRelServiceGrpcMethods.updateTimerMethod) == null) {
          // The volatile field is written only after build() completes, so a reader on the fast
          // path never sees a partly set up descriptor.
          EvteRelServiceGrpcMethods.updateTimerMethod = getUpdateTimerMethod = MethodDescriptor.<UpdateEvteRelTimerRequest, UpdateEvteRelTimerResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "UpdateTimer")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelTimerRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelTimerResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built UpdateTimer descriptor.
    return getUpdateTimerMethod;
  }

  /**
   * Returns the unary UpdateDepartureTime descriptor, which carries UpdateEvteRelDepartureTime
   * messages.
   */
  public static MethodDescriptor<UpdateEvteRelDepartureTimeRequest, UpdateEvteRelDepartureTimeResponse> getUpdateDepartureTimeMethod() {
    MethodDescriptor<UpdateEvteRelDepartureTimeRequest, UpdateEvteRelDepartureTimeResponse> getUpdateDepartureTimeMethod;
    if ((getUpdateDepartureTimeMethod = EvteRelServiceGrpcMethods.updateDepartureTimeMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getUpdateDepartureTimeMethod = EvteRelServiceGrpcMethods.updateDepartureTimeMethod) == null) {
          // Builds the descriptor with the full name
          // "chronos.services.v1.EvteRelService/UpdateDepartureTime".
          EvteRelServiceGrpcMethods.updateDepartureTimeMethod = getUpdateDepartureTimeMethod = MethodDescriptor.<UpdateEvteRelDepartureTimeRequest, UpdateEvteRelDepartureTimeResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "UpdateDepartureTime")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelDepartureTimeRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateEvteRelDepartureTimeResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built UpdateDepartureTime descriptor.
    return getUpdateDepartureTimeMethod;
  }

  /**
   * Returns the unary UpdateOptimizedSetting descriptor, where the wire name matches the message
   * type names.
   */
  public static MethodDescriptor<UpdateOptimizedSettingRequest, UpdateOptimizedSettingResponse> getUpdateOptimizedSettingMethod() {
    MethodDescriptor<UpdateOptimizedSettingRequest, UpdateOptimizedSettingResponse> getUpdateOptimizedSettingMethod;
    if ((getUpdateOptimizedSettingMethod = EvteRelServiceGrpcMethods.updateOptimizedSettingMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getUpdateOptimizedSettingMethod = EvteRelServiceGrpcMethods.updateOptimizedSettingMethod) == null) {
          // Builds the descriptor with the full name
          // "chronos.services.v1.EvteRelService/UpdateOptimizedSetting" and with protobuf-lite
          // marshallers for both directions.
          EvteRelServiceGrpcMethods.updateOptimizedSettingMethod = getUpdateOptimizedSettingMethod = MethodDescriptor.<UpdateOptimizedSettingRequest, UpdateOptimizedSettingResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "UpdateOptimizedSetting")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateOptimizedSettingRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(UpdateOptimizedSettingResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built UpdateOptimizedSetting descriptor.
    return getUpdateOptimizedSettingMethod;
  }

  /**
   * Returns the unary AddTimer descriptor. The wire name is "AddTimer", even though the message
   * types are named AddTimerToEvteRel.
   */
  public static MethodDescriptor<AddTimerToEvteRelRequest, AddTimerToEvteRelResponse> getAddTimerMethod() {
    // The local keeps this call's view of the cache independent of any later write to the public
    // field.
    MethodDescriptor<AddTimerToEvteRelRequest, AddTimerToEvteRelResponse> getAddTimerMethod;
    if ((getAddTimerMethod = EvteRelServiceGrpcMethods.addTimerMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getAddTimerMethod = EvteRelServiceGrpcMethods.addTimerMethod) == null) {
          // The full name resolves to "chronos.services.v1.EvteRelService/AddTimer", and the
          // marshallers use the AddTimerToEvteRel default instances.
          EvteRelServiceGrpcMethods.addTimerMethod = getAddTimerMethod = MethodDescriptor.<AddTimerToEvteRelRequest, AddTimerToEvteRelResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "AddTimer")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AddTimerToEvteRelRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AddTimerToEvteRelResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built AddTimer descriptor.
    return getAddTimerMethod;
  }

  /**
   * Returns the unary AddDepartureTime descriptor, whose messages are named
   * AddDepartureTimeToEvteRel.
   */
  public static MethodDescriptor<AddDepartureTimeToEvteRelRequest, AddDepartureTimeToEvteRelResponse> getAddDepartureTimeMethod() {
    MethodDescriptor<AddDepartureTimeToEvteRelRequest, AddDepartureTimeToEvteRelResponse> getAddDepartureTimeMethod;
    if ((getAddDepartureTimeMethod = EvteRelServiceGrpcMethods.addDepartureTimeMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getAddDepartureTimeMethod = EvteRelServiceGrpcMethods.addDepartureTimeMethod) == null) {
          // Builds the descriptor with the full name
          // "chronos.services.v1.EvteRelService/AddDepartureTime".
          EvteRelServiceGrpcMethods.addDepartureTimeMethod = getAddDepartureTimeMethod = MethodDescriptor.<AddDepartureTimeToEvteRelRequest, AddDepartureTimeToEvteRelResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "AddDepartureTime")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AddDepartureTimeToEvteRelRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(AddDepartureTimeToEvteRelResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built AddDepartureTime descriptor.
    return getAddDepartureTimeMethod;
  }

  /**
   * Returns the unary DeleteLocation descriptor. The wire name is "DeleteLocation", while the
   * message types say DeleteEvteRel.
   */
  public static MethodDescriptor<DeleteEvteRelRequest, DeleteEvteRelResponse> getDeleteLocationMethod() {
    // The local receives the single unlocked read of the deleteLocationMethod cache.
    MethodDescriptor<DeleteEvteRelRequest, DeleteEvteRelResponse> getDeleteLocationMethod;
    if ((getDeleteLocationMethod = EvteRelServiceGrpcMethods.deleteLocationMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getDeleteLocationMethod = EvteRelServiceGrpcMethods.deleteLocationMethod) == null) {
          // The full name resolves to "chronos.services.v1.EvteRelService/DeleteLocation", and the
          // marshallers use the DeleteEvteRel default instances.
          EvteRelServiceGrpcMethods.deleteLocationMethod = getDeleteLocationMethod = MethodDescriptor.<DeleteEvteRelRequest, DeleteEvteRelResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "DeleteLocation")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteEvteRelRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteEvteRelResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built DeleteLocation descriptor.
    return getDeleteLocationMethod;
  }

  /**
   * Returns the unary DeleteTimer descriptor, where the wire name matches the message type names.
   */
  public static MethodDescriptor<DeleteTimerRequest, DeleteTimerResponse> getDeleteTimerMethod() {
    MethodDescriptor<DeleteTimerRequest, DeleteTimerResponse> getDeleteTimerMethod;
    if ((getDeleteTimerMethod = EvteRelServiceGrpcMethods.deleteTimerMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getDeleteTimerMethod = EvteRelServiceGrpcMethods.deleteTimerMethod) == null) {
          // Builds the descriptor with the full name
          // "chronos.services.v1.EvteRelService/DeleteTimer".
          EvteRelServiceGrpcMethods.deleteTimerMethod = getDeleteTimerMethod = MethodDescriptor.<DeleteTimerRequest, DeleteTimerResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "DeleteTimer")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteTimerRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteTimerResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built DeleteTimer descriptor.
    return getDeleteTimerMethod;
  }

  /**
   * Returns the unary DeleteDepartureTime descriptor, which is created lazily.
   */
  public static MethodDescriptor<DeleteDepartureTimeRequest, DeleteDepartureTimeResponse> getDeleteDepartureTimeMethod() {
    MethodDescriptor<DeleteDepartureTimeRequest, DeleteDepartureTimeResponse> getDeleteDepartureTimeMethod;
    if ((getDeleteDepartureTimeMethod = EvteRelServiceGrpcMethods.deleteDepartureTimeMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getDeleteDepartureTimeMethod = EvteRelServiceGrpcMethods.deleteDepartureTimeMethod) == null) {
          // Builds the descriptor with the full name
          // "chronos.services.v1.EvteRelService/DeleteDepartureTime".
          EvteRelServiceGrpcMethods.deleteDepartureTimeMethod = getDeleteDepartureTimeMethod = MethodDescriptor.<DeleteDepartureTimeRequest, DeleteDepartureTimeResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "DeleteDepartureTime")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteDepartureTimeRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(DeleteDepartureTimeResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built DeleteDepartureTime descriptor.
    return getDeleteDepartureTimeMethod;
  }

  /**
   * Returns the unary GetChargeLocations descriptor, which has one request and one response. The
   * double "Get" in the method name comes from prefixing "get" to the operation name.
   */
  public static MethodDescriptor<GetChargeLocationsRequest, GetChargeLocationsResponse> getGetChargeLocationsMethod() {
    MethodDescriptor<GetChargeLocationsRequest, GetChargeLocationsResponse> getGetChargeLocationsMethod;
    if ((getGetChargeLocationsMethod = EvteRelServiceGrpcMethods.getChargeLocationsMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getGetChargeLocationsMethod = EvteRelServiceGrpcMethods.getChargeLocationsMethod) == null) {
          // Builds the unary variant with the full name
          // "chronos.services.v1.EvteRelService/GetChargeLocations". It has its own marshallers
          // and its own cache field, separate from the streaming variant.
          EvteRelServiceGrpcMethods.getChargeLocationsMethod = getGetChargeLocationsMethod = MethodDescriptor.<GetChargeLocationsRequest, GetChargeLocationsResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "GetChargeLocations")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetChargeLocationsRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetChargeLocationsResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the unary descriptor, never the streaming one, even though both have the same
    // generic types.
    return getGetChargeLocationsMethod;
  }

  /**
   * Returns the server-streaming descriptor for GetChargeLocationsStream, built once under the
   * class lock.
   */
  public static MethodDescriptor<GetChargeLocationsRequest, GetChargeLocationsResponse> getGetChargeLocationsStreamMethod() {
    MethodDescriptor<GetChargeLocationsRequest, GetChargeLocationsResponse> getGetChargeLocationsStreamMethod;
    if ((getGetChargeLocationsStreamMethod = EvteRelServiceGrpcMethods.getChargeLocationsStreamMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getGetChargeLocationsStreamMethod = EvteRelServiceGrpcMethods.getChargeLocationsStreamMethod) == null) {
          // SERVER_STREAMING means the caller sends one GetChargeLocationsRequest and may receive
          // any number of GetChargeLocationsResponse messages. The full name is
          // "chronos.services.v1.EvteRelService/GetChargeLocationsStream".
          EvteRelServiceGrpcMethods.getChargeLocationsStreamMethod = getGetChargeLocationsStreamMethod = MethodDescriptor.<GetChargeLocationsRequest, GetChargeLocationsResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "GetChargeLocationsStream")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetChargeLocationsRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(GetChargeLocationsResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built streaming descriptor.
    return getGetChargeLocationsStreamMethod;
  }

  /**
   * Returns the unary descriptor whose wire name is "isAtALocation", with a lowercase first letter
   * and an extra "A" compared with the Java method name.
   */
  public static MethodDescriptor<IsAtLocationRequest, IsAtLocationResponse> getIsAtLocationMethod() {
    MethodDescriptor<IsAtLocationRequest, IsAtLocationResponse> getIsAtLocationMethod;
    if ((getIsAtLocationMethod = EvteRelServiceGrpcMethods.isAtLocationMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getIsAtLocationMethod = EvteRelServiceGrpcMethods.isAtLocationMethod) == null) {
          // The full name becomes "chronos.services.v1.EvteRelService/isAtALocation". Because gRPC
          // matches the whole string, the peer must use this exact spelling and case.
          EvteRelServiceGrpcMethods.isAtLocationMethod = getIsAtLocationMethod = MethodDescriptor.<IsAtLocationRequest, IsAtLocationResponse>newBuilder().setType(MethodDescriptor.MethodType.UNARY).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "isAtALocation")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IsAtLocationRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IsAtLocationResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built isAtALocation descriptor.
    return getIsAtLocationMethod;
  }

  /**
   * Returns the server-streaming descriptor named "isAtALocationStream", which shares IsAtLocation
   * message types with the unary call.
   */
  public static MethodDescriptor<IsAtLocationRequest, IsAtLocationResponse> getIsAtLocationStreamMethod() {
    MethodDescriptor<IsAtLocationRequest, IsAtLocationResponse> getIsAtLocationStreamMethod;
    if ((getIsAtLocationStreamMethod = EvteRelServiceGrpcMethods.isAtLocationStreamMethod) == null) {
      synchronized (EvteRelServiceGrpcMethods.class) {
        if ((getIsAtLocationStreamMethod = EvteRelServiceGrpcMethods.isAtLocationStreamMethod) == null) {
          // SERVER_STREAMING lets one IsAtLocationRequest produce a sequence of
          // IsAtLocationResponse messages. The full name is
          // "chronos.services.v1.EvteRelService/isAtALocationStream", with the same lowercase
          // spelling as the unary call.
          EvteRelServiceGrpcMethods.isAtLocationStreamMethod = getIsAtLocationStreamMethod = MethodDescriptor.<IsAtLocationRequest, IsAtLocationResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("chronos.services.v1.EvteRelService", "isAtALocationStream")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IsAtLocationRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(IsAtLocationResponse.getDefaultInstance())).build();
        }
      }
    }
    // Returns the cached or newly built streaming descriptor.
    return getIsAtLocationStreamMethod;
  }
}
