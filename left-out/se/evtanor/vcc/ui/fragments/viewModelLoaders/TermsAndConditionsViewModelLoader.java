/*
 * Builds a terms-acceptance screen with a title, a body text containing a link, a checkbox with a
 * linked label, and a sticky Continue footer that depends on the checkbox. The accepted field is
 * the only state kept between builds. onAction sets it from the checkbox event and calls refresh,
 * which rebuilds every row and the footer on a new builder and republishes the model, so the
 * checkbox value and footer visibility follow it. Both links share one ClickableSpan, which opens
 * its target through LinkClickHandler using the stored userAccount and settings.
 */
package se.evtanor.vcc.ui.fragments.viewModelLoaders;

import se.evtanor.vcc.R;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import se.evtanor.vcc.R;
import se.evtanor.vcc.businessLayer.ISettings;
import se.evtanor.vcc.plugins.logging.Logger;
import se.evtanor.vcc.plugins.voccomponentframework.ActionEvent;
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.host.ComponentHost;
import se.evtanor.vcc.plugins.voccomponentframework.model.CustomDataKey;
import se.evtanor.vcc.plugins.voccomponentframework.model.ModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.utils.LineSpacing;
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ModelIdentifier;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModel;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelListener;
import se.evtanor.vcc.utils.URLManager;
import se.evtanor.vcc.utils.LinkClickHandler;
import se.evtanor.vcc.utils.SpannableTextBuilder;

public class TermsAndConditionsViewModelLoader implements ViewModelListener
{
    private String loaderId;
    private ComponentHost publisher;
    private Logger userAccount;
    private final Context context;
    private ISettings settings;

    /**
     * Starting false means the first build shows an unchecked box and a hidden footer with no
     * action.
     */
    private boolean accepted = false;

    /**
     * The ordinals give the display order: HeaderNewTerms 0, TextBody 1, Checkbox 2.
     */
    private enum RowOrder {
        HeaderNewTerms,
        TextBody,
        Checkbox,
        Continue
    }

    public TermsAndConditionsViewModelLoader(final Context context, final ComponentHost publisher, Logger userAccount,
                                             ISettings settins, String loaderId) {
        this.context = context;
        this.publisher = publisher;
        this.userAccount = userAccount;
        this.loaderId = loaderId;
        this.settings = settins;
    }

    @Override
    public ViewModel buildViewModel() {
        ViewModelBuilder vmBuilder = new ViewModelBuilder();

        addRows(vmBuilder);
        addFooter(vmBuilder, accepted);
        applyDefaults(vmBuilder);

        publisher.publish(this, vmBuilder.build());

        return vmBuilder.build();
    }

    @Override
    public void refresh() {
        // Same steps as buildViewModel, but the model is only published, not returned.
        final ViewModelBuilder viewModelBuilder = new ViewModelBuilder();
        addRows(viewModelBuilder);
        addFooter(viewModelBuilder, accepted);
        applyDefaults(viewModelBuilder);
        publisher.publish(this, viewModelBuilder.build());
    }

    private void addRows(ViewModelBuilder vmBuilder) {
        addTitleRow(vmBuilder);
        addTextBodyRow(vmBuilder);
        addCheckboxRow(vmBuilder);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    @Override
    public void onAction(ActionIdentifier actionIdentifier, ActionEvent actionEvent) {
        // Only terms_and_conditions_checked changes state. Any other identifier leaves accepted
        // unchanged but still goes on to refresh.
        switch (actionIdentifier) {
            case terms_and_conditions_checked:
                // The checked state is read from the model carried by the event, so the field
                // follows whatever the checkbox component reports.
                this.accepted = actionEvent.getModel().isChecked();
                break;
        }

        refresh();
    }

    @Override
    public String getLoaderId() {
        return null;
    }

    /**
     * Shared by both linked texts, so a click on either link runs the same onClick.
     */
    private ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            // Takes the paint's own link colour and turns the underline off, so the link is shown
            // by colour alone.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // A new handler is made on each click, using the userAccount and settings stored at
            // construction.
            LinkClickHandler linkClickHandler = new LinkClickHandler(userAccount, settings);
            linkClickHandler.open(context, new URLManager());
        }
    };

    private void applyDefaults(final ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .setScrollable(true)
                .setTitle("")
                .setRefreshable(true);
    }

    private void addCheckboxRow(ViewModelBuilder vmBuilder) {
        // Combines the acceptance sentence with the services link phrase and attaches linkSpan to
        // that phrase.
        final SpannableString text = new SpannableTextBuilder()
                .createLinkedText(context.getString(R.string.updatedTerms_checkbox_acceptText),
                        context.getString(R.string.updatedTerms_checkbox_servicesLink),
                        linkSpan);

        vmBuilder.addRow(RowOrder.Checkbox.toString())
                .setComponentIdentifier(ComponentIdentifier.VerticalLabelPairCheckboxRow)
                .setModelIdentifier(ModelIdentifier.terms_and_conditions_checked.name())
                .putCustomData(CustomDataKey.SquareBlueCheckBox, true)
                .putCustomData(CustomDataKey.SetMaxLines, 10)
                .putCustomData(CustomDataKey.SpannableString, text)
                .putCustomData(CustomDataKey.SubtitleSize, R.dimen.font_normal)
                .putCustomData(CustomDataKey.SetLineSpacing, new LineSpacing(0, 1.2f))
                .putCustomData(CustomDataKey.SetMargins, new Margins((int) context.getResources().getDimension(R.dimen.spacing_large), 120,
                        (int) context.getResources().getDimension(R.dimen.spacing_large), 0))
                .putCustomData(CustomDataKey.SubtitleColor, Color.WHITE)
                .putCustomData(CustomDataKey.CenterView, true)
                .setValue(accepted)
                .setTarget((new ActionBuilder()
                        .setActionIdentifier(ActionIdentifier.terms_and_conditions_checked)
                        .build()))
                .setOrder(RowOrder.Checkbox.ordinal())
                .hideDivider().setTransparent();
    }

    private void addTextBodyRow(final ViewModelBuilder viewModelBuilder) {
        // Built the same way as the checkbox text, using the body text and its "here" link phrase.
        final SpannableString text = new SpannableTextBuilder()
                .createLinkedText(context.getString(R.string.updatedTerms_text_2017),
                        context.getString(R.string.updatedTerms_text_hereLink),
                        linkSpan);

        viewModelBuilder
                .addRow(RowOrder.TextBody.toString())
                .setComponentIdentifier(ComponentIdentifier.LongText)
                .setModelIdentifier(ModelIdentifier.TermsTextBody.name())
                .putCustomData(CustomDataKey.SpannableString, text)
                .putCustomData(CustomDataKey.TitleSize, (int) context.getResources().getDimension(R.dimen.font_small_fixed))
                .putCustomData(CustomDataKey.SetMargins, new Margins((int) context.getResources().getDimension(R.dimen.spacing_x_large), 120,
                        (int) context.getResources().getDimension(R.dimen.spacing_x_large), 0))
                .putCustomData(CustomDataKey.SetLineSpacing, new LineSpacing(0, 1.5f))
                .putCustomData(CustomDataKey.SetGravity, Gravity.CENTER)
                .setOrder(RowOrder.TextBody.ordinal())
                .hideDivider()
                .setTransparent();
    }

    private void addTitleRow(final ViewModelBuilder viewModelBuilder) {
        viewModelBuilder
                .addRow(RowOrder.HeaderNewTerms.toString())
                .setComponentIdentifier(ComponentIdentifier.LabelRow)
                .setModelIdentifier(ModelIdentifier.HeaderNewTerms.name())
                .setTitle(context.getString(R.string.updatedTerms_title))
                .putCustomData(CustomDataKey.TitleSize, R.dimen.font_larger_fixed)
                .putCustomData(CustomDataKey.SetMargins, new Margins(24, 92, 24, 0))
                .setOrder(RowOrder.HeaderNewTerms.ordinal())
                .hideDivider()
                .setTransparent();
    }

    /**
     * Called only with the primitive field, so the boxed parameter is never null when it is
     * unboxed below.
     */
    private void addFooter(final ViewModelBuilder viewModelBuilder, Boolean accepted) {
        final ModelBuilder footer = viewModelBuilder.footer();
        // The footer is hidden until the box is checked and reappears on the next refresh.
        footer.setVisible(accepted);
        footer
                .setComponentIdentifier(ComponentIdentifier.TextButtonFooter)
                .setTitle(context.getString(R.string.global_dialog_continue))
                .setTransparent();
        // Sticky keeps the Continue button in place while the content scrolls.
        footer.setSticky(true);

        // The continue button only gets its save action once the terms are accepted
        if (accepted) {
            footer.setTarget((new ActionBuilder()
                        .setActionIdentifier(se.evtanor.vcc.plugins.voccomponentframework.target.actions.ActionIdentifier.save)
                        .build()));
        }
    }
}
