package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

/**
 * A content operation that asks for permissions and receives the answer.
 */
interface PermissionContentOperation {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}
