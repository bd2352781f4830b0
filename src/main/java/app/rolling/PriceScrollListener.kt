package app.rolling

/** How a price or percentage rolls from its start text to its end text: the scroll [direction]. */
class PriceScrollListener(val direction: TagAnimationType = TagAnimationType.SCROLL_UP)
