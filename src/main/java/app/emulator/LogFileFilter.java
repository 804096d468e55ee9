/*
 * Accepts or rejects files by name according to mode: 0 and any unknown mode accept session_*.zip
 * archives, 1 accepts names made only of digits, and 2 accepts session_ logs ending in -xe.log or
 * -logcat.txt.
 */
package app.emulator;

import java.io.File;
import java.io.FileFilter;

public final class LogFileFilter implements FileFilter {
	public final int mode;

	public LogFileFilter(int mode) {
		this.mode = mode;
	}

	@Override
	public boolean accept(File pathname) {
		switch (this.mode) {
			case 0: {
				String zipName = pathname.getName();
				return zipName.startsWith("session_") && zipName.endsWith(".zip");
			}
			case 1: {
				String numberName = pathname.getName();
				for (int i = 0; i < numberName.length(); i++) {
					char c = numberName.charAt(i);
					// Character.isDigit also accepts non-ASCII digits.
					if (!Character.isDigit(c)) return false;
				}
				return true;
			}
			case 2: {
				String name = pathname.getName();
				return name.startsWith("session_") && (name.endsWith("-xe.log") || name.endsWith("-logcat.txt"));
			}
			default: {
				String zipName = pathname.getName();
				return zipName.startsWith("session_") && zipName.endsWith(".zip");
			}
		}
	}
}
