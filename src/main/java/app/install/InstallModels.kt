package app.install

/** Dialog state of the install screens and list state of the content manager (ContentState). */
interface InstallState

/** No dialog; as a list state, still loading. */
object IdleState : InstallState

/** Outcome of checking a package against what the title already has (prepareInstall). */
interface InstallStatus

/** Outcome of inspecting a picked package (packageInspector). */
interface PackageResult

/** One installed content package of a title. */
class ContentEntry(
    @JvmField val id: Int, // content type, 2 = DLC, 0xB0000 = title update
    @JvmField val name: String, // file name in the title's content folder
    @JvmField val displayName: String,
    @JvmField val size: Long,
)

/** Content waiting for the remove confirm. */
class PendingRemoval(@JvmField val item: ContentEntry)
