/*
 * Pairs an application record with the applicant's display name and headline.
 */
package com.zalrolix.akazi.ui.screens

import com.zalrolix.akazi.data.local.ApplicationEntity

data class ApplicantRow(val application: ApplicationEntity, val name: String, val headline: String)
