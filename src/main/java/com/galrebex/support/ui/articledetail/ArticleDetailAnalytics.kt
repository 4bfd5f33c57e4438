package com.galrebex.support.ui.articledetail

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/** The support article screen's analytics, for the article it shows. */
class ArticleDetailAnalytics(
    root: String,
    tracker: ScreenEventTracker,
    val articleId: String,
) : ScreenAnalytics(root, tracker)
