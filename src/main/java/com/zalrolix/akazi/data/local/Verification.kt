/*
 * Verification state names as plain strings: unverified, pending and verified.
 */
package com.zalrolix.akazi.data.local

object Verification {
    const val UNVERIFIED = "UNVERIFIED"
    const val PENDING = "PENDING"
    const val VERIFIED = "VERIFIED"
}
