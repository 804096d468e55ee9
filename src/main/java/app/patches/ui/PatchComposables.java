package app.patches.ui;

import Y.a_2;

public abstract class PatchComposables {
    public static final a_2 backButtonLambda;
    public static final a_2 noticeItemLambda;
    public static final a_2 dividerItemLambda;

    static {
        // These are built once at class load, so every list reuses the same wrappers around the
        // singleton contents.
        backButtonLambda = new a_2(1160899661, BackButtonContent.instance, false);
        noticeItemLambda = new a_2(-1780700536, PatchNoticeContent.noticeItem, false);
        dividerItemLambda = new a_2(761364650, PatchNoticeContent.dividerItem, false);
    }
}
