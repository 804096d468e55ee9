package app.emulator2;

import R2.I_2;
import R2.U_2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;

// Samples the average brightness of the emulator surface on a background HandlerThread
// (every 350 ms) so the touch overlay can adapt to the scene.
public final class OverlayBrightnessController {

    public final U_2 brightness = I_2.c(0f);
    /**
     * Same object as brightness, not a copy.
     */
    public final U_2 brightnessState = brightness;
    /**
     * 24 x 24 gives 576 pixels per sample; the bitmap and pixel buffer are sized from this.
     */
    public final int sampleSize = 24;
    public final Bitmap sampleBitmap =
            Bitmap.createBitmap(sampleSize, sampleSize, Bitmap.Config.ARGB_8888);
    public final int[] samplePixels = new int[sampleSize * sampleSize];
    public SurfaceView surfaceView;
    public HandlerThread brightnessThread;
    public Handler brightnessHandler;
    public volatile boolean running;

    public final void start(SurfaceView surfaceView) {
        // Repeated calls while running are ignored and keep the first surface.
        if (running) return;
        this.surfaceView = surfaceView;
        // Set before the first post so scheduleSample keeps the chain going.
        running = true;
        HandlerThread thread = new HandlerThread("overlay-brightness");
        thread.start();
        brightnessThread = thread;
        Handler handler = new Handler(thread.getLooper());
        // Stored before the first post, so the first sample's scheduleSample finds it.
        brightnessHandler = handler;
        handler.post(new tasks.MergedRunnable(16, this));
    }

    /**
     * Once running is false, no further sample is posted and the chain ends.
     */
    public final void scheduleSample() {
        if (!running) return;
        Handler h = brightnessHandler;
        // Runs on the background thread, 350 ms after the previous sample finished.
        if (h != null) h.postDelayed(new tasks.MergedRunnable(16, this), 350);
    }
}
