/*
 * Retrofit suspend calls: login posts credentials and returns a token and user; jobs fetches a
 * list.
 */
package com.zalrolix.akazi.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AkaziApi {
    @POST("api/auth/login")
    suspend fun login(@Body body: LoginRequest): AuthResponse

    @GET("api/jobs")
    suspend fun jobs(): List<JobDto>
}
