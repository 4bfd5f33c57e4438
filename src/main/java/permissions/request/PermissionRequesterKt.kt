package permissions.request

import androidx.fragment.app.Fragment

/**
 * Creates an instance of [PermissionRequester]
 * @param fragment is used to register the permission launcher and to obtain the context
 */
fun PermissionRequester.Companion.permissionRequester(fragment: Fragment): PermissionRequester =
    PermissionRequesterImpl(fragment)
