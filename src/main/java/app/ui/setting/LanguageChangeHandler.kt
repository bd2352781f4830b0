/*
 * Handles results for the language screen, and kind picks what the payload is. Kind 0 takes a list
 * of languages and shows it in the adapter. Any other kind takes the chosen language. If it
 * differs from the current one, the handler broadcasts a change event, returns to the main screen
 * with section 0 and switches the app locale. It then saves the code and asks the server for the
 * red point state.
 */
package app.ui.setting

import com.lorvoza.lang.movie.utils.AppConfig
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.LanguageBean
import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.movie.ui.setting.LanguageActivity
import app.attribution.HomeSectionNavigation
import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lorvoza.lang.utils.stroage.MmkvUtil
import com.lorvoza.lang.router.ext.navigationTo

class LanguageChangeHandler(
    private val activity: LanguageActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Unchecked cast. A null or empty list leaves the adapter's current list in place.
                val value = p1 as ArrayList<LanguageBean>?
                if (!value.isNullOrEmpty()) {
                    activity.languageAdapter.submitList(value)
                }
            }
            else -> {
                // The non-null cast throws if the payload is null or not a LanguageBean.
                val language = p1 as LanguageBean
                // Picking the language already in use does nothing.
                if (language.languageType.code != AppConfig.language) {
                    // Dispatchers.Main posts the emit, so the event goes out only after this
                    // method returns and the new code is already stored.
                    CoroutineScope(Dispatchers.Main).launch {
                        EventBus.instance.channel("LANGUAGE_CHANGE").emit(true)
                    }
                    navigationTo("/app/MainActivity", params = HomeSectionNavigation(0, -1, -1))
                    AppConfig.language = language.languageType.code
                    val locale = LanguageType.localeFormCode(language.languageType.code)
                    c_2.u(locale,
                        0, null)
                    c_2.a(
                        locale
                    )
                    // Persisted under "language" so the choice survives a restart.
                    MmkvUtil.put("language", language.languageType.code)
                    UserConfigs.loginServer.getRedPoint()
                }
            }
        }

    }

}
