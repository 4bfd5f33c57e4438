/*
 * Has no members; it exists so one object can act as both the view data and the presentable.
 */
package insurancecard

class PresentableImpl : PresentationContract.PresentableContract {
}
