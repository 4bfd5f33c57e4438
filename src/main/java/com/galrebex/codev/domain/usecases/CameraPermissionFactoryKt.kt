/*
 * Builds a FragmentCameraPermission, which registers its result launcher on construction.
 */
package com.galrebex.codev.domain.usecases

import androidx.fragment.app.Fragment

fun CameraPermission.Companion.createCameraPermission(fragment: Fragment): CameraPermission =
    FragmentCameraPermission(
        fragment = fragment
    )
