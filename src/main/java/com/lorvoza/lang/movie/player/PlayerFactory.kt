/*
 * Creates engines through PlayerPool under the MD5 hex of the id, so creating again with the same
 * id releases the earlier engine.
 */
package com.lorvoza.lang.movie.player

import android.content.Context
import com.ss.ttvideoengine.TTVideoEngine

class PlayerFactory {
    companion object{
        fun create(context: Context, id : String): TTVideoEngine {
            return PlayerPool.create(id.toMD5(), context)
        }

        fun preCreate(ontext: Context){

        }
    }
}
