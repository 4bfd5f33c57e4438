/*
 * Factory returning a new span runner with its own parent chain.
 */
package com.galrebex.observability.traces.data.usecases

import tracing3.SpanRunner

fun SpanRunner.SpanRunnerCompanion.createWithSpanUseCase(): SpanRunner = WithSpanUseCaseImpl()
