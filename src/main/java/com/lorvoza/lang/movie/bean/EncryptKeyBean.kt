/*
 * Mutable key pair holder; both fields stay null until assigned.
 */
package com.lorvoza.lang.movie.bean

data class EncryptKeyBean(
    var uniqueKey: String? = null,
    var publicKey: String? = null
)
