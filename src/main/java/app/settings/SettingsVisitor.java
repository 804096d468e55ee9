package app.settings;

/**
 * One typed getter and setter per preference kind (an Action's value is its stored text, such as a
 * folder path), and whether the device has the Adreno GPU that Adreno-only options need.
 */
public interface SettingsVisitor {
    String getActionValue(Action actionItem);
    String getStringValue(ListChoice listChoicePreference);
    boolean getBooleanValue(Bool boolPreference);
    int getIntValue(IntRange intRangePreference);

    void setActionValue(Action actionItem, String value);
    void setStringValue(ListChoice listChoicePreference, String value);
    void setBooleanValue(Bool boolPreference, boolean value);
    void setIntValue(IntRange intRangePreference, int value);

    boolean hasAdrenoGpu();
}
