/*
 * Declares no members and holds only an empty companion object.
 */
package app.map.api

interface MapEventHandler {
    companion object {
    }
}
