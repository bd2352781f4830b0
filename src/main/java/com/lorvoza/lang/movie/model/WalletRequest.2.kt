package com.lorvoza.lang.movie.model

import api.PaymentApiHolder

class WalletRequest {
    /**
     * Takes no parameters and calls getUserRemaining without toVersionParams.
     */
    suspend fun execute() = PaymentApiHolder.api.getUserRemaining()
}
