/*
 * Turns the order-tracking feature's inflated views into their typed data-binding objects,
 * covering eighteen layouts. These include car details pages, status and error screens, order
 * lists and two generations of order details and status views. A layout resource id is mapped to a
 * local index from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against one expected string before the matching binding is built. getLayoutId answers the
 * opposite question, from a tag back to a resource id, through InnerBrLookup. The only dependency
 * is the base-adapters mapper, and both tables are filled once, in static initializers.
 */
package com.galrebex.presentation.ordertracking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ordertrackingbinding.CarDetailsImagePageBinding;
import ordertrackingbinding.CarDetailsBinding;
import ordertrackingbinding.ErrorStatusBinding;
import ordertrackingbinding.FullScreenCarouselBinding;
import ordertrackingbinding.LoadOrdersBinding;
import ordertrackingbinding.NewOrderWelcomeBinding;
import ordertrackingbinding.NoOrderFoundBinding;
import ordertrackingbinding.OrderDetailsBinding;
import ordertrackingbinding.OrderDetailsV2Binding;
import ordertrackingbinding.OrderDetailsV2SectionHeaderBinding;
import ordertrackingbinding.OrderDetailsV2SectionRowBinding;
import ordertrackingbinding.OrderDetailsV2SectionRowHorizontalBinding;
import ordertrackingbinding.OrderStatusItemBinding;
import ordertrackingbinding.OrderStatusBinding;
import ordertrackingbinding.OrderStatusV2ItemBinding;
import ordertrackingbinding.OrderStatusV2Binding;
import ordertrackingbinding.OrdersListItemBinding;
import ordertrackingbinding.OrdersListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("cast")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run 1 through 18 with no gaps, because SparseIntArray.get returns 0 for a missing key
   * and 0 must keep meaning "not this module's layout". Adding a layout needs a new index, a put
   * in the static block, a switch case and an sKeys entry.
   */
  private static final int LAYOUT_CARDETAILSIMAGEPAGE = 1;

  private static final int LAYOUT_CARDETAILSLAYOUT = 2;

  private static final int LAYOUT_ERRORSTATUSLAYOUT = 3;

  private static final int LAYOUT_FULLSCREENCAROUSELLAYOUT = 4;

  private static final int LAYOUT_LOADORDERSLAYOUT = 5;

  private static final int LAYOUT_NEWORDERWELCOMELAYOUT = 6;

  private static final int LAYOUT_NOORDERFOUNDLAYOUT = 7;

  private static final int LAYOUT_ORDERDETAILSLAYOUT = 8;

  /**
   * The v2 layouts get their own indexes and their own binding classes, so the older and v2
   * screens never share a case.
   */
  private static final int LAYOUT_ORDERDETAILSV2LAYOUT = 9;

  private static final int LAYOUT_ORDERDETAILSV2SECTIONHEADER = 10;

  private static final int LAYOUT_ORDERDETAILSV2SECTIONROW = 11;

  private static final int LAYOUT_ORDERDETAILSV2SECTIONROWHORIZONTAL = 12;

  private static final int LAYOUT_ORDERSTATUSITEMLAYOUT = 13;

  private static final int LAYOUT_ORDERSTATUSLAYOUT = 14;

  private static final int LAYOUT_ORDERSTATUSV2ITEMLAYOUT = 15;

  private static final int LAYOUT_ORDERSTATUSV2LAYOUT = 16;

  private static final int LAYOUT_ORDERSLISTITEMLAYOUT = 17;

  private static final int LAYOUT_ORDERSLISTLAYOUT = 18;

  /**
   * Capacity 18 equals the number of entries put below. The array is public and mutable, so a
   * write elsewhere changes which ids this mapper claims.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs a layout resource id with its local index. Example: car_details_image_page
    // maps to 1, and the switch then builds a CarDetailsImagePageBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_details_image_page, LAYOUT_CARDETAILSIMAGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_details_layout, LAYOUT_CARDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_status_layout, LAYOUT_ERRORSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_carousel_layout, LAYOUT_FULLSCREENCAROUSELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_orders_layout, LAYOUT_LOADORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_welcome_layout, LAYOUT_NEWORDERWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_order_found_layout, LAYOUT_NOORDERFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_layout, LAYOUT_ORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_v2_layout, LAYOUT_ORDERDETAILSV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_v2_section_header, LAYOUT_ORDERDETAILSV2SECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_v2_section_row, LAYOUT_ORDERDETAILSV2SECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_v2_section_row_horizontal, LAYOUT_ORDERDETAILSV2SECTIONROWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_item_layout, LAYOUT_ORDERSTATUSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_layout, LAYOUT_ORDERSTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_v2_item_layout, LAYOUT_ORDERSTATUSV2ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_v2_layout, LAYOUT_ORDERSTATUSV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_list_item_layout, LAYOUT_ORDERSLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_list_layout, LAYOUT_ORDERSLISTLAYOUT);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. A new list and mapper are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id outside these eighteen layouts the lookup gives 0, the block is skipped, and null
    // is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout. A known layout whose root has no tag is treated
      // as an error and does not fall through.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag and otherwise throws, so no case falls through to
      // another.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDETAILSIMAGEPAGE: {
          // This tag has no "_layout" part, unlike most of the others, because each literal
          // follows its own layout's name.
          if ("layout/car_details_image_page_0".equals(tag)) {
            return new CarDetailsImagePageBinding(component, view);
          }
          // The message names the layout and the tag that arrived, so a mismatch between the
          // inflated layout and the id passed in shows up at once.
          throw new IllegalArgumentException("The tag for car_details_image_page is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDETAILSLAYOUT: {
          if ("layout/car_details_layout_0".equals(tag)) {
            return new CarDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for car_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORSTATUSLAYOUT: {
          if ("layout/error_status_layout_0".equals(tag)) {
            return new ErrorStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for error_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENCAROUSELLAYOUT: {
          if ("layout/full_screen_carousel_layout_0".equals(tag)) {
            return new FullScreenCarouselBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_carousel_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADORDERSLAYOUT: {
          if ("layout/load_orders_layout_0".equals(tag)) {
            return new LoadOrdersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for load_orders_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERWELCOMELAYOUT: {
          if ("layout/new_order_welcome_layout_0".equals(tag)) {
            return new NewOrderWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for new_order_welcome_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOORDERFOUNDLAYOUT: {
          if ("layout/no_order_found_layout_0".equals(tag)) {
            return new NoOrderFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_order_found_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSLAYOUT: {
          if ("layout/order_details_layout_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_layout is invalid. Received: " + tag);
        }
        // Example: order_details_v2_layout looks up to 9, and its root must carry
        // "layout/order_details_v2_layout_0" to get an OrderDetailsV2Binding.
        case  LAYOUT_ORDERDETAILSV2LAYOUT: {
          if ("layout/order_details_v2_layout_0".equals(tag)) {
            return new OrderDetailsV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSV2SECTIONHEADER: {
          // Section header, row and horizontal row are three separate layouts, each with its own
          // tag and binding class.
          if ("layout/order_details_v2_section_header_0".equals(tag)) {
            return new OrderDetailsV2SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_v2_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSV2SECTIONROW: {
          if ("layout/order_details_v2_section_row_0".equals(tag)) {
            return new OrderDetailsV2SectionRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_v2_section_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDETAILSV2SECTIONROWHORIZONTAL: {
          if ("layout/order_details_v2_section_row_horizontal_0".equals(tag)) {
            return new OrderDetailsV2SectionRowHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_details_v2_section_row_horizontal is invalid. Received: " + tag);
        }
        // order_status_item_layout and order_status_v2_item_layout have indexes 13 and 15 and
        // different tags, so a v2 item view passed with the older id throws here.
        case  LAYOUT_ORDERSTATUSITEMLAYOUT: {
          if ("layout/order_status_item_layout_0".equals(tag)) {
            return new OrderStatusItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSLAYOUT: {
          if ("layout/order_status_layout_0".equals(tag)) {
            return new OrderStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSV2ITEMLAYOUT: {
          if ("layout/order_status_v2_item_layout_0".equals(tag)) {
            return new OrderStatusV2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_v2_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSTATUSV2LAYOUT: {
          if ("layout/order_status_v2_layout_0".equals(tag)) {
            return new OrderStatusV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for order_status_v2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERSLISTITEMLAYOUT: {
          if ("layout/orders_list_item_layout_0".equals(tag)) {
            return new OrdersListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_list_item_layout is invalid. Received: " + tag);
        }
        // The last index, 18, is the upper end of the range the lookup can return.
        case  LAYOUT_ORDERSLISTLAYOUT: {
          if ("layout/orders_list_layout_0".equals(tag)) {
            return new OrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for orders_list_layout is invalid. Received: " + tag);
        }
      }
    }
    // Every case either returns or throws, so only unknown ids reach this null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view is examined, and only its tag is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a first view without a tag throws. In every other case the method
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    // A tag missing from sKeys gives null, which is turned into 0 so it does not fail when
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout ids.
  public static class InnerBrLookup {
    /**
     * Its keys must match, string for string, the tags that getDataBinder accepts, or a view could
     * resolve by tag but fail when bound. Capacity 18 matches the entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Example: "layout/car_details_image_page_0" maps back to car_details_image_page, whose
      // local index in the lookup above is 1.
      sKeys.put("layout/car_details_image_page_0", R.layout.car_details_image_page);
      sKeys.put("layout/car_details_layout_0", R.layout.car_details_layout);
      sKeys.put("layout/error_status_layout_0", R.layout.error_status_layout);
      sKeys.put("layout/full_screen_carousel_layout_0", R.layout.full_screen_carousel_layout);
      sKeys.put("layout/load_orders_layout_0", R.layout.load_orders_layout);
      sKeys.put("layout/new_order_welcome_layout_0", R.layout.new_order_welcome_layout);
      sKeys.put("layout/no_order_found_layout_0", R.layout.no_order_found_layout);
      sKeys.put("layout/order_details_layout_0", R.layout.order_details_layout);
      sKeys.put("layout/order_details_v2_layout_0", R.layout.order_details_v2_layout);
      sKeys.put("layout/order_details_v2_section_header_0", R.layout.order_details_v2_section_header);
      sKeys.put("layout/order_details_v2_section_row_0", R.layout.order_details_v2_section_row);
      sKeys.put("layout/order_details_v2_section_row_horizontal_0", R.layout.order_details_v2_section_row_horizontal);
      sKeys.put("layout/order_status_item_layout_0", R.layout.order_status_item_layout);
      sKeys.put("layout/order_status_layout_0", R.layout.order_status_layout);
      sKeys.put("layout/order_status_v2_item_layout_0", R.layout.order_status_v2_item_layout);
      sKeys.put("layout/order_status_v2_layout_0", R.layout.order_status_v2_layout);
      sKeys.put("layout/orders_list_item_layout_0", R.layout.orders_list_item_layout);
      // The final entry closes the set of eighteen tags, one for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/orders_list_layout_0", R.layout.orders_list_layout);
    }
  }
}
