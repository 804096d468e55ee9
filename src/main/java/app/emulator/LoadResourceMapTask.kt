package app.emulator

import R2.I_2
import app.emulator2.EmulatorRuntime
import fenlefen.games.GameRepository
import fenlefen.games.ResourceMapDefaults
import fenlefen.games.ResourceMapSource

suspend fun LoadResourceMapTask(loader: GameRepository): Map<*, *> {
    // The runtime must be loaded before the map is read; a null result falls back to the defaults.
    EmulatorRuntime.ensureLoaded()
    return I_2.l(loader.store as ResourceMapSource) as Map<*, *>? ?: ResourceMapDefaults.defaultMap
}
