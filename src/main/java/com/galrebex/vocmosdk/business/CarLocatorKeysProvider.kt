package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Supplies the subject key identifiers of the mobile and car nodes as injection parameters. */
internal class CarLocatorKeysProvider(
    private val mobileNode: ChannelNode.Mobile,
    private val carNode: ChannelNode.Car,
) : () -> ParametersHolder {

    /**
     * The order is mobile identifier, then car identifier. If either node's inner node is null,
     * this throws NullPointerException.
     */
    override fun invoke(): ParametersHolder {
        val mobileSubjectKeyIdentifier = mobileNode.node!!.subjectKeyIdentifier
        val carSubjectKeyIdentifier = carNode.node!!.subjectKeyIdentifier

        return parametersOf(mobileSubjectKeyIdentifier, carSubjectKeyIdentifier)
    }
}
