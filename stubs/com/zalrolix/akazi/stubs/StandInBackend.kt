// Stand-in for the Akazi backend, which is not part of this project: a small HTTP server with only
// the two calls that AkaziApi makes, over the demo accounts and jobs that the app seeds
// (SeedData). Login checks the email and password and answers a fresh token and the user, or 401;
// jobs answers the open jobs. The README tells how to start it and point the app's client at it.
package com.zalrolix.akazi.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zalrolix.akazi.data.remote.AuthResponse
import com.zalrolix.akazi.data.remote.JobDto
import com.zalrolix.akazi.data.remote.LoginRequest
import com.zalrolix.akazi.data.remote.UserDto
import com.zalrolix.akazi.data.seed.SeedData
import com.zalrolix.akazi.domain.Hashing
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

/** Starts the stand-in on this machine's loopback address; port 0 takes a free one. */
fun startStandInBackend(port: Int): HttpServer {
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    server.createContext("/api/auth/login") { ex ->
        if (ex.requestMethod != "POST") return@createContext ex.answer(405, """{"error":"POST only"}""")
        val request = runCatching {
            json.decodeFromString(LoginRequest.serializer(), ex.requestBody.readBytes().decodeToString())
        }.getOrNull() ?: return@createContext ex.answer(400, """{"error":"email and password are required"}""")
        val user = SeedData.users.firstOrNull { it.email.equals(request.email.trim(), ignoreCase = true) }
        if (user == null || !Hashing.verifyPassword(request.password, user.passwordHash)) {
            return@createContext ex.answer(401, """{"error":"invalid email or password"}""")
        }
        val dto = UserDto(user.id, user.name, user.email, user.role, user.languagePref)
        ex.answer(200, json.encodeToString(AuthResponse.serializer(), AuthResponse(UUID.randomUUID().toString(), dto)))
    }
    server.createContext("/api/jobs") { ex ->
        if (ex.requestMethod != "GET") return@createContext ex.answer(405, """{"error":"GET only"}""")
        val jobs = SeedData.jobs.filter { it.status == "OPEN" }.map {
            JobDto(
                it.id, it.employerId, it.title, it.description, it.category, it.sector, it.location,
                it.employmentType, it.salaryMin, it.salaryMax, it.salaryCurrency, it.deadline,
                it.requirements, it.responsibilities, it.experienceLevel, it.remoteOption, it.status,
                it.viewsCount, it.applicationsCount, it.skillsRequired, it.minExperienceYears,
            )
        }
        ex.answer(200, json.encodeToString(ListSerializer(JobDto.serializer()), jobs))
    }
    server.start()
    return server
}

private fun HttpExchange.answer(status: Int, body: String) {
    val bytes = body.toByteArray()
    responseHeaders.add("Content-Type", "application/json")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

/** Runs the stand-in until stopped; the port is the first argument (default 4000). */
fun main(args: Array<String>) {
    val server = startStandInBackend(args.firstOrNull()?.toInt() ?: 4000)
    println("Akazi stand-in backend on http://127.0.0.1:${server.address.port}/")
}
