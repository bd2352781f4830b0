/*
 * Stores the coin bean and its bonus amount in AppConfig, then sends 2 on the HOME_BUBBLE channel.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.bean.AvailableCoinsBean
import com.lorvoza.lang.movie.utils.AppConfig
import event.EventBus

/**
 *@describe : 保存可用金币信息并通知HOME_BUBBLE
 */
suspend fun showRewardTotalCoinsBubble(bean: AvailableCoinsBean?) {
    AppConfig.totalCoinsBubbleBean = bean
    // A null bean, or a null bonusAmount, sets the amount to 0.
    AppConfig.totalCoinsAmount = bean?.bonusAmount ?: 0
    // Runs after both fields are written, so receivers read the new values; send may suspend until
    // the channel takes it.
    EventBus.getChannel("HOME_BUBBLE").send(2)
}
