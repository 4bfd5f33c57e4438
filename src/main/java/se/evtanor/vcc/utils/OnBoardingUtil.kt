/*
 * Decides whether a permission's on-boarding screen should appear, and launches OnBoardingActivity
 * with the PermissionType as a serializable extra. A Settings boolean keyed by the type's string
 * records that on-boarding was shown. Both start methods set it before launching, so later
 * isPermissionRequired calls return false for that type.
 */
package se.evtanor.vcc.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.onBoarding.OnBoardingActivity

class OnBoardingUtil(val context: Context, val settings: Settings) {

  fun isPermissionRequired(permissionType: PermissionType): Boolean {
    val alreadyDisplayedOnBoarding = settings.getBoolean(permissionType.toString(), false)
    // True while the permission is not granted. For ValleVel the string is no platform
    // permission.
    val isAvailableToUser =
      ContextCompat.checkSelfPermission(context, permissionType.toString()) !=
        PackageManager.PERMISSION_GRANTED

    // Both conditions must hold. For example, Location that is not granted and never shown gives
    // true; once shown, it gives false even if still denied.
    return !alreadyDisplayedOnBoarding && isAvailableToUser
  }

  fun startOnBoarding(context: Context, permissionType: PermissionType) {

    settings.putBoolean(permissionType.toString(), true)

    val intent = Intent(context, OnBoardingActivity::class.java)
    val bundle = Bundle()
    bundle.putSerializable(ON_BOARDING_PERMISSION_KEY, permissionType)
    intent.putExtras(bundle)
    context.startActivity(intent)
  }

  /**
   * Builds the intent from the constructor context but launches it through activity, so the result
   * comes back under requestCode.
   */
  fun startOnBoardingForResult(
    activity: Activity,
    permissionType: PermissionType,
    requestCode: Int
  ) {

    settings.putBoolean(permissionType.toString(), true)

    val intent = Intent(context, OnBoardingActivity::class.java)
    val bundle = Bundle()
    bundle.putSerializable(ON_BOARDING_PERMISSION_KEY, permissionType)
    intent.putExtras(bundle)
    activity.startActivityForResult(intent, requestCode)
  }

  /**
   * typeName, returned by toString, serves both as the Settings key and as the permission that is
   * checked.
   */
  enum class PermissionType(private val typeName: String, val code: Int) {
    Calendar(Manifest.permission.READ_CALENDAR, 2018),
    Location(Manifest.permission.ACCESS_FINE_LOCATION, 3012),
    Contacts(Manifest.permission.READ_CONTACTS, 3011),

    ValleVel("DRIVING_JOURNAL", 3053);

    override fun toString(): String {
      return typeName
    }
  }

  companion object {
    const val ON_BOARDING_PERMISSION_KEY = "ON_BOARDING_PERMISSION"
  }
}
