package app.context

import com.lorvoza.lang.movie.utils.AppConfig

/** The environment the stored keys are kept apart by: the app's language. */
object AppEnv {
    val suffix: String
        get() = "_" + AppConfig.language
}
