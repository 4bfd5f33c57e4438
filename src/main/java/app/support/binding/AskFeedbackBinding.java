/*
 * Abstract binding for the ask-feedback layout. It carries a presenter variable and a view data
 * variable, declares no view fields, and inflate builds it from that layout resource.
 */
package app.support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.articledetails.ArticleDetailsPresenter;
import app.articledetails.ArticleDetailsViewData;
import app.support.resources.LayoutRes;

public abstract class AskFeedbackBinding extends ViewDataBinding {
    public ArticleDetailsPresenter mPresenter;
    public ArticleDetailsViewData mViewState;

    /**
     * Passes no view references, only the component, the root view and the observable slot count
     * i, to ViewDataBinding.
     */
    public AskFeedbackBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static AskFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (AskFeedbackBinding) inflateInternal(layoutInflater, LayoutRes.ask_feedback_layout, viewGroup, z, obj);
    }
}
