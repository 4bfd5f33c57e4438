/*
 * Declares no members; only an empty companion object is present.
 */
package dealer

interface DealerHolder {

    companion object
}
