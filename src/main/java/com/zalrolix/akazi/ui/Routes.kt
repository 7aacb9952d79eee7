/*
 * Defines the navigation route strings; JOB_DETAIL and APPLICANTS carry a jobId placeholder, and
 * the two helper functions build concrete paths for them.
 */
package com.zalrolix.akazi.ui

object Routes {
    const val AUTH = "auth"
    const val ONBOARDING = "onboarding"
    const val HOME = "home"
    const val SEARCH = "search"
    const val DASHBOARD = "dashboard"
    const val PROFILE = "profile"
    const val JOB_DETAIL = "job/{jobId}"
    const val CV = "cv"
    const val APPLICATIONS = "applications"
    const val SAVED = "saved"
    const val NOTIFICATIONS = "notifications"
    const val POST_JOB = "post_job"
    const val APPLICANTS = "applicants/{jobId}"
    const val ADMIN = "admin"

    /**
     * For example, jobDetail("42") gives "job/42", which matches the JOB_DETAIL pattern.
     */
    fun jobDetail(id: String) = "job/$id"
    fun applicants(jobId: String) = "applicants/$jobId"
}
