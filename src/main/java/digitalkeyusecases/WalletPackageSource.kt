package digitalkeyusecases

/** The package name of this phone's wallet app, which holds the digital key. */
interface WalletPackageSource {
    operator fun invoke(): String
}
