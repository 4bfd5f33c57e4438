/*
 * Abstract binding base with no views; it only holds the mHeaderViewModel and mContentViewModel
 * variables and forwards the local field count to ViewDataBinding.
 */
package app.support.binding;

import android.view.View;

public abstract class SupportContentBinding extends androidx.databinding.ViewDataBinding {

  // variables
  public app.relatedarticle.RelatedArticleItem mHeaderViewModel;
  public app.relatedarticle.RelatedArticlePresenter mContentViewModel;

  public SupportContentBinding(Object bindingComponent,
      View root, int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }
}
