/*
 * Abstract data binding for the article details layout: it holds the four views the layout gives
 * ids to, plus presenter and view model variables that the implementing subclass reads when it
 * binds. Callers get an instance through inflate, which resolves the layout resource and casts the
 * result.
 */
package app.support.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.resources.LayoutRes;

import com.galrebex.legacy.ui.components.VOCTextView;
import com.galrebex.presentation.support.ui.articledetails.ArticleDetailsPresenter;
import com.galrebex.presentation.support.ui.articledetails.ArticleDetailsViewModel;

public abstract class ArticleDetailsBinding extends ViewDataBinding {
    public final FrameLayout sectionContainer;
    public final RecyclerView relatedArticlesRecyclerView;
    public final VOCTextView titleView;
    public final WebView webView;
    public ArticleDetailsPresenter presenter;
    public ArticleDetailsViewModel viewModel;

    /**
     * obj is the binding component and i the number of observable slots the subclass may register;
     * ArticleDetailsBindingImpl passes 6.
     */
    public ArticleDetailsBinding(Object obj, View view, int i, WebView webView, VOCTextView textView, FrameLayout frameLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.webView = webView;
        this.titleView = textView;
        this.sectionContainer = frameLayout;
        this.relatedArticlesRecyclerView = recyclerView;
    }

    /**
     * Uses DataBindingUtil's default component; z says whether the inflated root is attached to
     * viewGroup.
     */
    public static ArticleDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ArticleDetailsBinding) inflateInternal(layoutInflater, LayoutRes.article_details_layout, viewGroup, z, obj);
    }
}
