/*
 * Registers the messaging layer's decoders, composers and converters with Koin, binding each
 * interface to its implementation. Decoders and converters take their dependencies from the
 * container through get(). Composers that need addressing instead receive sender and receiver node
 * bytes as runtime parameters and pass them, with a car-access flag, into a freshly built
 * VocMessageComposer. Bindings declared with single share one instance for the container's
 * lifetime, while factory bindings build a new instance on each request, so parameterized
 * composers never reuse another caller's nodes.
 */
package com.galrebex.vocmosdk.business.message

import com.galrebex.vocmosdk.business.message.asn1.Asn1ComposerGateway
import com.galrebex.vocmosdk.business.message.asn1.Asn1ComposerGatewayImpl
import com.galrebex.vocmosdk.business.message.asn1.Asn1DecoderGateway
import com.galrebex.vocmosdk.business.message.asn1.Asn1DecoderGatewayImpl
import com.galrebex.vocmosdk.business.message.ccm.CcmComposerGateway
import com.galrebex.vocmosdk.business.message.ccm.CcmComposerImpl
import com.galrebex.vocmosdk.business.message.ccm.CcmDecoderGateway
import com.galrebex.vocmosdk.business.message.ccm.CcmDecoderImpl
import com.galrebex.vocmosdk.business.message.converter.DeviceManagementEntityConverter
import com.galrebex.vocmosdk.business.message.converter.EntityConverter
import com.galrebex.vocmosdk.business.message.converter.PassiveEntryConverter
import com.galrebex.vocmosdk.business.message.protobuf.ProtobufDecoderGateway
import com.galrebex.vocmosdk.business.message.protobuf.ProtobufDecoderGatewayImpl
import com.galrebex.vocmosdk.business.message.protobuf.acknowledgement.AcknowldgementComposer
import com.galrebex.vocmosdk.business.message.protobuf.acknowledgement.AcknowledgementComposerImpl
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposer
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessComposerImpl
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessDecoder
import com.galrebex.vocmosdk.business.message.protobuf.caraccess.CarAccessDecoderImpl
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposer
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesComposerImpl
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesDecoder
import com.galrebex.vocmosdk.business.message.protobuf.rvs.RemoteVehicleServicesDecoderImpl
import com.galrebex.vocmosdk.business.message.voc.VocMessageComposer
import com.galrebex.vocmosdk.business.message.voc.VocMessageComposerImpl
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val messagingModule = module {
    // One shared decoder for the whole container; its three constructor arguments are resolved by
    // type from whatever modules are loaded.
    single<MessageDecoderGateway> { MessageDecoderGatewayImpl(get(), get(), get()) }
    single<ProtobufDecoderGateway> { ProtobufDecoderGatewayImpl(get(), get()) }

    // Parameters are read by position, so callers must pass parametersOf(sender, receiver, flag)
    // in exactly this order and with these types; a missing or mistyped parameter fails only when
    // the composer is resolved.
    factory<VocMessageComposer> { (senderNode: ByteArray, receiverNode: ByteArray, isCarAccess: Boolean) ->
        VocMessageComposerImpl(senderNode, receiverNode, isCarAccess, get())
    }
    // Declared as a factory, so each request gets a new converter, unlike the two shared
    // converters below.
    factory<EntityConverter> { EntityConverter() }
    single<DeviceManagementEntityConverter> { DeviceManagementEntityConverter() }
    single<PassiveEntryConverter> { PassiveEntryConverter() }

    factory<RemoteVehicleServicesDecoder> { RemoteVehicleServicesDecoderImpl(get()) }
    factory<CarAccessDecoder> { CarAccessDecoderImpl(get(), get()) }

    factory<CcmComposerGateway> { CcmComposerImpl(get()) }
    // Forwards its own node parameters into the VocMessageComposer lookup with isCarAccess false;
    // callers supply only the two node arrays.
    factory<Asn1ComposerGateway> { (senderNode: ByteArray, receiverNode: ByteArray) ->
        Asn1ComposerGatewayImpl(get(), get { parametersOf(senderNode, receiverNode, false) })
    }
    factory<RemoteVehicleServicesComposer> { (senderNode: ByteArray, receiverNode: ByteArray) ->
        RemoteVehicleServicesComposerImpl(get { parametersOf(senderNode, receiverNode, false) })
    }
    // The only composer in this module that builds its VocMessageComposer with isCarAccess set to
    // true.
    factory<CarAccessComposer> { (senderNode: ByteArray, receiverNode: ByteArray) ->
        CarAccessComposerImpl(get { parametersOf(senderNode, receiverNode, true) })
    }
    factory<CcmDecoderGateway> { CcmDecoderImpl(get()) }
    factory<Asn1DecoderGateway> { Asn1DecoderGatewayImpl(get(), get(), get()) }
    // Takes no dependencies, so the container only constructs a new instance per request.
    factory<AcknowldgementComposer> { AcknowledgementComposerImpl() }
}
