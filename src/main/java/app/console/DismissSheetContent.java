package app.console;

import M.J0_2;

/**
 * Dialog button content. Both kinds draw a J0_2 button wired to viewModel.dismiss(). Kind 0 uses
 * the OK label and every other kind uses the confirm label.
 */
public final class DismissSheetContent implements C2.e_2 {

    public final int kind;

    public final ProfilesViewModel viewModel;

    public DismissSheetContent(ProfilesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    composer.R(-1136655216);
                    ProfilesViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    // The method reference is rebuilt only when the view model changes or the slot
                    // is empty. Otherwise the button receives the same reference object on each
                    // recomposition.
                    Object remembered = composer.I();
                    if (changed || remembered == Q.l_2.a) {
                        A0.r_2 dismissReference = new A0.r_2(0, viewModel, ProfilesViewModel.class, "dismiss", "dismiss()V", 0, 11);
                        composer.b0(dismissReference);
                        remembered = dismissReference;
                    }
                    D2.j_2 reference = (D2.j_2) remembered;
                    composer.q(false);
                    J0_2.f((C2.a_2) reference, null, false, null, null, null, ProfileComposableSingletons.OkButtonLambda, composer, 805306368, 510);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
            default: {
                Q.p_2 composer = (Q.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
                    composer.R(-1136646608);
                    ProfilesViewModel viewModel = this.viewModel;
                    // This uses the same reuse rule as the OK button, under its own group key.
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.I();
                    if (changed || remembered == Q.l_2.a) {
                        A0.r_2 dismissReference = new A0.r_2(0, viewModel, ProfilesViewModel.class, "dismiss", "dismiss()V", 0, 13);
                        composer.b0(dismissReference);
                        remembered = dismissReference;
                    }
                    D2.j_2 reference = (D2.j_2) remembered;
                    composer.q(false);
                    J0_2.f((C2.a_2) reference, null, false, null, null, null, ProfileComposableSingletons.ConfirmButtonLambda, composer, 805306368, 510);
                    return o2.y_2.a;
                }
                composer.M();
                return o2.y_2.a;
            }
        }
    }
}
