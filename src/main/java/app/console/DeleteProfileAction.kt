package app.console

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The delete confirm's job, launched in the view model's scope: deletes the profile and reloads. */
class DeleteProfileAction(private val viewModel: ConsoleViewModel, private val xuid: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delete(xuid)
}
