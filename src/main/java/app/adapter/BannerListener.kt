package app.adapter

/** The bottom bar's own item source; a tab adapter is set as its delegateAdapter once. */
interface BannerListener
