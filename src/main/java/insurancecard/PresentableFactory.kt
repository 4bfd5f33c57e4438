/*
 * Gives PresentationContract.Defaults a factory that returns a new PresentableImpl as the default
 * presenter.
 */
package insurancecard

fun PresentationContract.Defaults.createPresentable(): PresentationContract.PresentableContract =
    PresentableImpl()
