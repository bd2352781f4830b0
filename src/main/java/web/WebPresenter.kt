package web

/**
 * WebPresenter is another name for ViewModelProviderHelper, the WebView page runner.
 */
typealias WebPresenter = ViewModelProviderHelper
