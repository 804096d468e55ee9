package app.console;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that starts a picker. Kinds 0 and 1 send a PickVisualMediaRequest for images only.
 * Any other kind passes a MIME type array, so the launcher must accept that input type.
 */
public final class LaunchPicker implements Function0<Object> {

    // 0 and 1: pick an image, otherwise: pick a zip archive
    public final int kind;

    public final ManagedActivityResultLauncher launcher;

    public LaunchPicker(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                this.launcher.launch(request);
                return Unit.INSTANCE;
            }
            case 1: {
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                this.launcher.launch(request);
                return Unit.INSTANCE;
            }
            default:
                this.launcher.launch(new String[]{"application/zip"});
                return Unit.INSTANCE;
        }
    }
}
