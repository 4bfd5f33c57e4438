/*
 * Factory returning the camera-and-gallery ImagePicker bound to a fragment.
 */
package com.galrebex.codev.domain.usecases

import androidx.fragment.app.Fragment

fun ImagePicker.Companion.createImagePicker(fragment: Fragment): ImagePicker = CameraImagePicker(fragment)
