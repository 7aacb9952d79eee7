/*
 * Keeps the app's local data behind one injected singleton that wraps seven DAOs, passing their
 * reads and Flows straight through to callers. Seeding runs once, only when the user table is
 * empty. It reuses applyToJob so that seeded applications get match scores and job counters the
 * same way real ones do. Registration normalizes the email, hashes the password and creates a
 * seeker profile or an employer record, depending on the role. Status changes append
 * "STATUS@millis" entries to an application's history and notify its seeker.
 */
package com.zalrolix.akazi.data.repo

import com.zalrolix.akazi.data.local.ApplicationDao
import com.zalrolix.akazi.data.local.ApplicationEntity
import com.zalrolix.akazi.data.local.EmployerDao
import com.zalrolix.akazi.data.local.EmployerEntity
import com.zalrolix.akazi.data.local.JobDao
import com.zalrolix.akazi.data.local.JobEntity
import com.zalrolix.akazi.data.local.NotificationDao
import com.zalrolix.akazi.data.local.NotificationEntity
import com.zalrolix.akazi.data.local.Roles
import com.zalrolix.akazi.data.local.SavedJobDao
import com.zalrolix.akazi.data.local.SavedJobEntity
import com.zalrolix.akazi.data.local.SeekerDao
import com.zalrolix.akazi.data.local.SeekerEntity
import com.zalrolix.akazi.data.local.UserDao
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.data.local.Verification
import com.zalrolix.akazi.data.seed.SeedData
import com.zalrolix.akazi.domain.Hashing
import com.zalrolix.akazi.domain.MatchScore
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/** Single source of truth over the local DAO store. */
@Singleton
class AkaziRepository @Inject constructor(
    private val userDao: UserDao,
    private val employerDao: EmployerDao,
    private val jobDao: JobDao,
    private val seekerDao: SeekerDao,
    private val applicationDao: ApplicationDao,
    private val savedJobDao: SavedJobDao,
    private val notificationDao: NotificationDao,
) {
    /**
     * Only the user count is checked, so if any user exists then nothing else is seeded.
     * Employers, jobs and seekers must be stored before the applyToJob calls below. Without the
     * job row applyToJob returns false, and without the seeker row the score would be 0.
     */
    suspend fun seedIfEmpty() {
        if (userDao.count() > 0) return
        // Hashing every seeded password is slow, so it runs off the main thread.
        withContext(Dispatchers.Default) { SeedData.users }.forEach { userDao.upsert(it) }
        employerDao.upsertAll(SeedData.employers)
        jobDao.upsertAll(SeedData.jobs)
        seekerDao.upsertAll(SeedData.seekers)
        // Sample applications from the seeded seekers.
        applyToJob("u_aline", "j1", "I am excited to apply for the Android Engineer role.")
        applyToJob("u_eric", "j6", "I bring solid credit-analysis experience.")
        notificationDao.upsertAll(
            listOf(
                NotificationEntity(uid(), "u_aline", "New job matches your profile: Backend Developer", "MATCH"),
                NotificationEntity(uid(), "u_aline", "A saved job deadline is in 48 hours", "DEADLINE"),
            )
        )
    }

    // ---- auth ----
    suspend fun login(email: String, password: String): AuthResult {
        val user = userDao.findByEmail(email.trim().lowercase())
            ?: userDao.findByEmail(email.trim())
            ?: return AuthResult.Error("No account found for that email")
        // A missing account and a wrong password return different error messages.
        return if (Hashing.verifyPassword(password, user.passwordHash)) AuthResult.Success(user)
        else AuthResult.Error("Incorrect password")
    }

    suspend fun register(
        name: String,
        email: String,
        phone: String,
        password: String,
        role: String,
        language: String,
    ): AuthResult {
        val normalizedEmail = email.trim().lowercase()
        // The duplicate check uses only the normalized form, which is also the form saved below.
        if (userDao.findByEmail(normalizedEmail) != null) {
            return AuthResult.Error("Email already registered")
        }
        val user = UserEntity(
            id = uid(),
            name = name.trim(),
            email = normalizedEmail,
            phone = phone.trim(),
            passwordHash = Hashing.hashPassword(password),
            role = role,
            languagePref = language,
        )
        userDao.upsert(user)
        // A role that is neither SEEKER nor EMPLOYER gets only the user row and no profile.
        if (role == Roles.SEEKER) {
            seekerDao.upsert(
                SeekerEntity(
                    userId = user.id,
                    headline = "New job seeker",
                    skills = emptyList(),
                    experienceYears = 0,
                    educationLevel = "",
                    availability = "Immediately",
                    preferredCategories = emptyList(),
                    preferredLocations = emptyList(),
                )
            )
        } else if (role == Roles.EMPLOYER) {
            // New employers start UNVERIFIED, with the user's name as the company name.
            // setVerification is the only method here that changes that status.
            employerDao.upsert(
                EmployerEntity(
                    id = uid(), userId = user.id, companyName = name.trim(),
                    logoSeed = "455A64", sector = "", description = "",
                    location = "Kigali", verificationStatus = Verification.UNVERIFIED, employeeCountRange = "1–10",
                    website = "", rating = 0.0, reviewCount = 0,
                )
            )
        }
        return AuthResult.Success(user)
    }

    suspend fun user(id: String): UserEntity? = userDao.findById(id)

    // ---- jobs ----
    fun observeOpenJobs(): Flow<List<JobEntity>> = jobDao.observeOpen()
    fun observeEmployers(): Flow<List<EmployerEntity>> = employerDao.observeAll()
    suspend fun job(id: String): JobEntity? = jobDao.findById(id)
    suspend fun employer(id: String): EmployerEntity? = employerDao.findById(id)
    suspend fun employerByUser(userId: String): EmployerEntity? = employerDao.findByUser(userId)
    fun observeEmployerJobs(employerId: String): Flow<List<JobEntity>> =
        jobDao.observeByEmployer(employerId)

    suspend fun recordView(jobId: String) = jobDao.incrementViews(jobId)
    suspend fun allJobsOnce(): List<JobEntity> = jobDao.getAll()
    suspend fun isSavedOnce(userId: String, jobId: String): Boolean = savedJobDao.isSaved(userId, jobId)

    // ---- employer ----
    suspend fun postJob(job: JobEntity) = jobDao.upsert(job)
    suspend fun saveEmployer(emp: EmployerEntity) = employerDao.upsert(emp)

    // ---- seeker ----
    fun observeSeeker(userId: String): Flow<SeekerEntity?> = seekerDao.observeByUser(userId)
    suspend fun seeker(userId: String): SeekerEntity? = seekerDao.findByUser(userId)
    suspend fun saveSeeker(seeker: SeekerEntity) = seekerDao.upsert(seeker)
    fun observeSeekerApplications(userId: String): Flow<List<ApplicationEntity>> =
        applicationDao.observeBySeeker(userId)

    fun observeJobApplications(jobId: String): Flow<List<ApplicationEntity>> =
        applicationDao.observeByJob(jobId)

    suspend fun allApplicationsOnce(): List<ApplicationEntity> = applicationDao.getAll()
    suspend fun seekerUser(userId: String): UserEntity? = userDao.findById(userId)

    suspend fun hasApplied(jobId: String, userId: String): Boolean =
        applicationDao.find(jobId, userId) != null

    /**
     * Returns false without writing anything if this seeker already applied to the job or the job
     * id is unknown. A seeker with no profile row still applies, but with a match score of 0. The
     * history starts as ["SUBMITTED@now"], and the job's application counter is raised only after
     * the application row is stored.
     */
    suspend fun applyToJob(userId: String, jobId: String, coverLetter: String): Boolean {
        if (applicationDao.find(jobId, userId) != null) return false
        val job = jobDao.findById(jobId) ?: return false
        val seeker = seekerDao.findByUser(userId)
        val score = if (seeker != null) MatchScore.compute(seeker, job) else 0
        val now = System.currentTimeMillis()
        applicationDao.upsert(
            ApplicationEntity(
                id = uid(), jobId = jobId, seekerUserId = userId, coverLetter = coverLetter,
                matchScore = score, status = "SUBMITTED", appliedAt = now,
                statusHistory = listOf("SUBMITTED@$now"),
            )
        )
        jobDao.incrementApplications(jobId)
        return true
    }

    /**
     * An unknown id is ignored, and no notification is sent. newStatus is stored exactly as given.
     * For example, moving an application at time 1700 appends "REVIEWED@1700" to
     * ["SUBMITTED@1000"], keeping earlier entries in order.
     */
    suspend fun advanceApplication(applicationId: String, newStatus: String) {
        val app = applicationDao.findById(applicationId) ?: return
        val now = System.currentTimeMillis()
        applicationDao.upsert(app.copy(status = newStatus, statusHistory = app.statusHistory + "$newStatus@$now"))
        // The notification goes to the seeker who applied, with the new status in its text.
        notificationDao.upsert(
            NotificationEntity(uid(), app.seekerUserId, "Your application status changed to $newStatus", "STATUS")
        )
    }

    // ---- saved ----
    fun observeSavedIds(userId: String): Flow<List<String>> = savedJobDao.observeSavedIds(userId)
    /**
     * Flips the saved state by reading it first. Saved becomes removed, and unsaved becomes a new
     * SavedJobEntity row.
     */
    suspend fun toggleSaved(userId: String, jobId: String) {
        if (savedJobDao.isSaved(userId, jobId)) savedJobDao.remove(userId, jobId)
        else savedJobDao.save(SavedJobEntity(userId, jobId))
    }

    // ---- notifications ----
    fun observeNotifications(userId: String): Flow<List<NotificationEntity>> =
        notificationDao.observe(userId)

    suspend fun markNotificationRead(id: String) = notificationDao.markRead(id)

    // ---- admin ----
    suspend fun setVerification(employerId: String, status: String) =
        employerDao.setVerification(employerId, status)

    /**
     * Random UUID strings give ids to users, employers, applications and notifications, so seeding
     * twice would not reuse them.
     */
    private fun uid(): String = UUID.randomUUID().toString()
}
