package model

/** An element that an [matcher.ElementMatcher] can be asked about. */
interface Element
