/*
 * Samples the brightness of a SurfaceView's content on its own background thread. start() creates
 * the HandlerThread and its Handler and posts the first ActionRunnable; each copy result handled
 * by BrightnessCopyListener ends with scheduleSample(), which posts again after 350 ms while
 * running is true. Copies land in the shared 24x24 bitmap and pixels buffer, and the smoothed
 * value is exposed through brightness.
 */
package app.emulator;

import state.MutableState;
import state.StateFactory;
import tasks.ActionRunnable;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverlayBrightness {
   @Nullable
   public HandlerThread thread;
   @Nullable
   public Handler handler;
   @Nullable
   public SurfaceView surfaceView;
   /**
    * volatile because it is set by start() on the caller's thread and read from other threads in
    * scheduleSample().
    */
   public volatile boolean running;
   @NotNull
   public final MutableState<Float> _brightness = StateFactory.create(0.0F);
   /**
    * Same object as _brightness, published under a second name.
    */
   @NotNull
   public final MutableState<Float> brightness = this._brightness;
   /**
    * Side length of the sampled square; 24 gives 576 pixels per sample.
    */
   public final int size = 24;
   @NotNull
   public final Bitmap bitmap;
   @NotNull
   public final int[] pixels;

   public OverlayBrightness() {
      Bitmap created = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(created, "createBitmap(...)");
      this.bitmap = created;
      // Sized to match the bitmap so getPixels can fill it with one row stride of size.
      this.pixels = new int[this.size * this.size];
   }

   public final void scheduleSample() {
      if (this.running) {
         Handler currentHandler = this.handler;
         if (currentHandler != null) {
            // Without a handler nothing is posted and the sampling cycle ends.
            currentHandler.postDelayed(new ActionRunnable(16, this), (long)350);
         }

      }
   }

   public final void start(@NotNull SurfaceView surfaceView) {
      Intrinsics.checkNotNullParameter(surfaceView, "surfaceView");
      // Calls while running are ignored, so only one thread and sampling loop is created.
      if (!this.running) {
         this.surfaceView = surfaceView;
         this.running = true;
         HandlerThread t = new HandlerThread("overlay-brightness");
         t.start();
         this.thread = t;
         Handler h = new Handler(t.getLooper());
         // Stored before the first post, so the first sample's scheduleSample finds it.
         this.handler = h;
         h.post(new ActionRunnable(16, this));
      }
   }
}
