/*
 * Serializable login reply that pairs the token string with the user's details.
 */
package com.zalrolix.akazi.data.remote

import kotlinx.serialization.Serializable

@Serializable data class AuthResponse(val token: String, val user: UserDto)
