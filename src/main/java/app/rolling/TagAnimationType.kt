package app.rolling

/** The way the characters of a rolling price or tag scroll into place. */
enum class TagAnimationType {
    SCROLL_UP,
    SCROLL_DOWN
}
