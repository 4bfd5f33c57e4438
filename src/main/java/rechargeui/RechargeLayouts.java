/*
 * Holds ten int constants, each a copy of one se.evtanor.vcc.R.layout id for a recharge screen
 * layout, so code can refer to those layouts through one class.
 */
package rechargeui;

/**
 * The recharge screens' data-bound layouts, under the app's resource ids
 * (com.galrebex.ui.recharge.DataBinderMapperImpl keys its lookup by them).
 */
public final class RechargeLayouts {
  /**
   * The private constructor stops instances from being made, since the class only carries
   * constants.
   */
  private RechargeLayouts() {}

  public static final int recharge_activate_layout = se.evtanor.vcc.R.layout.recharge_activate_layout;
  public static final int recharge_onboarded_layout = se.evtanor.vcc.R.layout.recharge_onboarded_layout;
  public static final int recharge_onboarding_claim_layout = se.evtanor.vcc.R.layout.recharge_onboarding_claim_layout;
  public static final int recharge_payout_form_layout = se.evtanor.vcc.R.layout.recharge_payout_form_layout;
  public static final int recharge_payout_input_fields_layout = se.evtanor.vcc.R.layout.recharge_payout_input_fields_layout;
  /**
   * This layout's binding class lives in this package, while the other recharge bindings sit in
   * rechargebinding.
   */
  public static final int recharge_payout_recycler_view_state_item = se.evtanor.vcc.R.layout.recharge_payout_recycler_view_state_item;
  public static final int recharge_payout_tax_info_layout = se.evtanor.vcc.R.layout.recharge_payout_tax_info_layout;
  public static final int recharge_refund_card = se.evtanor.vcc.R.layout.recharge_refund_card;
  public static final int recharge_terms_layout = se.evtanor.vcc.R.layout.recharge_terms_layout;
  /**
   * This layout is bound by RegionPickerFragmentBinding in the recharge package.
   */
  public static final int region_picker_fragment = se.evtanor.vcc.R.layout.region_picker_fragment;
}
