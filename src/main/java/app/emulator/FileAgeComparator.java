/*
 * Orders files by last-modified time: order 0 sorts oldest first, any other value newest first.
 */
package app.emulator;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileAgeComparator implements Comparator<File> {
	public final int order;

	public FileAgeComparator(int order) {
		this.order = order;
	}

	@Override
	public int compare(File a, File b) {
		switch (this.order) {
			case 0:
				// lastModified() returns 0 for a missing file, so it sorts as oldest.
				return ComparisonsKt.compareValues(a.lastModified(), b.lastModified());
			default:
				// descending order
				return ComparisonsKt.compareValues(b.lastModified(), a.lastModified());
		}

	}
}
