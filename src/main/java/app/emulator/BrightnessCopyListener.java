/*
 * Receives PixelCopy results for an OverlayBrightness, reduces the copied square to a mean luma
 * between 0 and 1, blends it into the overlay's brightness state, and always schedules the next
 * sample, even after a failed copy.
 */
package app.emulator;

import android.view.PixelCopy;

import state.MutableState;

public final class BrightnessCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
   public final OverlayBrightness overlay;

   public BrightnessCopyListener(OverlayBrightness overlay) {
      super();
      this.overlay = overlay;
   }

   public final void onPixelCopyFinished(int result) {
      // 0 is PixelCopy.SUCCESS; any other result skips the update but still reschedules.
      if (result == 0) {
         int size = this.overlay.size;
         this.overlay.bitmap.getPixels(this.overlay.pixels, 0, size, 0, 0, size, size);
         int[] pixels = this.overlay.pixels;
         double sum = 0.0;
         int index = 0;

         // Sum of the luma of every sampled pixel
         for(int count = pixels.length; index < count; ++index) {
            int px = pixels[index];
            // Weights 0.114 blue, 0.587 green and 0.299 red; the alpha byte is ignored.
            sum += (double)(px & 255) * 0.114 + ((double)(px >> 8 & 255) * 0.587 + (double)(px >> 16 & 255) * 0.299);
         }

         float f = (float)(sum / (double)pixels.length / 255.0);
         MutableState<Float> brightness = this.overlay._brightness;
         float currentValue = ((Number)brightness.getValue()).floatValue();
         // Smoothing gives the new sample weight 0.4; a current 0.5 with a sample of 1.0 becomes
         // 0.7.
         brightness.set(null, f * 0.4F + currentValue * 0.6F);
      }

      this.overlay.scheduleSample();
   }
}
