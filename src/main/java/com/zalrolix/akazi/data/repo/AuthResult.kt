package com.zalrolix.akazi.data.repo

import com.zalrolix.akazi.data.local.UserEntity

/** Outcome of a sign-in or registration: the signed-in user, or a message to show. */
sealed class AuthResult {
    data class Success(val user: UserEntity) : AuthResult()
    data class Error(val message: String) : AuthResult()
}
