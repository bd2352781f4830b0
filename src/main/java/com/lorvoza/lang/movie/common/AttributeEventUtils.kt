/*
 * Sends three attribution events through AttributeInit.aFLogEvent, each with its own parameter
 * map. Every map includes the user's productUserId as external_id and a new random UUID, so each
 * call can be told apart.
 */
package com.lorvoza.lang.movie.common

import com.lorvoza.lang.movie.base.UserConfigs
import java.util.HashMap
import java.util.UUID

/**
 *    desc   : AppsFlyer 归因事件上报
 */
object AttributeEventUtils {
    /**
     * 方法描述：注册成功
     **/
    fun registerSuccess(){
        var value: HashMap<String, Any> = HashMap<String, Any>()
        // Registration is the only event that also sets af_customer_user_id, and it uses the same
        // id as external_id.
        value.put("af_customer_user_id",UserConfigs.userData.productUserId)
        value.put("external_id",UserConfigs.userData.productUserId)
        val uuid = UUID.randomUUID()
        value.put("uuid",uuid)
        AttributeInit.aFLogEvent(
            "af_complete_registration",
            value
        )
    }

    /**
     * 方法描述：商品点击
     **/
    fun productClicked(compilations_id: String="", product_id: String= ""){
        var value: HashMap<String, Any> = HashMap<String, Any>()
        // Omitted ids default to empty strings, which are still put into the map.
        value.put("product_id",product_id)
        value.put("compilations_id",compilations_id)
        value.put("external_id",UserConfigs.userData.productUserId)
        val uuid = UUID.randomUUID()
        value.put("uuid",uuid)
        // A product click is reported under the af_initiated_checkout event name.
        AttributeInit.aFLogEvent(
            "af_initiated_checkout",
            value
        )
    }
    /**
     * 方法描述：免费解锁视频
     **/
    fun freeUnlockVideo(compilationsId: String="", dramaId: String= ""){
        var value: HashMap<String, Any> = HashMap<String, Any>()
        value.put("compilations_id",compilationsId)
        value.put("drama_id",dramaId)
        value.put("external_id",UserConfigs.userData.productUserId)
        val uuid = UUID.randomUUID()
        value.put("uuid",uuid)
        // A free unlock is reported under the af_add_to_wishlist event name, with the compilation
        // and drama ids.
        AttributeInit.aFLogEvent(
            "af_add_to_wishlist",
            value
        )
    }

}
