/*
 * Abstracts fragment navigation: showing fragments, finishing the activity with a result code
 * (RESULT_OK by default), and popping named back-stack entries.
 */
package com.galrebex.service.booking.ui.navigation

import android.app.Activity
import androidx.fragment.app.Fragment

interface Navigator2 {
    fun showFragment(fragment: Fragment, tag: String)

    fun finishWithResult(withResult: Int = Activity.RESULT_OK)

    fun popBackStack(backStackName: String)
}
