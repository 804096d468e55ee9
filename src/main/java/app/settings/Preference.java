/*
 * Common view of a setting: its key, name and section.
 */
package app.settings;

public interface Preference {
    String getKey();

    String getName();

    String getSection();
}
