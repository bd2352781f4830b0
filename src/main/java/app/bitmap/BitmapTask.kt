package app.bitmap

import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import androidx.palette.graphics.Palette
import app.callback.CallbackAdapter

/**
 * Finds a cover's dominant colour off the main thread (black when the picture has none) and hands
 * it to [callback] on the main thread.
 */
class BitmapTask(val holder: BitmapHolder, private val callback: CallbackAdapter) :
    AsyncTask<Bitmap, Void, Int>() {

    override fun doInBackground(vararg params: Bitmap): Int {
        return Palette.from(params[0]).generate().getDominantColor(Color.BLACK)
    }

    override fun onPostExecute(result: Int) {
        callback.onResult(result)
    }
}
