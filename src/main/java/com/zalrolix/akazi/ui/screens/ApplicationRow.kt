/*
 * Pairs an application with its job, which may be null.
 */
package com.zalrolix.akazi.ui.screens

import com.zalrolix.akazi.data.local.ApplicationEntity
import com.zalrolix.akazi.data.local.JobEntity

data class ApplicationRow(val application: ApplicationEntity, val job: JobEntity?)
