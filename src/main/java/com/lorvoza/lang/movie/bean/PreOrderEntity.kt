package com.lorvoza.lang.movie.bean

data class PreOrderEntity(
    val orderId: String,
    var obfuscatedExternalAccountId: String?,
    var obfuscatedExternalProfileId: String?,

)
