package app.settings;

/**
 * One typed getter and setter per preference kind; an ActionItem is read and written through its
 * section title.
 */
public interface SettingsVisitor {
    String getSectionTitle(ActionItem actionItem);
    String getStringValue(ListChoicePreference listChoicePreference);
    boolean getBooleanValue(BoolPreference boolPreference);
    int getIntValue(IntRangePreference intRangePreference);

    void setSectionTitle(ActionItem actionItem, String value);
    void setStringValue(ListChoicePreference listChoicePreference, String value);
    void setBooleanValue(BoolPreference boolPreference, boolean value);
    void setIntValue(IntRangePreference intRangePreference, int value);

    boolean isEnabled();
}
