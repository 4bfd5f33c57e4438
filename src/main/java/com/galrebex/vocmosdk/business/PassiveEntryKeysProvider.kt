package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Supplies the subject key identifiers of the mobile and car nodes as injection parameters. */
internal class PassiveEntryKeysProvider(
    private val mobileNode: ChannelNode.Mobile,
    private val carNode: ChannelNode.Car,
) : () -> ParametersHolder {

    /**
     * The mobile identifier comes first and the car identifier second. Either node without an
     * inner node throws NullPointerException.
     */
    override fun invoke(): ParametersHolder {
        val mobileSubjectKeyIdentifier = mobileNode.node!!.subjectKeyIdentifier
        val carSubjectKeyIdentifier = carNode.node!!.subjectKeyIdentifier

        return parametersOf(mobileSubjectKeyIdentifier, carSubjectKeyIdentifier)
    }
}
