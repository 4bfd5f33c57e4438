package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Supplies the subject key identifiers of the mobile and car nodes as injection parameters. */
internal class ChannelKeysProvider(
    private val mobileNode: ChannelNode.Mobile,
    private val carNode: ChannelNode.Car,
) : () -> ParametersHolder {

    /**
     * Returns the mobile identifier, then the car identifier. A null inner node on either side
     * throws NullPointerException.
     */
    override fun invoke(): ParametersHolder {
        val mobileSubjectKeyIdentifier = mobileNode.node!!.subjectKeyIdentifier
        val carSubjectKeyIdentifier = carNode.node!!.subjectKeyIdentifier

        return parametersOf(mobileSubjectKeyIdentifier, carSubjectKeyIdentifier)
    }
}
