package app.updater

import fenlefen.compose.updater.GithubRelease

/** The outcome of an update check, shown by the main screen (MainActivity.updateInfo). */
sealed interface UpdateInfo

/** A release whose tag differs from the build's commit. */
class UpdateAvailable(@JvmField val release: GithubRelease) : UpdateInfo

/** The release's tag is the build's commit: the dialog shows "You're on latest version" with it. */
class UpToDate : UpdateInfo

/** A check within the cooldown: the time left before the next one. */
class UpdateCooldown(remainingCooldownMs: Long) : UpdateInfo {
    @JvmField val remaining: Long = remainingCooldownMs
}
