package app.settings;

/**
 * One typed getter and setter per preference kind; an Action is read and written through its
 * section title.
 */
public interface SettingsVisitor {
    String getSectionTitle(Action actionItem);
    String getStringValue(ListChoice listChoicePreference);
    boolean getBooleanValue(Bool boolPreference);
    int getIntValue(IntRange intRangePreference);

    void setSectionTitle(Action actionItem, String value);
    void setStringValue(ListChoice listChoicePreference, String value);
    void setBooleanValue(Bool boolPreference, boolean value);
    void setIntValue(IntRange intRangePreference, int value);

    boolean isEnabled();
}
