package com.zalrolix.akazi.domain

import java.security.MessageDigest

object Hashing {
    /** Lowercase hex SHA-256 of the text's UTF-8 bytes. */
    fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
