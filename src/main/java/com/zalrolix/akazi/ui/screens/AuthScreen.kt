/*
 * One screen serves both sign-in and registration, switched by a saved registering flag. Field
 * values and the chosen role live in rememberSaveable state, so they survive rotation. The name
 * and phone fields and the role chips appear only while registering. The button calls
 * session.register with the stored app language, or session.login, and the session's authError
 * flow supplies the message shown under the fields.
 */
package com.zalrolix.akazi.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrolix.akazi.R
import com.zalrolix.akazi.data.local.Roles
import com.zalrolix.akazi.ui.SessionViewModel
import com.zalrolix.akazi.util.LocaleManager

/**
 * Sign-in with email and password, or registration as a seeker or an employer in the chosen
 * language. Success sets the session's user; a failure shows the session's authError.
 */
@Composable
fun AuthScreen(session: SessionViewModel) {
    val context = LocalContext.current
    // The session's error flow is collected only while the screen is at least started.
    val error by session.authError.collectAsStateWithLifecycle()
    var registering by rememberSaveable { mutableStateOf(false) }
    var name by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var phone by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // Defaults to seeker; the role is sent only when registering.
    var role by rememberSaveable { mutableStateOf(Roles.SEEKER) }

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(stringResource(if (registering) R.string.create_account else R.string.login), style = MaterialTheme.typography.headlineSmall)
        Spacer(Modifier.height(16.dp))
        // The name and phone fields keep their values while hidden, so switching back to
        // registration restores them.
        if (registering) {
            OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.full_name)) }, modifier = Modifier.fillMaxWidth())
        }
        OutlinedTextField(email, { email = it }, label = { Text(stringResource(R.string.email)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        if (registering) {
            OutlinedTextField(phone, { phone = it }, label = { Text(stringResource(R.string.phone)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
        }
        OutlinedTextField(
            password, { password = it }, label = { Text(stringResource(R.string.password)) }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth(),
        )
        if (registering) {
            Spacer(Modifier.height(12.dp))
            Text(stringResource(R.string.i_am_a))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip pairs a role code with its label. Selecting one replaces the role, so
                // exactly one chip shows as selected.
                listOf(Roles.SEEKER to R.string.seeker, Roles.EMPLOYER to R.string.employer).forEach { (code, res) ->
                    FilterChip(selected = role == code, onClick = { role = code }, label = { Text(stringResource(res)) })
                }
            }
        }
        // A null error draws nothing.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
        Spacer(Modifier.height(16.dp))
        // The language is read from LocaleManager at click time, so a registration records the
        // language the app uses at that moment. The button needs a non-blank email and password,
        // and a name only when registering; the phone may stay empty.
        Button(
            onClick = {
                if (registering) session.register(name, email, phone, password, role, LocaleManager.getLanguage(context))
                else session.login(email, password)
            },
            enabled = email.isNotBlank() && password.isNotBlank() && (!registering || name.isNotBlank()),
            modifier = Modifier.fillMaxWidth().height(52.dp),
        ) { Text(stringResource(if (registering) R.string.register else R.string.sign_in)) }
        // Clearing authError on each toggle stops a sign-in error from showing on the registration
        // form, and the reverse.
        TextButton(onClick = { registering = !registering; session.authError.value = null }, modifier = Modifier.fillMaxWidth()) {
            // The label names the other mode, so while registering it offers the way back to
            // sign-in.
            Text(stringResource(if (registering) R.string.have_account else R.string.no_account))
        }
        // The hint stays visible in both modes.
        Text(stringResource(R.string.demo_hint), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
