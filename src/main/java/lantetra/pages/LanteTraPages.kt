/*
 * Collects the DI modules for the pairing and account-linking guide screens into one list, so
 * callers can register all those screens with one reference. Each entry is built by calling a
 * factory function, except the codriver, ownerexists and wizard entries, which use differently
 * named factories.
 */
package lantetra.pages

/**
 * The huanfuconnectwithoutinvite package contributes two entries, from createModule and
 * huanfuConnectWithoutInviteModule, so both must stay listed to register that screen fully.
 */
object LanteTraPages {
    // DI modules of all pairing guide screens.
    val guides =
        listOf(
            com.galrebex.lantetra.ui.firsttime.createModule(),
            com.galrebex.lantetra.ui.instruction.createModule(),
            com.galrebex.lantetra.ui.codriver.module(),
            com.galrebex.lantetra.ui.scancode.createModule(),
            com.galrebex.lantetra.ui.claimownership.createModule(),
            com.galrebex.lantetra.ui.classic.preparepairing.createModule(),
            com.galrebex.lantetra.ui.classic.linkingwizard.wizardModule(),
            com.galrebex.lantetra.ui.classic.contactsupport.classicContactSupportModule(),
            com.galrebex.lantetra.ui.classic.ownerexists.module(),
            com.galrebex.lantetra.ui.classic.notsupported.createModule(),
            com.galrebex.lantetra.ui.classic.mcalinkingwizard.classicAccountLinkingModule(),
            com.galrebex.lantetra.ui.qrscannersheet.accountLinkingQrCodeScannerModule(),
            com.galrebex.lantetra.ui.connectwithoutinvite.createModule(),
            com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide.createModule(),
            com.galrebex.lantetra.ui.huanfuconnectwithoutinvite.createModule(),
            com.galrebex.lantetra.ui.huanfuconnectwithoutinvite.huanfuConnectWithoutInviteModule(),
        )
}
