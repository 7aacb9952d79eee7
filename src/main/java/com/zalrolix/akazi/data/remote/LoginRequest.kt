/*
 * Serializable request body that login posts, holding the email and password strings.
 */
package com.zalrolix.akazi.data.remote

import kotlinx.serialization.Serializable

@Serializable data class LoginRequest(val email: String, val password: String)
