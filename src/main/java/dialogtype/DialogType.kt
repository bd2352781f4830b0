package dialogtype

import com.lorvoza.lang.movie.Dialog.DialogDataUtil

/**
 * The home pop-ups that remember being shown; each is the dialog's "shown" callback: the
 * recommended drama and the recall offer are used up, the rating prompt notes its time (it waits
 * 30 days before it comes again).
 */
enum class DialogType : () -> Unit {
    RECOMMEND_DRAMA {
        override fun invoke() {
            DialogDataUtil.recommendBean = null
        }
    },
    RECALL {
        override fun invoke() {
            DialogDataUtil.recommendBean = null
        }
    },
    APP_SCORE {
        override fun invoke() {
            DialogDataUtil.showTime = System.currentTimeMillis()
        }
    }
}
