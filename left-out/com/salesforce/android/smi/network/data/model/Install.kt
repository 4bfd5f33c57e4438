/*
 * Builds one install description from delegated device and build details plus the app's display
 * label.
 */
package com.salesforce.android.smi.network.data.model

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder

class Install(context: Context) :
    DeviceInfo by Device.getInstance(context),
    InstallBuildInfo by InstallBuild,
    InstallInfo {
    /**
     * The label comes from the package manager, so it matches the app's manifest label.
     */
    override val appName: String = context.applicationInfo.loadLabel(context.packageManager).toString()

    companion object : SingletonHolder<Install, Context>(::Install)
}
