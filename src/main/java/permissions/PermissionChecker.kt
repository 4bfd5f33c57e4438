package permissions

import com.galrebex.permissions.domain.entity.PermissionType

/**
 * Tells Java callers whether the permission screen should be shown for a permission type.
 */
fun interface PermissionChecker {
    fun needsRequest(permissionType: PermissionType): Boolean
}
