/*
 * Makes sure the emulator runtime is loaded, then returns the repository store's first emitted
 * map, or the default map when nothing or null comes.
 */
package app.emulator

import app.emulator2.EmulatorRuntime
import fenlefen.games.GameRepository
import fenlefen.games.ResourceMapDefaults
import kotlinx.coroutines.flow.firstOrNull

suspend fun LoadResourceMapTask(loader: GameRepository): Map<*, *> {
    EmulatorRuntime.INSTANCE.ensureLoaded()
    return loader.store.firstOrNull() ?: ResourceMapDefaults.defaultMap
}
