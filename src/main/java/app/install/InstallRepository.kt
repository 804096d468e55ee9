package app.install

import kotlinx.coroutines.flow.MutableStateFlow

/** What the install jobs share between the content manager (InstallViewModel) and the install screen (InstallContentViewModel). */
interface InstallRepository {
    val state: MutableStateFlow<InstallState>
}
