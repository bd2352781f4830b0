/*
 * Presents a login sheet that slides in from the bottom, offering Google One Tap, Facebook sign-in
 * and clickable agreement links. The Google flow starts from the llGoogleLogin click with the
 * request built in initView. Its result returns through onActivityResult, where the ID token goes
 * to LoginViewModel.googleLogin. The Facebook flow returns as a new intent whose data string is
 * parsed for an error or an access token. oneTapClient is created in initData, and every close
 * path ends in finish, which zeroes the background alpha.
 */
package com.lorvoza.lang.movie.ui.setting

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.viewbinding.ViewBinding
import app.context.AppUtils
import app.dialog.ActionClickListener
import setting.LoginCallback
import app.ui.setting.ThirdLoginClickListener
import app.ui.click2.ClickDispatcher
import app.ui2.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.ActivityThirdLoginHalfBinding
import com.lorvoza.lang.movie.model.LoginViewModel
import app.attribution.ReportManager
import com.vungle.ads.internal.session.a_2
import java.util.regex.Pattern

@Route(path = "/app/setting/ThirdLoginActivity")
class ThirdLoginActivity : BaseActivity<ActivityThirdLoginHalfBinding, LoginViewModel>() {
    override fun getViewModelClass(): Class<LoginViewModel> =
        LoginViewModel::class.java
    /**
     * Every activity result is forwarded to this manager first, before any Google-specific
     * handling.
     */
    val callbackManager = CallbackManagerImpl()
    /**
     * This is assigned in initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oneTapClient: SignInClient
    val googleSignInRequestCode =
        666
    /**
     * finishLogin closes through here too, so loginBg becomes fully transparent before the
     * activity closes.
     */
    override fun finish() {
        viewBinding.loginBg.alpha = 0f
        super.finish()
    }

    override fun initView() {
        overridePendingTransition(R.anim.slide_in_bottom, 0)
        viewBinding.loginBody.setOnClickListener(ActionClickListener(21))
        // The background, both links, the Facebook row and the close icon all share
        // ThirdLoginClickListener and are told apart by the integer code.
        viewBinding.loginBg.setOnClickListener(ThirdLoginClickListener(this, 0))
        // Filtering by authorized accounts is off, so One Tap offers every Google account on the
        // device, not only ones that signed in before.
        val loginGoogleRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.default_web_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build())
            .build()
        // Without LinkMovementMethod the click spans below receive no taps, and the transparent
        // highlight keeps a pressed link from being tinted.
        viewBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvPrivacy.highlightColor = Color.TRANSPARENT
        // Each setForegroundColor and setClickSpan call styles the segment appended just before
        // it. As a result, only the agreement and privacy titles become clickable, with codes 1
        // and 2.
        SpanUtils.with(viewBinding.tvPrivacy).apply {
            append(getString(R.string.login_privacy_title))
            append(getString(R.string.setting_user_agreement))
            setForegroundColor(getColor(R.color.color_7B7B7B))
            setClickSpan(Color.parseColor("#FBD913"), false, ThirdLoginClickListener(this@ThirdLoginActivity, 1))
            append(getString(R.string.login_agree_and))
            append(getString(R.string.setting_privacy_policy))
            setForegroundColor(getColor(R.color.color_7B7B7B))
            setClickSpan(Color.parseColor("#FBD913"), false, ThirdLoginClickListener(this@ThirdLoginActivity, 2))
        }.create()
        viewBinding.loginFbRewardsTips.loginRewardsTipsCl.visibility =
            if (UserConfigs.getNeedShowFBLoginTip()) View.VISIBLE else View.GONE
        viewBinding.loginFbRewardsTips.loginRewardsTip.text =
            ResourceUtils.getFormattedString(R.string.mine_login_tip,
                UserConfigs.loginTaskAmount)
        viewBinding.llGoogleLogin.setOnClickListener(ClickDispatcher(15, this, loginGoogleRequest))

        viewBinding.llFacebookLogin.setOnClickListener(ThirdLoginClickListener(this, 3))
        viewBinding.ivClose.setOnClickListener(ThirdLoginClickListener(this, 4))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled result, whatever its request code, is reported as a Google refusal and
        // handled no further.
        if (resultCode== RESULT_CANCELED){
            ReportManager.reportError(11, "devicelogin_google_result_refuse", "")
        } else if (requestCode == googleSignInRequestCode) {
            try {
                // credential.id is passed to googleLogin as imgUrl. If idToken is null, no login
                // call is made and nothing is reported.
                val credential = oneTapClient.getSignInCredentialFromIntent(data)
                val idToken = credential.googleIdToken
                val imgUrl = credential.id
                if (idToken != null) {
                    // Got an ID token from Google. Use it to authenticate
                    viewModel.googleLogin(
                        idToken,imgUrl,LoginCallback(this, 1)
                        )
                }
            } catch (e: ApiException) {
                // A null exception message is reported as the text "null", because toString is
                // called on the nullable value.
                ReportManager.reportError(11, "devicelogin_google_result_catch", e.message.toString())
            }
        }
    }

    /**
     * Closing without a login restarts the device login, while a false fromCloseBtn shows the
     * success toast. Both paths finish and then set the slide-out-to-bottom exit animation.
     */
    fun finishLogin(fromCloseBtn: Boolean) {
        if (!UserConfigs.isLogin() && fromCloseBtn) {
            UserConfigs.reStartDeviceLogin()
        }
        if (!fromCloseBtn) {
            AppUtils.showToast(getString(R.string.user_login_success))
        }
        finish()
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    /**
     * The lazy group stops at the first '&'. "error=denied&x=1" yields "denied", while a value at
     * the very end with no trailing '&' runs to the end of the data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intentData: String? = getIntent().dataString
        if (intentData != null) {
            val errorRegex = "error=(.*?)(?:&|$)"
            val errorPattern = Pattern.compile(errorRegex)
            val errorMatcher = errorPattern.matcher(intentData)

            var errorMessage: String? = null

            if (errorMatcher.find()) {
                errorMessage = errorMatcher.group(1)
            }
            // An error takes precedence, so the access token is looked for only when no error is
            // found. For example, "error=&state=1" yields an empty but non-null message, which is
            // still reported.
            if (errorMessage != null) {
                ReportManager.reportError(11, "devicelogin_fb_result", errorMessage)
            } else {
                val accessTokenRegex = "access_token=(.*?)(?:&|$)"
                val accessTokenPattern = Pattern.compile(accessTokenRegex)
                val accessTokenMatcher = accessTokenPattern.matcher(intentData)

                var accessToken: String? = null

                // For "access_token=abc&expires_in=60" the group gives "abc". With no match,
                // accessToken stays null and no login is attempted.
                if (accessTokenMatcher.find()) {
                    accessToken = accessTokenMatcher.group(1)
                }
                accessToken?.let {
                    viewModel.faceBookLogin(it,LoginCallback(this, 0))
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The comparison is an exact float check, so any alpha other than .75, such as the 0 set
        // in finish, schedules the runnable on loginBg after 200 ms.
        if (viewBinding.loginBg.alpha != .75f) {
            viewBinding.loginBg.postDelayed(a_2(this, 14), 200)

        }

    }

    override fun initViewBinding(): ActivityThirdLoginHalfBinding =
        ActivityThirdLoginHalfBinding.inflate(layoutInflater)

    override fun initData() {
        // This must run before a Google sign-in result comes back, because onActivityResult reads
        // this client.
        oneTapClient = Identity.getSignInClient(this@ThirdLoginActivity)
    }

    override fun initObservable() {

    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

}
