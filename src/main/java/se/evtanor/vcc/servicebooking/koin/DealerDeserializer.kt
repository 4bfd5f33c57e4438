package se.evtanor.vcc.servicebooking.koin

import g.i.d.g_2
import g.i.d.h_2
import g.i.d.i_2
import g.i.d.j_2
import java.lang.reflect.Type
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Price

class DealerDeserializer : h_2<DealerService> {

    override fun deserialize(json: i_2?, typeOfT: Type?, context: g_2?): DealerService {
        val jsonObject = json?.j()
        val dealerType = jsonObject?.v("type")
        val dealerCode = jsonObject?.v("code")
        val price = jsonObject?.v("price")
        val deserializedPrice = context?.b<Price>(price, Price::class.java)
        // A missing code becomes an empty string; a type that is absent or a j_2 value is passed
        // on as null.
        return DealerService(
            dealerCode?.n().orEmpty(),
            dealerType
                .takeIf { it != null && it !is j_2 }
                ?.n(),
            deserializedPrice
        )
    }
}
