/*
 * Role names as plain strings; comparisons against them are case-sensitive.
 */
package com.zalrolix.akazi.data.local

object Roles {
    const val SEEKER = "SEEKER"
    const val EMPLOYER = "EMPLOYER"
    const val ADMIN = "ADMIN"
}
