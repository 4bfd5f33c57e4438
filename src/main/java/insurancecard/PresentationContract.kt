/*
 * Holds marker interfaces only. PresentableContract joins ViewData and Presentable so one object
 * can fill both roles.
 */
package insurancecard

interface PresentationContract {

    interface ViewData

    interface Presentable

    interface PresentableContract : ViewData, Presentable

    companion object Defaults
}
