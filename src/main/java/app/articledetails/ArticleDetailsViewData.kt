/*
 * Bindable view data for article details that declares no state of its own.
 */
package app.articledetails

import view.BindableViewModel

class ArticleDetailsViewData : BindableViewModel()
