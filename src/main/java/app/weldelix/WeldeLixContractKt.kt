/*
 * Factory that returns a new DefaultWeldeLixPresentable on each call.
 */
package app.weldelix

internal fun WeldeLixContract.Companion.create(): WeldeLixContract.WeldeLixEditable {
    return DefaultWeldeLixPresentable()
}
