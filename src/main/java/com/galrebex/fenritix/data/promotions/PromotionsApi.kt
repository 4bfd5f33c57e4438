/*
 * Declares the Retrofit endpoints for promotions. Contract promo codes are addressed by an evcoId
 * in the path, and user coupons are filtered by a vin query. Both activation calls post the same
 * body type and return a typed activation response. Because these are suspend functions, a failed
 * call throws instead of returning an error value.
 */
package com.galrebex.fenritix.data.promotions

import com.galrebex.fenritix.data.promotions.model.GlobalPromotionEntity
import com.galrebex.fenritix.data.promotions.model.PromoCodeActivationDto
import com.galrebex.fenritix.data.promotions.model.PromoCodeActivationResponse
import com.galrebex.fenritix.data.promotions.model.PromotionEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionsApi {

    @GET("api/v1/contracts/{evcoId}/promo-codes")
    suspend fun getPromotionsList(@Path(value = "evcoId") evcoId: String): List<PromotionEntity>

    @GET("api/users/coupons")
    suspend fun getGlobalPromotionsList(@Query("vin") vin: String): List<GlobalPromotionEntity>

    /**
     * This uses the same path as the list call and is told apart only by POST.
     */
    @POST("api/v1/contracts/{evcoId}/promo-codes")
    suspend fun activatePromotion(
        @Path(value = "evcoId") evcoId: String,
        @Body promotionBody: PromoCodeActivationDto,
    ): PromoCodeActivationResponse

    @POST("api/users/coupons/activate")
    suspend fun activateGlobalPromotion(@Body promotionBody: PromoCodeActivationDto): PromoCodeActivationResponse
}
