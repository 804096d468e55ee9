package app.console

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The profiles route: lists the console profiles, creates, edits and deletes them, signs one in. */
class ConsoleViewModel(context: Context, configStore: ConfigStore) : ViewModel() {
    @JvmField
    val repository = ProfileRepository(context.applicationContext, configStore)

    private val _uiState = MutableStateFlow<ProfilesUiState>(LoadingState.INSTANCE)
    val uiState: StateFlow<ProfilesUiState> = _uiState.asStateFlow()

    private val _operation = MutableStateFlow<OperationState>(IdleState.INSTANCE)
    val operation: StateFlow<OperationState> = _operation.asStateFlow()

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        _uiState.value = withContext(Dispatchers.IO) {
            try {
                LoadedState(repository.profiles())
            } catch (e: Exception) {
                ErrorState(e.message ?: "Couldn't read the profiles.")
            }
        }
    }

    /** Signs the profile in. */
    fun setActive(xuid: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) { repository.setLoggedIn(xuid) }
        load()
    }

    /** Creates a profile through the core, with its avatar. */
    fun create(gamertag: String, language: Int, country: Int, avatar: Uri?): Job = viewModelScope.launch {
        _operation.value = BusyState("Creating $gamertag…")
        val xuid = withContext(Dispatchers.IO) { runJob<String?>(CreateProfileJob(language, country, repository, avatar, gamertag, null)) }
        _operation.value = if (xuid != null) DoneState("Created $gamertag.") else FailedState("The core couldn't create $gamertag.")
        load()
    }

    /** Renames the profile and sets its language and region (and avatar when one was picked). */
    fun update(xuid: String, gamertag: String, language: Int, country: Int, avatar: Uri?): Job = viewModelScope.launch {
        _operation.value = BusyState("Saving $gamertag…")
        _operation.value = withContext(Dispatchers.IO) {
            try {
                repository.rename(xuid, gamertag, language, country)
                if (avatar != null) ProfileRepository.saveAvatar(repository, xuid, avatar)
                DoneState("Saved $gamertag.")
            } catch (e: Exception) {
                FailedState(e.message ?: "Couldn't save $gamertag.")
            }
        }
        load()
    }

    /** Deletes the profile's folder (DeleteProfileAction runs it after the confirm). */
    suspend fun delete(xuid: String) {
        _operation.value = BusyState("Deleting…")
        val deleted = withContext(Dispatchers.IO) { runJob<Boolean>(DeleteProfileJob(repository, xuid, null)) }
        _operation.value = if (deleted) DoneState("Profile deleted.") else FailedState("Couldn't delete every file of the profile.")
        load()
    }

    /** Closes the operation's dialog. */
    fun dismiss() {
        _operation.value = IdleState.INSTANCE
    }
}

/** Runs one of the Java profile jobs (a suspend lambda) in this scope. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> CoroutineScope.runJob(job: Any): T = (job as suspend CoroutineScope.() -> T).invoke(this)
