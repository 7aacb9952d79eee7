/*
 * Starts the HTTP server from `startStandInBackend` on a free loopback port. It points the client
 * built by `AppModule` at that server through the `akazi.api.url` system property. It then checks
 * a good login, a refused login and the job list.
 */
package com.zalrolix.akazi.di

import com.zalrolix.akazi.data.remote.LoginRequest
import com.zalrolix.akazi.stubs.startStandInBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/** Job 18: the client that AppModule builds, against the stand-in backend on this machine. */
class AkaziApiTest {
    /**
     * Port 0 lets the system pick a free port; each test instance gets its own server, which
     * `stop` shuts down with no delay.
     */
    private val server = startStandInBackend(0)

    @After fun stop() = server.stop(0)

    @Test
    fun signsInIsRefusedAWrongPasswordAndListsJobs() = runBlocking {
        // Must be set before `AppModule.api` builds the client, which takes its base URL from this
        // property.
        System.setProperty("akazi.api.url", "http://127.0.0.1:${server.address.port}/")
        val api = AppModule.api(AppModule.json())

        val auth = api.login(LoginRequest("aline@demo.rw", "password"))
        assertTrue(auth.token.isNotBlank())
        assertEquals("SEEKER", auth.user.role)
        assertEquals("Aline Uwase", auth.user.name)

        // Retrofit reports the server's 401 as an `HttpException`, which `runCatching` captures
        // for the status check.
        val refused = runCatching { api.login(LoginRequest("aline@demo.rw", "wrong")) }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        val jobs = api.jobs()
        assertEquals(22, jobs.size)
        // `j1`'s skills must arrive in this exact order.
        assertEquals(listOf("Kotlin", "Android", "Jetpack Compose", "REST", "Git"), jobs.single { it.id == "j1" }.skillsRequired)
    }
}
