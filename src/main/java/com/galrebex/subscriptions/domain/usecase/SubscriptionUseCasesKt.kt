package com.galrebex.subscriptions.domain.usecase
