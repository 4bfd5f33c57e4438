/*
 * Loads a URL at original size into a software Bitmap through Coil's shared loader, returning null
 * on any failed result or non-bitmap drawable.
 */
package com.galrebex.utils.bitmaploader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size

internal class VolvoImageBitmapLoaderImpl(private val context: Context) : ConnectYourAppNavigation {
  override suspend fun loadBitmap(url: String, fromNetwork: Boolean): Bitmap? {
    val imageLoader = Coil.imageLoader(context)
    // The memory cache is read and written only when fromNetwork is true.
    val memoryCachePolicy = when (fromNetwork) {
      true -> CachePolicy.ENABLED
      else -> CachePolicy.DISABLED
    }
    // Hardware bitmaps are disabled so the returned pixels stay readable in software.
    val request = ImageRequest.Builder(context)
      .data(url)
      .allowHardware(false)
      .size(Size.ORIGINAL)
      .memoryCacheKey(key = url)
      .memoryCachePolicy(memoryCachePolicy)
      .addHeader("User-Agent", "vca-android/volvo-image-component")
      .build()
    val drawable = (imageLoader.execute(request) as? SuccessResult)?.drawable
    return (drawable as? BitmapDrawable)?.bitmap
  }
}
