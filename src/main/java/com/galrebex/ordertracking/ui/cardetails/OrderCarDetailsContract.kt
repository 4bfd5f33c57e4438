package com.galrebex.ordertracking.ui.cardetails

import app.model.RetailerCard
import app.order.model.OrderCarDetails
import app.retailer.dto.RetailerDTO
import com.galrebex.ordertracking.model.Order
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the order car details screen
 */
interface OrderCarDetailsContract {

    /** The view-data for the screen, as the compose view reads it */
    interface OrderCarDetailsViewData {
        /** [List] of image URLs to show for the car */
        val imageUrls: StateFlow<List<String>>

        /** The index of the current car image we're showing on-screen */
        val carImageIndex: StateFlow<Int>

        /** Model year and model */
        val model: StateFlow<String>

        /** Trim level */
        val level: StateFlow<String>

        val engine: StateFlow<String>
        val exteriorColor: StateFlow<String>
        val wheels: StateFlow<String>
        val interiorColor: StateFlow<String>

        /** Packages, as one text */
        val packages: StateFlow<String>

        /** Options, as one text */
        val options: StateFlow<String>

        /** "# " and the order's display id */
        val orderNumber: StateFlow<String>

        /** Whether the car details are loading: the specification and order sections stay hidden */
        val hidden: StateFlow<Boolean>

        /** The retailer card */
        val retailer: StateFlow<RetailerCard>

        /** Whether the retailer details are loading */
        val isDealerLoading: StateFlow<Boolean>

        /** Whether loading the retailer failed */
        val isDealerError: StateFlow<Boolean>
    }

    /** Presentable interface to receive updated state from */
    interface OrderCarDetailsPresentable {
        /**
         * On screen size changed
         *
         * @param screenWidthPixels the screen width in pixels
         * @param screenHeightPixels the screen height in pixels
         */
        fun onScreenSizeChanged(
            screenWidthPixels: Int,
            screenHeightPixels: Int,
        )

        /**
         * Show order
         *
         * @param order the order to show
         */
        fun showOrder(order: Order)

        /**
         * Show retailer
         *
         * @param retailer the retailer details
         * @param partnerCode the retailer's partner code
         */
        fun showRetailer(retailer: RetailerDTO, partnerCode: String)

        /**
         * Show the car image at the given index
         *
         * @param index the image index
         */
        fun showCarImage(index: Int)

        /**
         * Set retailer error
         *
         * @param isError whether loading the retailer failed
         */
        fun setRetailerError(isError: Boolean)

        /**
         * Set retailer loading
         *
         * @param isLoading whether the retailer is loading
         */
        fun setRetailerLoading(isLoading: Boolean)

        /**
         * Set loading
         *
         * @param isLoading whether the car details are loading
         */
        fun setLoading(isLoading: Boolean)

        /**
         * Show car details
         *
         * @param orderCarDetails the car details to show
         */
        fun showCarDetails(orderCarDetails: OrderCarDetails)

        /**
         * Set resources
         *
         * @param resourceMapper the resource mapper
         */
        fun setResources(resourceMapper: OptionFormatter)
    }

    /** Combined view data and presentable for the screen */
    interface OrderCarDetailsScreen :
        OrderCarDetailsViewData,
        OrderCarDetailsPresentable

    /** Receiver for the screen mapper factory */
    companion object Instance
}
