package adapter

import android.util.Log
import com.ss.ttvideoengine.VideoEngineInfoListener

/** Logs what the video engine reports about its work (cache use, network). [kind] tells the players apart. */
class EngineInfoListener(val kind: Int) : VideoEngineInfoListener {

    override fun onVideoEngineInfos(infos: Any?) {
        Log.d("EngineInfoListener", "$kind: $infos")
    }
}
