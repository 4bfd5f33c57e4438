/*
 * Creates a new TopicsPresenter through the contract's companion Instance.
 */
package com.galrebex.communication.educational.ui

internal fun TopicsListContract.Instance.createTopicsPresenter(): TopicsListContract.TopicsPresentable {
  return TopicsPresenter()
}
