package popup

/**
 * Supplies the default test tag.
 */
internal val DefaultTestTag: () -> String = { "DEFAULT_TEST_TAG" }
