/*
 * Marks an empty AppGlideModule for Glide's annotation processing, adding no custom configuration.
 */
package se.evtanor.vcc.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {}
