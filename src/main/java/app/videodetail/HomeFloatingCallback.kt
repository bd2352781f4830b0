/*
 * Shows or hides the main screen's right-side floating panel from a HomeFloatingBean result. The
 * panel stays hidden when AppFlags.hideRightDialog is set or the bean has no usable image URL.
 * Otherwise it is shown, the show is reported to MainModel with the bean id, the image is loaded,
 * and click handlers are attached to the image and the close button.
 */
package app.videodetail

import android.view.View
import api.ResultCallback
import app.adapter.ActionClickListener2
import app.state.AppFlags
import app.text.SizeHighlighter
import app.ui.click2.ClickDispatcher
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.databinding.ActivityMainBinding
import com.lorvoza.lang.movie.model.MainModel
import com.lorvoza.lang.movie.ui.MainActivity

/**
 * realDrawerLayout is only handed on to the close button's ActionClickListener2.
 */
class HomeFloatingCallback(private val activity: MainActivity, private val realDrawerLayout: Int) :
    ResultCallback {
    override fun onResult(data: Any?) {
        // The nullable cast lets a null result through; openData?.imageUrl is then null, so the
        // blank check hides the panel and openData!! below is only reached with a non-null bean.
        val openData = data as HomeFloatingBean?
        if (AppFlags.hideRightDialog) {
            (activity.viewBinding as ActivityMainBinding).llRightDialog.visibility = View.GONE
        } else if (openData?.imageUrl.isNullOrBlank()) {
            (activity.viewBinding as ActivityMainBinding).llRightDialog.visibility = View.GONE
        } else {
            (activity.viewBinding as ActivityMainBinding).llRightDialog.visibility = View.VISIBLE
            (activity.viewModel as MainModel).reportFloatShow(openData!!.id.toString())
            // The ClickDispatcher below uses selector 9 and receives the same bean, so a tap acts
            // on the entry whose image was loaded here.
            SizeHighlighter.loadImage((activity.viewBinding as ActivityMainBinding).ivImg, openData.imageUrl)
            (activity.viewBinding as ActivityMainBinding).ivImg.setOnClickListener(
                ClickDispatcher(
                    9,
                    activity,
                    openData
                )
            )
            (activity.viewBinding as ActivityMainBinding).closeDialog.setOnClickListener(
                ActionClickListener2(
                    activity,
                    realDrawerLayout,
                    5
                )
            )
        }
    }
}
