package api

import com.lorvoza.lang.movie.api.MineApi

/** The app's services under the names the view models use. */
object ApiService {

    /** The home content service (rankings, sections). */
    @JvmStatic
    val instance: HomeApi
        get() = ProviderHolder.getProvider()
}

/** The user's service (wallet, memberships). */
fun ApiService.instance(): MineApi = MineApi.create()
