package com.galrebex.vocmosdk.business

import com.galrebex.vocmosdk.common.ChannelNode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the subject key identifiers of both channel nodes as injection parameters
internal class NodeKeyIdentifierParameters(
    private val mobileNode: ChannelNode.Mobile,
    private val carNode: ChannelNode.Car
) : () -> ParametersHolder {
    /**
     * Reads the identifiers anew on every call, mobile first. Throws NullPointerException if
     * either node is unset.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(mobileNode.node!!.subjectKeyIdentifier, carNode.node!!.subjectKeyIdentifier)
    }
}
