package widget

/**
 * WidgetUpdater is another name for SignWidgetUpdater, which draws the check-in widget.
 */
typealias WidgetUpdater = SignWidgetUpdater
