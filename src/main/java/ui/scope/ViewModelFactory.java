/*
 * Shared factory instance. Its b method builds a view model from the Java class of the requested
 * type through UiHelpers.createViewModel and ignores the creation extras.
 */
package ui.scope;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;

import app.session.ui.UiHelpers;
import app.util.ClassReference;
import app.viewmodel.CreationExtras;

import support.Toolkit;

public final class ViewModelFactory implements X_2 {
    public static final ViewModelFactory FACTORY = new ViewModelFactory();

    @Override
    public final V_2 b(ClassReference classReference, CreationExtras creationExtras) {
        return UiHelpers.createViewModel(Toolkit.getJavaClass(classReference));
    }
}
