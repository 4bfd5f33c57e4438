/*
 * Abstract data binding base for the chat page layout. It holds the toolbar include, three Compose
 * hosts and the presenter and view-data variables. Its static inflate methods build the concrete
 * binding from chat_page_layout through the library's internal inflation.
 */
package app.support.binding;

import android.view.View;

public abstract class ChatPageBinding extends androidx.databinding.ViewDataBinding {

  // views
  public final androidx.compose.ui.platform.ComposeView dialogComposeView;
  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView loadingView;
  @androidx.annotation.NonNull
  public final androidx.compose.ui.platform.ComposeView startChatButtonView;
  @androidx.annotation.NonNull
  public final app.binding2.IconTextBinding toolbarBinding;
  // variables
  public com.galrebex.presentation.support.ui.chatpage.ChatPagePresenter mPresenter;
  public com.galrebex.presentation.support.ui.chatpage.ChatPageViewData mViewModel;

  /**
   * Subclasses pass views that are already found in the inflated layout. localFieldCount tells the
   * base class how many observable fields the subclass may register.
   */
  public ChatPageBinding(Object bindingComponent,
      View root, int localFieldCount
      , app.binding2.IconTextBinding toolbarBinding
      , androidx.compose.ui.platform.ComposeView dialogComposeView
      , androidx.compose.ui.platform.ComposeView loadingView
      , androidx.compose.ui.platform.ComposeView startChatButtonView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.dialogComposeView = dialogComposeView;
    this.loadingView = loadingView;
    this.startChatButtonView = startChatButtonView;
  }
    /**
     * Supplies the default binding component, so callers need not pass one.
     */
    public static ChatPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal returns a general ViewDataBinding, and the cast succeeds only when the
     * layout resource is generated for this class. This overload lets a caller supply its own
     * component.
     */
    @Deprecated
    public static ChatPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ((ChatPageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.support.resources.LayoutRes.chat_page_layout, parent, attachToParent, bindingComponent));
    }
}
