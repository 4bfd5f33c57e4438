package com.galrebex.car.assets.data.proto

/**
 * Suspending reference to [ImageUrlServiceCoroutineImplBase.getImageUrlCollections], used when binding the service.
 */
private class ImageUrlServiceBindServiceFunction(private val receiver: ImageUrlServiceCoroutineImplBase) : suspend (ImageDataRequest) -> ImageDataCollectionResponse {
  /**
   * Passes the request straight to the receiver; any exception it throws reaches the caller
   * unchanged.
   */
  override suspend fun invoke(p1: ImageDataRequest): ImageDataCollectionResponse =
      receiver.getImageUrlCollections(p1)}
