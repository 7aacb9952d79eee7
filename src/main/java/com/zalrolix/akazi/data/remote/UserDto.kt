/*
 * Serializable user record; languagePref defaults to "en" when the decoded input omits it.
 */
package com.zalrolix.akazi.data.remote

import kotlinx.serialization.Serializable

@Serializable data class UserDto(val id: String, val name: String, val email: String, val role: String, val languagePref: String = "en")
