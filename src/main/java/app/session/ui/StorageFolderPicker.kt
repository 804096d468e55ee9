/*
 * Builds a storage browser from three pieces of Compose state: the list of volume roots, the
 * current directory, and sorted listings of that directory's visible subfolders and files. All
 * three are handed to FolderPickerTopBar and FolderPickerContent, which also receive currentDir
 * and move through the tree by changing it. Files are listed only when onFileSelected is given.
 */
package app.session.ui

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.library.FolderPickerContent
import app.library.FolderPickerTopBar
import app.library.StorageRoot
import java.io.File

/** Folder (and file) picker over the device's storage volumes, used for the game folder. */
@Composable
fun StorageFolderPicker(
    onFolderSelected: ((File) -> Unit)? = null,
    onFileSelected: ((String) -> Unit)? = null,
    onCancel: () -> Unit,
) {
    val context = LocalContext.current
    // Built once per composition. The internal root comes first, falling back to "/" when there is
    // no external storage directory.
    val roots = remember {
        val root = Environment.getExternalStorageDirectory() ?: File("/")
        val list = arrayListOf(StorageRoot(root, "Internal storage"))
        // StorageVolume.getDirectory is only available from Android 11 (API 30), so older devices
        // only list the internal root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                for (volume in storageManager.storageVolumes) {
                    // Only mounted secondary volumes are added, including read-only ones; the
                    // primary volume is already covered by the internal root.
                    if (!volume.isPrimary && (volume.state == Environment.MEDIA_MOUNTED || volume.state == Environment.MEDIA_MOUNTED_READ_ONLY)) {
                        val directory = volume.directory ?: continue
                        val description = volume.getDescription(context) ?: directory.name
                        list.add(StorageRoot(directory, description))
                    }
                }
            } catch (e: Exception) {
                // Secondary volumes are optional; keep the internal root only.
            }
        }
        list
    }
    // A null directory means the list of roots is shown. It starts that way only when there is
    // more than one root; with a single root, the picker opens inside it.
    val currentDir = remember { mutableStateOf(if (roots.size > 1) null else roots.single().dir) }
    // Keyed on the path, so the directory is re-read only when navigation changes it. An
    // unreadable directory, where listFiles returns null, gives an empty list.
    val subdirectories = remember(currentDir.value?.absolutePath) {
        val files = currentDir.value?.listFiles()
        if (files != null) {
            files.filter { it.isDirectory && !it.isHidden }.sortedWith(compareBy { it.name.lowercase() })
        } else {
            emptyList()
        }
    }
    val files = remember(currentDir.value?.absolutePath) {
        val dir = currentDir.value
        var result: List<File> = emptyList()
        if (onFileSelected != null && dir != null) {
            val listed = dir.listFiles()
            if (listed != null) {
                result = listed.filter { it.isFile && !it.isHidden }.sortedWith(compareBy { it.name.lowercase() })
            }
        }
        result
    }
    val showingRoots = currentDir.value == null
    // True when the current directory is one of the volume roots, compared by absolute path.
    val atRoot = currentDir.value != null &&
        roots.any { it.dir.absolutePath == currentDir.value!!.absolutePath }
    Scaffold(
        topBar = { FolderPickerTopBar(currentDir, onCancel, atRoot, roots, showingRoots) },
    ) { padding ->
        FolderPickerContent(
            padding, showingRoots, roots, subdirectories, files,
            onFileSelected, onCancel, onFolderSelected, currentDir,
        )
    }
}
