package app.emulator2;

import android.view.PixelCopy;

// PixelCopy completion callback: averages the luminance of the sampled pixels and
// feeds it into the controller's brightness value, then schedules the next sample.
public final class BrightnessPixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final OverlayBrightnessController sampler;

    public BrightnessPixelCopyListener(OverlayBrightnessController sampler) {
        this.sampler = sampler;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        OverlayBrightnessController s = sampler;
        if (result == PixelCopy.SUCCESS) {
            s.sampleBitmap.getPixels(s.samplePixels, 0, s.sampleSize, 0, 0,
                    s.sampleSize, s.sampleSize);
            double sum = 0;
            for (int c : s.samplePixels) {
                // Weights red 0.299, green 0.587, blue 0.114 from bits 16, 8 and 0; alpha is
                // ignored.
                sum += (c & 0xFF) * 0.114 + (((c >> 8) & 0xFF) * 0.587
                        + ((c >> 16) & 0xFF) * 0.299);
            }
            // Mean of 0..255 scaled to 0..1; all white gives 1.0. Smoothing then maps old 0.5 and
            // new 1.0 to 0.7.
            float sample = (float) (sum / s.samplePixels.length / 255.0);
            // Smooth toward the new sample so the value changes gradually.
            s.brightness.l(null, sample * 0.4f + ((Number) s.brightness.getValue()).floatValue() * 0.6f);
        }
        // Rescheduled whether or not the copy succeeded, so one failure doesn't end sampling.
        s.scheduleSample();
    }
}
