package utils

import android.widget.TextView
import app.context.AppUtils

/** Writes the VIP rules into this view, with or without the recharge and coin subscription rules. */
fun TextView.buildVipRulesText(showRechargeRules: Boolean?, showCoinsSubscription: Boolean?) =
    AppUtils.buildVipRulesText(this, showRechargeRules, showCoinsSubscription)
