package carimages

import androidx.annotation.DrawableRes
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.models.CarModel

/**
 * The local banner image of a car model, shown until (or instead of) the remote car image of
 * CarBannerImageUseCase. A model without its own banner gets the default vehicle banner.
 */
@DrawableRes
fun getCarImageForModel(carModel: CarModel): Int =
    when (carModel) {
        CarModel.c30 -> R.drawable.img_car_banner_c30
        CarModel.c70 -> R.drawable.img_car_banner_c70
        CarModel.s40 -> R.drawable.img_car_banner_s40
        CarModel.s60 -> R.drawable.img_car_banner_s60
        CarModel.s60_2 -> R.drawable.img_car_banner_s60_2
        CarModel.s60cc -> R.drawable.img_car_banner_s60cc
        CarModel.s80 -> R.drawable.img_car_banner_s80
        CarModel.s90 -> R.drawable.img_car_banner_s90
        CarModel.v40 -> R.drawable.img_car_banner_v40
        CarModel.v40cc -> R.drawable.img_car_banner_v40cc
        CarModel.v50 -> R.drawable.img_car_banner_v50
        CarModel.v60 -> R.drawable.img_car_banner_v60
        CarModel.v60cc -> R.drawable.img_car_banner_v60cc
        CarModel.v60_2 -> R.drawable.img_car_banner_v60_2
        CarModel.v70 -> R.drawable.img_car_banner_v70
        CarModel.v90 -> R.drawable.img_car_banner_v90
        CarModel.v90cc -> R.drawable.img_car_banner_v90cc
        CarModel.xc40 -> R.drawable.img_car_banner_xc40
        CarModel.xc60 -> R.drawable.img_car_banner_xc60
        CarModel.xc70 -> R.drawable.img_car_banner_xc70
        CarModel.xc90 -> R.drawable.img_car_banner_xc90
        CarModel.v60cc_2 -> R.drawable.vehicle_banner_image_default
    }
