/*
 * Screen status is either Idle or Error, both singleton data objects.
 */
package app.paymentprofile

public sealed interface ScreenStatus {
    public data object Idle : ScreenStatus
    public data object Error : ScreenStatus
}
