package com.galrebex.car.assets.data.proto

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc

/**
 * A stub for issuing RPCs to the image URL service as suspending coroutines.
 *
 */
public class ImageUrlServiceCoroutineStub @JvmOverloads constructor(
  channel: Channel,
  callOptions: CallOptions = CallOptions.DEFAULT
) : AbstractCoroutineStub<ImageUrlServiceCoroutineStub>(channel, callOptions) {
  /**
   * AbstractCoroutineStub calls this from withDeadline, withCallOptions and similar, so each
   * returns a new stub of this type with new options and the same channel.
   */
  override fun build(channel: Channel, callOptions: CallOptions):
      ImageUrlServiceCoroutineStub = ImageUrlServiceCoroutineStub(channel, callOptions)

  /**
   * Executes this RPC and returns the response message, suspending until the RPC completes.
   *
   * @param request The request message to send to the server.
   *
   * @param headers Metadata to attach to the request.  Most users will not need this.
   *
   * @return The single response from the server.
   */
  public suspend fun getImageUrlCollections(request: ImageDataRequest,
      headers: Metadata = Metadata()): ImageDataCollectionResponse = unaryRpc(
    channel,
    ImageUrlServiceGrpc.getGetImageUrlCollectionsMethod(),
    request,
    callOptions,
    headers
  )}
