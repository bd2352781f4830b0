package api

/** The home content service (banners, sections), as ProviderHolder holds it. */
object Provider {

    @JvmStatic
    fun get(): HomeApi = ProviderHolder.getProvider()
}
