/*
 * Supplies the gRPC method descriptors of the invocation.InvocationService service, with eleven
 * lazily built getters, all registered as SERVER_STREAMING with protobuf-lite marshallers. Each
 * getter reads its public static volatile cache field, and only when that field is null does it
 * take the lock on InvocationMethods.class, read again, build the descriptor and store it. All
 * eleven getters share that single lock, so a thread building one descriptor briefly holds off
 * threads building any other. Once a field is set, its getter returns without locking. Some fields
 * sit away from their getters, but as static fields without initializers they all start null
 * whatever their position.
 */
package com.galrebex.conncar.mdapi;

import io.grpc.MethodDescriptor;

// Lazily built server-streaming gRPC method descriptors for the remote invocation service.
public final class InvocationMethods {

  /**
   * Cache for getLockMethod(), which is declared further down; it stays null until that getter
   * first runs.
   */
  public static volatile MethodDescriptor<InvocationProtos.LockRequest,
      InvocationProtos.LockResponse> lockMethod;

  /**
   * Builds the SolvezaStart descriptor once and reuses it. Its cache is
   * solvezaStartMethod, declared below getHonkFlashMethod().
   */
  public static MethodDescriptor<InvocationProtos.SolvezaStartRequest,
      InvocationProtos.SolvezaStartResponse> getSolvezaStartMethod() {
    // Local copy of the volatile field, so the common path reads it once and returns that same
    // reference.
    MethodDescriptor<InvocationProtos.SolvezaStartRequest, InvocationProtos.SolvezaStartResponse> getSolvezaStartMethod;
    // Fast path: once the descriptor exists, no lock is taken.
    if ((getSolvezaStartMethod = InvocationMethods.solvezaStartMethod) == null) {
      // Every getter in this class locks on the same class object, so builds of different
      // descriptors run one at a time.
      synchronized (InvocationMethods.class) {
        // Second check: a thread that found null and then waited for the lock sees the value
        // stored by the thread that held it, and does not build a second copy.
        if ((getSolvezaStartMethod = InvocationMethods.solvezaStartMethod) == null) {
          // The field is written only after build() returns, so readers never see a partly built
          // descriptor. SERVER_STREAMING means one request can get any number of responses. The
          // name becomes "invocation.InvocationService/SolvezaStart".
          InvocationMethods.solvezaStartMethod = getSolvezaStartMethod = MethodDescriptor.<InvocationProtos.SolvezaStartRequest, InvocationProtos.SolvezaStartResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "SolvezaStart")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.SolvezaStartRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.SolvezaStartResponse.getDefaultInstance())).build();
        }
      }
    }
    // Concurrent first callers all get the one reference stored under the lock.
    return getSolvezaStartMethod;
  }

  /**
   * Cache for getSolvezaStopMethod(). It is volatile so the double-checked read sees a fully
   * built descriptor.
   */
  public static volatile MethodDescriptor<InvocationProtos.SolvezaStopRequest,
      InvocationProtos.SolvezaStopResponse> solvezaStopMethod;

  /**
   * Same double-checked scheme as getSolvezaStartMethod(), keyed on solvezaStopMethod.
   */
  public static MethodDescriptor<InvocationProtos.SolvezaStopRequest,
      InvocationProtos.SolvezaStopResponse> getSolvezaStopMethod() {
    MethodDescriptor<InvocationProtos.SolvezaStopRequest, InvocationProtos.SolvezaStopResponse> getSolvezaStopMethod;
    if ((getSolvezaStopMethod = InvocationMethods.solvezaStopMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getSolvezaStopMethod = InvocationMethods.solvezaStopMethod) == null) {
          // Registered as "invocation.InvocationService/SolvezaStop", a server stream, with
          // marshallers built from the request and response default instances.
          InvocationMethods.solvezaStopMethod = getSolvezaStopMethod = MethodDescriptor.<InvocationProtos.SolvezaStopRequest, InvocationProtos.SolvezaStopResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "SolvezaStop")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.SolvezaStopRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.SolvezaStopResponse.getDefaultInstance())).build();
        }
      }
    }
    return getSolvezaStopMethod;
  }

  /**
   * Cache for getHonkFlashMethod(); that getter sits two members below, after
   * getEngineStartMethod().
   */
  public static volatile MethodDescriptor<InvocationProtos.HonkFlashRequest,
      InvocationProtos.HonkFlashResponse> honkFlashMethod;

  /**
   * Reads engineStartMethod, which is declared just after this method. The forward reference is
   * legal because a static field is in scope across the whole class body.
   */
  public static MethodDescriptor<InvocationProtos.EngineStartRequest,
      InvocationProtos.EngineStartResponse> getEngineStartMethod() {
    MethodDescriptor<InvocationProtos.EngineStartRequest, InvocationProtos.EngineStartResponse> getEngineStartMethod;
    if ((getEngineStartMethod = InvocationMethods.engineStartMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getEngineStartMethod = InvocationMethods.engineStartMethod) == null) {
          // Builds "invocation.InvocationService/EngineStart" as a server-streaming method. If
          // build() throws, the assignment never happens, so the field stays null, the lock is
          // released and the next call tries again.
          InvocationMethods.engineStartMethod = getEngineStartMethod = MethodDescriptor.<InvocationProtos.EngineStartRequest, InvocationProtos.EngineStartResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "EngineStart")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.EngineStartRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.EngineStartResponse.getDefaultInstance())).build();
        }
      }
    }
    return getEngineStartMethod;
  }

  /**
   * Cache for getEngineStartMethod() above; null until that getter first runs.
   */
  public static volatile MethodDescriptor<InvocationProtos.EngineStartRequest,
      InvocationProtos.EngineStartResponse> engineStartMethod;

  /**
   * Uses the honkFlashMethod field declared before getEngineStartMethod().
   */
  public static MethodDescriptor<InvocationProtos.HonkFlashRequest,
      InvocationProtos.HonkFlashResponse> getHonkFlashMethod() {
    MethodDescriptor<InvocationProtos.HonkFlashRequest, InvocationProtos.HonkFlashResponse> getHonkFlashMethod;
    if ((getHonkFlashMethod = InvocationMethods.honkFlashMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getHonkFlashMethod = InvocationMethods.honkFlashMethod) == null) {
          // Full name "invocation.InvocationService/HonkFlash". setSampledToLocalTracing(true)
          // flags calls of this method for sampling by gRPC's local tracing, as every descriptor
          // here does.
          InvocationMethods.honkFlashMethod = getHonkFlashMethod = MethodDescriptor.<InvocationProtos.HonkFlashRequest, InvocationProtos.HonkFlashResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "HonkFlash")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.HonkFlashRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.HonkFlashResponse.getDefaultInstance())).build();
        }
      }
    }
    return getHonkFlashMethod;
  }

  /**
   * Cache for getSolvezaStartMethod(), declared here, well below its getter.
   */
  public static volatile MethodDescriptor<InvocationProtos.SolvezaStartRequest,
      InvocationProtos.SolvezaStartResponse> solvezaStartMethod;

  /**
   * Getter for the lockMethod cache declared at the top of the class.
   */
  public static MethodDescriptor<InvocationProtos.LockRequest,
      InvocationProtos.LockResponse> getLockMethod() {
    MethodDescriptor<InvocationProtos.LockRequest, InvocationProtos.LockResponse> getLockMethod;
    if ((getLockMethod = InvocationMethods.lockMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getLockMethod = InvocationMethods.lockMethod) == null) {
          // Full name "invocation.InvocationService/Lock". The chained assignment stores into the
          // field and the local in one step, after build() has returned.
          InvocationMethods.lockMethod = getLockMethod = MethodDescriptor.<InvocationProtos.LockRequest, InvocationProtos.LockResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "Lock")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.LockRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.LockResponse.getDefaultInstance())).build();
        }
      }
    }
    return getLockMethod;
  }

  /**
   * Cache for getPreCleaningMethod(). From here to the end of the class, each cache field is
   * declared right before its getter.
   */
  public static volatile MethodDescriptor<InvocationProtos.PreCleaningRequest,
      InvocationProtos.PreCleaningResponse> preCleaningMethod;

  /**
   * Follows the same check, lock, recheck and build steps as the getters above.
   */
  public static MethodDescriptor<InvocationProtos.PreCleaningRequest,
      InvocationProtos.PreCleaningResponse> getPreCleaningMethod() {
    MethodDescriptor<InvocationProtos.PreCleaningRequest, InvocationProtos.PreCleaningResponse> getPreCleaningMethod;
    if ((getPreCleaningMethod = InvocationMethods.preCleaningMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getPreCleaningMethod = InvocationMethods.preCleaningMethod) == null) {
          // Full name "invocation.InvocationService/PreCleaning".
          InvocationMethods.preCleaningMethod = getPreCleaningMethod = MethodDescriptor.<InvocationProtos.PreCleaningRequest, InvocationProtos.PreCleaningResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "PreCleaning")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.PreCleaningRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.PreCleaningResponse.getDefaultInstance())).build();
        }
      }
    }
    return getPreCleaningMethod;
  }

  /**
   * Cache for getUnlockMethod().
   */
  public static volatile MethodDescriptor<InvocationProtos.UnlockRequest,
      InvocationProtos.UnlockResponse> unlockMethod;

  public static MethodDescriptor<InvocationProtos.UnlockRequest,
      InvocationProtos.UnlockResponse> getUnlockMethod() {
    MethodDescriptor<InvocationProtos.UnlockRequest, InvocationProtos.UnlockResponse> getUnlockMethod;
    if ((getUnlockMethod = InvocationMethods.unlockMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getUnlockMethod = InvocationMethods.unlockMethod) == null) {
          // Full name "invocation.InvocationService/Unlock". A new descriptor is built only when
          // the field is still null at this point.
          InvocationMethods.unlockMethod = getUnlockMethod = MethodDescriptor.<InvocationProtos.UnlockRequest, InvocationProtos.UnlockResponse>newBuilder().setType(MethodDescriptor.MethodType.SERVER_STREAMING).setFullMethodName(MethodDescriptor.generateFullMethodName("invocation.InvocationService", "Unlock")).setSampledToLocalTracing(true).setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.UnlockRequest.getDefaultInstance())).setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(InvocationProtos.UnlockResponse.getDefaultInstance())).build();
        }
      }
    }
    return getUnlockMethod;
  }

  /**
   * Cache for getSunroofControlMethod(). From here on, each builder chain is split over several
   * lines but calls the same setters in the same order.
   */
  public static volatile MethodDescriptor<InvocationProtos.SunroofControlRequest,
      InvocationProtos.SunroofControlResponse> sunroofControlMethod;

  public static MethodDescriptor<InvocationProtos.SunroofControlRequest,
      InvocationProtos.SunroofControlResponse> getSunroofControlMethod() {
    MethodDescriptor<InvocationProtos.SunroofControlRequest, InvocationProtos.SunroofControlResponse> getSunroofControlMethod;
    if ((getSunroofControlMethod = InvocationMethods.sunroofControlMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getSunroofControlMethod = InvocationMethods.sunroofControlMethod) == null) {
          // Yields "invocation.InvocationService/SunroofControl" with SunroofControlRequest and
          // SunroofControlResponse marshallers.
          InvocationMethods.sunroofControlMethod = getSunroofControlMethod =
              MethodDescriptor
                  .<InvocationProtos.SunroofControlRequest, InvocationProtos.SunroofControlResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(MethodDescriptor
                      .generateFullMethodName(
                          "invocation.InvocationService",
                          "SunroofControl"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.SunroofControlRequest
                              .getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.SunroofControlResponse
                              .getDefaultInstance()))
                  .build();
        }
      }
    }
    return getSunroofControlMethod;
  }

  /**
   * Cache for getTailgateControlMethod().
   */
  public static volatile MethodDescriptor<InvocationProtos.TailgateControlRequest,
      InvocationProtos.TailgateControlResponse> tailgateControlMethod;

  public static MethodDescriptor<InvocationProtos.TailgateControlRequest,
      InvocationProtos.TailgateControlResponse> getTailgateControlMethod() {
    MethodDescriptor<InvocationProtos.TailgateControlRequest, InvocationProtos.TailgateControlResponse> getTailgateControlMethod;
    if ((getTailgateControlMethod = InvocationMethods.tailgateControlMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getTailgateControlMethod = InvocationMethods.tailgateControlMethod) == null) {
          // Yields "invocation.InvocationService/TailgateControl".
          InvocationMethods.tailgateControlMethod = getTailgateControlMethod =
              MethodDescriptor
                  .<InvocationProtos.TailgateControlRequest, InvocationProtos.TailgateControlResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(MethodDescriptor
                      .generateFullMethodName(
                          "invocation.InvocationService",
                          "TailgateControl"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.TailgateControlRequest
                              .getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.TailgateControlResponse
                              .getDefaultInstance()))
                  .build();
        }
      }
    }
    return getTailgateControlMethod;
  }

  /**
   * Cache for getUpdateStatusMethod().
   */
  public static volatile MethodDescriptor<InvocationProtos.UpdateStatusRequest,
      InvocationProtos.UpdateStatusResponse> updateStatusMethod;

  public static MethodDescriptor<InvocationProtos.UpdateStatusRequest,
      InvocationProtos.UpdateStatusResponse> getUpdateStatusMethod() {
    MethodDescriptor<InvocationProtos.UpdateStatusRequest, InvocationProtos.UpdateStatusResponse> getUpdateStatusMethod;
    if ((getUpdateStatusMethod = InvocationMethods.updateStatusMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getUpdateStatusMethod = InvocationMethods.updateStatusMethod) == null) {
          // Yields "invocation.InvocationService/UpdateStatus". Like the other methods here it is
          // SERVER_STREAMING, so the caller reads a stream of UpdateStatusResponse messages for
          // one request.
          InvocationMethods.updateStatusMethod = getUpdateStatusMethod =
              MethodDescriptor
                  .<InvocationProtos.UpdateStatusRequest, InvocationProtos.UpdateStatusResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(MethodDescriptor
                      .generateFullMethodName(
                          "invocation.InvocationService",
                          "UpdateStatus"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.UpdateStatusRequest
                              .getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.UpdateStatusResponse
                              .getDefaultInstance()))
                  .build();
        }
      }
    }
    return getUpdateStatusMethod;
  }

  /**
   * Cache for getWindowControlMethod(), the last descriptor in the class.
   */
  public static volatile MethodDescriptor<InvocationProtos.WindowControlRequest,
      InvocationProtos.WindowControlResponse> windowControlMethod;

  public static MethodDescriptor<InvocationProtos.WindowControlRequest,
      InvocationProtos.WindowControlResponse> getWindowControlMethod() {
    MethodDescriptor<InvocationProtos.WindowControlRequest, InvocationProtos.WindowControlResponse> getWindowControlMethod;
    if ((getWindowControlMethod = InvocationMethods.windowControlMethod) == null) {
      synchronized (InvocationMethods.class) {
        if ((getWindowControlMethod = InvocationMethods.windowControlMethod) == null) {
          // Yields "invocation.InvocationService/WindowControl".
          InvocationMethods.windowControlMethod = getWindowControlMethod =
              MethodDescriptor
                  .<InvocationProtos.WindowControlRequest, InvocationProtos.WindowControlResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
                  .setFullMethodName(MethodDescriptor
                      .generateFullMethodName(
                          "invocation.InvocationService",
                          "WindowControl"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.WindowControlRequest
                              .getDefaultInstance()))
                  .setResponseMarshaller(
                      io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                          InvocationProtos.WindowControlResponse
                              .getDefaultInstance()))
                  .build();
        }
      }
    }
    // The field is not cleared anywhere in this class, so later calls keep returning this
    // instance.
    return getWindowControlMethod;
  }


}
