package com.zalrolix.akazi.domain

import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

object Hashing {
    private const val PREFIX = "pbkdf2-sha256"
    /**
     * The iteration count is stored inside each hash, so changing it still leaves older hashes
     * verifiable.
     */
    private const val ITERATIONS = 600_000

    /** Lowercase hex SHA-256 of the text's UTF-8 bytes; the unsalted form older stores hold. */
    fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).hex()

    /** PBKDF2-HMAC-SHA256 with a fresh random salt, stored as "pbkdf2-sha256$iterations$salt$key" (hex). */
    fun hashPassword(password: String): String {
        // 16 salt bytes give 32 hex characters; the 256-bit key gives 64.
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return listOf(PREFIX, ITERATIONS, salt.hex(), pbkdf2(password, salt, ITERATIONS).hex()).joinToString("$")
    }

    /** Checks [password] against a stored hash in either form, comparing in constant time. */
    fun verifyPassword(password: String, stored: String): Boolean {
        val parts = stored.split("$")
        // Any other shape, including a different prefix or part count, is compared as unsalted
        // SHA-256 hex.
        val (expected, actual) = if (parts.size == 4 && parts[0] == PREFIX) {
            // An odd-length or non-hex salt, or a non-numeric count, throws here rather than
            // returning false.
            val salt = parts[2].chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            pbkdf2(password, salt, parts[1].toInt()).hex() to parts[3]
        } else sha256(password) to stored
        // Compares the hex texts in constant time; different lengths give false.
        return MessageDigest.isEqual(expected.toByteArray(), actual.toByteArray())
    }

    private fun pbkdf2(password: String, salt: ByteArray, iterations: Int): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256)).encoded

    /**
     * %02x formats a Byte unsigned: -1 becomes "ff" and 10 becomes "0a".
     */
    private fun ByteArray.hex() = joinToString("") { "%02x".format(it) }
}
