/*
 * Abstract binding base for the conversation page layout. It exposes the message list, the text
 * input, the attach and send buttons, the typing indicator and a plain view, along with presenter
 * and view-model variables. Its static inflate methods create the concrete binding from
 * native_chat_conversation_page_layout.
 */
package app.support.binding;

import android.view.View;

public abstract class DalriLiaConversationPageBinding extends androidx.databinding.ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRecyclerView;
  @androidx.annotation.NonNull
  public final com.galrebex.legacy.ui.views.VOCEditText messageInput;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton attachButton;
  @androidx.annotation.NonNull
  public final com.galrebex.legacy.ui.views.VOCTextView userTypingIndicator;
  @androidx.annotation.NonNull
  public final android.widget.ImageButton sendButton;
  @androidx.annotation.NonNull
  public final android.view.View view;
  // variables
  public com.galrebex.presentation.support.ui.dalrilia.conversationpage.DalriLiaConversationPagePresenter mPresenter;
  public com.galrebex.presentation.support.ui.dalrilia.conversationpage.ConversationViewModel mViewModel;

  /**
   * The parameter order is attach, list, input, send, indicator, view, which differs from the
   * field order; the subclass constructor follows this parameter order.
   */
  public DalriLiaConversationPageBinding(Object bindingComponent,
      View root, int localFieldCount
      , android.widget.ImageButton attachButton
      , androidx.recyclerview.widget.RecyclerView chatRecyclerView
      , com.galrebex.legacy.ui.views.VOCEditText messageInput
      , android.widget.ImageButton sendButton
      , com.galrebex.legacy.ui.views.VOCTextView userTypingIndicator
      , android.view.View view
  ) {
    super(bindingComponent, root, localFieldCount);
    this.attachButton = attachButton;
    this.chatRecyclerView = chatRecyclerView;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.userTypingIndicator = userTypingIndicator;
    this.view = view;
  }
    /**
     * Falls back to the default binding component.
     */
    public static DalriLiaConversationPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when the layout resource is generated for this binding class; this
     * overload lets a caller pass its own component.
     */
    @Deprecated
    public static DalriLiaConversationPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ((DalriLiaConversationPageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.support.resources.LayoutRes.native_chat_conversation_page_layout, parent, attachToParent, bindingComponent));
    }
}
