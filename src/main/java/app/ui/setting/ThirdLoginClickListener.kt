/*
 * Handles clicks on the third-party login screen. Kind picks the action: finishing login, opening
 * the user agreement or privacy policy page, or starting Facebook sign-in in a browser. Sign-in
 * builds an OAuth dialog URL that asks for a token. The redirect goes back to the app's own
 * scheme, so the app can pick up the result when the browser returns. Failure to open any browser,
 * and any exception, are reported under error code 11 instead of being thrown.
 */
package app.ui.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity
import api.LegalUrls
import app.context.AppUtils
import app.attribution.AttributionManager
import app.attribution.ReportManager

class ThirdLoginClickListener(private val activity: ThirdLoginActivity,private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0-> {
                // Kind 0 and any unlisted kind both finish login with true.
                activity.finishLogin(true)
            }
            1->{
                // 跳转用户协议
                LegalUrls.getServiceUrl().apply {
                    AttributionManager.openWebView(
                        this,
                        activity.getString(R.string.setting_user_agreement)
                    )
                }
            }
            2->{
                // 跳转隐私政策
                LegalUrls.getAgreementUrl().apply {
                    AttributionManager.openWebView(
                        this,
                        activity.getString(R.string.setting_privacy_policy)
                    )
                }
            }
            3->{
                // Ignores repeat taps within 500 ms of the last one under the "facebookSign" key.
                // An existing Facebook login also skips the flow.
                if (AppUtils.isIntervalElapsed("facebookSign", 500L)) {
                    if (!UserConfigs.isFaceBookLogin()) {
                        //start facebook login
                        val appId = activity.getString(R.string.fb_login_app_id)
                        // The redirect is the app scheme from resources plus "://authorize".
                        val redirectUri = activity.getString(R.string.fb_login_protocol_scheme) + "://authorize"
                        val url = "https://www.facebook.com/v22.0/dialog/oauth?client_id=${appId}&redirect_uri=${redirectUri}&response_type=token&scope=email,public_profile"
                        try {
                            val uri = Uri.parse(url)
                            val builder = CustomTabsIntent.Builder()
                            val customTabsIntent = builder.build()
                            val customIntent = customTabsIntent.intent
                            // A null result means no installed app handles the Custom Tabs intent,
                            // so the code falls back to a plain view intent.
                            val customTabsAvailable = customIntent.resolveActivityInfo(activity.packageManager, 0) !=null
                            if (customTabsAvailable) {
                                customTabsIntent.launchUrl(activity,uri)
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                if (intent.resolveActivity(activity.packageManager) != null) {
                                    activity.startActivity(intent)
                                } else {
                                    // No app can open the URL at all, so the failure is reported
                                    // and the user sees nothing.
                                    ReportManager.reportError(
                                        11, "devicelogin_fb_noweb", ""
                                    )
                                }
                            }


                        } catch (e: Exception) {
                            // Catches parse and launch failures. A null message is reported as the
                            // text "null".
                            ReportManager.reportError(
                                11, "devicelogin_fb_catch", e.message.toString()
                            )

                        }

                    }
                }
            }
            else->{
                activity.finishLogin(true)
            }

        }

    }

}
