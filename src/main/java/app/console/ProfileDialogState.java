package app.console;

/** Which profile dialog is open: NoProfileDialog (none), CreateProfileDialog (create: an empty editor) or EditProfileDialog (edit). */
public interface ProfileDialogState {
}
